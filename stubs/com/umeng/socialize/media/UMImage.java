// Stand-in for Umeng share's image media: a resource, address or bitmap with a title and description.
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {
    final Object image;
    String title, description;

    public UMImage(Context context, int resId) { image = resId; }

    public UMImage(Context context, String url) { image = url; }

    public UMImage(Context context, android.graphics.Bitmap bitmap) { image = bitmap; }

    public void setTitle(String title) { this.title = title; }

    public void setDescription(String description) { this.description = description; }

    @Override
    public String toString() { return (title == null ? "" : title + "\n") + (description == null ? "" : description); }
}
