/*
 * Holds the search-media layout's result list and two nested bindings for included layouts, all
 * passed in once by the subclass constructor and kept in final fields.
 */
package com.selvavio.cloud.television.databinding;

import android.view.View;
import me.jingbin.library.ByRecyclerView;
import androidx.databinding.ViewDataBinding;

/** Abstract binding for R.layout.fragment_search_media. */
public abstract class FragmentSearchMediaBinding extends ViewDataBinding {
  public final ByRecyclerView rvSearchResult;
  /**
   * Included layouts appear as their own binding objects rather than plain views, so their child
   * views are reached through these fields.
   */
  public final ViewSingleSearchBinding viewSingleSearch;
  public final ViewEmptySearchBinding viewEmptySearch;

  protected FragmentSearchMediaBinding(Object _bindingComponent, View _root, int _localFieldCount, ByRecyclerView rvSearchResult, ViewSingleSearchBinding viewSingleSearch, ViewEmptySearchBinding viewEmptySearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvSearchResult = rvSearchResult;
    this.viewSingleSearch = viewSingleSearch;
    this.viewEmptySearch = viewEmptySearch;
  }
}
