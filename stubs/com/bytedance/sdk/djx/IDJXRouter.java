// Stand-in for the ByteDance short-drama SDK router: the app opens a drama the library list asks for.
package com.bytedance.sdk.djx;

import android.content.Context;

import com.bytedance.sdk.djx.model.DJXDrama;

public interface IDJXRouter {
    void openDrama(Context context, DJXDrama drama);
}
