/*
 * Builds the item_category_rank binding. Four ids map to slots 1 to 4, and mapBindings fills a
 * 5-slot array from the inflated row. The private constructor casts slot 2 to ImageView and the
 * other three slots to TextView. The overrides bind nothing, and setVariable returns false for
 * every id.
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

public class ItemCategoryRankBindingImpl extends ItemCategoryRankBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_rank_number, 1);
        sViewsWithIds.put(R.id.iv_rank_poster, 2);
        sViewsWithIds.put(R.id.tv_rank_title, 3);
        sViewsWithIds.put(R.id.tv_rank_heat, 4);
    }

    public ItemCategoryRankBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the root slot 0 plus the four ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ItemCategoryRankBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is dropped; only the four child views are kept.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]);
        // The tag is cleared, then setRootTag stores this binding on the root.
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
