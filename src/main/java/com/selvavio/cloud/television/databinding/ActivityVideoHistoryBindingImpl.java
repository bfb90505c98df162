/*
 * Binds the video history layout, which exposes no views or variables, so every rebinding hook
 * does nothing and construction only registers the binding on its root.
 */
package com.selvavio.cloud.television.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityVideoHistoryBindingImpl extends ActivityVideoHistoryBinding {
    public ActivityVideoHistoryBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        mapBindings(bindingComponent, root, 1, null, null);
        // Stores this binding on the root so it can later be looked up from that view.
        setRootTag(root);
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { }
}
