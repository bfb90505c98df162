/*
 * Abstract binding that exposes nine views of a layout: an EditText, a RecyclerView, image and
 * text views, a FrameLayout, a LinearLayout and a plain View. All of them are final and are
 * assigned once from arguments that the subclass casts out of its mapped array. No variables are
 * declared, so callers read and write these views directly.
 */
package com.selvavio.cloud.television.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityBindInviteBinding extends ViewDataBinding {
  @NonNull public final EditText etInviteCode;
  @NonNull public final FrameLayout flBindUser;
  @NonNull public final ImageView ivUserAvatar;
  @NonNull public final LinearLayout llSelectUser;
  @NonNull public final RecyclerView rvInviteUser;
  @NonNull public final TextView tvBindUser;
  @NonNull public final TextView tvInviteHint;
  @NonNull public final TextView tvUserNickname;
  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull public final View videoLoginBackground;

  protected ActivityBindInviteBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etInviteCode, FrameLayout flBindUser, ImageView ivUserAvatar, LinearLayout llSelectUser, RecyclerView rvInviteUser, TextView tvBindUser, TextView tvInviteHint, TextView tvUserNickname, View videoLoginBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInviteCode = etInviteCode;
    this.flBindUser = flBindUser;
    this.ivUserAvatar = ivUserAvatar;
    this.llSelectUser = llSelectUser;
    this.rvInviteUser = rvInviteUser;
    this.tvBindUser = tvBindUser;
    this.tvInviteHint = tvInviteHint;
    this.tvUserNickname = tvUserNickname;
    this.videoLoginBackground = videoLoginBackground;
  }
}
