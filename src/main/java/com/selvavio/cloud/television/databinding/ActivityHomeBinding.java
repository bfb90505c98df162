/*
 * Abstract binding that exposes a MagicIndicator tab strip and a ViewPager2. Both are final and
 * assigned once from the subclass's mapped array. No variables are declared, so callers pair the
 * two views themselves.
 */
package com.selvavio.cloud.television.databinding;

import android.view.View;
import androidx.viewpager2.widget.ViewPager2;
import com.selvavio.cloud.television.view.magicindicator.MagicIndicator;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityHomeBinding extends ViewDataBinding {
  @NonNull public final MagicIndicator tabHome;
  @NonNull public final ViewPager2 vpHome;

  protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, MagicIndicator tabHome, ViewPager2 vpHome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabHome = tabHome;
    this.vpHome = vpHome;
  }
}
