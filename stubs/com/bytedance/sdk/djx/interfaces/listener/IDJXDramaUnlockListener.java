// Stand-in for the ByteDance short-drama unlock listener: the app unlocks episodes past the free ones.
package com.bytedance.sdk.djx.interfaces.listener;

import com.bytedance.sdk.djx.model.DJXDrama;

import java.util.Map;

public interface IDJXDramaUnlockListener {
    void unlockFlowStart(DJXDrama drama, UnlockCallback callback, Map<String, Object> map);

    interface UnlockCallback {
        void onConfirm(boolean unlocked, int count);
    }
}
