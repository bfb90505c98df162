/*
 * Binds the pre-search screen's layout to nine view fields with no variables or expressions. The
 * public constructor has mapBindings find each view whose id is in sViewsWithIds, and the private
 * constructor casts the resulting array slots into the base class fields. Every rebinding hook is
 * a no-op, so after construction the binding only holds view references.
 */
package com.selvavio.cloud.television.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.zhpan.bannerview.BannerViewPager;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.selvavio.cloud.television.R;

public class ActivityPreSearchBindingImpl extends ActivityPreSearchBinding {
    /**
     * Maps each layout id to its slot in the array mapBindings returns. Slots 1 to 9 line up with
     * the casts in the private constructor, so adding a view means adding an id here, adding a
     * cast there and raising the size passed to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_activity_back, 1);
        sViewsWithIds.put(R.id.et_search_media, 2);
        sViewsWithIds.put(R.id.iv_clean_text, 3);
        sViewsWithIds.put(R.id.search_tv, 4);
        sViewsWithIds.put(R.id.banner_pre_search, 5);
        sViewsWithIds.put(R.id.history_layout, 6);
        sViewsWithIds.put(R.id.rv_history, 7);
        sViewsWithIds.put(R.id.rv_hint_search, 8);
        sViewsWithIds.put(R.id.rl_ad_content, 9);
    }

    public ActivityPreSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 10 is the highest slot, 9, plus one; slot 0 is not read by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private ActivityPreSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (EditText) bindings[2]
            , (ImageView) bindings[3]
            , (TextView) bindings[4]
            , (BannerViewPager) bindings[5]
            , (LinearLayout) bindings[6]
            , (RecyclerView) bindings[7]
            , (RecyclerView) bindings[8]
            , (RelativeLayout) bindings[9]);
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
