/*
 * Binding base for a layout with no exposed views and no variables; it only forwards the root and
 * the local field count to ViewDataBinding.
 */
package com.selvavio.cloud.television.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/** Abstract binding for R.layout.item_main_category_list. */
public abstract class ItemMainCategoryListBinding extends ViewDataBinding {

  protected ItemMainCategoryListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
