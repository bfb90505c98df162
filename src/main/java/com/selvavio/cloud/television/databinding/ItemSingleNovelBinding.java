/*
 * Holds typed references to the cover image, title text and description text of a novel item row,
 * which a subclass supplies once the views are found.
 */
package com.selvavio.cloud.television.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/** Abstract binding for R.layout.item_single_novel. */
public abstract class ItemSingleNovelBinding extends ViewDataBinding {
  public final ImageView ivNovelCover;
  public final TextView tvNovelTitle;
  public final TextView tvNovelDesc;

  /**
   * Forwards the component, root and field count to ViewDataBinding and keeps each view in a final
   * field.
   */
  protected ItemSingleNovelBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivNovelCover, TextView tvNovelTitle, TextView tvNovelDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNovelCover = ivNovelCover;
    this.tvNovelTitle = tvNovelTitle;
    this.tvNovelDesc = tvNovelDesc;
  }
}
