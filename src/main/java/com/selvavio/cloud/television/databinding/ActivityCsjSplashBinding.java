/*
 * Abstract binding that exposes one FrameLayout, assigned once by the constructor. It declares no
 * variables.
 */
package com.selvavio.cloud.television.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityCsjSplashBinding extends ViewDataBinding {
  @NonNull public final FrameLayout flSplashContent;

  protected ActivityCsjSplashBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flSplashContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flSplashContent = flSplashContent;
  }
}
