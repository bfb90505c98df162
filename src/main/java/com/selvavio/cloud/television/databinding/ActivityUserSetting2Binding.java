/*
 * Holds typed references to the user settings screen's twenty-one views as final fields: one card,
 * one frame, one image, one linear layout and seventeen text views. The implementation finds them
 * by id and passes them to the protected constructor once. No bindable variable is declared, so
 * the binding itself sets nothing on these views.
 */
package com.selvavio.cloud.television.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityUserSetting2Binding extends ViewDataBinding {
  @NonNull public final CardView cdUserCard;
  @NonNull public final FrameLayout flActivityClose;
  @NonNull public final ImageView ivUserHeader;
  @NonNull public final LinearLayout llUpdateApp;
  @NonNull public final TextView tvAccountLogoff;
  @NonNull public final TextView tvAppInfo;
  @NonNull public final TextView tvAppShare;
  @NonNull public final TextView tvBindPhone;
  @NonNull public final TextView tvBindQq;
  @NonNull public final TextView tvBindWechat;
  @NonNull public final TextView tvChangePassword;
  @NonNull public final TextView tvCopyCode;
  @NonNull public final TextView tvExpireTime;
  @NonNull public final TextView tvInviteCode;
  @NonNull public final TextView tvLoginOut;
  @NonNull public final TextView tvRewardVip;
  @NonNull public final TextView tvSupportMe;
  @NonNull public final TextView tvUpdateApp;
  @NonNull public final TextView tvUpdatePhone;
  @NonNull public final TextView tvUserNickname;
  @NonNull public final TextView tvVipLevel;

  /**
   * Parameters follow the same order as the fields and as slots 1 to 21 of the mapped array:
   * cdUserCard arrives from slot 1 and tvVipLevel from slot 21. Inserting a view therefore means
   * shifting every later slot in the implementation as well as changing this signature.
   */
  protected ActivityUserSetting2Binding(Object _bindingComponent, View _root, int _localFieldCount, CardView cdUserCard, FrameLayout flActivityClose, ImageView ivUserHeader, LinearLayout llUpdateApp, TextView tvAccountLogoff, TextView tvAppInfo, TextView tvAppShare, TextView tvBindPhone, TextView tvBindQq, TextView tvBindWechat, TextView tvChangePassword, TextView tvCopyCode, TextView tvExpireTime, TextView tvInviteCode, TextView tvLoginOut, TextView tvRewardVip, TextView tvSupportMe, TextView tvUpdateApp, TextView tvUpdatePhone, TextView tvUserNickname, TextView tvVipLevel) {
    // The local field count is passed through unchanged; the implementation passes 0 because
    // nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.cdUserCard = cdUserCard;
    this.flActivityClose = flActivityClose;
    this.ivUserHeader = ivUserHeader;
    this.llUpdateApp = llUpdateApp;
    this.tvAccountLogoff = tvAccountLogoff;
    this.tvAppInfo = tvAppInfo;
    this.tvAppShare = tvAppShare;
    this.tvBindPhone = tvBindPhone;
    this.tvBindQq = tvBindQq;
    this.tvBindWechat = tvBindWechat;
    this.tvChangePassword = tvChangePassword;
    this.tvCopyCode = tvCopyCode;
    this.tvExpireTime = tvExpireTime;
    this.tvInviteCode = tvInviteCode;
    this.tvLoginOut = tvLoginOut;
    this.tvRewardVip = tvRewardVip;
    this.tvSupportMe = tvSupportMe;
    this.tvUpdateApp = tvUpdateApp;
    this.tvUpdatePhone = tvUpdatePhone;
    this.tvUserNickname = tvUserNickname;
    this.tvVipLevel = tvVipLevel;
  }
}
