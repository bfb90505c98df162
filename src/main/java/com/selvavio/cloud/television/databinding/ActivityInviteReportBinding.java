/*
 * Holds typed, non-null references to the thirteen views of the invite report screen, so callers
 * can reach them without lookups. The subclass resolves each view from the inflated root and
 * passes it to the protected constructor, which stores it once in a final field. No bindable
 * variable is declared, so these references are all that callers use.
 */
package com.selvavio.cloud.television.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityInviteReportBinding extends ViewDataBinding {
  @NonNull public final FrameLayout flActivityTitle;
  @NonNull public final ImageView ivActivityClose;
  @NonNull public final LinearLayout llInviteUser;
  @NonNull public final RecyclerView rvFatherUser;
  @NonNull public final RecyclerView rvInviteUser;
  @NonNull public final TextView tvApplyBuy;
  @NonNull public final TextView tvApplyVip;
  @NonNull public final TextView tvInviteBind;
  @NonNull public final TextView tvInviteRefresh;
  @NonNull public final TextView tvInviteRule;
  @NonNull public final TextView tvInviteUser;
  @NonNull public final TextView tvPagerTitle;
  @NonNull public final View viewBottomBar;

  /**
   * Takes the views in the same order as the fields and stores each one as passed.
   * _localFieldCount goes to ViewDataBinding; the subclass passes zero because it observes
   * nothing.
   */
  protected ActivityInviteReportBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flActivityTitle, ImageView ivActivityClose, LinearLayout llInviteUser, RecyclerView rvFatherUser, RecyclerView rvInviteUser, TextView tvApplyBuy, TextView tvApplyVip, TextView tvInviteBind, TextView tvInviteRefresh, TextView tvInviteRule, TextView tvInviteUser, TextView tvPagerTitle, View viewBottomBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flActivityTitle = flActivityTitle;
    this.ivActivityClose = ivActivityClose;
    this.llInviteUser = llInviteUser;
    this.rvFatherUser = rvFatherUser;
    this.rvInviteUser = rvInviteUser;
    this.tvApplyBuy = tvApplyBuy;
    this.tvApplyVip = tvApplyVip;
    this.tvInviteBind = tvInviteBind;
    this.tvInviteRefresh = tvInviteRefresh;
    this.tvInviteRule = tvInviteRule;
    this.tvInviteUser = tvInviteUser;
    this.tvPagerTitle = tvPagerTitle;
    this.viewBottomBar = viewBottomBar;
  }
}
