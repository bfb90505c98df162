/*
 * Builds ViewEmptySearchBinding from an inflated layout. mapBindings collects the root and three
 * id-tagged views into a four-slot array, and the private constructor casts each one into its
 * matching field. The layout declares no variables or expressions, so every binding hook is empty
 * and hasPendingBindings always returns false.
 */
package com.selvavio.cloud.television.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.selvavio.cloud.television.R;

public class ViewEmptySearchBindingImpl extends ViewEmptySearchBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These slot numbers must match the casts in the private constructor. Slot 0 has no id
        // entry; it is cast to FrameLayout as the root field.
        sViewsWithIds.put(R.id.button_ll, 1);
        sViewsWithIds.put(R.id.tv_input_commit, 2);
        sViewsWithIds.put(R.id.tv_vip_recharge, 3);
    }

    public ViewEmptySearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ViewEmptySearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[0]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]);
        // Clearing the root's tag and then calling setRootTag leaves this binding attached to the
        // root view, which is where DataBindingUtil.getBinding looks for it.
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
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
