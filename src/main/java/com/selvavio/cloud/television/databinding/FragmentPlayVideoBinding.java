/*
 * Holds typed references to twenty-seven views of the play-video layout as public final fields,
 * each set once by the protected constructor. The first twelve are two ImageViews and ten
 * TextViews. The remaining fifteen repeat the manifest-video binding's fields in name, type and
 * order.
 */
package com.selvavio.cloud.television.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.ViewDataBinding;

/** Abstract binding for R.layout.fragment_play_video. */
public abstract class FragmentPlayVideoBinding extends ViewDataBinding {
  /**
   * These first twelve fields have no counterpart in the manifest-video binding.
   */
  public final ImageView ivMediaPoster;
  public final ImageView ivSearchNow;
  public final TextView tvMovieName;
  public final TextView tvMovieNameSub;
  public final TextView tvMovieDirector;
  public final TextView tvMovieActors;
  public final TextView tvCategoryName;
  public final TextView tvMovieRegion;
  public final TextView tvMovieLanguage;
  public final TextView tvMovieNumber;
  public final TextView tvMovieAlias;
  public final TextView tvRefreshVideo;
  /**
   * The fifteen fields from here down match FragmentManifestVideoBinding exactly. However, both
   * classes extend ViewDataBinding directly with no shared type, so code that configures these
   * views has to be written against each binding separately.
   */
  public final LinearLayout llVideoOperate;
  public final LinearLayout llFeedbackComment;
  public final TextView tvSupportMe;
  public final TextView tvVideoSearch;
  public final TextView tvShareWechat;
  public final TextView tvVipRecharge;
  public final CardView cvTkPlatform;
  public final TextView tvTkTitle;
  public final RecyclerView rvTkPlatform;
  public final CardView cdDramaRecommend;
  public final RecyclerView rvDramaRecommend;
  public final CardView cdNovelRecommend;
  public final RecyclerView rvNovelRecommend;
  public final CardView cdVideoRecommend;
  public final RecyclerView rvVideoRecommend;

  /**
   * Parameters follow field order, and the subclass passes mapBindings slots 1 to 27 straight
   * through. Because most of them are TextViews, swapping two still compiles but attaches the
   * wrong views, so a change here needs the same change in the subclass.
   */
  protected FragmentPlayVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivMediaPoster, ImageView ivSearchNow, TextView tvMovieName, TextView tvMovieNameSub, TextView tvMovieDirector, TextView tvMovieActors, TextView tvCategoryName, TextView tvMovieRegion, TextView tvMovieLanguage, TextView tvMovieNumber, TextView tvMovieAlias, TextView tvRefreshVideo, LinearLayout llVideoOperate, LinearLayout llFeedbackComment, TextView tvSupportMe, TextView tvVideoSearch, TextView tvShareWechat, TextView tvVipRecharge, CardView cvTkPlatform, TextView tvTkTitle, RecyclerView rvTkPlatform, CardView cdDramaRecommend, RecyclerView rvDramaRecommend, CardView cdNovelRecommend, RecyclerView rvNovelRecommend, CardView cdVideoRecommend, RecyclerView rvVideoRecommend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMediaPoster = ivMediaPoster;
    this.ivSearchNow = ivSearchNow;
    this.tvMovieName = tvMovieName;
    this.tvMovieNameSub = tvMovieNameSub;
    this.tvMovieDirector = tvMovieDirector;
    this.tvMovieActors = tvMovieActors;
    this.tvCategoryName = tvCategoryName;
    this.tvMovieRegion = tvMovieRegion;
    this.tvMovieLanguage = tvMovieLanguage;
    this.tvMovieNumber = tvMovieNumber;
    this.tvMovieAlias = tvMovieAlias;
    this.tvRefreshVideo = tvRefreshVideo;
    this.llVideoOperate = llVideoOperate;
    this.llFeedbackComment = llFeedbackComment;
    this.tvSupportMe = tvSupportMe;
    this.tvVideoSearch = tvVideoSearch;
    this.tvShareWechat = tvShareWechat;
    this.tvVipRecharge = tvVipRecharge;
    this.cvTkPlatform = cvTkPlatform;
    this.tvTkTitle = tvTkTitle;
    this.rvTkPlatform = rvTkPlatform;
    this.cdDramaRecommend = cdDramaRecommend;
    this.rvDramaRecommend = rvDramaRecommend;
    this.cdNovelRecommend = cdNovelRecommend;
    this.rvNovelRecommend = rvNovelRecommend;
    this.cdVideoRecommend = cdVideoRecommend;
    this.rvVideoRecommend = rvVideoRecommend;
  }
}
