/*
 * Abstract binding with no view fields or variables. The constructor only forwards its arguments
 * to ViewDataBinding.
 */
package com.selvavio.cloud.television.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/** Abstract binding for R.layout.activity_category_rank. */
public abstract class ActivityCategoryRankBinding extends ViewDataBinding {

  protected ActivityCategoryRankBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
