/*
 * Abstract binding exposing seven views of a layout. They include a SwipeRefreshLayout, a
 * ByRecyclerView grid, and frame, image, linear, text and relative layouts. All are final and
 * assigned once from arguments that the subclass casts. No variables are declared, so callers
 * drive the views directly.
 */
package com.selvavio.cloud.television.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import me.jingbin.library.ByRecyclerView;
import androidx.databinding.ViewDataBinding;

/** Abstract binding for R.layout.activity_classify. */
public abstract class ActivityClassifyBinding extends ViewDataBinding {
  public final SwipeRefreshLayout srlRefresh;
  public final ByRecyclerView rvGridMedia;
  public final FrameLayout flFakerVideo;
  public final ImageView ivFakerGaussian;
  public final LinearLayout llVipRecharge;
  public final TextView tvPlayReward;
  public final RelativeLayout rlAdContent;

  protected ActivityClassifyBinding(Object _bindingComponent, View _root, int _localFieldCount, SwipeRefreshLayout srlRefresh, ByRecyclerView rvGridMedia, FrameLayout flFakerVideo, ImageView ivFakerGaussian, LinearLayout llVipRecharge, TextView tvPlayReward, RelativeLayout rlAdContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.srlRefresh = srlRefresh;
    this.rvGridMedia = rvGridMedia;
    this.flFakerVideo = flFakerVideo;
    this.ivFakerGaussian = ivFakerGaussian;
    this.llVipRecharge = llVipRecharge;
    this.tvPlayReward = tvPlayReward;
    this.rlAdContent = rlAdContent;
  }
}
