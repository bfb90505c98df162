/*
 * Declares the update phone screen binding: two text views and two progress bars as final fields,
 * which the implementation fills from mapped slots 5 to 8. It also holds a bindable
 * UpdatePhoneViewModel slot, which the implementation's setViewModel writes.
 */
package com.selvavio.cloud.television.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selvavio.cloud.television.viewmodel.login.UpdatePhoneViewModel;

public abstract class ActivityUpdatePhoneBinding extends ViewDataBinding {
  @NonNull public final TextView codeTv;
  @NonNull public final ProgressBar loadingCodePb;
  @NonNull public final ProgressBar newCodeLoadingPd;
  @NonNull public final TextView newCodeTv;
  @Bindable protected UpdatePhoneViewModel mViewModel;

  /**
   * Argument order must match the casts of b[5] to b[8] in the implementation, so codeTv comes
   * from b[5] and newCodeTv from b[8].
   */
  protected ActivityUpdatePhoneBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView codeTv, ProgressBar loadingCodePb, ProgressBar newCodeLoadingPd, TextView newCodeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeTv = codeTv;
    this.loadingCodePb = loadingCodePb;
    this.newCodeLoadingPd = newCodeLoadingPd;
    this.newCodeTv = newCodeTv;
  }

  public abstract void setViewModel(@Nullable UpdatePhoneViewModel viewModel);

  @Nullable
  public UpdatePhoneViewModel getViewModel() {
    return mViewModel;
  }
}
