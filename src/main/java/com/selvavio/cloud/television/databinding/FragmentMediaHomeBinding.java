/*
 * Exposes the media-home layout's SwipeRefreshLayout and its ByRecyclerView list as public final
 * fields, set once by the protected constructor in that order.
 */
package com.selvavio.cloud.television.databinding;

import android.view.View;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import me.jingbin.library.ByRecyclerView;
import androidx.databinding.ViewDataBinding;

/** Abstract binding for R.layout.fragment_media_home. */
public abstract class FragmentMediaHomeBinding extends ViewDataBinding {
  /**
   * Filled from the layout root, not from an id lookup.
   */
  public final SwipeRefreshLayout srlRefreshHome;
  public final ByRecyclerView rvRecommendHome;

  protected FragmentMediaHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, SwipeRefreshLayout srlRefreshHome, ByRecyclerView rvRecommendHome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.srlRefreshHome = srlRefreshHome;
    this.rvRecommendHome = rvRecommendHome;
  }
}
