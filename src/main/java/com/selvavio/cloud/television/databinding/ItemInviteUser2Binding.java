/*
 * Holds the avatar and nickname views of the item plus a bindable AppUserInfoRespVO. The
 * constructor stores only the views; the bean reaches the binding through the abstract setBean,
 * which a subclass implements.
 */
package com.selvavio.cloud.television.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selvavio.cloud.television.bean.user.AppUserInfoRespVO;

public abstract class ItemInviteUser2Binding extends ViewDataBinding {
  @NonNull public final ImageView ivUserAvatar;
  @NonNull public final TextView tvUserNickname;
  @Bindable protected AppUserInfoRespVO mBean;

  protected ItemInviteUser2Binding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivUserAvatar, TextView tvUserNickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivUserAvatar = ivUserAvatar;
    this.tvUserNickname = tvUserNickname;
  }

  /**
   * Abstract: the subclass decides how a new bean, or null, reaches the two views.
   */
  public abstract void setBean(@Nullable AppUserInfoRespVO bean);
}
