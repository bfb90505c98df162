/*
 * Declares the views and the bean slot of the invite-user item that a concrete subclass fills in:
 * an avatar image, a selection marker image and a nickname text, plus the user bean they are drawn
 * from.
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

public abstract class ItemInviteUserBinding extends ViewDataBinding {
  @NonNull public final ImageView ivUserAvatar;
  @NonNull public final ImageView ivUserSelect;
  @NonNull public final TextView tvUserNickname;
  @Bindable protected AppUserInfoRespVO mBean;

  protected ItemInviteUserBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivUserAvatar, ImageView ivUserSelect, TextView tvUserNickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivUserAvatar = ivUserAvatar;
    this.ivUserSelect = ivUserSelect;
    this.tvUserNickname = tvUserNickname;
  }

  /**
   * Null is allowed; the shown subclass renders it as empty text with the marker hidden.
   */
  public abstract void setBean(@Nullable AppUserInfoRespVO bean);
}
