// Stand-in for the ByteDance mediation native ad info type.
package com.bytedance.sdk.openadsdk.mediation.ad;

public interface IMediationNativeAdInfo {
}
