/*
 * Declares the register screen binding: the logo and background views as final fields, and a
 * bindable RegisterViewModel slot. The implementation provides the setter for that slot, and the
 * view model it holds drives the screen's two text inputs.
 */
package com.selvavio.cloud.television.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selvavio.cloud.television.viewmodel.login.RegisterViewModel;

public abstract class ActivityRegisterBinding extends ViewDataBinding {
  @NonNull public final ImageView ivAppLogo;
  @NonNull public final View videoLoginBackground;
  /**
   * Stays null until setViewModel runs.
   */
  @Bindable protected RegisterViewModel mViewModel;

  protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivAppLogo, View videoLoginBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAppLogo = ivAppLogo;
    this.videoLoginBackground = videoLoginBackground;
  }

  public abstract void setViewModel(@Nullable RegisterViewModel viewModel);
}
