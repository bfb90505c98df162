/*
 * Holds the cover image, title text and description text of a single-drama item so callers can set
 * them directly; no bindable variable is declared.
 */
package com.selvavio.cloud.television.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/** Abstract binding for R.layout.item_single_drama. */
public abstract class ItemSingleDramaBinding extends ViewDataBinding {
  /**
   * The three views come from id-mapped slots 1 to 3, not from the root.
   */
  public final ImageView ivDramaCover;
  public final TextView tvDramaTitle;
  public final TextView tvDramaDesc;

  protected ItemSingleDramaBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivDramaCover, TextView tvDramaTitle, TextView tvDramaDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDramaCover = ivDramaCover;
    this.tvDramaTitle = tvDramaTitle;
    this.tvDramaDesc = tvDramaDesc;
  }
}
