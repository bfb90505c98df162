package com.selvavio.cloud.television.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Holds typed, non-null references to twenty-eight views of the mine screen, exposed as public
 * final fields and set once by the protected constructor. Fields and parameters are sorted by name
 * rather than by binding slot, so the subclass has to pick each slot explicitly. Most of them
 * follow slots 1 to 27 in order, with the refresh container as the one exception.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
  /**
   * cvTkPlatform, rvTkPlatform and tvTkTitle share their ids with the manifest-video, play-video
   * and comprehensive-search bindings.
   */
  @NonNull public final CardView cvTkPlatform;
  @NonNull public final ImageView ivAppSetting;
  @NonNull public final ImageView ivRefreshAccount;
  @NonNull public final ImageView ivUserHeader;
  @NonNull public final ImageView ivVipLogo;
  @NonNull public final LinearLayout llInviteCode;
  @NonNull public final LinearLayout llInviteWechat;
  @NonNull public final LinearLayout llMediaCollect;
  @NonNull public final LinearLayout llMediaHistory;
  @NonNull public final LinearLayout llUserCard;
  /**
   * This field holds the layout root: the subclass passes slot 0 here, while the fields before it
   * take slots 1 to 10 and those after it take slots 11 to 27.
   */
  @NonNull public final SwipeRefreshLayout rlMineRefresh;
  @NonNull public final RecyclerView rvTkPlatform;
  @NonNull public final TextView tvAppSetting;
  @NonNull public final TextView tvCategoryRank;
  @NonNull public final TextView tvCopyCode;
  @NonNull public final TextView tvCsjDp;
  @NonNull public final TextView tvCsjNovel;
  @NonNull public final TextView tvCustomerVip;
  @NonNull public final TextView tvPolicyPrivacy;
  @NonNull public final TextView tvPolicyUser;
  @NonNull public final TextView tvTkTitle;
  @NonNull public final TextView tvUserFeedback;
  @NonNull public final TextView tvUserMobile;
  @NonNull public final TextView tvUserNickname;
  @NonNull public final TextView tvUserVip;
  @NonNull public final TextView tvVipLevel;
  @NonNull public final RecyclerView userCollectRv;
  @NonNull public final RecyclerView userFootprintRv;

  /**
   * Twenty-eight view parameters follow the three base arguments, in the same order as the fields.
   * Because many share a type, a swapped pair compiles silently and attaches views to the wrong
   * names, so any change here must be mirrored in the subclass call.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cvTkPlatform, ImageView ivAppSetting, ImageView ivRefreshAccount, ImageView ivUserHeader, ImageView ivVipLogo, LinearLayout llInviteCode, LinearLayout llInviteWechat, LinearLayout llMediaCollect, LinearLayout llMediaHistory, LinearLayout llUserCard, SwipeRefreshLayout rlMineRefresh, RecyclerView rvTkPlatform, TextView tvAppSetting, TextView tvCategoryRank, TextView tvCopyCode, TextView tvCsjDp, TextView tvCsjNovel, TextView tvCustomerVip, TextView tvPolicyPrivacy, TextView tvPolicyUser, TextView tvTkTitle, TextView tvUserFeedback, TextView tvUserMobile, TextView tvUserNickname, TextView tvUserVip, TextView tvVipLevel, RecyclerView userCollectRv, RecyclerView userFootprintRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvTkPlatform = cvTkPlatform;
    this.ivAppSetting = ivAppSetting;
    this.ivRefreshAccount = ivRefreshAccount;
    this.ivUserHeader = ivUserHeader;
    this.ivVipLogo = ivVipLogo;
    this.llInviteCode = llInviteCode;
    this.llInviteWechat = llInviteWechat;
    this.llMediaCollect = llMediaCollect;
    this.llMediaHistory = llMediaHistory;
    this.llUserCard = llUserCard;
    this.rlMineRefresh = rlMineRefresh;
    this.rvTkPlatform = rvTkPlatform;
    this.tvAppSetting = tvAppSetting;
    this.tvCategoryRank = tvCategoryRank;
    this.tvCopyCode = tvCopyCode;
    this.tvCsjDp = tvCsjDp;
    this.tvCsjNovel = tvCsjNovel;
    this.tvCustomerVip = tvCustomerVip;
    this.tvPolicyPrivacy = tvPolicyPrivacy;
    this.tvPolicyUser = tvPolicyUser;
    this.tvTkTitle = tvTkTitle;
    this.tvUserFeedback = tvUserFeedback;
    this.tvUserMobile = tvUserMobile;
    this.tvUserNickname = tvUserNickname;
    this.tvUserVip = tvUserVip;
    this.tvVipLevel = tvVipLevel;
    this.userCollectRv = userCollectRv;
    this.userFootprintRv = userFootprintRv;
  }
}
