// Stand-in for the ByteDance DP SDK user update: the feed greets the user by name.
package com.bytedance.sdk.dp;

import android.graphics.Bitmap;

public class DPUpdate {
    static String userName = "游客";

    public static void setAvatarAndUserName(Bitmap bitmap, String name) {
        userName = name;
    }
}
