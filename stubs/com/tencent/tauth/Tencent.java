// Stand-in for the QQ open SDK: QQ is not installed here; it only records the privacy grant.
package com.tencent.tauth;

import android.util.Log;

public class Tencent {
    public static void setIsPermissionGranted(boolean granted) { Log.i("Tencent", "permission granted " + granted); }
}
