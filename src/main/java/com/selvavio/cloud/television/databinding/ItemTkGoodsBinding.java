/*
 * Holds typed references to the image, name and price views of a goods row in a separate layout,
 * which the subclass finds by id.
 */
package com.selvavio.cloud.television.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/** Abstract binding for R.layout.item_tk_goods. */
public abstract class ItemTkGoodsBinding extends ViewDataBinding {
  public final ImageView ivGoodsImage;
  public final TextView tvGoodsName;
  public final TextView tvGoodsPrice;

  /**
   * Passes the base-class arguments on and keeps the three views in final public fields.
   */
  protected ItemTkGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivGoodsImage, TextView tvGoodsName, TextView tvGoodsPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGoodsImage = ivGoodsImage;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
  }
}
