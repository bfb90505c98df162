// Stand-in for Umeng share's platform keys: accepts and logs them.
package com.umeng.socialize;

import android.util.Log;

public class PlatformConfig {
    public static void setFileProvider(String authority) { Log.i("UMShare", "file provider " + authority); }

    public static void setWeixin(String appId, String secret) { Log.i("UMShare", "weixin " + appId); }

    public static void setQQZone(String appId, String secret) { Log.i("UMShare", "qq " + appId); }
}
