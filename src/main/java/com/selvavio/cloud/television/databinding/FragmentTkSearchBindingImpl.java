/*
 * Builds the fragment_tk_search binding. sViewsWithIds assigns the list to slot 1 and the text to
 * slot 2, and mapBindings fills a 3-slot array from the inflated tree. The private constructor
 * casts those slots into the parent's fields. Every override returns false or does nothing, so no
 * values are ever bound.
 */
package com.selvavio.cloud.television.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import me.jingbin.library.ByRecyclerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.selvavio.cloud.television.R;

public class FragmentTkSearchBindingImpl extends FragmentTkSearchBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rv_tk_goods, 1);
        sViewsWithIds.put(R.id.tv_tk_empty, 2);
    }

    public FragmentTkSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: slot 0 for the root, plus slots 1 and 2 for the two ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FragmentTkSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A view of a different type under either id fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (ByRecyclerView) bindings[1]
            , (TextView) bindings[2]);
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
