/*
 * Declares the typed holder for a layout whose only exposed view is a WebView, kept in a final
 * field set by the protected constructor.
 */
package com.selvavio.cloud.television.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityWebViewBinding extends ViewDataBinding {
  @NonNull public final WebView wbContent;

  protected ActivityWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount, WebView wbContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wbContent = wbContent;
  }
}
