package com.selvavio.cloud.television.engine;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;

/** A smooth scroller four times slower than the default one. */
public class LinearSmoothScrollerEngine extends LinearSmoothScroller {
    public LinearSmoothScrollerEngine(Context context) {
        super(context);
    }

    @Override
    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        return 100f / displayMetrics.densityDpi;
    }
}
