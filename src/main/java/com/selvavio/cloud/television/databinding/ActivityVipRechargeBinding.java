/*
 * Declares the typed holder for the VIP recharge layout: two RecyclerViews and three TextViews,
 * all final and marked @NonNull.
 */
package com.selvavio.cloud.television.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityVipRechargeBinding extends ViewDataBinding {
  @NonNull public final RecyclerView rvVipCard;
  @NonNull public final RecyclerView rvVipRecommend;
  @NonNull public final TextView tvCouponHint;
  @NonNull public final TextView tvVipAgreement;
  @NonNull public final TextView tvVipPay;

  /**
   * The two RecyclerViews and three TextViews share types, so a subclass passing two of them out
   * of order still compiles but binds the wrong views.
   */
  protected ActivityVipRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvVipCard, RecyclerView rvVipRecommend, TextView tvCouponHint, TextView tvVipAgreement, TextView tvVipPay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvVipCard = rvVipCard;
    this.rvVipRecommend = rvVipRecommend;
    this.tvCouponHint = tvCouponHint;
    this.tvVipAgreement = tvVipAgreement;
    this.tvVipPay = tvVipPay;
  }
}
