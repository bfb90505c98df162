/*
 * Shared setup for list screens: the two colours of the swipe-refresh spinner, and a grid or
 * linear layout manager for a RecyclerView.
 */
package com.selvavio.cloud.television.utils;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class RefreshHelper {
    public static void setSwipeRefreshView(SwipeRefreshLayout refreshLayout) {
        // Colours are ARGB ints with full alpha; the spinner cycles through them while refreshing.
        refreshLayout.setColorSchemeColors(0xFFE8553D, 0xFFFFB300);
    }

    public static void initGrid(RecyclerView recyclerView, Context context, int spanCount) {
        // Uses the caller's context and the default vertical grid with spanCount columns.
        recyclerView.setLayoutManager(new GridLayoutManager(context, spanCount));
    }

    public static void initLinear(RecyclerView recyclerView, boolean horizontal) {
        // Uses the RecyclerView's own context and never reverses the layout order.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(),
                horizontal ? RecyclerView.HORIZONTAL : RecyclerView.VERTICAL, false));
    }
}
