/*
 * Builds the header_classify binding. The static block assigns the ids of five lists to slots 1 to
 * 5 and registers one included layout at slot 6. mapBindings fills a 7-slot array, creating the
 * nested binding for the include, and the private constructor casts each slot into the parent's
 * fields.
 */
package com.selvavio.cloud.television.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.selvavio.cloud.television.R;

public class HeaderClassifyBindingImpl extends HeaderClassifyBinding {
    /**
     * 7 matches the binding count passed to mapBindings below.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(7);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The include sits under the root (slot 0), and its binding lands at slot 6, after the
        // five id slots. Moving it means changing both the slot here and the cast below.
        sIncludes.setIncludes(0, new String[] {"view_empty_search"}, new int[] {6}, new int[] {R.layout.view_empty_search});
        sViewsWithIds.put(R.id.ranking_rv, 1);
        sViewsWithIds.put(R.id.parent_category_rv, 2);
        sViewsWithIds.put(R.id.child_category_rv, 3);
        sViewsWithIds.put(R.id.year_rv, 4);
        sViewsWithIds.put(R.id.hot_rv, 5);
    }

    public HeaderClassifyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the root slot 0, plus five lists, plus one include.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private HeaderClassifyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            , (RecyclerView) bindings[2]
            , (RecyclerView) bindings[3]
            , (RecyclerView) bindings[4]
            , (RecyclerView) bindings[5]
            , (ViewEmptySearchBinding) bindings[6]);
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
