/*
 * Declares a binding for the video history layout with no view fields; it only forwards its
 * arguments to ViewDataBinding.
 */
package com.selvavio.cloud.television.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityVideoHistoryBinding extends ViewDataBinding {
  protected ActivityVideoHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
