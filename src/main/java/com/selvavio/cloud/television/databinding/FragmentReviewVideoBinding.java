/*
 * Holds direct references to fifteen views of the fragment_review_video layout, so fragment code
 * can reach them without looking each one up by id. The abstract class only stores what its
 * constructor receives. The subclass in the same package finds the views in the inflated tree and
 * passes them in. All fields are final and set once in the constructor, so a binding never points
 * at other views later.
 */
package com.selvavio.cloud.television.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.ViewDataBinding;

/** Abstract binding for R.layout.fragment_review_video. */
public abstract class FragmentReviewVideoBinding extends ViewDataBinding {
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
   * Parameters arrive in the same order as the fields. The subclass casts each one from a fixed
   * slot of its mapped bindings array, so reordering them here means reordering those casts as
   * well.
   */
  protected FragmentReviewVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llVideoOperate, LinearLayout llFeedbackComment, TextView tvSupportMe, TextView tvVideoSearch, TextView tvShareWechat, TextView tvVipRecharge, CardView cvTkPlatform, TextView tvTkTitle, RecyclerView rvTkPlatform, CardView cdDramaRecommend, RecyclerView rvDramaRecommend, CardView cdNovelRecommend, RecyclerView rvNovelRecommend, CardView cdVideoRecommend, RecyclerView rvVideoRecommend) {
    // _localFieldCount is the number of observable fields the base class tracks; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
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
