/*
 * Builds the header_media_home binding. It maps twelve ids to slots 1 through 12, lets mapBindings
 * collect the matching views into a 13-slot array, and casts each slot to the type the parent
 * expects. setVariable refuses every id, hasPendingBindings is always false and executeBindings
 * does nothing, so the binding only gives access to views.
 */
package com.selvavio.cloud.television.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.recyclerview.widget.RecyclerView;
import com.zhpan.bannerview.BannerViewPager;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.selvavio.cloud.television.R;

public class HeaderMediaHomeBindingImpl extends HeaderMediaHomeBinding {
    /**
     * The key is the resource id and the value is the slot. Each slot must be unique and below the
     * count passed to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.banner_home, 1);
        sViewsWithIds.put(R.id.ll_amj_recommend, 2);
        sViewsWithIds.put(R.id.tv_recommend_category, 3);
        sViewsWithIds.put(R.id.ll_novel_recommend, 4);
        sViewsWithIds.put(R.id.ll_media_search, 5);
        sViewsWithIds.put(R.id.tv_media_search, 6);
        sViewsWithIds.put(R.id.ll_drama_recommend, 7);
        sViewsWithIds.put(R.id.tv_drama_recommend, 8);
        sViewsWithIds.put(R.id.ll_vip_recommend, 9);
        sViewsWithIds.put(R.id.rv_tk_ticket, 10);
        sViewsWithIds.put(R.id.rg_home_tab, 11);
        sViewsWithIds.put(R.id.rb_recommend_tab, 12);
    }

    public HeaderMediaHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the 12 mapped ids plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private HeaderMediaHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 must hold a BannerViewPager and slot 12 an AppCompatRadioButton; a type change in
        // the layout surfaces as a ClassCastException at this call.
        super(bindingComponent, root, 0
            , (BannerViewPager) bindings[1]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[3]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[6]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[8]
            , (LinearLayout) bindings[9]
            , (RecyclerView) bindings[10]
            , (RadioGroup) bindings[11]
            , (AppCompatRadioButton) bindings[12]);
        // The root's tag is cleared and then replaced by this binding through setRootTag.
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
