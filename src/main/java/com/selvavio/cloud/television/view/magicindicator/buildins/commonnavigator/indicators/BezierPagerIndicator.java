/*
 * Draws two circles under the titles and a filled shape bounded by two quadratic curves between
 * them, positioned from the title views CommonNavigator provides. On each scroll, the left circle
 * moves on an accelerating curve and the right one on a decelerating curve between the centres of
 * the current and next titles. They therefore separate mid-swipe and meet at the ends, while their
 * radii trade between 3.5 dp and 2 dp. The colour is picked per position from setColors.
 */
package com.selvavio.cloud.television.view.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;

import com.selvavio.cloud.television.view.magicindicator.buildins.UIUtil;
import com.selvavio.cloud.television.view.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

import java.util.Arrays;
import java.util.List;

/**
 * Two dots under the titles joined by a curved bridge that stretches as the page scrolls.
 */
public class BezierPagerIndicator extends View implements IPagerIndicator {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    private final float mMaxRadius;
    /**
     * Radii in pixels, converted from dp once at construction.
     */
    private final float mMinRadius;
    private List<View> mTitles;
    private List<Integer> mColors;
    /**
     * Computed in onPageScrolled and read in onDraw.
     */
    private float mLeftX, mLeftRadius, mRightX, mRightRadius;

    public BezierPagerIndicator(Context context) {
        super(context);
        mMaxRadius = UIUtil.dip2px(context, 3.5);
        mMinRadius = UIUtil.dip2px(context, 2);
    }

    public void setColors(Integer... colors) {
        // With no colours set, the paint keeps its default colour.
        mColors = Arrays.asList(colors);
    }

    @Override
    public void onPositionDataProvide(List<View> titles) {
        mTitles = titles;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset) {
        if (mTitles == null || mTitles.isEmpty()) return;
        int last = mTitles.size() - 1;
        // position and position + 1 are clamped to the list, so the last tab pairs with itself and
        // both dots sit on its centre.
        View cur = mTitles.get(Math.max(0, Math.min(position, last)));
        View next = mTitles.get(Math.max(0, Math.min(position + 1, last)));
        float from = (cur.getLeft() + cur.getRight()) / 2f;
        float to = (next.getLeft() + next.getRight()) / 2f;
        // At offset 0.5, accelerate is 0.25 and decelerate is 0.75, so the left dot is a quarter
        // of the way to the next centre and the right dot three quarters of the way. At offsets 0
        // and 1 the two dots coincide.
        float accelerate = positionOffset * positionOffset;
        float decelerate = 1 - (1 - positionOffset) * (1 - positionOffset);
        mLeftX = from + (to - from) * accelerate;
        mRightX = from + (to - from) * decelerate;
        // The left radius shrinks from max to min as decelerate rises, and the right radius grows
        // from min to max as accelerate rises. At offset 0, a large left dot covers a small right
        // one at the same point.
        mLeftRadius = mMaxRadius + (mMinRadius - mMaxRadius) * decelerate;
        mRightRadius = mMinRadius + (mMaxRadius - mMinRadius) * accelerate;
        if (mColors != null && !mColors.isEmpty()) {
            // The colour jumps when the position changes instead of blending; with 3 colours,
            // position 4 uses index 1.
            mPaint.setColor(mColors.get(Math.abs(position) % mColors.size()));
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Both circles sit on a line one maximum diameter above the bottom edge.
        float y = getHeight() - mMaxRadius * 2;
        float midX = (mLeftX + mRightX) / 2;
        canvas.drawCircle(mLeftX, y, mLeftRadius, mPaint);
        canvas.drawCircle(mRightX, y, mRightRadius, mPaint);
        mPath.reset();
        // The outline runs from the top of the right circle to the top of the left circle, down
        // the left circle, then back to the bottom of the right circle. Both curves bend toward
        // the centre line at the midpoint, so the bridge narrows in the middle.
        mPath.moveTo(mRightX, y - mRightRadius);
        mPath.quadTo(midX, y, mLeftX, y - mLeftRadius);
        mPath.lineTo(mLeftX, y + mLeftRadius);
        mPath.quadTo(midX, y, mRightX, y + mRightRadius);
        mPath.close();
        canvas.drawPath(mPath, mPaint);
    }
}
