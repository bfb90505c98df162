/*
 * Declares the typed holder for the category rank content layout, whose only exposed view is a
 * RecyclerView kept in a final field set by the protected constructor.
 */
package com.selvavio.cloud.television.databinding;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.ViewDataBinding;

/** Abstract binding for R.layout.fragment_category_rank_content. */
public abstract class FragmentCategoryRankContentBinding extends ViewDataBinding {
  public final RecyclerView rvCategoryRank;

  protected FragmentCategoryRankContentBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvCategoryRank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCategoryRank = rvCategoryRank;
  }
}
