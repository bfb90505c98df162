/*
 * Binding base for the single-drama skeleton placeholder layout, with no exposed views or
 * variables; it only forwards the root.
 */
package com.selvavio.cloud.television.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/** Abstract binding for R.layout.item_single_drama_skeleton. */
public abstract class ItemSingleDramaSkeletonBinding extends ViewDataBinding {

  protected ItemSingleDramaSkeletonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
