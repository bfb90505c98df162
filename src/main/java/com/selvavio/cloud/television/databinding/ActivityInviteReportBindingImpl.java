/*
 * Builds the invite report binding from an inflated root. A static table maps view ids to slots,
 * mapBindings fills an array by that table, and the private constructor casts each slot into a
 * base class field. With no variables and no observed fields, a rebind only clears the dirty mark,
 * so hasPendingBindings turns false after the first executeBindings.
 */
package com.selvavio.cloud.television.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.selvavio.cloud.television.R;

public class ActivityInviteReportBindingImpl extends ActivityInviteReportBinding {
    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slots 1 to 13 must
     * match the casts in the private constructor; slot 0 is not read there.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.fl_activity_title, 1);
        sViewsWithIds.put(R.id.iv_activity_close, 2);
        sViewsWithIds.put(R.id.ll_invite_user, 3);
        sViewsWithIds.put(R.id.rv_father_user, 4);
        sViewsWithIds.put(R.id.rv_invite_user, 5);
        sViewsWithIds.put(R.id.tv_apply_buy, 6);
        sViewsWithIds.put(R.id.tv_apply_vip, 7);
        sViewsWithIds.put(R.id.tv_invite_bind, 8);
        sViewsWithIds.put(R.id.tv_invite_refresh, 9);
        sViewsWithIds.put(R.id.tv_invite_rule, 10);
        sViewsWithIds.put(R.id.tv_invite_user, 11);
        sViewsWithIds.put(R.id.tv_pager_title, 12);
        sViewsWithIds.put(R.id.view_bottom_bar, 13);
    }
    /**
     * Starts at -1, with every bit set, so the binding reports pending work from the start. The
     * constructor's invalidateAll then sets it to 1, and executeBindings sets it to 0.
     */
    private long mDirtyFlags = -1;

    public ActivityInviteReportBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Fourteen slots are one more than the highest index in the table, 13, so b[13] is in
        // range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private ActivityInviteReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] b) {
        super(bindingComponent, root, 0, (FrameLayout) b[1], (ImageView) b[2], (LinearLayout) b[3], (RecyclerView) b[4], (RecyclerView) b[5], (TextView) b[6], (TextView) b[7], (TextView) b[8], (TextView) b[9], (TextView) b[10], (TextView) b[11], (TextView) b[12], (View) b[13]);
        setRootTag(root);
        invalidateAll();
    }

    @Override public void invalidateAll() { synchronized (this) { mDirtyFlags = 1; } requestRebind(); }
    @Override public synchronized boolean hasPendingBindings() { return mDirtyFlags != 0; }
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { synchronized (this) { mDirtyFlags = 0; } }
}
