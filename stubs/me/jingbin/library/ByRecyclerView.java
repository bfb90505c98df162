// Stand-in for jingbin's ByRecyclerView: a RecyclerView with header views and a load-more footer.
package me.jingbin.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class ByRecyclerView extends RecyclerView {
    public interface OnLoadMoreListener { void onLoadMore(); }

    private final List<View> headers = new ArrayList<>();
    private final TextView footer;
    private OnLoadMoreListener loadMoreListener;
    private boolean loadMoreEnabled, loading, end;
    private int preLoadNumber;
    private Wrap wrap;

    public ByRecyclerView(Context context) { this(context, null); }

    public ByRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        footer = new TextView(context);
        footer.setGravity(Gravity.CENTER);
        footer.setPadding(0, 30, 0, 30);
        footer.setLayoutParams(new LayoutParams(-1, -2));
    }

    public void addHeaderView(View view) {
        headers.add(view);
        if (wrap != null) wrap.notifyDataSetChanged();
    }

    public void setOnLoadMoreListener(boolean isAutoLoadMore, int preLoadNumber, OnLoadMoreListener listener) {
        this.preLoadNumber = preLoadNumber;
        loadMoreListener = listener;
        setLoadMoreEnabled(true);
    }

    public boolean isLoadMoreEnabled() { return loadMoreEnabled; }

    public void setLoadMoreEnabled(boolean enabled) {
        loadMoreEnabled = enabled;
        if (!enabled) loading = false;
        refreshFooter();
    }

    public void loadMoreComplete() { loading = false; end = false; refreshFooter(); }

    public void loadMoreEnd() { loading = false; end = true; refreshFooter(); }

    private boolean footerShown() { return loadMoreEnabled && (loading || end); }

    private void refreshFooter() {
        footer.setText(end ? "没有更多了" : "正在加载...");
        if (wrap != null) wrap.notifyDataSetChanged();
    }

    @Override
    public void setAdapter(Adapter adapter) {
        if (wrap != null) wrap.inner.unregisterAdapterDataObserver(wrap.observer);
        wrap = adapter == null ? null : new Wrap(adapter);
        super.setAdapter(wrap);
    }

    @Override
    public void setLayoutManager(LayoutManager layout) {
        super.setLayoutManager(layout);
        if (layout instanceof GridLayoutManager) {
            GridLayoutManager grid = (GridLayoutManager) layout;
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return wrap != null && wrap.getItemViewType(position) < Wrap.FOOTER + 1 ? grid.getSpanCount() : 1;
                }
            });
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        LayoutManager lm = getLayoutManager();
        if (state != SCROLL_STATE_IDLE || loadMoreListener == null || !loadMoreEnabled || loading || end
                || !(lm instanceof LinearLayoutManager)) return;
        if (((LinearLayoutManager) lm).findLastVisibleItemPosition() >= lm.getItemCount() - 1 - preLoadNumber) {
            loading = true;
            refreshFooter();
            loadMoreListener.onLoadMore();
        }
    }

    private class Wrap extends Adapter<ViewHolder> {
        static final int FOOTER = -1000, HEADER = -2000;
        final Adapter inner;
        final AdapterDataObserver observer = new AdapterDataObserver() {
            @Override public void onChanged() { notifyDataSetChanged(); }
            @Override public void onItemRangeChanged(int start, int count) { onChanged(); }
            @Override public void onItemRangeInserted(int start, int count) { onChanged(); }
            @Override public void onItemRangeRemoved(int start, int count) { onChanged(); }
            @Override public void onItemRangeMoved(int from, int to, int count) { onChanged(); }
        };

        Wrap(Adapter inner) {
            this.inner = inner;
            inner.registerAdapterDataObserver(observer);
        }

        @Override
        public int getItemCount() { return headers.size() + inner.getItemCount() + (footerShown() ? 1 : 0); }

        @Override
        public int getItemViewType(int position) {
            if (position < headers.size()) return HEADER + position;
            int p = position - headers.size();
            return p < inner.getItemCount() ? inner.getItemViewType(p) : FOOTER;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType > FOOTER) return inner.onCreateViewHolder(parent, viewType);
            View view = viewType == FOOTER ? footer : headers.get(viewType - HEADER);
            if (view.getParent() != null) ((ViewGroup) view.getParent()).removeView(view);
            FrameLayout box = new FrameLayout(parent.getContext());
            box.setLayoutParams(new LayoutParams(-1, -2));
            box.addView(view);
            return new ViewHolder(box) {};
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onBindViewHolder(ViewHolder holder, int position) {
            int p = position - headers.size();
            if (p >= 0 && p < inner.getItemCount()) inner.onBindViewHolder(holder, p);
        }
    }
}
