/*
 * Holds one scale animator for a background view. start creates it, onPause and onRestart pause
 * and resume it, and releaseMediaPlayer cancels it and drops it, so later calls do nothing.
 */
package com.selvavio.cloud.television.engine;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.view.View;

/** Slowly zooms the login pages' background in and out; dim pages show it faded. */
public class LoginAnimHelper {
    private ObjectAnimator animator;

    public void start(View background, boolean dim) {
        background.setAlpha(dim ? 0.6f : 1f);
        animator = ObjectAnimator.ofPropertyValuesHolder(background,
                PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 1.1f), PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 1.1f));
        animator.setDuration(8000);
        animator.setRepeatMode(ValueAnimator.REVERSE);
        // Seven repeats give eight passes of 8 s each, alternating from 1.0 to 1.1 and back. The
        // animation therefore ends after 64 s, back at scale 1.0.
        animator.setRepeatCount(7);
        animator.start();
    }

    public void onRestart() {
        if (animator != null) animator.resume();
    }

    public void onPause() {
        if (animator != null) animator.pause();
    }

    public void releaseMediaPlayer() {
        if (animator != null) animator.cancel();
        animator = null;
    }
}
