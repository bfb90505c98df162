/*
 * Declares a screen's progress bar and code text view as final non-null fields, plus a bindable
 * LoginOffViewModel that the subclass sets and rebinds from.
 */
package com.selvavio.cloud.television.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selvavio.cloud.television.viewmodel.login.LoginOffViewModel;

public abstract class ActivityLoginOffBinding extends ViewDataBinding {
  @NonNull public final ProgressBar pbLoadingCode;
  @NonNull public final TextView tvCode;
  @Bindable protected LoginOffViewModel mViewModel;

  protected ActivityLoginOffBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar pbLoadingCode, TextView tvCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pbLoadingCode = pbLoadingCode;
    this.tvCode = tvCode;
  }

  /**
   * Null is allowed; the subclass then binds null text into both of its edits.
   */
  public abstract void setViewModel(@Nullable LoginOffViewModel viewModel);
}
