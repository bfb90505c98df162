// Stand-in for zhpan's BannerViewPager: a ViewPager2 banner with looping, auto play, page styles and an indicator.
package com.zhpan.bannerview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.zhpan.indicator.base.IIndicator;

import java.util.ArrayList;
import java.util.List;

public class BannerViewPager<T> extends FrameLayout {
    public interface OnPageClickListener { void onPageClick(View clickedView, int position); }

    private final ViewPager2 pager;
    private final List<T> data = new ArrayList<>();
    private BaseBannerAdapter<T> adapter;
    private IIndicator indicator;
    private OnPageClickListener clickListener;
    private boolean loop, autoPlay = true, playing;
    private int interval = 3000, scrollDuration = 500, pageMargin, revealWidth, pageStyle, indicatorGravity;
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            if (!playing) return;
            scrollToNext();
            postDelayed(this, interval);
        }
    };

    public BannerViewPager(Context context) { this(context, null); }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager2(context);
        addView(pager, new LayoutParams(-1, -1));
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                if (indicator != null && adapter != null) indicator.onPageSelected(adapter.realPosition(position));
            }
        });
    }

    public BannerViewPager<T> registerLifecycleObserver(Lifecycle lifecycle) {
        lifecycle.addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_RESUME) onResume();
            else if (event == Lifecycle.Event.ON_PAUSE) onPause();
            else if (event == Lifecycle.Event.ON_DESTROY) onDestroy();
        });
        return this;
    }

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) {
        this.adapter = adapter;
        adapter.data = data;
        adapter.clickListener = clickListener;
        return this;
    }

    public BannerViewPager<T> setCanLoop(boolean canLoop) { loop = canLoop; return this; }

    public BannerViewPager<T> setAutoPlay(boolean autoPlay) { this.autoPlay = autoPlay; return this; }

    public BannerViewPager<T> setInterval(int interval) { this.interval = interval; return this; }

    public BannerViewPager<T> setScrollDuration(int scrollDuration) { this.scrollDuration = scrollDuration; return this; }

    public BannerViewPager<T> setOffScreenPageLimit(int limit) { pager.setOffscreenPageLimit(limit); return this; }

    public BannerViewPager<T> setPageMargin(int pageMargin) { this.pageMargin = pageMargin; return this; }

    public BannerViewPager<T> setRevealWidth(int revealWidth) { this.revealWidth = revealWidth; return this; }

    public BannerViewPager<T> setPageStyle(int pageStyle) { this.pageStyle = pageStyle; return this; }

    public BannerViewPager<T> setOrientation(int orientation) { pager.setOrientation(orientation); return this; }

    public BannerViewPager<T> setIndicatorGravity(int gravity) { indicatorGravity = gravity; return this; }

    /**
     * This is ignored in this stub, unlike the library, which sets the indicator slider widths.
     */
    public BannerViewPager<T> setIndicatorSliderWidth(int normalWidth, int checkedWidth) { return this; }

    public BannerViewPager<T> setIndicatorView(IIndicator indicator) {
        this.indicator = indicator;
        int side = indicatorGravity == 2 ? Gravity.START : indicatorGravity == 4 ? Gravity.END : Gravity.CENTER_HORIZONTAL;
        LayoutParams lp = new LayoutParams(-2, -2, Gravity.BOTTOM | side);
        lp.setMargins(20, 0, 20, 20);
        addView((View) indicator, lp);
        return this;
    }

    /**
     * onlyCurrentPage is ignored here, while the library uses it to react only to the current
     * page.
     */
    public void setOnPageClickListener(OnPageClickListener listener, boolean onlyCurrentPage) {
        clickListener = listener;
        if (adapter != null) adapter.clickListener = listener;
    }

    public void create() { create(new ArrayList<>()); }

    public void create(List<T> list) {
        adapter.loop = loop;
        // Any nonzero style gets the same scaled look here, while the library tells its page
        // styles apart.
        if (pageStyle != 0) {
            RecyclerView rv = (RecyclerView) pager.getChildAt(0);
            int pad = pageMargin + revealWidth;
            if (pager.getOrientation() == ViewPager2.ORIENTATION_HORIZONTAL) rv.setPadding(pad, 0, pad, 0);
            else rv.setPadding(0, pad, 0, pad);
            rv.setClipToPadding(false);
            pager.setPageTransformer((page, position) -> page.setScaleY(1 - 0.15f * Math.min(1f, Math.abs(position))));
        }
        pager.setAdapter(adapter);
        refreshData(list);
    }

    public List<T> getData() { return data; }

    public void refreshData(List<T> list) {
        List<T> copy = new ArrayList<>(list);
        data.clear();
        data.addAll(copy);
        if (adapter == null) return;
        adapter.notifyDataSetChanged();
        int start = adapter.getItemCount() == Integer.MAX_VALUE ? Integer.MAX_VALUE / 2 - (Integer.MAX_VALUE / 2) % data.size() : 0;
        pager.setCurrentItem(start, false);
        if (indicator != null) {
            indicator.setPageSize(data.size());
            indicator.onPageSelected(0);
        }
        startLoop();
    }

    private void scrollToNext() {
        RecyclerView rv = (RecyclerView) pager.getChildAt(0);
        boolean horizontal = pager.getOrientation() == ViewPager2.ORIENTATION_HORIZONTAL;
        int distance = horizontal ? rv.getWidth() - rv.getPaddingLeft() - rv.getPaddingRight()
                : rv.getHeight() - rv.getPaddingTop() - rv.getPaddingBottom();
        if (distance <= 0 || !pager.beginFakeDrag()) return;
        ValueAnimator animator = ValueAnimator.ofInt(0, distance);
        animator.setDuration(scrollDuration);
        int[] done = {0};
        animator.addUpdateListener(a -> {
            int value = (int) a.getAnimatedValue();
            pager.fakeDragBy(done[0] - value);
            done[0] = value;
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) { pager.endFakeDrag(); }
        });
        animator.start();
    }

    private void startLoop() {
        stopLoop();
        if (!autoPlay || adapter == null || data.size() < 2) return;
        playing = true;
        postDelayed(next, interval);
    }

    public void stopLoop() {
        playing = false;
        removeCallbacks(next);
    }

    public void onResume() { startLoop(); }

    public void onPause() { stopLoop(); }

    public void onDestroy() { stopLoop(); }
}
