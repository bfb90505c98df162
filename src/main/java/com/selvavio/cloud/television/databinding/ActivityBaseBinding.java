/*
 * Abstract binding that holds the root drawer and two nested bindings, one for a title bar and one
 * for a drawer menu. The subclass constructor sets each of them once.
 */
package com.selvavio.cloud.television.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

public abstract class ActivityBaseBinding extends ViewDataBinding {
  @NonNull public final DrawerLayout dlMineMenu;
  /**
   * Typed as the binding of an included layout rather than as a view.
   */
  @NonNull public final ViewBaseTitleBinding viewTitle;
  @NonNull public final DrawerMineMenu2Binding viewMineMenu;

  protected ActivityBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, DrawerLayout dlMineMenu, ViewBaseTitleBinding viewTitle, DrawerMineMenu2Binding viewMineMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dlMineMenu = dlMineMenu;
    this.viewTitle = viewTitle;
    this.viewMineMenu = viewMineMenu;
  }
}
