/*
 * Holds the keyword TextView of a search-history item for callers to set directly; the layout
 * declares no bindable variable.
 */
package com.selvavio.cloud.television.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/** Abstract binding for R.layout.item_search_history. */
public abstract class ItemSearchHistoryBinding extends ViewDataBinding {
  /**
   * Taken from slot 0 of the mapped views, which is the layout's root.
   */
  public final TextView tvHistoryKeyword;

  protected ItemSearchHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvHistoryKeyword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvHistoryKeyword = tvHistoryKeyword;
  }
}
