/*
 * Holds the screen's close frame and three policy text views as final non-null fields. The
 * protected constructor sets each one once, in the order the subclass passes them. No variables
 * are declared.
 */
package com.selvavio.cloud.television.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPolicyListBinding extends ViewDataBinding {
  @NonNull public final FrameLayout flActivityClose;
  @NonNull public final TextView tvPolicyPrivacy;
  @NonNull public final TextView tvPolicyUser;
  @NonNull public final TextView tvPolicyVip;

  protected ActivityPolicyListBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flActivityClose, TextView tvPolicyPrivacy, TextView tvPolicyUser, TextView tvPolicyVip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flActivityClose = flActivityClose;
    this.tvPolicyPrivacy = tvPolicyPrivacy;
    this.tvPolicyUser = tvPolicyUser;
    this.tvPolicyVip = tvPolicyVip;
  }
}
