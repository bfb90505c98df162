/*
 * Draws its text twice: once in the normal colour, then in the clip colour limited to a fraction
 * of the width measured from the left or right edge. The navigator callbacks set that fraction and
 * side: selected fills it fully, deselected empties it, and leave and enter follow the scroll
 * offset. The highlight therefore appears to slide from one title to the next.
 */
package com.selvavio.cloud.television.view.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import com.selvavio.cloud.television.view.magicindicator.buildins.UIUtil;
import com.selvavio.cloud.television.view.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * A text title whose selected colour sweeps across it as the page scrolls.
 */
public class ClipPagerTitleView extends View implements IPagerTitleView {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Never null, so measuring and drawing need no check.
     */
    private String mText = "";
    private int mTextColor;
    private int mClipColor;
    private float mClipPercent;
    private boolean mLeftToRight;

    public ClipPagerTitleView(Context context) {
        super(context);
        // 16 dp text size and 10 dp side padding, converted to pixels.
        mPaint.setTextSize(UIUtil.dip2px(context, 16));
        int padding = UIUtil.dip2px(context, 10);
        setPadding(padding, 0, padding, 0);
    }

    public void setText(String text) {
        mText = text == null ? "" : text;
        requestLayout();
    }

    public void setTextColor(int textColor) {
        mTextColor = textColor;
        invalidate();
    }

    public void setClipColor(int clipColor) {
        mClipColor = clipColor;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for the text width plus padding, and for the font's ascent-to-descent height plus
        // padding; resolveSize keeps these within the parent's constraints.
        int w = (int) mPaint.measureText(mText) + getPaddingLeft() + getPaddingRight();
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        int h = (int) (fm.descent - fm.ascent) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float x = (getWidth() - mPaint.measureText(mText)) / 2;
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        // This baseline centres the text vertically. Ascent is negative, so with height 60, ascent
        // −15 and descent 4, the baseline is (60 − 4 + 15) / 2 = 35.5.
        float y = (getHeight() - fm.descent - fm.ascent) / 2;
        mPaint.setColor(mTextColor);
        canvas.drawText(mText, x, y, mPaint);
        // save and restore limit the clip to the second drawText only.
        canvas.save();
        // At 0.4 on a 200-pixel-wide view, 80 pixels from the chosen edge show the clip colour.
        float clip = getWidth() * mClipPercent;
        if (mLeftToRight) canvas.clipRect(0, 0, clip, getHeight());
        else canvas.clipRect(getWidth() - clip, 0, getWidth(), getHeight());
        mPaint.setColor(mClipColor);
        canvas.drawText(mText, x, y, mPaint);
        canvas.restore();
    }

    /**
     * Stores the fraction and the side together, then redraws.
     */
    private void clip(float percent, boolean leftToRight) {
        mClipPercent = percent;
        mLeftToRight = leftToRight;
        invalidate();
    }

    @Override
    public void onSelected(int index, int totalCount) {
        // Fully coloured when selected.
        clip(1, true);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        clip(0, true);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        // Leaving at offset 0.3 with leftToRight true keeps 0.7 of the width coloured, anchored to
        // the right edge. Meanwhile the next title's onEnter fills 0.3 from its left, and together
        // the two read as one sweep to the right.
        clip(1 - leavePercent, !leftToRight);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        clip(enterPercent, leftToRight);
    }
}
