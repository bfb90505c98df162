/*
 * Exposes the login screen's views as final non-null fields and keeps a bindable LoginViewModel
 * slot that subclasses fill through setViewModel. The subclass casts each view out of the inflated
 * root and hands it to the protected constructor. The view model is kept apart from the views
 * because it can be replaced after construction.
 */
package com.selvavio.cloud.television.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selvavio.cloud.television.view.SmoothCheckBox;
import com.selvavio.cloud.television.viewmodel.login.LoginViewModel;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull public final SmoothCheckBox cbAgreePrivacy;
  @NonNull public final FrameLayout flLoginPhone;
  @NonNull public final FrameLayout flLoginQq;
  @NonNull public final FrameLayout flLoginWechat;
  @NonNull public final ImageView ivAppLogo;
  @NonNull public final LinearLayout llAgreePrivacy;
  @NonNull public final LinearLayout llClosePage;
  @NonNull public final TextView tvAgreePrivacy;
  @NonNull public final TextView tvAppTitle;
  @NonNull public final TextView tvLoginPassword;
  @NonNull public final View videoLoginBackground;
  @Bindable protected LoginViewModel mViewModel;

  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, SmoothCheckBox cbAgreePrivacy, FrameLayout flLoginPhone, FrameLayout flLoginQq, FrameLayout flLoginWechat, ImageView ivAppLogo, LinearLayout llAgreePrivacy, LinearLayout llClosePage, TextView tvAgreePrivacy, TextView tvAppTitle, TextView tvLoginPassword, View videoLoginBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAgreePrivacy = cbAgreePrivacy;
    this.flLoginPhone = flLoginPhone;
    this.flLoginQq = flLoginQq;
    this.flLoginWechat = flLoginWechat;
    this.ivAppLogo = ivAppLogo;
    this.llAgreePrivacy = llAgreePrivacy;
    this.llClosePage = llClosePage;
    this.tvAgreePrivacy = tvAgreePrivacy;
    this.tvAppTitle = tvAppTitle;
    this.tvLoginPassword = tvLoginPassword;
    this.videoLoginBackground = videoLoginBackground;
  }

  /**
   * Null is accepted and clears the model; the subclass decides whether a rebind follows.
   */
  public abstract void setViewModel(@Nullable LoginViewModel viewModel);
}
