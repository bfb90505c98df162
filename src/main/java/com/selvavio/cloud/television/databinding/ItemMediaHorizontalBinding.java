/*
 * Holds the poster image and the title text of a horizontal media item so callers can set them
 * directly; the layout declares no bindable variable.
 */
package com.selvavio.cloud.television.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/** Abstract binding for R.layout.item_media_horizontal. */
public abstract class ItemMediaHorizontalBinding extends ViewDataBinding {
  /**
   * Both views come from id-mapped slots of the inflated layout, not from the root.
   */
  public final ImageView ivMediaPoster;
  public final TextView tvMediaTitle;

  protected ItemMediaHorizontalBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivMediaPoster, TextView tvMediaTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMediaPoster = ivMediaPoster;
    this.tvMediaTitle = tvMediaTitle;
  }
}
