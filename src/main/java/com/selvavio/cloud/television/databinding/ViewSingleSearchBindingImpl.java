/*
 * Turns an inflated result-card layout into a ViewSingleSearchBinding. mapBindings fills a
 * seven-slot array with the root and six id-tagged views, and the private constructor then casts
 * them, in order, into the parent's fields. The layout has no variables or expressions, so the
 * binding hooks do nothing and hasPendingBindings always returns false.
 */
package com.selvavio.cloud.television.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.selvavio.cloud.television.R;

public class ViewSingleSearchBindingImpl extends ViewSingleSearchBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 6 follow the order of the constructor's casts, so changing a number here
        // means changing the matching cast as well.
        sViewsWithIds.put(R.id.iv_result_poster, 1);
        sViewsWithIds.put(R.id.tv_result_name, 2);
        sViewsWithIds.put(R.id.tv_tag1, 3);
        sViewsWithIds.put(R.id.tv_tag2, 4);
        sViewsWithIds.put(R.id.tv_tag3, 5);
        sViewsWithIds.put(R.id.tv_result_desc, 6);
    }

    public ViewSingleSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is one more than the highest slot used, which leaves slot 0 for the root CardView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ViewSingleSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CardView) bindings[0]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]);
        // Clearing the tag and then calling setRootTag attaches this binding to the root, where
        // DataBindingUtil.getBinding finds it.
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
