// Stand-in for Umeng share's share board: with no WeChat or QQ app here, it offers the system share sheet (MORE).
package com.umeng.socialize;

import android.app.Activity;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class ShareAction {
    private final Activity activity;
    private Object media;
    private UMShareListener listener;

    public ShareAction(Activity activity) { this.activity = activity; }

    public ShareAction withMedia(Object media) { this.media = media; return this; }

    public ShareAction setDisplayList(SHARE_MEDIA... platforms) { return this; }

    public ShareAction setCallback(UMShareListener listener) { this.listener = listener; return this; }

    public void open() {
        listener.onStart(SHARE_MEDIA.MORE);
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, String.valueOf(media));
        activity.startActivity(Intent.createChooser(send, null));
        listener.onResult(SHARE_MEDIA.MORE);
    }
}
