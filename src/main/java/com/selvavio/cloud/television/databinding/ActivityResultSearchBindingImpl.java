/*
 * Finds the result search screen's three views by id and hands them to the base class. The binding
 * has no variables and every rebinding hook is a no-op, so it acts only as a holder of view
 * references.
 */
package com.selvavio.cloud.television.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.selvavio.cloud.television.view.magicindicator.MagicIndicator;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.selvavio.cloud.television.R;

public class ActivityResultSearchBindingImpl extends ActivityResultSearchBinding {
    /**
     * Slots 1 to 3 line up with the casts in the private constructor, so mapBindings is asked for
     * an array of size 4.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tab_result_search, 1);
        sViewsWithIds.put(R.id.vp_result_search, 2);
        sViewsWithIds.put(R.id.rv_hint_search, 3);
    }

    public ActivityResultSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ActivityResultSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MagicIndicator) bindings[1]
            , (ViewPager2) bindings[2]
            , (RecyclerView) bindings[3]);
        // Clears the root's tag first; setRootTag then attaches this binding to the root, so the
        // binding can be looked up from that view.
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
