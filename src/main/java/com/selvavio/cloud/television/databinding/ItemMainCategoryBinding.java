/*
 * Holds the category-name TextView of a category item so callers can set its text directly; no
 * bindable variable is declared for this layout.
 */
package com.selvavio.cloud.television.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/** Abstract binding for R.layout.item_main_category. */
public abstract class ItemMainCategoryBinding extends ViewDataBinding {
  /**
   * Filled from slot 0 of the mapped views, which is the layout's root itself.
   */
  public final TextView tvCategoryName;

  protected ItemMainCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvCategoryName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCategoryName = tvCategoryName;
  }
}
