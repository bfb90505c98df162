// Stand-in for the ByteDance novel SDK router: the app opens a story the library list asks for.
package com.bytedance.sdk.nov.api;

import android.content.Context;

import com.bytedance.sdk.nov.api.model.NovStory;

public interface INovRouter {
    void openStory(Context context, NovStory story);
}
