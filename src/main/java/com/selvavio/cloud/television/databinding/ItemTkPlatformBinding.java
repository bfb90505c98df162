/*
 * Exposes the one text view of a platform item row, which the subclass takes from the layout's
 * root.
 */
package com.selvavio.cloud.television.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/** Abstract binding for R.layout.item_tk_platform. */
public abstract class ItemTkPlatformBinding extends ViewDataBinding {
  public final TextView tvPlatformName;

  protected ItemTkPlatformBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvPlatformName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPlatformName = tvPlatformName;
  }
}
