/*
 * Binds the VIP recharge layout: the id table puts its five views in slots 1 to 5 of the array
 * mapBindings builds, and the private constructor casts them in that order to two RecyclerViews
 * and three TextViews. A long flag records pending work; invalidateAll sets it and executeBindings
 * clears it.
 */
package com.selvavio.cloud.television.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.selvavio.cloud.television.R;

public class ActivityVipRechargeBindingImpl extends ActivityVipRechargeBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rv_vip_card, 1);
        sViewsWithIds.put(R.id.rv_vip_recommend, 2);
        sViewsWithIds.put(R.id.tv_coupon_hint, 3);
        sViewsWithIds.put(R.id.tv_vip_agreement, 4);
        sViewsWithIds.put(R.id.tv_vip_pay, 5);
    }
    private long mDirtyFlags = -1;

    public ActivityVipRechargeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: five mapped ids plus slot 0, which no id claims.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ActivityVipRechargeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] b) {
        super(bindingComponent, root, 0, (RecyclerView) b[1], (RecyclerView) b[2], (TextView) b[3], (TextView) b[4], (TextView) b[5]);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the flag under the lock but calls requestRebind outside it, so scheduling the rebind
     * does not hold this object's monitor.
     */
    @Override public void invalidateAll() { synchronized (this) { mDirtyFlags = 1; } requestRebind(); }
    @Override public synchronized boolean hasPendingBindings() { return mDirtyFlags != 0; }
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { synchronized (this) { mDirtyFlags = 0; } }
}
