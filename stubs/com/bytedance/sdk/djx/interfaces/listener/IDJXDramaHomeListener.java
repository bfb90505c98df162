// Stand-in for the ByteDance short-drama library listener.
package com.bytedance.sdk.djx.interfaces.listener;

import com.bytedance.sdk.djx.model.DJXDrama;

import java.util.Map;

public interface IDJXDramaHomeListener {
    void onItemClick(DJXDrama drama, Map<String, Object> map);
}
