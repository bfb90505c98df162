// Stand-in for the ByteDance short-drama player config: free episodes and who unlocks the rest.
package com.bytedance.sdk.djx.model;

import com.bytedance.sdk.djx.interfaces.listener.IDJXAdListener;
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaListener;
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaUnlockListener;

public class DJXDramaDetailConfig {
    public int freeSet;
    public IDJXDramaUnlockListener unlockListener;
    public IDJXDramaListener listener;
    public IDJXAdListener adListener;

    /**
     * This stub ignores the unlock mode argument, which the SDK uses.
     */
    public static DJXDramaDetailConfig obtain(DJXDramaUnlockAdMode mode, int freeSet, IDJXDramaUnlockListener unlockListener) {
        DJXDramaDetailConfig c = new DJXDramaDetailConfig();
        c.freeSet = freeSet;
        c.unlockListener = unlockListener;
        return c;
    }

    public DJXDramaDetailConfig listener(IDJXDramaListener l) {
        listener = l;
        return this;
    }

    public DJXDramaDetailConfig adListener(IDJXAdListener l) {
        adListener = l;
        return this;
    }
}
