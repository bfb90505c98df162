/*
 * Wraps Glide image loading: plain loads from a URL or a resource into an ImageView, a circular
 * avatar with a default drawable, a blurred image, and a bitmap download detached from any view
 * and reported through a listener. The blur is a BitmapTransformation that shrinks the image and
 * scales it back up. Its cache key, equals and hashCode let Glide recognise any two Blur instances
 * as the same transformation, so it can cache and reuse the blurred result.
 */
package com.selvavio.cloud.television.utils;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.selvavio.cloud.television.R;

import java.security.MessageDigest;

public class GlideUtil {
    /**
     * Receives the loaded bitmap, or null when the load fails.
     */
    public interface DownloadBitmapListener {
        void onReady(@Nullable Bitmap bitmap);
    }

    public static void displayImage(ImageView imageView, String url) {
        Glide.with(imageView).load(url).into(imageView);
    }

    public static void displayImage(ImageView imageView, int resId) {
        Glide.with(imageView).load(resId).into(imageView);
    }

    /**
     * Makes the same call as the resource overload of displayImage; no GIF-specific option is
     * requested here.
     */
    public static void displayGif(ImageView imageView, int resId) {
        Glide.with(imageView).load(resId).into(imageView);
    }

    /**
     * The default avatar shows while loading, when the load fails and when url is null (fallback),
     * and the loaded image is cropped to a circle.
     */
    public static void displayAvatar(ImageView imageView, String url) {
        Glide.with(imageView).load(url).circleCrop().placeholder(R.drawable.ic_default_avatar)
                .error(R.drawable.ic_default_avatar).fallback(R.drawable.ic_default_avatar).into(imageView);
    }

    public static void displayGaussian(ImageView imageView, String url) {
        Glide.with(imageView).load(url).transform(new Blur()).into(imageView);
    }

    /**
     * Loads through the application context instead of a view, so the request is not bound to any
     * screen's lifecycle. The listener gets the bitmap on success and null on failure.
     */
    public static void downloadImage(String url, DownloadBitmapListener listener) {
        Glide.with(Utils.getApp()).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                listener.onReady(resource);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                listener.onReady(null);
            }

            // Left empty because this target keeps no reference to the bitmap it handed on.
            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    /**
     * Blurs by shrinking the bitmap and scaling it back up with filtering.
     */
    private static class Blur extends BitmapTransformation {
        @Override
        protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap source, int outWidth, int outHeight) {
            // Each side is divided by 16 with a floor of 1. A 100x40 source becomes 6x2, and a
            // 10x10 source becomes 1x1 instead of zero-sized, which createScaledBitmap would
            // reject.
            Bitmap small = Bitmap.createScaledBitmap(source, Math.max(1, source.getWidth() / 16), Math.max(1, source.getHeight() / 16), true);
            // Scaling back to the source size with filtering spreads each small pixel over roughly
            // a 16x16 area, which produces the blur. outWidth and outHeight are not used, so the
            // result keeps the source size.
            return Bitmap.createScaledBitmap(small, source.getWidth(), source.getHeight(), true);
        }

        @Override
        public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
            // These fixed bytes identify the transformation in Glide's disk cache key; changing
            // them means earlier cached blurred images are no longer found.
            messageDigest.update("GlideUtil.Blur".getBytes());
        }

        @Override
        public boolean equals(Object o) {
            // Blur has no parameters, so every instance counts as equal; this must agree with
            // hashCode for Glide's cache lookups to match.
            return o instanceof Blur;
        }

        @Override
        public int hashCode() {
            // Any constant works here, as long as every Blur returns the same one.
            return 16;
        }
    }
}
