// Stand-in for the ByteDance short-drama library parameters.
package com.bytedance.sdk.djx.params;

import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaHomeListener;
import com.bytedance.sdk.djx.model.DJXDramaDetailConfig;

public class DJXWidgetDramaHomeParams {
    public DJXDramaDetailConfig config;
    public IDJXDramaHomeListener listener;

    public static DJXWidgetDramaHomeParams obtain(DJXDramaDetailConfig config) {
        DJXWidgetDramaHomeParams p = new DJXWidgetDramaHomeParams();
        p.config = config;
        return p;
    }

    /**
     * Both button flags are dropped here, while the SDK shows or hides its buttons by them.
     */
    public DJXWidgetDramaHomeParams showBackBtn(boolean show) {
        return this;
    }

    public DJXWidgetDramaHomeParams showChangeBtn(boolean show) {
        return this;
    }

    public DJXWidgetDramaHomeParams listener(IDJXDramaHomeListener l) {
        listener = l;
        return this;
    }
}
