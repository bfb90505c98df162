/*
 * Binds the VIP note layout by mapping three view ids to slots 1 to 3 and casting each slot to
 * TextView for the parent's fields. It keeps a dirty flag: the constructor's invalidateAll marks
 * it dirty and requests a rebind, and executeBindings clears it, so hasPendingBindings is true
 * only in between.
 */
package com.selvavio.cloud.television.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.selvavio.cloud.television.R;

public class ActivityVipNoteBindingImpl extends ActivityVipNoteBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_policy_vip, 1);
        sViewsWithIds.put(R.id.tv_vip_feedback, 2);
        sViewsWithIds.put(R.id.tv_vip_note, 3);
    }
    /**
     * Starts at -1, which is nonzero, so the binding reports pending work even before the
     * constructor's invalidateAll sets it to 1.
     */
    private long mDirtyFlags = -1;

    public ActivityVipNoteBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ActivityVipNoteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] b) {
        super(bindingComponent, root, 0, (TextView) b[1], (TextView) b[2], (TextView) b[3]);
        setRootTag(root);
        invalidateAll();
    }

    @Override public void invalidateAll() { synchronized (this) { mDirtyFlags = 1; } requestRebind(); }
    @Override public synchronized boolean hasPendingBindings() { return mDirtyFlags != 0; }
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { synchronized (this) { mDirtyFlags = 0; } }
}
