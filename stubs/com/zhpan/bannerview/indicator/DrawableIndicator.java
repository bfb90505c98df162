// Stand-in for zhpan's DrawableIndicator: one drawable per page, the selected page drawn with the checked drawable.
package com.zhpan.bannerview.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.zhpan.indicator.base.IIndicator;

public class DrawableIndicator extends View implements IIndicator {
    private Drawable normal, checked;
    private int gap, normalW, normalH, checkedW, checkedH, pageSize, current;

    public DrawableIndicator(Context context) { super(context); }

    public DrawableIndicator setIndicatorGap(int gap) { this.gap = gap; return this; }

    public DrawableIndicator setIndicatorDrawable(int normalRes, int checkedRes) {
        normal = ContextCompat.getDrawable(getContext(), normalRes);
        checked = ContextCompat.getDrawable(getContext(), checkedRes);
        return this;
    }

    public DrawableIndicator setIndicatorSize(int normalWidth, int normalHeight, int checkedWidth, int checkedHeight) {
        normalW = normalWidth; normalH = normalHeight; checkedW = checkedWidth; checkedH = checkedHeight;
        return this;
    }

    @Override
    public void setPageSize(int pageSize) { this.pageSize = pageSize; requestLayout(); }

    @Override
    public void onPageSelected(int position) { current = position; invalidate(); }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = pageSize == 0 ? 0 : (pageSize - 1) * (normalW + gap) + checkedW;
        setMeasuredDimension(w, pageSize == 0 ? 0 : Math.max(normalH, checkedH));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int x = 0;
        for (int i = 0; i < pageSize; i++) {
            boolean on = i == current;
            Drawable d = on ? checked : normal;
            int w = on ? checkedW : normalW, h = on ? checkedH : normalH;
            if (d != null) {
                d.setBounds(x, (getHeight() - h) / 2, x + w, (getHeight() + h) / 2);
                d.draw(canvas);
            }
            x += w + gap;
        }
    }
}
