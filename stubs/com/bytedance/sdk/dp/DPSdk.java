// Stand-in for the ByteDance DP video SDK: short videos come from stubs/bytedance/catalogue.json.
package com.bytedance.sdk.dp;

import android.content.Context;

import com.bytedance.sdk.djx.Catalogue;
import com.bytedance.sdk.djx.IDJXWidget;
import com.bytedance.sdk.djx.ListWidget;

import java.util.List;
import java.util.Map;

public class DPSdk {
    private static boolean init;

    public static void init(Context context, String configAsset) {
        Catalogue.get();
        init = true;
    }

    /** The video feed, or null before init. */
    public static IDJXWidget createFeed() {
        if (!init) return null;
        List<Map<String, String>> videos = Catalogue.get().videos;
        List<String> rows = Catalogue.labels(videos, v -> v.get("title") + " · " + v.get("author"));
        ListWidget w = new ListWidget();
        w.click = i -> w.show(DPUpdate.userName + " 正在看：" + videos.get(i).get("title"), rows);
        w.show(DPUpdate.userName + " 的推荐", rows);
        return w;
    }
}
