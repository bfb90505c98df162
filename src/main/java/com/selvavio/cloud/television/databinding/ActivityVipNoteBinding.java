/*
 * Declares the typed holder for the VIP note layout: three @NonNull TextViews that a subclass
 * passes in through the protected constructor and that stay fixed afterwards.
 */
package com.selvavio.cloud.television.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityVipNoteBinding extends ViewDataBinding {
  @NonNull public final TextView tvPolicyVip;
  @NonNull public final TextView tvVipFeedback;
  @NonNull public final TextView tvVipNote;

  protected ActivityVipNoteBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvPolicyVip, TextView tvVipFeedback, TextView tvVipNote) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPolicyVip = tvPolicyVip;
    this.tvVipFeedback = tvVipFeedback;
    this.tvVipNote = tvVipNote;
  }
}
