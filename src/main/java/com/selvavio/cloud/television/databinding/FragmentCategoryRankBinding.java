/*
 * Declares the typed holder for the category rank fragment: a RadioGroup and a ViewPager2, both
 * final fields set once by the protected constructor.
 */
package com.selvavio.cloud.television.databinding;

import android.view.View;
import android.widget.RadioGroup;
import androidx.viewpager2.widget.ViewPager2;
import androidx.databinding.ViewDataBinding;

/** Abstract binding for R.layout.fragment_category_rank. */
public abstract class FragmentCategoryRankBinding extends ViewDataBinding {
  public final RadioGroup rgRankTab;
  public final ViewPager2 vpRank;

  protected FragmentCategoryRankBinding(Object _bindingComponent, View _root, int _localFieldCount, RadioGroup rgRankTab, ViewPager2 vpRank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rgRankTab = rgRankTab;
    this.vpRank = vpRank;
  }
}
