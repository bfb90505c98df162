/*
 * Declares the typed holder for the web video layout: a close-page ImageView and the content
 * WebView, both final and set once by the protected constructor.
 */
package com.selvavio.cloud.television.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityWebVideoBinding extends ViewDataBinding {
  @NonNull public final ImageView ivClosePage;
  @NonNull public final WebView wbContent;

  protected ActivityWebVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClosePage, WebView wbContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClosePage = ivClosePage;
    this.wbContent = wbContent;
  }
}
