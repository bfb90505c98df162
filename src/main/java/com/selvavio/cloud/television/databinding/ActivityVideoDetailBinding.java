/*
 * Declares the typed view holder for the video detail screen: two FrameLayouts, a MagicIndicator,
 * two TextViews and a ViewPager2, all final, which a concrete subclass supplies through the
 * protected constructor from the inflated layout.
 */
package com.selvavio.cloud.television.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.viewpager2.widget.ViewPager2;
import com.selvavio.cloud.television.view.magicindicator.MagicIndicator;
import androidx.databinding.ViewDataBinding;

/** Abstract binding for R.layout.activity_video_detail. */
public abstract class ActivityVideoDetailBinding extends ViewDataBinding {
  public final FrameLayout flAdBanner;
  public final MagicIndicator tabVideoDetail;
  public final TextView tvVideoPlay;
  public final TextView tvVideoCollect;
  public final ViewPager2 vpVideoDetail;
  public final FrameLayout flAdFeed;

  /**
   * Arguments are matched by position, and there are two FrameLayouts and two TextViews, so a
   * subclass that swaps a same-typed pair still compiles but points each field at the other view.
   */
  protected ActivityVideoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flAdBanner, MagicIndicator tabVideoDetail, TextView tvVideoPlay, TextView tvVideoCollect, ViewPager2 vpVideoDetail, FrameLayout flAdFeed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flAdBanner = flAdBanner;
    this.tabVideoDetail = tabVideoDetail;
    this.tvVideoPlay = tvVideoPlay;
    this.tvVideoCollect = tvVideoCollect;
    this.vpVideoDetail = vpVideoDetail;
    this.flAdFeed = flAdFeed;
  }
}
