// Stand-in for the ByteDance content SDK privacy controller (nothing to control here).
package com.bytedance.sdk.djx;

public class IDJXPrivacyController {
}
