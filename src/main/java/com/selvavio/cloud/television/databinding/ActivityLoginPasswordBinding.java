/*
 * Declares this screen's views as final non-null fields: a logo image, two text inputs and a
 * background view. It also declares a bindable LoginPassWordViewModel slot. phoneEt and passwordEt
 * are the same EditTexts that the subclass keeps two-way bound to the model.
 */
package com.selvavio.cloud.television.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selvavio.cloud.television.viewmodel.login.LoginPassWordViewModel;

public abstract class ActivityLoginPasswordBinding extends ViewDataBinding {
  @NonNull public final ImageView ivAppLogo;
  @NonNull public final EditText passwordEt;
  @NonNull public final EditText phoneEt;
  @NonNull public final View videoLoginBackground;
  @Bindable protected LoginPassWordViewModel mViewModel;

  protected ActivityLoginPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivAppLogo, EditText passwordEt, EditText phoneEt, View videoLoginBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAppLogo = ivAppLogo;
    this.passwordEt = passwordEt;
    this.phoneEt = phoneEt;
    this.videoLoginBackground = videoLoginBackground;
  }

  /**
   * Null is accepted; the subclass then unregisters both fields and binds null text.
   */
  public abstract void setViewModel(@Nullable LoginPassWordViewModel viewModel);
}
