/*
 * Keeps twelve views of the header_media_home layout: a banner pager, several LinearLayout rows
 * with their TextViews, a RecyclerView, and a RadioGroup with one of its radio buttons. All are
 * final and set once by the constructor. The subclass calls that constructor with views cast from
 * fixed slots.
 */
package com.selvavio.cloud.television.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.recyclerview.widget.RecyclerView;
import com.zhpan.bannerview.BannerViewPager;
import androidx.databinding.ViewDataBinding;

/** Abstract binding for R.layout.header_media_home. */
public abstract class HeaderMediaHomeBinding extends ViewDataBinding {
  /**
   * BannerViewPager comes from the bannerview library imported above, not from the Android
   * framework.
   */
  public final BannerViewPager bannerHome;
  public final LinearLayout llAmjRecommend;
  public final TextView tvRecommendCategory;
  public final LinearLayout llNovelRecommend;
  public final LinearLayout llMediaSearch;
  public final TextView tvMediaSearch;
  public final LinearLayout llDramaRecommend;
  public final TextView tvDramaRecommend;
  public final LinearLayout llVipRecommend;
  public final RecyclerView rvTkTicket;
  public final RadioGroup rgHomeTab;
  /**
   * Only this one radio button of the group has a field; any other buttons must be reached through
   * rgHomeTab.
   */
  public final AppCompatRadioButton rbRecommendTab;

  /**
   * Argument order equals field order, which also equals the subclass's slot order 1 to 12.
   */
  protected HeaderMediaHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, BannerViewPager bannerHome, LinearLayout llAmjRecommend, TextView tvRecommendCategory, LinearLayout llNovelRecommend, LinearLayout llMediaSearch, TextView tvMediaSearch, LinearLayout llDramaRecommend, TextView tvDramaRecommend, LinearLayout llVipRecommend, RecyclerView rvTkTicket, RadioGroup rgHomeTab, AppCompatRadioButton rbRecommendTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerHome = bannerHome;
    this.llAmjRecommend = llAmjRecommend;
    this.tvRecommendCategory = tvRecommendCategory;
    this.llNovelRecommend = llNovelRecommend;
    this.llMediaSearch = llMediaSearch;
    this.tvMediaSearch = tvMediaSearch;
    this.llDramaRecommend = llDramaRecommend;
    this.tvDramaRecommend = tvDramaRecommend;
    this.llVipRecommend = llVipRecommend;
    this.rvTkTicket = rvTkTicket;
    this.rgHomeTab = rgHomeTab;
    this.rbRecommendTab = rbRecommendTab;
  }
}
