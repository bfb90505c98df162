/*
 * Binding for item_banner_media with no view fields or variables; it only forwards the root and
 * field count to ViewDataBinding.
 */
package com.selvavio.cloud.television.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/** Abstract binding for R.layout.item_banner_media. */
public abstract class ItemBannerMediaBinding extends ViewDataBinding {

  protected ItemBannerMediaBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
