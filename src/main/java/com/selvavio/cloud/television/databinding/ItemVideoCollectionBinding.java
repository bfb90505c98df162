/*
 * Declares a video collection row binding that exposes its rating bar and ranking text view and
 * holds two bindable variables, an adapter and a video bean. The poster and title views are kept
 * inside the subclass rather than exposed here.
 */
package com.selvavio.cloud.television.databinding;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selvavio.cloud.television.adapter.media.VideoCollectionAdapter;
import com.selvavio.cloud.television.bean.media.AppVideosRespVO;

/** Abstract binding for R.layout.item_video_collection. */
public abstract class ItemVideoCollectionBinding extends ViewDataBinding {
  /**
   * executeBindings does not write to this view, so its rating comes only from whoever holds the
   * binding.
   */
  public final RatingBar rbMediaRank;

  public final TextView tvRecommendRanking;

  /**
   * Supplies the click target; when it is null, the row carries no click listener after the next
   * pass.
   */
  @Bindable
  protected VideoCollectionAdapter mAdapter;

  /**
   * Supplies the title and poster URL; when it is null, both are passed to the views as null.
   */
  @Bindable
  protected AppVideosRespVO mBean;

  /**
   * The rating bar comes before the ranking text in this constructor's arguments, an order the
   * subclass must match.
   */
  protected ItemVideoCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RatingBar rbMediaRank, TextView tvRecommendRanking) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbMediaRank = rbMediaRank;
    this.tvRecommendRanking = tvRecommendRanking;
  }

  /** The row's tap calls adapter.videoDetail(bean). */
  public abstract void setAdapter(@Nullable VideoCollectionAdapter adapter);

  /** Setting the bean rebinds the poster and the title. */
  public abstract void setBean(@Nullable AppVideosRespVO bean);
}
