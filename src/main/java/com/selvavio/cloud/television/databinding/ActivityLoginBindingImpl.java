/*
 * Wires the login layout to its binding. The static id table drives mapBindings, and the private
 * constructor casts the eleven mapped views into the base fields. setVariable routes the viewModel
 * id to setViewModel. No binding expression reads the model, so executeBindings only clears the
 * dirty mark.
 */
package com.selvavio.cloud.television.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.selvavio.cloud.television.BR;
import com.selvavio.cloud.television.R;
import com.selvavio.cloud.television.view.SmoothCheckBox;
import com.selvavio.cloud.television.viewmodel.login.LoginViewModel;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cb_agree_privacy, 1);
        sViewsWithIds.put(R.id.fl_login_phone, 2);
        sViewsWithIds.put(R.id.fl_login_qq, 3);
        sViewsWithIds.put(R.id.fl_login_wechat, 4);
        sViewsWithIds.put(R.id.iv_app_logo, 5);
        sViewsWithIds.put(R.id.ll_agree_privacy, 6);
        sViewsWithIds.put(R.id.ll_close_page, 7);
        sViewsWithIds.put(R.id.tv_agree_privacy, 8);
        sViewsWithIds.put(R.id.tv_app_title, 9);
        sViewsWithIds.put(R.id.tv_login_password, 10);
        sViewsWithIds.put(R.id.video_login_background, 11);
    }
    /**
     * All bits are set until the constructor's invalidateAll lowers it to 1. It is zero after
     * executeBindings, which is the only state in which hasPendingBindings answers false.
     */
    private long mDirtyFlags = -1;

    public ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] b) {
        super(bindingComponent, root, 0, (SmoothCheckBox) b[1], (FrameLayout) b[2], (FrameLayout) b[3], (FrameLayout) b[4], (ImageView) b[5], (LinearLayout) b[6], (LinearLayout) b[7], (TextView) b[8], (TextView) b[9], (TextView) b[10], (View) b[11]);
        setRootTag(root);
        invalidateAll();
    }

    @Override public void invalidateAll() { synchronized (this) { mDirtyFlags = 1; } requestRebind(); }
    @Override public synchronized boolean hasPendingBindings() { return mDirtyFlags != 0; }
    /**
     * Returns true only for BR.viewModel, and refuses any other id so the caller knows the
     * variable does not belong to this binding. A value of another type under that id fails the
     * cast.
     */
    @Override public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel != variableId) return false;
        setViewModel((LoginViewModel) variable);
        return true;
    }

    /**
     * Only stores the reference and leaves mDirtyFlags and rebinding alone, since executeBindings
     * here never reads the model.
     */
    @Override public void setViewModel(LoginViewModel viewModel) {
        this.mViewModel = viewModel;
    }

    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { synchronized (this) { mDirtyFlags = 0; } }
}
