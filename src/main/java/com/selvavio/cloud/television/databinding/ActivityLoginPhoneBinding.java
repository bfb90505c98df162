/*
 * Declares this screen's logo image, progress bar, code text view and background view as final
 * non-null fields, plus a bindable LoginPhoneViewModel slot. The two EditTexts that the subclass
 * binds are not fields here; they stay private to the subclass.
 */
package com.selvavio.cloud.television.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selvavio.cloud.television.viewmodel.login.LoginPhoneViewModel;

public abstract class ActivityLoginPhoneBinding extends ViewDataBinding {
  @NonNull public final ImageView ivAppLogo;
  @NonNull public final ProgressBar pbLoadingCode;
  @NonNull public final TextView tvCode;
  @NonNull public final View videoLoginBackground;
  @Bindable protected LoginPhoneViewModel mViewModel;

  protected ActivityLoginPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivAppLogo, ProgressBar pbLoadingCode, TextView tvCode, View videoLoginBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAppLogo = ivAppLogo;
    this.pbLoadingCode = pbLoadingCode;
    this.tvCode = tvCode;
    this.videoLoginBackground = videoLoginBackground;
  }

  /**
   * Null is accepted and leaves both bound edits with null text.
   */
  public abstract void setViewModel(@Nullable LoginPhoneViewModel viewModel);
}
