/*
 * Builds the privacy statement binding: mapBindings locates the five views by id, and the private
 * constructor passes them to the base class. A single dirty flag tracks whether a rebind is
 * pending, even though executeBindings has nothing to bind beyond clearing that flag.
 */
package com.selvavio.cloud.television.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.selvavio.cloud.television.R;

public class ActivityPrivacyStatementBindingImpl extends ActivityPrivacyStatementBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_operate_btn, 1);
        sViewsWithIds.put(R.id.tv_amj_statement, 2);
        sViewsWithIds.put(R.id.tv_app_name, 3);
        sViewsWithIds.put(R.id.tv_confirm_agree, 4);
        sViewsWithIds.put(R.id.tv_dis_agree, 5);
    }
    /**
     * Starts at -1, so hasPendingBindings reports true even before the constructor's
     * invalidateAll; invalidateAll sets it to 1 and executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1;

    public ActivityPrivacyStatementBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ActivityPrivacyStatementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] b) {
        super(bindingComponent, root, 0, (LinearLayout) b[1], (TextView) b[2], (TextView) b[3], (TextView) b[4], (TextView) b[5]);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * The flag is set under the object lock, and then requestRebind schedules executeBindings for
     * a later pass.
     */
    @Override public void invalidateAll() { synchronized (this) { mDirtyFlags = 1; } requestRebind(); }
    @Override public synchronized boolean hasPendingBindings() { return mDirtyFlags != 0; }
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { synchronized (this) { mDirtyFlags = 0; } }
}
