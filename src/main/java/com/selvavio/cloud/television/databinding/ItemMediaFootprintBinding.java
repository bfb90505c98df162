/*
 * Declares the poster image, the name text and the video bean of a media-footprint item, which a
 * concrete subclass fills in and keeps in sync.
 */
package com.selvavio.cloud.television.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selvavio.cloud.television.bean.media.AppVideosRespVO;

public abstract class ItemMediaFootprintBinding extends ViewDataBinding {
  @NonNull public final ImageView ivMediaPoster;
  @NonNull public final TextView tvMediaName;
  @Bindable protected AppVideosRespVO mBean;

  protected ItemMediaFootprintBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivMediaPoster, TextView tvMediaName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMediaPoster = ivMediaPoster;
    this.tvMediaName = tvMediaName;
  }

  /**
   * Null is accepted; the shown subclass then shows empty name text.
   */
  public abstract void setBean(@Nullable AppVideosRespVO bean);
}
