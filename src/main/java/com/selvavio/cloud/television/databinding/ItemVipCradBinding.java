/*
 * Declares the typed view holder for the VIP card item layout. It exposes the card container and
 * text views as final fields, holds the adapter and product bean as bindable variables, and offers
 * static inflate and bind factories. Each factory passes the layout resource to the data binding
 * runtime, which builds the concrete subclass. That subclass implements the two abstract setters
 * and writes bean fields into the views.
 */
package com.selvavio.cloud.television.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvavio.cloud.television.R;
import com.selvavio.cloud.television.adapter.vip.VipRechargeCardAdapter;
import com.selvavio.cloud.television.bean.vip.AppProductSpuRespVO;
import com.selvavio.cloud.television.view.NumberAnimTextView;

public abstract class ItemVipCradBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flCardContainer;

  @NonNull
  public final TextView tvRecommendTag;

  @NonNull
  public final TextView tvVipDesc;

  @NonNull
  public final TextView tvVipIntroduction;

  @NonNull
  public final TextView tvVipOriginal;

  @NonNull
  public final NumberAnimTextView tvVipPrice;

  @NonNull
  public final TextView tvVipTitle;

  @NonNull
  public final TextView tvVipUnit;

  @Bindable
  protected VipRechargeCardAdapter mAdapter;

  /**
   * Product whose fields fill the card texts; the subclass's setBean also schedules a rebind. It
   * is null until the first set.
   */
  @Bindable
  protected AppProductSpuRespVO mBean;

  /**
   * Only the subclass calls this, passing the views it located in the inflated layout.
   * _localFieldCount is the number of observable fields the base class tracks, and the subclass
   * passes zero.
   */
  protected ItemVipCradBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flCardContainer, TextView tvRecommendTag, TextView tvVipDesc,
      TextView tvVipIntroduction, TextView tvVipOriginal, NumberAnimTextView tvVipPrice,
      TextView tvVipTitle, TextView tvVipUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flCardContainer = flCardContainer;
    this.tvRecommendTag = tvRecommendTag;
    this.tvVipDesc = tvVipDesc;
    this.tvVipIntroduction = tvVipIntroduction;
    this.tvVipOriginal = tvVipOriginal;
    this.tvVipPrice = tvVipPrice;
    this.tvVipTitle = tvVipTitle;
    this.tvVipUnit = tvVipUnit;
  }

  public abstract void setAdapter(@Nullable VipRechargeCardAdapter adapter);

  @Nullable
  public VipRechargeCardAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setBean(@Nullable AppProductSpuRespVO bean);

  @Nullable
  public AppProductSpuRespVO getBean() {
    return mBean;
  }

  /**
   * Uses the app-wide default binding component. With attachToRoot false, root only supplies
   * layout parameters, and the caller adds the view itself.
   */
  @NonNull
  public static ItemVipCradBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemVipCradBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVipCradBinding>inflateInternal(inflater, R.layout.item_vip_crad, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no container layout parameters until it is
   * added somewhere.
   */
  @NonNull
  public static ItemVipCradBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemVipCradBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemVipCradBinding>inflateInternal(inflater, R.layout.item_vip_crad, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating one. The layout id passed to the
   * runtime selects the binding class, so the view should come from item_vip_crad.
   */
  @NonNull
  public static ItemVipCradBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemVipCradBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemVipCradBinding)bind(component, view, R.layout.item_vip_crad);
  }
}
