/*
 * Stores five RecyclerViews of the header_classify layout and the binding of its included
 * empty-search layout, each passed in once by the subclass constructor. The parameters follow
 * field order, and the subclass's slot casts rely on that order.
 */
package com.selvavio.cloud.television.databinding;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.ViewDataBinding;

/** Abstract binding for R.layout.header_classify. */
public abstract class HeaderClassifyBinding extends ViewDataBinding {
  public final RecyclerView rankingRv;
  public final RecyclerView parentCategoryRv;
  public final RecyclerView childCategoryRv;
  public final RecyclerView yearRv;
  public final RecyclerView hotRv;
  /**
   * This is a nested binding object rather than a view, so the included layout's own views are
   * reached through it.
   */
  public final ViewEmptySearchBinding viewEmptySearch;

  protected HeaderClassifyBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rankingRv, RecyclerView parentCategoryRv, RecyclerView childCategoryRv, RecyclerView yearRv, RecyclerView hotRv, ViewEmptySearchBinding viewEmptySearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rankingRv = rankingRv;
    this.parentCategoryRv = parentCategoryRv;
    this.childCategoryRv = childCategoryRv;
    this.yearRv = yearRv;
    this.hotRv = hotRv;
    this.viewEmptySearch = viewEmptySearch;
  }
}
