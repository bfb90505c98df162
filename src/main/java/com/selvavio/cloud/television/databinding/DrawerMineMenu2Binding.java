/*
 * Declares the data-binding class for the drawer_mine_menu2 layout, holding its 23 child views as
 * final fields. Instances come from the static inflate and bind methods, which hand the layout id
 * to ViewDataBinding and DataBindingUtil and cast the result to this type. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(); the deprecated ones take the
 * component directly. Unlike the view-binding classes in this package, no lookup or null check
 * happens here; finding views is left to the data-binding library.
 */
package com.selvavio.cloud.television.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvavio.cloud.television.R;

/**
 * Abstract, so instances are obtained only through the static methods below and never with new.
 */
public abstract class DrawerMineMenu2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAppSetting;

  @NonNull
  public final ImageView ivUserHeader;

  @NonNull
  public final LinearLayout llMineRefresh;

  @NonNull
  public final FrameLayout llSearchRoot;

  @NonNull
  public final LinearLayout llUserCard;

  @NonNull
  public final RelativeLayout rlBannerContainer;

  @NonNull
  public final TextView tvAppAudit;

  @NonNull
  public final TextView tvAppSetting;

  @NonNull
  public final TextView tvCategoryRank;

  @NonNull
  public final TextView tvCloseAd;

  @NonNull
  public final TextView tvCsjDp;

  @NonNull
  public final TextView tvCsjNovel;

  @NonNull
  public final TextView tvCsjTools;

  @NonNull
  public final TextView tvCustomerVip;

  @NonNull
  public final TextView tvInviteCode;

  @NonNull
  public final TextView tvMediaCollect;

  @NonNull
  public final TextView tvMediaHistory;

  @NonNull
  public final TextView tvMediaSearch;

  @NonNull
  public final TextView tvUserFeedback;

  @NonNull
  public final TextView tvUserMobile;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserVip;

  @NonNull
  public final TextView tvUserVip2;

  /**
   * The first three arguments go to ViewDataBinding; _localFieldCount is the number of observable
   * local fields the base class tracks, and the remaining arguments are stored as is.
   */
  protected DrawerMineMenu2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAppSetting, ImageView ivUserHeader, LinearLayout llMineRefresh,
      FrameLayout llSearchRoot, LinearLayout llUserCard, RelativeLayout rlBannerContainer,
      TextView tvAppAudit, TextView tvAppSetting, TextView tvCategoryRank, TextView tvCloseAd,
      TextView tvCsjDp, TextView tvCsjNovel, TextView tvCsjTools, TextView tvCustomerVip,
      TextView tvInviteCode, TextView tvMediaCollect, TextView tvMediaHistory,
      TextView tvMediaSearch, TextView tvUserFeedback, TextView tvUserMobile, TextView tvUserName,
      TextView tvUserVip, TextView tvUserVip2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAppSetting = ivAppSetting;
    this.ivUserHeader = ivUserHeader;
    this.llMineRefresh = llMineRefresh;
    this.llSearchRoot = llSearchRoot;
    this.llUserCard = llUserCard;
    this.rlBannerContainer = rlBannerContainer;
    this.tvAppAudit = tvAppAudit;
    this.tvAppSetting = tvAppSetting;
    this.tvCategoryRank = tvCategoryRank;
    this.tvCloseAd = tvCloseAd;
    this.tvCsjDp = tvCsjDp;
    this.tvCsjNovel = tvCsjNovel;
    this.tvCsjTools = tvCsjTools;
    this.tvCustomerVip = tvCustomerVip;
    this.tvInviteCode = tvInviteCode;
    this.tvMediaCollect = tvMediaCollect;
    this.tvMediaHistory = tvMediaHistory;
    this.tvMediaSearch = tvMediaSearch;
    this.tvUserFeedback = tvUserFeedback;
    this.tvUserMobile = tvUserMobile;
    this.tvUserName = tvUserName;
    this.tvUserVip = tvUserVip;
    this.tvUserVip2 = tvUserVip2;
  }

  /**
   * Uses the default binding component; most callers should use this rather than the deprecated
   * overload.
   */
  @NonNull
  public static DrawerMineMenu2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent() returns whatever component was registered globally, or
    // null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated but still the path all the root-taking overloads reach; component is passed through
   * unchanged.
   */
  @Deprecated
  @NonNull
  public static DrawerMineMenu2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates drawer_mine_menu2 through DataBindingUtil, which also creates the
    // binding for the new tree; attachToRoot is passed straight through, unlike the view-binding
    // classes, which attach by hand.
    return ViewDataBinding.<DrawerMineMenu2Binding>inflateInternal(inflater, R.layout.drawer_mine_menu2, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root is not attached and gets no layout parameters from a parent.
   */
  @NonNull
  public static DrawerMineMenu2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DrawerMineMenu2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false for attaching are fixed here, so this matches the one-argument inflate
    // apart from the component.
    return ViewDataBinding.<DrawerMineMenu2Binding>inflateInternal(inflater, R.layout.drawer_mine_menu2, null, false, component);
  }

  /**
   * Wraps an already inflated view; the view must come from drawer_mine_menu2, because the layout
   * id below selects the binding.
   */
  @NonNull
  public static DrawerMineMenu2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DrawerMineMenu2Binding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for this layout id and view, and the result is
    // cast to this abstract type.
    return (DrawerMineMenu2Binding)bind(component, view, R.layout.drawer_mine_menu2);
  }
}
