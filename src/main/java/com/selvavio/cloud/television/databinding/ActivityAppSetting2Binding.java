/*
 * Holds a typed, final reference to each view of a settings screen layout: account and VIP views,
 * image views for binding mobile, QQ and WeChat, four switches and a set of text views. A subclass
 * passes every view into the protected constructor, which hands the binding component, root and
 * local field count to ViewDataBinding and then stores each view once, so code reaches views
 * through these fields instead of looking them up by id.
 */
package com.selvavio.cloud.television.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityAppSetting2Binding extends ViewDataBinding {
  @NonNull public final FrameLayout flActivityClose;
  @NonNull public final ImageView ivBindMobile;
  @NonNull public final ImageView ivBindQq;
  @NonNull public final ImageView ivBindWechat;
  @NonNull public final ImageView ivUserHeader;
  @NonNull public final ImageView ivVipLogo;
  @NonNull public final LinearLayout llUserInfo;
  /**
   * Nothing in this class reads or sets the checked state of the four switches.
   */
  @NonNull public final Switch noticeSwitch;
  @NonNull public final Switch swClipboardSwitch;
  @NonNull public final Switch swRecommendSwitch;
  @NonNull public final Switch swYoungMode;
  @NonNull public final TextView tvAppAgreement;
  @NonNull public final TextView tvAppInfo;
  @NonNull public final TextView tvLoginOut;
  @NonNull public final TextView tvPermissionApp;
  @NonNull public final TextView tvSupportMe;
  @NonNull public final TextView tvUserAccount;
  @NonNull public final TextView tvUserFeedback;
  @NonNull public final TextView tvUserInfo;
  @NonNull public final TextView tvUserNickname;
  @NonNull public final TextView tvUserVip;
  @NonNull public final TextView tvVipLevel;
  @NonNull public final TextView tvVipNote;

  /**
   * Parameters follow the field order, so a subclass must pass views in this exact sequence;
   * swapping two of the same type still compiles.
   */
  protected ActivityAppSetting2Binding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flActivityClose, ImageView ivBindMobile, ImageView ivBindQq, ImageView ivBindWechat, ImageView ivUserHeader, ImageView ivVipLogo, LinearLayout llUserInfo, Switch noticeSwitch, Switch swClipboardSwitch, Switch swRecommendSwitch, Switch swYoungMode, TextView tvAppAgreement, TextView tvAppInfo, TextView tvLoginOut, TextView tvPermissionApp, TextView tvSupportMe, TextView tvUserAccount, TextView tvUserFeedback, TextView tvUserInfo, TextView tvUserNickname, TextView tvUserVip, TextView tvVipLevel, TextView tvVipNote) {
    // The base constructor runs first, as Java requires, before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.flActivityClose = flActivityClose;
    this.ivBindMobile = ivBindMobile;
    this.ivBindQq = ivBindQq;
    this.ivBindWechat = ivBindWechat;
    this.ivUserHeader = ivUserHeader;
    this.ivVipLogo = ivVipLogo;
    this.llUserInfo = llUserInfo;
    this.noticeSwitch = noticeSwitch;
    this.swClipboardSwitch = swClipboardSwitch;
    this.swRecommendSwitch = swRecommendSwitch;
    this.swYoungMode = swYoungMode;
    this.tvAppAgreement = tvAppAgreement;
    this.tvAppInfo = tvAppInfo;
    this.tvLoginOut = tvLoginOut;
    this.tvPermissionApp = tvPermissionApp;
    this.tvSupportMe = tvSupportMe;
    this.tvUserAccount = tvUserAccount;
    this.tvUserFeedback = tvUserFeedback;
    this.tvUserInfo = tvUserInfo;
    this.tvUserNickname = tvUserNickname;
    this.tvUserVip = tvUserVip;
    this.tvVipLevel = tvVipLevel;
    this.tvVipNote = tvVipNote;
  }
}
