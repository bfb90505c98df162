/*
 * Concrete binding for a layout with no ids, includes or variables. A one-slot array holds only
 * the root, and the dirty flag is set on construction and cleared by executeBindings.
 */
package com.selvavio.cloud.television.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityDoubanTopBindingImpl extends ActivityDoubanTopBinding {
    private long mDirtyFlags = -1;

    public ActivityDoubanTopBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Null includes and a null id table mean only slot 0 is collected, and the array goes
        // unused.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private ActivityDoubanTopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] b) {
        super(bindingComponent, root, 0);
        setRootTag(root);
        invalidateAll();
    }

    @Override public void invalidateAll() { synchronized (this) { mDirtyFlags = 1; } requestRebind(); }
    @Override public synchronized boolean hasPendingBindings() { return mDirtyFlags != 0; }
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { synchronized (this) { mDirtyFlags = 0; } }
}
