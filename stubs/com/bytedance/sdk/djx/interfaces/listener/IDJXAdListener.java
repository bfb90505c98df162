// Stand-in for the ByteDance short-drama player ad listener (the stand-in player shows no ads of its own).
package com.bytedance.sdk.djx.interfaces.listener;

public interface IDJXAdListener {
}
