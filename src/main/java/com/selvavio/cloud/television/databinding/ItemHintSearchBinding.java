/*
 * Exposes the single TextView of the item_hint_search layout, stored once by the constructor.
 */
package com.selvavio.cloud.television.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/** Abstract binding for R.layout.item_hint_search. */
public abstract class ItemHintSearchBinding extends ViewDataBinding {
  /**
   * The subclass fills this field from slot 0, which is the root view itself.
   */
  public final TextView tvHintTitle;

  protected ItemHintSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvHintTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvHintTitle = tvHintTitle;
  }
}
