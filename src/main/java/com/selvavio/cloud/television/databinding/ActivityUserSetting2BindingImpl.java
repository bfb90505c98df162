/*
 * Builds the user settings binding by having mapBindings find twenty-one views by id, then passing
 * slots 1 to 21 to the base class in order. A single dirty flag tracks whether a rebind is
 * pending, but executeBindings only clears it, because no variables or expressions are bound.
 */
package com.selvavio.cloud.television.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.selvavio.cloud.television.R;

public class ActivityUserSetting2BindingImpl extends ActivityUserSetting2Binding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each id's slot number is the position of the matching argument in the base constructor,
        // counting cdUserCard as 1, so this table and the cast list must change together.
        sViewsWithIds.put(R.id.cd_user_card, 1);
        sViewsWithIds.put(R.id.fl_activity_close, 2);
        sViewsWithIds.put(R.id.iv_user_header, 3);
        sViewsWithIds.put(R.id.ll_update_app, 4);
        sViewsWithIds.put(R.id.tv_account_logoff, 5);
        sViewsWithIds.put(R.id.tv_app_info, 6);
        sViewsWithIds.put(R.id.tv_app_share, 7);
        sViewsWithIds.put(R.id.tv_bind_phone, 8);
        sViewsWithIds.put(R.id.tv_bind_qq, 9);
        sViewsWithIds.put(R.id.tv_bind_wechat, 10);
        sViewsWithIds.put(R.id.tv_change_password, 11);
        sViewsWithIds.put(R.id.tv_copy_code, 12);
        sViewsWithIds.put(R.id.tv_expire_time, 13);
        sViewsWithIds.put(R.id.tv_invite_code, 14);
        sViewsWithIds.put(R.id.tv_login_out, 15);
        sViewsWithIds.put(R.id.tv_reward_vip, 16);
        sViewsWithIds.put(R.id.tv_support_me, 17);
        sViewsWithIds.put(R.id.tv_update_app, 18);
        sViewsWithIds.put(R.id.tv_update_phone, 19);
        sViewsWithIds.put(R.id.tv_user_nickname, 20);
        sViewsWithIds.put(R.id.tv_vip_level, 21);
    }
    /**
     * -1 is nonzero, so hasPendingBindings is true from the start; invalidateAll sets the flag to
     * 1 and executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1;

    public ActivityUserSetting2BindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 22 is the largest slot, 21, plus one, because slots are used as array indexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
    }

    private ActivityUserSetting2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] b) {
        super(bindingComponent, root, 0, (CardView) b[1], (FrameLayout) b[2], (ImageView) b[3], (LinearLayout) b[4], (TextView) b[5], (TextView) b[6], (TextView) b[7], (TextView) b[8], (TextView) b[9], (TextView) b[10], (TextView) b[11], (TextView) b[12], (TextView) b[13], (TextView) b[14], (TextView) b[15], (TextView) b[16], (TextView) b[17], (TextView) b[18], (TextView) b[19], (TextView) b[20], (TextView) b[21]);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * The flag is written under the lock, so hasPendingBindings, which is also synchronized, sees
     * a consistent value before requestRebind schedules the pass.
     */
    @Override public void invalidateAll() { synchronized (this) { mDirtyFlags = 1; } requestRebind(); }
    @Override public synchronized boolean hasPendingBindings() { return mDirtyFlags != 0; }
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { synchronized (this) { mDirtyFlags = 0; } }
}
