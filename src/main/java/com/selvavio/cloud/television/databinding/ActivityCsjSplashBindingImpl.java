/*
 * Maps one view id to slot 1 of a two-slot array and passes that FrameLayout to the superclass.
 * Nothing is observed, so binding only sets and clears the dirty flag.
 */
package com.selvavio.cloud.television.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

import com.selvavio.cloud.television.R;

public class ActivityCsjSplashBindingImpl extends ActivityCsjSplashBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.fl_splash_content, 1);
    }
    private long mDirtyFlags = -1;

    public ActivityCsjSplashBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 2 is slot 0 for the root plus the single mapped id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ActivityCsjSplashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] b) {
        super(bindingComponent, root, 0, (FrameLayout) b[1]);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * The flag is set under the lock and the rebind is requested after it, so the next
     * executeBindings sees pending work.
     */
    @Override public void invalidateAll() { synchronized (this) { mDirtyFlags = 1; } requestRebind(); }
    @Override public synchronized boolean hasPendingBindings() { return mDirtyFlags != 0; }
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { synchronized (this) { mDirtyFlags = 0; } }
}
