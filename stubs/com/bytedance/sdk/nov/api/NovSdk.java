// Stand-in for the ByteDance novel SDK: stories come from stubs/bytedance/catalogue.json.
package com.bytedance.sdk.nov.api;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.ActivityUtils;
import com.bytedance.sdk.djx.Catalogue;
import com.bytedance.sdk.djx.IDJXWidget;
import com.bytedance.sdk.djx.ListWidget;
import com.bytedance.sdk.djx.model.DJXOthers;
import com.bytedance.sdk.nov.api.model.NovStory;
import com.bytedance.sdk.nov.api.params.NovWidgetReaderParams;

import java.util.List;

public class NovSdk {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static NovSdkConfig config;
    private static boolean started;

    public interface StartListener {
        void onStartComplete(boolean isSuccess, String message);
    }

    public static void init(Context ctx, String configAsset, NovSdkConfig cfg) {
        config = cfg;
        Catalogue.get();
    }

    public static boolean isStartSuccess() {
        return started;
    }

    public static void start(StartListener l) {
        MAIN.post(() -> {
            started = config != null;
            l.onStartComplete(started, started ? "success" : "init first");
        });
    }

    public static Factory factory() {
        return started ? new Factory() : null;
    }

    public static INovService service() {
        return started ? (query, fuzzy, page, count, callback) -> {
            DJXOthers others = new DJXOthers();
            List<NovStory> list = Catalogue.page(Catalogue.get().stories, s -> s.title, query, fuzzy, page, count, others);
            MAIN.post(() -> callback.onSuccess(list, others));
        } : null;
    }

    public static class Factory {
        /** The reader: the story's text over the top activity. */
        public void openReader(NovWidgetReaderParams p) {
            // This stub shows only the title, author and description in an alert over the top
            // activity, and does nothing when there is none, whereas the SDK's reader opens the
            // story itself for reading.
            Activity a = ActivityUtils.getTopActivity();
            if (a == null) return;
            new AlertDialog.Builder(a).setTitle(p.story.title + " · " + p.story.author)
                    .setMessage(p.story.desc).setPositiveButton("关闭", null).show();
        }

        public IDJXWidget createStoryHome() {
            List<NovStory> stories = Catalogue.get().stories;
            ListWidget w = new ListWidget();
            w.click = i -> config.router.openStory(w.requireActivity(), stories.get(i));
            w.show("小说书城", Catalogue.labels(stories, s -> s.title + " · " + s.author + " · " + s.category));
            return w;
        }
    }
}
