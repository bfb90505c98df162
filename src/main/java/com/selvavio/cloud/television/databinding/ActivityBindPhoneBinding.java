/*
 * Abstract binding that exposes a progress bar and a text view, and holds a BindPhoneViewModel.
 * The subclass sets the model through setViewModel and reads it when it binds. Callers may pass
 * the model through setViewModel or through the generic setVariable of the subclass.
 */
package com.selvavio.cloud.television.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selvavio.cloud.television.viewmodel.login.BindPhoneViewModel;

public abstract class ActivityBindPhoneBinding extends ViewDataBinding {
  @NonNull public final ProgressBar pbLoadingCode;
  @NonNull public final TextView tvCode;
  /**
   * Null until setViewModel runs. getViewModel returns it as stored.
   */
  @Bindable protected BindPhoneViewModel mViewModel;

  protected ActivityBindPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar pbLoadingCode, TextView tvCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pbLoadingCode = pbLoadingCode;
    this.tvCode = tvCode;
  }

  public abstract void setViewModel(@Nullable BindPhoneViewModel viewModel);

  @Nullable
  public BindPhoneViewModel getViewModel() {
    return mViewModel;
  }
}
