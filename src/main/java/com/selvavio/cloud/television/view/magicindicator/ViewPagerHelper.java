/*
 * Connects a ViewPager2 to a MagicIndicator by registering a page-change callback that forwards
 * all three events unchanged.
 */
package com.selvavio.cloud.television.view.magicindicator;

import androidx.viewpager2.widget.ViewPager2;

public class ViewPagerHelper {
    public static void bind(MagicIndicator indicator, ViewPager2 viewPager) {
        // The callback is never unregistered here, so binding the same pair twice forwards each
        // event twice.
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                indicator.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                indicator.onPageScrollStateChanged(state);
            }
        });
    }
}
