/*
 * Maps nine view ids to slots 1 to 9 and lets mapBindings fill a ten-slot array from the root. The
 * constructor casts those slots in order into ActivityBindInviteBinding. Nothing is observed or
 * bound, so the dirty flag only moves between set on construction and cleared by executeBindings.
 */
package com.selvavio.cloud.television.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.selvavio.cloud.television.R;

public class ActivityBindInviteBindingImpl extends ActivityBindInviteBinding {
    /**
     * Each value is the array index the constructor reads. Changing one number without changing
     * the matching cast hands the wrong view to a field, for example swapping 7 and 8 would swap
     * the hint and nickname text views.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.et_invite_code, 1);
        sViewsWithIds.put(R.id.fl_bind_user, 2);
        sViewsWithIds.put(R.id.iv_user_avatar, 3);
        sViewsWithIds.put(R.id.ll_select_user, 4);
        sViewsWithIds.put(R.id.rv_invite_user, 5);
        sViewsWithIds.put(R.id.tv_bind_user, 6);
        sViewsWithIds.put(R.id.tv_invite_hint, 7);
        sViewsWithIds.put(R.id.tv_user_nickname, 8);
        sViewsWithIds.put(R.id.video_login_background, 9);
    }
    private long mDirtyFlags = -1;

    public ActivityBindInviteBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 10 is slot 0 for the root plus the nine mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private ActivityBindInviteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] b) {
        // A cast fails with ClassCastException if the layout uses a different view type for that
        // id. b[9] is cast only to View, so any view type fits there.
        super(bindingComponent, root, 0, (EditText) b[1], (FrameLayout) b[2], (ImageView) b[3], (LinearLayout) b[4], (RecyclerView) b[5], (TextView) b[6], (TextView) b[7], (TextView) b[8], (View) b[9]);
        setRootTag(root);
        invalidateAll();
    }

    @Override public void invalidateAll() { synchronized (this) { mDirtyFlags = 1; } requestRebind(); }
    @Override public synchronized boolean hasPendingBindings() { return mDirtyFlags != 0; }
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { synchronized (this) { mDirtyFlags = 0; } }
}
