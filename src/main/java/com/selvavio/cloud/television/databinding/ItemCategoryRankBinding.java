/*
 * Holds the four views of a ranking item, namely the number, poster, title and heat views, set
 * once by the constructor in that order.
 */
package com.selvavio.cloud.television.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/** Abstract binding for R.layout.item_category_rank. */
public abstract class ItemCategoryRankBinding extends ViewDataBinding {
  public final TextView tvRankNumber;
  public final ImageView ivRankPoster;
  public final TextView tvRankTitle;
  public final TextView tvRankHeat;

  /**
   * The subclass casts slots 1 to 4 into these parameters in order, so any reordering here must be
   * matched there.
   */
  protected ItemCategoryRankBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvRankNumber, ImageView ivRankPoster, TextView tvRankTitle, TextView tvRankHeat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvRankNumber = tvRankNumber;
    this.ivRankPoster = ivRankPoster;
    this.tvRankTitle = tvRankTitle;
    this.tvRankHeat = tvRankHeat;
  }
}
