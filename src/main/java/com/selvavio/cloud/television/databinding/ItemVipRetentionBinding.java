/*
 * Declares a retention row binding with a poster image and a title text view, plus a static
 * inflate helper that creates the row from its layout.
 */
package com.selvavio.cloud.television.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvavio.cloud.television.R;

public abstract class ItemVipRetentionBinding extends ViewDataBinding {
  @NonNull public final ImageView ivVideoPoster;
  @NonNull public final TextView tvVideoTitle;

  protected ItemVipRetentionBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivVideoPoster, TextView tvVideoTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivVideoPoster = ivVideoPoster;
    this.tvVideoTitle = tvVideoTitle;
  }

  /**
   * Inflates R.layout.item_vip_retention through the base class with the default binding
   * component; as with LayoutInflater, the view is added to root only when attachToRoot is true
   * and root is not null.
   */
  @NonNull
  public static ItemVipRetentionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemVipRetentionBinding>inflateInternal(inflater, R.layout.item_vip_retention, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
