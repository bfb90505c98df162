// Stand-in for the ByteDance short-drama SDK: dramas come from stubs/bytedance/catalogue.json.
package com.bytedance.sdk.djx;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.sdk.djx.model.DJXDrama;
import com.bytedance.sdk.djx.model.DJXError;
import com.bytedance.sdk.djx.model.DJXOthers;
import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams;
import com.bytedance.sdk.djx.params.DJXWidgetDramaHomeParams;

import java.util.List;

public class DJXSdk {
    static final Handler MAIN = new Handler(Looper.getMainLooper());
    static DJXSdkConfig config;
    private static boolean started;

    public interface StartListener {
        void onStartComplete(boolean success, String message, DJXError error);
    }

    public static void init(Context ctx, String configAsset, DJXSdkConfig cfg) {
        config = cfg;
        Catalogue.get();
    }

    public static boolean isStartSuccess() {
        return started;
    }

    public static void start(StartListener l) {
        MAIN.post(() -> {
            started = config != null;
            l.onStartComplete(started, started ? "success" : "init first", started ? null : new DJXError(-1, "init first"));
        });
    }

    public static Factory factory() {
        return started ? new Factory() : null;
    }

    public static IDJXService service() {
        return started ? (query, fuzzy, page, count, callback) -> {
            DJXOthers others = new DJXOthers();
            List<DJXDrama> list = Catalogue.page(Catalogue.get().dramas, d -> d.title + " " + d.type, query, fuzzy, page, count, others);
            MAIN.post(() -> callback.onSuccess(list, others));
        } : null;
    }

    public static class Factory {
        public IDJXWidget createDramaDetail(DJXWidgetDramaDetailParams p) {
            return new DramaDetailWidget(Catalogue.drama(p.dramaId), p.index, p.config);
        }

        public IDJXWidget createDramaHome(DJXWidgetDramaHomeParams p) {
            List<DJXDrama> dramas = Catalogue.get().dramas;
            ListWidget w = new ListWidget();
            w.click = i -> {
                if (p.listener != null) p.listener.onItemClick(dramas.get(i), null);
                config.router.openDrama(w.requireActivity(), dramas.get(i));
            };
            w.show("短剧剧场", Catalogue.labels(dramas, d -> d.title + "（" + d.total + "集）" + d.type));
            return w;
        }
    }
}
