// Stand-in for the ByteDance short-drama player listener.
package com.bytedance.sdk.djx.interfaces.listener;

import java.util.Map;

public interface IDJXDramaListener {
    void onDJXVideoPlay(Map<String, Object> map);
}
