/*
 * Binds the category rank fragment layout by mapping the RadioGroup's id to slot 1 and the pager's
 * id to slot 2, then casting those slots to RadioGroup and ViewPager2 for the parent's fields. The
 * layout has no variables or observable fields, so all five rebinding hooks do nothing and the
 * binding never reports pending work.
 */
package com.selvavio.cloud.television.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;
import androidx.viewpager2.widget.ViewPager2;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.selvavio.cloud.television.R;

public class FragmentCategoryRankBindingImpl extends FragmentCategoryRankBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rg_rank_tab, 1);
        sViewsWithIds.put(R.id.vp_rank, 2);
    }

    public FragmentCategoryRankBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FragmentCategoryRankBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RadioGroup) bindings[1]
            , (ViewPager2) bindings[2]);
        // Clears the plain tag mapBindings read from the root before setRootTag stores this
        // binding there.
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
