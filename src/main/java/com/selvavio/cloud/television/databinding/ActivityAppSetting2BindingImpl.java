/*
 * Binds a settings layout by mapping 23 view ids to fixed slots and filling a 24-slot array from
 * the inflated root with mapBindings. Slots 1 to 23 are cast and passed to the superclass
 * constructor in that order. The layout has no variables or observed fields. Its only state is a
 * dirty flag: the constructor sets it through invalidateAll, and executeBindings clears it without
 * writing to any view.
 */
package com.selvavio.cloud.television.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.selvavio.cloud.television.R;

public class ActivityAppSetting2BindingImpl extends ActivityAppSetting2Binding {
    /**
     * Id-to-slot table read by mapBindings. Each value is the array index that the private
     * constructor casts, so a number here must match the position of its argument there. For
     * example, R.id.notice_switch at 8 becomes the first Switch argument.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.fl_activity_close, 1);
        sViewsWithIds.put(R.id.iv_bind_mobile, 2);
        sViewsWithIds.put(R.id.iv_bind_qq, 3);
        sViewsWithIds.put(R.id.iv_bind_wechat, 4);
        sViewsWithIds.put(R.id.iv_user_header, 5);
        sViewsWithIds.put(R.id.iv_vip_logo, 6);
        sViewsWithIds.put(R.id.ll_user_info, 7);
        sViewsWithIds.put(R.id.notice_switch, 8);
        sViewsWithIds.put(R.id.sw_clipboard_switch, 9);
        sViewsWithIds.put(R.id.sw_recommend_switch, 10);
        sViewsWithIds.put(R.id.sw_young_mode, 11);
        sViewsWithIds.put(R.id.tv_app_agreement, 12);
        sViewsWithIds.put(R.id.tv_app_info, 13);
        sViewsWithIds.put(R.id.tv_login_out, 14);
        sViewsWithIds.put(R.id.tv_permission_app, 15);
        sViewsWithIds.put(R.id.tv_support_me, 16);
        sViewsWithIds.put(R.id.tv_user_account, 17);
        sViewsWithIds.put(R.id.tv_user_feedback, 18);
        sViewsWithIds.put(R.id.tv_user_info, 19);
        sViewsWithIds.put(R.id.tv_user_nickname, 20);
        sViewsWithIds.put(R.id.tv_user_vip, 21);
        sViewsWithIds.put(R.id.tv_vip_level, 22);
        sViewsWithIds.put(R.id.tv_vip_note, 23);
    }
    /**
     * Starts with every bit set. invalidateAll lowers it to 1 and executeBindings to 0, and
     * hasPendingBindings reports any non-zero value as pending work.
     */
    private long mDirtyFlags = -1;

    public ActivityAppSetting2BindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 24 is slot 0 for the root plus the 23 mapped ids, so every value in the table has a
        // slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, null, sViewsWithIds));
    }

    private ActivityAppSetting2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] b) {
        // A local field count of 0 means nothing is observed. Each cast must match the view type
        // used in the layout for that id, or construction throws ClassCastException.
        super(bindingComponent, root, 0, (FrameLayout) b[1], (ImageView) b[2], (ImageView) b[3], (ImageView) b[4], (ImageView) b[5], (ImageView) b[6], (LinearLayout) b[7], (Switch) b[8], (Switch) b[9], (Switch) b[10], (Switch) b[11], (TextView) b[12], (TextView) b[13], (TextView) b[14], (TextView) b[15], (TextView) b[16], (TextView) b[17], (TextView) b[18], (TextView) b[19], (TextView) b[20], (TextView) b[21], (TextView) b[22], (TextView) b[23]);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * The flag is set inside the lock and the rebind is requested outside it, so the scheduled
     * executeBindings finds pending work.
     */
    @Override public void invalidateAll() { synchronized (this) { mDirtyFlags = 1; } requestRebind(); }
    @Override public synchronized boolean hasPendingBindings() { return mDirtyFlags != 0; }
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    /**
     * Only clears the flag, because with no variables there is nothing to push into the views.
     */
    @Override protected void executeBindings() { synchronized (this) { mDirtyFlags = 0; } }
}
