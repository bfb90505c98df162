// Stand-in for the ByteDance short-drama player parameters.
package com.bytedance.sdk.djx.params;

import com.bytedance.sdk.djx.model.DJXDramaDetailConfig;

public class DJXWidgetDramaDetailParams {
    public long dramaId;
    public int index;
    public DJXDramaDetailConfig config;

    public enum DJXDramaEnterFrom {
        DEFAULT
    }

    public static DJXWidgetDramaDetailParams obtain(long dramaId, int index, DJXDramaDetailConfig config) {
        DJXWidgetDramaDetailParams p = new DJXWidgetDramaDetailParams();
        p.dramaId = dramaId;
        p.index = index;
        p.config = config;
        return p;
    }

    /**
     * These three setters drop their argument and return this, while the SDK's params keep the
     * value.
     */
    public DJXWidgetDramaDetailParams currentDuration(int ms) {
        return this;
    }

    public DJXWidgetDramaDetailParams fromGid(String gid) {
        return this;
    }

    public DJXWidgetDramaDetailParams from(DJXDramaEnterFrom from) {
        return this;
    }
}
