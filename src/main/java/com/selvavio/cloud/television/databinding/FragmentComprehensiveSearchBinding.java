/*
 * Declares the typed holder for the comprehensive search fragment: bindings for two included
 * layouts plus twenty view references. By field name the views form groups for search results, Tk
 * goods, drama and novel. Each group has a LinearLayout, keyword and more TextViews and a
 * RecyclerView, and the search results group adds a size TextView. A CardView group holds a title
 * and its own RecyclerView.
 */
package com.selvavio.cloud.television.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.ViewDataBinding;

/** Abstract binding for R.layout.fragment_comprehensive_search. */
public abstract class FragmentComprehensiveSearchBinding extends ViewDataBinding {
  /**
   * These are typed as binding classes, not views, so a caller reaches the included layouts' own
   * fields through them.
   */
  public final ViewEmptySearchBinding viewEmptySearch;
  public final ViewSingleSearchBinding viewSingleSearch;
  public final LinearLayout llSearchRoot;
  public final TextView tvSearchKeyword;
  public final TextView tvSearchSize;
  public final TextView tvMediaMore;
  public final RecyclerView rvMediaResult;
  /**
   * Together with tvTkKeyword, tvTkMore and rvTkResult, this forms the Tk goods result group,
   * separate from the Tk platform card fields further down.
   */
  public final LinearLayout llTkGoods;
  public final TextView tvTkKeyword;
  public final TextView tvTkMore;
  public final RecyclerView rvTkResult;
  public final LinearLayout llDramaRoot;
  public final TextView tvDramaKeyword;
  public final TextView tvDramaMore;
  public final RecyclerView rvDramaResult;
  public final LinearLayout llNovelRoot;
  public final TextView tvNovelKeyword;
  public final TextView tvNovelMore;
  public final RecyclerView rvNovelResult;
  public final CardView cvTkPlatform;
  public final TextView tvTkTitle;
  public final RecyclerView rvTkPlatform;

  /**
   * There are twenty-two positional arguments with many repeated types, so a subclass must pass
   * them in exactly this order; swapping two TextViews compiles but attaches the wrong keyword or
   * more label.
   */
  protected FragmentComprehensiveSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewEmptySearchBinding viewEmptySearch, ViewSingleSearchBinding viewSingleSearch, LinearLayout llSearchRoot, TextView tvSearchKeyword, TextView tvSearchSize, TextView tvMediaMore, RecyclerView rvMediaResult, LinearLayout llTkGoods, TextView tvTkKeyword, TextView tvTkMore, RecyclerView rvTkResult, LinearLayout llDramaRoot, TextView tvDramaKeyword, TextView tvDramaMore, RecyclerView rvDramaResult, LinearLayout llNovelRoot, TextView tvNovelKeyword, TextView tvNovelMore, RecyclerView rvNovelResult, CardView cvTkPlatform, TextView tvTkTitle, RecyclerView rvTkPlatform) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewEmptySearch = viewEmptySearch;
    this.viewSingleSearch = viewSingleSearch;
    this.llSearchRoot = llSearchRoot;
    this.tvSearchKeyword = tvSearchKeyword;
    this.tvSearchSize = tvSearchSize;
    this.tvMediaMore = tvMediaMore;
    this.rvMediaResult = rvMediaResult;
    this.llTkGoods = llTkGoods;
    this.tvTkKeyword = tvTkKeyword;
    this.tvTkMore = tvTkMore;
    this.rvTkResult = rvTkResult;
    this.llDramaRoot = llDramaRoot;
    this.tvDramaKeyword = tvDramaKeyword;
    this.tvDramaMore = tvDramaMore;
    this.rvDramaResult = rvDramaResult;
    this.llNovelRoot = llNovelRoot;
    this.tvNovelKeyword = tvNovelKeyword;
    this.tvNovelMore = tvNovelMore;
    this.rvNovelResult = rvNovelResult;
    this.cvTkPlatform = cvTkPlatform;
    this.tvTkTitle = tvTkTitle;
    this.rvTkPlatform = rvTkPlatform;
  }
}
