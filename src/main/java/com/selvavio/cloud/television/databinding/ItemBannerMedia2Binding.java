/*
 * Binding for item_banner_media2 that exposes no views and holds no variables; it only passes the
 * root and field count to ViewDataBinding.
 */
package com.selvavio.cloud.television.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/** Abstract binding for R.layout.item_banner_media2. */
public abstract class ItemBannerMedia2Binding extends ViewDataBinding {

  protected ItemBannerMedia2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
