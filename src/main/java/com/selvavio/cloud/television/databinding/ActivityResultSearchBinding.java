/*
 * Holds the result search screen's tab indicator, pager and hint list as final view fields, set
 * once by the protected constructor from the implementation's mapped views. No bindable variables
 * are declared.
 */
package com.selvavio.cloud.television.databinding;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.selvavio.cloud.television.view.magicindicator.MagicIndicator;
import androidx.databinding.ViewDataBinding;

/** Abstract binding for R.layout.activity_result_search. */
public abstract class ActivityResultSearchBinding extends ViewDataBinding {
  public final MagicIndicator tabResultSearch;
  public final ViewPager2 vpResultSearch;
  public final RecyclerView rvHintSearch;

  /**
   * Argument order must match bindings[1] to bindings[3] in the implementation.
   */
  protected ActivityResultSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, MagicIndicator tabResultSearch, ViewPager2 vpResultSearch, RecyclerView rvHintSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabResultSearch = tabResultSearch;
    this.vpResultSearch = vpResultSearch;
    this.rvHintSearch = rvHintSearch;
  }
}
