// Stand-in for the ByteDance short-drama SDK toast controller.
package com.bytedance.sdk.djx;

public class IDJXToastController {
}
