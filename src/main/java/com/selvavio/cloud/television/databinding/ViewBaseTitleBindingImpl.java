/*
 * Binds the title bar layout, which has no data expressions. It locates the fifteen views by id
 * once, at construction, and hands them to ViewBaseTitleBinding. The only state is a dirty flag
 * that invalidateAll sets and executeBindings clears, so hasPendingBindings reports whether a
 * rebind asked for by invalidateAll has run yet. The rebind itself changes nothing on the views.
 */
package com.selvavio.cloud.television.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.selvavio.cloud.television.R;

public class ViewBaseTitleBindingImpl extends ViewBaseTitleBinding {
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slots run from 1 to 15
     * and must match the indexes that the private constructor casts.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.et_search_media, 1);
        sViewsWithIds.put(R.id.fl_mine_menu, 2);
        sViewsWithIds.put(R.id.fl_pager_title, 3);
        sViewsWithIds.put(R.id.iv_activity_back, 4);
        sViewsWithIds.put(R.id.iv_clean_text, 5);
        sViewsWithIds.put(R.id.iv_mine_menu, 6);
        sViewsWithIds.put(R.id.ll_app_dispense, 7);
        sViewsWithIds.put(R.id.ll_edit_banner, 8);
        sViewsWithIds.put(R.id.ll_search_banner, 9);
        sViewsWithIds.put(R.id.ll_search_root, 10);
        sViewsWithIds.put(R.id.ll_search_view, 11);
        sViewsWithIds.put(R.id.search_tv, 12);
        sViewsWithIds.put(R.id.tv_dispense_confirm, 13);
        sViewsWithIds.put(R.id.tv_dispense_content, 14);
        sViewsWithIds.put(R.id.tv_pager_title, 15);
    }
    /**
     * Starts at -1, with all bits set, so the binding already counts as pending before the
     * constructor's invalidateAll sets the flag to 1.
     */
    private long mDirtyFlags = -1;

    public ViewBaseTitleBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array has 16 slots, one more than the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    private ViewBaseTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] b) {
        // Each slot is cast to the type of the matching constructor parameter, so an id placed on
        // a different view type in the layout fails here with ClassCastException. Slot 0 is never
        // read.
        super(bindingComponent, root, 0, (EditText) b[1], (FrameLayout) b[2], (FrameLayout) b[3], (ImageView) b[4], (ImageView) b[5], (ImageView) b[6], (LinearLayout) b[7], (LinearLayout) b[8], (LinearLayout) b[9], (LinearLayout) b[10], (LinearLayout) b[11], (TextView) b[12], (TextView) b[13], (TextView) b[14], (TextView) b[15]);
        setRootTag(root);
        invalidateAll();
    }

    @Override public void invalidateAll() { synchronized (this) { mDirtyFlags = 1; } requestRebind(); }
    @Override public synchronized boolean hasPendingBindings() { return mDirtyFlags != 0; }
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    /**
     * Only clears the dirty flag, under the same lock invalidateAll uses, because there are no
     * expressions to evaluate.
     */
    @Override protected void executeBindings() { synchronized (this) { mDirtyFlags = 0; } }
}
