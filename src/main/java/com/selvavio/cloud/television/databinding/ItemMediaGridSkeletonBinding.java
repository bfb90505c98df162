/*
 * Binding base for a skeleton placeholder layout with no exposed views or variables; it only
 * forwards the root to ViewDataBinding.
 */
package com.selvavio.cloud.television.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/** Abstract binding for R.layout.item_media_grid_skeleton. */
public abstract class ItemMediaGridSkeletonBinding extends ViewDataBinding {

  protected ItemMediaGridSkeletonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
