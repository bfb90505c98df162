/*
 * Keeps the goods list and the empty-state text of the fragment_tk_search layout in final fields,
 * set once by the constructor.
 */
package com.selvavio.cloud.television.databinding;

import android.view.View;
import android.widget.TextView;
import me.jingbin.library.ByRecyclerView;
import androidx.databinding.ViewDataBinding;

/** Abstract binding for R.layout.fragment_tk_search. */
public abstract class FragmentTkSearchBinding extends ViewDataBinding {
  public final ByRecyclerView rvTkGoods;
  public final TextView tvTkEmpty;

  /**
   * Argument order matches the slot casts in the subclass.
   */
  protected FragmentTkSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, ByRecyclerView rvTkGoods, TextView tvTkEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvTkGoods = rvTkGoods;
    this.tvTkEmpty = tvTkEmpty;
  }
}
