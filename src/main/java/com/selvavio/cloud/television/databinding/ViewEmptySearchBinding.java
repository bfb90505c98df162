/*
 * Stores typed references to a layout's root FrameLayout, one LinearLayout and two TextViews so
 * callers can reach them without lookups. ViewEmptySearchBindingImpl finds these views and passes
 * them to the protected constructor.
 */
package com.selvavio.cloud.television.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/** Abstract binding for R.layout.view_empty_search. */
public abstract class ViewEmptySearchBinding extends ViewDataBinding {
  public final FrameLayout flEmptyRoot;
  public final LinearLayout buttonLl;
  public final TextView tvInputCommit;
  public final TextView tvVipRecharge;

  protected ViewEmptySearchBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flEmptyRoot, LinearLayout buttonLl, TextView tvInputCommit, TextView tvVipRecharge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flEmptyRoot = flEmptyRoot;
    this.buttonLl = buttonLl;
    this.tvInputCommit = tvInputCommit;
    this.tvVipRecharge = tvVipRecharge;
  }
}
