/*
 * Builds the search-media binding from an inflated tree that contains two included layouts.
 * mapBindings uses sIncludes to create a child binding for each include and sViewsWithIds to find
 * the result list, filling a 4-slot array. The private constructor casts those slots into the
 * parent's fields, and every override binds nothing.
 */
package com.selvavio.cloud.television.databinding;

import android.util.SparseIntArray;
import android.view.View;
import me.jingbin.library.ByRecyclerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.selvavio.cloud.television.R;

public class FragmentSearchMediaBindingImpl extends FragmentSearchMediaBinding {
    /**
     * Sized to the binding count of 4, so every slot can carry include information.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(4);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Registers both includes under the view at slot 0, the root, and sends them to slots 2
        // and 3. The name, slot and layout arrays are matched by position, so they must keep the
        // same length and order.
        sIncludes.setIncludes(0, new String[] {"view_single_search", "view_empty_search"}, new int[] {2, 3}, new int[] {R.layout.view_single_search, R.layout.view_empty_search});
        sViewsWithIds.put(R.id.rv_search_result, 1);
    }

    public FragmentSearchMediaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root, slot 1 the list, and slots 2 and 3 the included bindings: four in
        // all.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentSearchMediaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A slot whose object is not of the cast type fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (ByRecyclerView) bindings[1]
            , (ViewSingleSearchBinding) bindings[2]
            , (ViewEmptySearchBinding) bindings[3]);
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
