/*
 * Hosts a single CommonNavigator as its only child and forwards pager events to it. Events that
 * arrive before a navigator is set are dropped.
 */
package com.selvavio.cloud.television.view.magicindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.selvavio.cloud.television.view.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * Tab strip host: holds one navigator and hands it the pager's scroll events.
 */
public class MagicIndicator extends FrameLayout {
    private CommonNavigator mNavigator;

    public MagicIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNavigator(CommonNavigator navigator) {
        // Clears the previous navigator, then rebuilds the new one from its adapter every time it
        // is set, so its adapter and mode must be configured before this call.
        removeAllViews();
        mNavigator = navigator;
        addView(navigator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        navigator.notifyDataSetChanged();
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // The pixel offset is dropped because the navigator only uses the position and the
        // fraction.
        if (mNavigator != null) mNavigator.onPageScrolled(position, positionOffset);
    }

    public void onPageSelected(int position) {
        if (mNavigator != null) mNavigator.onPageSelected(position);
    }

    /**
     * Scroll state is accepted but ignored.
     */
    public void onPageScrollStateChanged(int state) {
    }
}
