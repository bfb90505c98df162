/*
 * Maps two view ids to slots 1 and 2 of a three-slot array and passes them, cast, to
 * ActivityHomeBinding. Nothing is observed or bound, so only the dirty flag changes.
 */
package com.selvavio.cloud.television.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.viewpager2.widget.ViewPager2;
import com.selvavio.cloud.television.view.magicindicator.MagicIndicator;

import androidx.databinding.DataBindingComponent;

import com.selvavio.cloud.television.R;

public class ActivityHomeBindingImpl extends ActivityHomeBinding {
    /**
     * Value 1 feeds the MagicIndicator argument and value 2 feeds the ViewPager2 argument.
     * Swapping them would make both casts fail.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tab_home, 1);
        sViewsWithIds.put(R.id.vp_home, 2);
    }
    private long mDirtyFlags = -1;

    public ActivityHomeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 3 is slot 0 for the root plus the two mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ActivityHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] b) {
        // A local field count of 0 means no observable registrations exist for onFieldChange to
        // receive.
        super(bindingComponent, root, 0, (MagicIndicator) b[1], (ViewPager2) b[2]);
        setRootTag(root);
        invalidateAll();
    }

    @Override public void invalidateAll() { synchronized (this) { mDirtyFlags = 1; } requestRebind(); }
    @Override public synchronized boolean hasPendingBindings() { return mDirtyFlags != 0; }
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { synchronized (this) { mDirtyFlags = 0; } }
}
