/*
 * Holds nine views of the pre-search screen as final fields set once by the protected constructor:
 * two image views, an edit text, a text view, a banner pager, a linear layout, two recycler views
 * and a relative layout. No bindable variables are declared, so callers work with the views
 * directly through these fields.
 */
package com.selvavio.cloud.television.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.zhpan.bannerview.BannerViewPager;
import androidx.databinding.ViewDataBinding;

/** Abstract binding for R.layout.activity_pre_search. */
public abstract class ActivityPreSearchBinding extends ViewDataBinding {
  public final ImageView ivActivityBack;
  public final EditText etSearchMedia;
  public final ImageView ivCleanText;
  public final TextView searchTv;
  public final BannerViewPager bannerPreSearch;
  public final LinearLayout historyLayout;
  public final RecyclerView rvHistory;
  public final RecyclerView rvHintSearch;
  public final RelativeLayout rlAdContent;

  protected ActivityPreSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivActivityBack, EditText etSearchMedia, ImageView ivCleanText, TextView searchTv, BannerViewPager bannerPreSearch, LinearLayout historyLayout, RecyclerView rvHistory, RecyclerView rvHintSearch, RelativeLayout rlAdContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivActivityBack = ivActivityBack;
    this.etSearchMedia = etSearchMedia;
    this.ivCleanText = ivCleanText;
    this.searchTv = searchTv;
    this.bannerPreSearch = bannerPreSearch;
    this.historyLayout = historyLayout;
    this.rvHistory = rvHistory;
    this.rvHintSearch = rvHintSearch;
    this.rlAdContent = rlAdContent;
  }
}
