/*
 * Holds the cover image and the title text of a horizontal novel item for callers to set directly;
 * the layout declares no bindable variable.
 */
package com.selvavio.cloud.television.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/** Abstract binding for R.layout.item_novel_horizontal. */
public abstract class ItemNovelHorizontalBinding extends ViewDataBinding {
  /**
   * Both views are id-mapped children of the root, not the root itself.
   */
  public final ImageView ivNovelCover;
  public final TextView tvNovelTitle;

  protected ItemNovelHorizontalBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivNovelCover, TextView tvNovelTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNovelCover = ivNovelCover;
    this.tvNovelTitle = tvNovelTitle;
  }
}
