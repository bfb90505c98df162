/*
 * Keeps the cover image and title text of a horizontal drama item in final fields, set once by the
 * constructor.
 */
package com.selvavio.cloud.television.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/** Abstract binding for R.layout.item_drama_horizontal. */
public abstract class ItemDramaHorizontalBinding extends ViewDataBinding {
  public final ImageView ivDramaCover;
  public final TextView tvDramaTitle;

  /**
   * The subclass passes slot 1 as the cover and slot 2 as the title, matching this order.
   */
  protected ItemDramaHorizontalBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivDramaCover, TextView tvDramaTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDramaCover = ivDramaCover;
    this.tvDramaTitle = tvDramaTitle;
  }
}
