/*
 * A TextView that counts from one decimal number to another over a set duration. Each frame is
 * shown with the target's number of decimal places, and a new call cancels any count still
 * running.
 */
package com.selvavio.cloud.television.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class NumberAnimTextView extends AppCompatTextView {
    /**
     * Animation length in milliseconds; zero or less makes setNumberString jump straight to the
     * target text.
     */
    private long mDuration = 1000;
    private ValueAnimator mAnimator;

    public NumberAnimTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDuration(long duration) {
        mDuration = duration;
    }

    public void setNumberString(String from, String to) {
        // The running count is cancelled first so that two animators never write the text at the
        // same time. Both strings must parse as BigDecimal, or the constructor throws
        // NumberFormatException.
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        BigDecimal start = new BigDecimal(from);
        BigDecimal end = new BigDecimal(to);
        if (mDuration <= 0 || start.compareTo(end) == 0) {
            setText(to);
            return;
        }
        // Decimals follow the target: counting from 0 to 12.50 shows two decimal places
        // throughout, while a target with negative scale such as 1E+3 is clamped to zero places.
        int scale = Math.max(0, end.scale());
        BigDecimal diff = end.subtract(start);
        mAnimator = ValueAnimator.ofFloat(0f, 1f).setDuration(mDuration);
        // Each frame shows start + diff × fraction, rounded half up. From 0 to 12.50, a fraction
        // of 0.5 shows 6.25.
        mAnimator.addUpdateListener(animation -> setText(start.add(diff.multiply(BigDecimal.valueOf(animation.getAnimatedFraction())))
                .setScale(scale, RoundingMode.HALF_UP).toPlainString()));
        mAnimator.start();
    }
}
