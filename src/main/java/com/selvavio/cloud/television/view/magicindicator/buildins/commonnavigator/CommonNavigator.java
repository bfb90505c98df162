/*
 * Builds a row of title views from a CommonNavigatorAdapter, stacks the adapter's optional
 * indicator over the row, and turns pager scroll and selection events into title state calls and
 * indicator updates. setAdapter and setAdjustMode only store values; notifyDataSetChanged rebuilds
 * the views from them. In adjust mode, titles share the width equally and nothing scrolls.
 * Otherwise titles wrap their content inside a HorizontalScrollView, which centres the selected
 * title. mSelected survives rebuilds and is clamped to the new count.
 */
package com.selvavio.cloud.television.view.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.selvavio.cloud.television.view.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.selvavio.cloud.television.view.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.selvavio.cloud.television.view.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of title views from the adapter (equal widths in adjust mode, else scrolling) with an
 * optional indicator drawn over them.
 */
public class CommonNavigator extends FrameLayout {
    private CommonNavigatorAdapter mAdapter;
    private boolean mAdjustMode;
    private boolean mSkimOver;
    /**
     * Null in adjust mode; otherwise it is the container that onPageSelected scrolls.
     */
    private HorizontalScrollView mScrollView;
    /**
     * Title views in tab order. Each must be both a View and an IPagerTitleView, because of the
     * casts in notifyDataSetChanged and title().
     */
    private final List<View> mTitles = new ArrayList<>();
    private IPagerIndicator mIndicator;
    /**
     * Index of the selected tab, kept across rebuilds.
     */
    private int mSelected;

    public CommonNavigator(Context context) {
        super(context);
    }

    public void setAdjustMode(boolean adjustMode) {
        // Takes effect only at the next notifyDataSetChanged.
        mAdjustMode = adjustMode;
    }

    /** When set, titles passed over on the way to the selected page follow the scroll too. */
    public void setSkimOver(boolean skimOver) {
        mSkimOver = skimOver;
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        mAdapter = adapter;
    }

    public void notifyDataSetChanged() {
        // Everything is torn down first; with no adapter, the navigator is left empty.
        removeAllViews();
        mTitles.clear();
        if (mAdapter == null) return;
        FrameLayout frame = new FrameLayout(getContext());
        LinearLayout row = new LinearLayout(getContext());
        int count = mAdapter.getCount();
        for (int i = 0; i < count; i++) {
            // The title is cast to View, so a title that is not a View fails here with
            // ClassCastException.
            View title = (View) mAdapter.getTitleView(getContext(), i);
            // Zero width with weight 1 splits the row equally in adjust mode.
            row.addView(title, mAdjustMode ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1)
                    : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
            mTitles.add(title);
        }
        frame.addView(row, new LayoutParams(mAdjustMode ? LayoutParams.MATCH_PARENT : LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        // The indicator is added to the frame after the row, so it draws on top of the titles.
        mIndicator = mAdapter.getIndicator(getContext());
        if (mIndicator != null) {
            frame.addView((View) mIndicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        if (mAdjustMode) {
            mScrollView = null;
            addView(frame, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        } else {
            mScrollView = new HorizontalScrollView(getContext());
            mScrollView.setHorizontalScrollBarEnabled(false);
            mScrollView.addView(frame, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
            addView(mScrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        // With 5 tabs and mSelected 7, the selection becomes 4. With no tabs it becomes 0, and the
        // loop below does nothing.
        mSelected = Math.min(mSelected, Math.max(count - 1, 0));
        for (int i = 0; i < count; i++) {
            if (i == mSelected) title(i).onSelected(i, count);
            else title(i).onDeselected(i, count);
        }
        // Posted so the titles have been laid out and their left and right edges are set before
        // the indicator reads them.
        post(() -> {
            if (mIndicator != null) {
                mIndicator.onPositionDataProvide(mTitles);
                mIndicator.onPageScrolled(mSelected, 0);
            }
        });
    }

    private IPagerTitleView title(int i) {
        // Casts the stored view back to the title interface.
        return (IPagerTitleView) mTitles.get(i);
    }

    public void onPageScrolled(int position, float positionOffset) {
        // The indicator always receives the event, even for a position the checks below reject.
        if (mIndicator != null) mIndicator.onPageScrolled(position, positionOffset);
        int count = mTitles.size();
        if (position < 0 || position >= count) return;
        // Without skim-over, only the selected title leaves and only the title right after
        // position enters when it is the selection; titles passed over stay unchanged. For
        // example, scrolling from tab 2 at offset 0.3 calls onLeave(0.3) on title 2 and
        // onEnter(0.3) on title 3. leftToRight is always true.
        if (mSkimOver || position == mSelected) {
            title(position).onLeave(position, count, positionOffset, true);
        }
        if (position + 1 < count && (mSkimOver || position + 1 == mSelected)) {
            title(position + 1).onEnter(position + 1, count, positionOffset, true);
        }
    }

    public void onPageSelected(int position) {
        int count = mTitles.size();
        if (position < 0 || position >= count) return;
        // Deselects the previous title before the new one is selected, so at most one title is
        // marked selected.
        if (mSelected != position && mSelected < count) title(mSelected).onDeselected(mSelected, count);
        mSelected = position;
        title(position).onSelected(position, count);
        // Centres the title in the scroll view: with a 1080-pixel-wide scroll view and a 200-pixel
        // title whose left edge is at 1500, it scrolls to 1500 − 440 = 1060.
        if (mScrollView != null) {
            View v = mTitles.get(position);
            mScrollView.smoothScrollTo(v.getLeft() - (mScrollView.getWidth() - v.getWidth()) / 2, 0);
        }
    }
}
