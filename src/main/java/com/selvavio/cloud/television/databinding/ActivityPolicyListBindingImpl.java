/*
 * Resolves four views by id through the static table and mapBindings, and casts slots 1 to 4 into
 * the base fields. It keeps only a dirty flag, because the layout has no variables and no observed
 * fields.
 */
package com.selvavio.cloud.television.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.selvavio.cloud.television.R;

public class ActivityPolicyListBindingImpl extends ActivityPolicyListBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The slot order must match the casts in the constructor: b[1] is the close frame, and
        // b[2] to b[4] are the three text views. The array has five slots, so index 4 is in range.
        sViewsWithIds.put(R.id.fl_activity_close, 1);
        sViewsWithIds.put(R.id.tv_policy_privacy, 2);
        sViewsWithIds.put(R.id.tv_policy_user, 3);
        sViewsWithIds.put(R.id.tv_policy_vip, 4);
    }
    /**
     * Starts with all bits set, is set to 1 by invalidateAll in the constructor, and returns to
     * zero after each executeBindings.
     */
    private long mDirtyFlags = -1;

    public ActivityPolicyListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ActivityPolicyListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] b) {
        super(bindingComponent, root, 0, (FrameLayout) b[1], (TextView) b[2], (TextView) b[3], (TextView) b[4]);
        setRootTag(root);
        invalidateAll();
    }

    @Override public void invalidateAll() { synchronized (this) { mDirtyFlags = 1; } requestRebind(); }
    @Override public synchronized boolean hasPendingBindings() { return mDirtyFlags != 0; }
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { synchronized (this) { mDirtyFlags = 0; } }
}
