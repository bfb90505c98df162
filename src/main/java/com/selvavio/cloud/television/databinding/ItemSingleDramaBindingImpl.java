/*
 * Builds the single-drama item binding by finding the cover, title and description views through
 * the id map. With no variables or observed fields, the binding hooks are no-ops and no rebind is
 * ever requested. Callers fill all three views themselves.
 */
package com.selvavio.cloud.television.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.selvavio.cloud.television.R;

public class ItemSingleDramaBindingImpl extends ItemSingleDramaBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 0 is the root, so cover, title and description fill slots 1, 2 and 3 in the order
        // the constructor casts them.
        sViewsWithIds.put(R.id.iv_drama_cover, 1);
        sViewsWithIds.put(R.id.tv_drama_title, 2);
        sViewsWithIds.put(R.id.tv_drama_desc, 3);
    }

    public ItemSingleDramaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 sizes the array for the root plus the three mapped children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ItemSingleDramaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]);
        // Clears the root's plain tag after mapping, leaving the binding attached by setRootTag.
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false since nothing can become dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
