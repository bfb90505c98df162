/*
 * Exposes the single text view of a selection item row, which the subclass takes from the layout's
 * root.
 */
package com.selvavio.cloud.television.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/** Abstract binding for R.layout.item_single_selection. */
public abstract class ItemSingleSelectionBinding extends ViewDataBinding {
  public final TextView tvSelectionName;

  protected ItemSingleSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvSelectionName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSelectionName = tvSelectionName;
  }
}
