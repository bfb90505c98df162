/*
 * Builds the mine screen's binding by mapping twenty-eight views and tracking a single dirty flag.
 * mapBindings fills a 28-slot array from sViewsWithIds, and the private constructor hands those
 * slots to the superclass. It then registers the binding on the root and calls invalidateAll,
 * which schedules one rebind; executeBindings binds nothing and only clears the flag.
 */
package com.selvavio.cloud.television.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selvavio.cloud.television.R;

public class FragmentMineBindingImpl extends FragmentMineBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Ids are listed alphabetically and numbered 1 to 27 without gaps; slot 0 stays free for
        // the root.
        sViewsWithIds.put(R.id.cv_tk_platform, 1);
        sViewsWithIds.put(R.id.iv_app_setting, 2);
        sViewsWithIds.put(R.id.iv_refresh_account, 3);
        sViewsWithIds.put(R.id.iv_user_header, 4);
        sViewsWithIds.put(R.id.iv_vip_logo, 5);
        sViewsWithIds.put(R.id.ll_invite_code, 6);
        sViewsWithIds.put(R.id.ll_invite_wechat, 7);
        sViewsWithIds.put(R.id.ll_media_collect, 8);
        sViewsWithIds.put(R.id.ll_media_history, 9);
        sViewsWithIds.put(R.id.ll_user_card, 10);
        sViewsWithIds.put(R.id.rv_tk_platform, 11);
        sViewsWithIds.put(R.id.tv_app_setting, 12);
        sViewsWithIds.put(R.id.tv_category_rank, 13);
        sViewsWithIds.put(R.id.tv_copy_code, 14);
        sViewsWithIds.put(R.id.tv_csj_dp, 15);
        sViewsWithIds.put(R.id.tv_csj_novel, 16);
        sViewsWithIds.put(R.id.tv_customer_vip, 17);
        sViewsWithIds.put(R.id.tv_policy_privacy, 18);
        sViewsWithIds.put(R.id.tv_policy_user, 19);
        sViewsWithIds.put(R.id.tv_tk_title, 20);
        sViewsWithIds.put(R.id.tv_user_feedback, 21);
        sViewsWithIds.put(R.id.tv_user_mobile, 22);
        sViewsWithIds.put(R.id.tv_user_nickname, 23);
        sViewsWithIds.put(R.id.tv_user_vip, 24);
        sViewsWithIds.put(R.id.tv_vip_level, 25);
        sViewsWithIds.put(R.id.user_collect_rv, 26);
        sViewsWithIds.put(R.id.user_footprint_rv, 27);
    }
    /**
     * Begins at -1, with every bit set, so a fresh binding already reports pending work before
     * invalidateAll narrows the flag to 1.
     */
    private long mDirtyFlags = -1;

    public FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Twenty-eight slots: the root plus twenty-seven ids, with no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, null, sViewsWithIds));
    }

    private FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] b) {
        // Slot 0, the root, is passed as the eleventh argument for rlMineRefresh, while the
        // surrounding arguments read slots 1 to 10 and 11 to 27 in order. A new id therefore has
        // to be placed correctly in both the table and this call.
        super(bindingComponent, root, 0, (CardView) b[1], (ImageView) b[2], (ImageView) b[3], (ImageView) b[4], (ImageView) b[5], (LinearLayout) b[6], (LinearLayout) b[7], (LinearLayout) b[8], (LinearLayout) b[9], (LinearLayout) b[10], (SwipeRefreshLayout) b[0], (RecyclerView) b[11], (TextView) b[12], (TextView) b[13], (TextView) b[14], (TextView) b[15], (TextView) b[16], (TextView) b[17], (TextView) b[18], (TextView) b[19], (TextView) b[20], (TextView) b[21], (TextView) b[22], (TextView) b[23], (TextView) b[24], (TextView) b[25], (RecyclerView) b[26], (RecyclerView) b[27]);
        setRootTag(root);
        // Queues the first rebind; without it, mDirtyFlags would stay at -1 until something else
        // invalidated the binding.
        invalidateAll();
    }

    @Override public void invalidateAll() { synchronized (this) { mDirtyFlags = 1; } requestRebind(); }
    @Override public synchronized boolean hasPendingBindings() { return mDirtyFlags != 0; }
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { synchronized (this) { mDirtyFlags = 0; } }
}
