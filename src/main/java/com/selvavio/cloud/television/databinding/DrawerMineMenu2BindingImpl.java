/*
 * Binds the drawer menu layout by giving each of nineteen view ids a slot in the array mapBindings
 * builds, then passing those views, cast to ImageView, LinearLayout or TextView, to the parent
 * constructor. It marks itself dirty on construction and clears the flag in executeBindings, with
 * no variables or observable fields.
 */
package com.selvavio.cloud.television.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.selvavio.cloud.television.R;

public class DrawerMineMenu2BindingImpl extends DrawerMineMenu2Binding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        int[] ids = {R.id.iv_app_setting, R.id.iv_user_header, R.id.ll_user_card, R.id.tv_app_audit, R.id.tv_app_setting,
                R.id.tv_category_rank, R.id.tv_close_ad, R.id.tv_csj_dp, R.id.tv_csj_novel, R.id.tv_csj_tools,
                R.id.tv_customer_vip, R.id.tv_media_collect, R.id.tv_media_history, R.id.tv_media_search,
                R.id.tv_user_feedback, R.id.tv_user_mobile, R.id.tv_user_name, R.id.tv_user_vip, R.id.tv_user_vip2};
        // Slots follow array order from 1, so R.id.iv_app_setting gets slot 1 and
        // R.id.tv_user_vip2 slot 19; reordering the array shifts every slot, and the constructor's
        // casts would then fail.
        for (int i = 0; i < ids.length; i++) sViewsWithIds.put(ids[i], i + 1);
    }
    private long mDirtyFlags = -1;

    public DrawerMineMenu2BindingImpl(DataBindingComponent bindingComponent, View root) {
        // Twenty slots: nineteen from the id table plus slot 0, which no id takes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }

    // The layout leaves out the views no code reads (llMineRefresh, llSearchRoot, rlBannerContainer, tvInviteCode).
    private DrawerMineMenu2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] b) {
        // Each cast must match the view in that slot: b[3] is the third id, R.id.ll_user_card,
        // hence LinearLayout.
        super(bindingComponent, root, 0, (ImageView) b[1], (ImageView) b[2], null, null, (LinearLayout) b[3], null,
                (TextView) b[4], (TextView) b[5], (TextView) b[6], (TextView) b[7], (TextView) b[8], (TextView) b[9],
                (TextView) b[10], (TextView) b[11], null, (TextView) b[12], (TextView) b[13], (TextView) b[14],
                (TextView) b[15], (TextView) b[16], (TextView) b[17], (TextView) b[18], (TextView) b[19]);
        setRootTag(root);
        invalidateAll();
    }

    @Override public void invalidateAll() { synchronized (this) { mDirtyFlags = 1; } requestRebind(); }
    @Override public synchronized boolean hasPendingBindings() { return mDirtyFlags != 0; }
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { synchronized (this) { mDirtyFlags = 0; } }
}
