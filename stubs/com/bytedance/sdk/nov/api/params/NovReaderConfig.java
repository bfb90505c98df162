// Stand-in for the ByteDance novel reader config.
package com.bytedance.sdk.nov.api.params;

public class NovReaderConfig {
}
