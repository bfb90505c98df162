/*
 * Holds typed references to the privacy statement layout's five views as final fields, which the
 * implementation fills once through the protected constructor. No variables are declared, so the
 * views are reached directly through these fields.
 */
package com.selvavio.cloud.television.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPrivacyStatementBinding extends ViewDataBinding {
  @NonNull public final LinearLayout llOperateBtn;
  @NonNull public final TextView tvAmjStatement;
  @NonNull public final TextView tvAppName;
  @NonNull public final TextView tvConfirmAgree;
  @NonNull public final TextView tvDisAgree;

  /**
   * Argument order must match the casts of b[1] to b[5] in the implementation.
   */
  protected ActivityPrivacyStatementBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llOperateBtn, TextView tvAmjStatement, TextView tvAppName, TextView tvConfirmAgree, TextView tvDisAgree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llOperateBtn = llOperateBtn;
    this.tvAmjStatement = tvAmjStatement;
    this.tvAppName = tvAppName;
    this.tvConfirmAgree = tvConfirmAgree;
    this.tvDisAgree = tvDisAgree;
  }
}
