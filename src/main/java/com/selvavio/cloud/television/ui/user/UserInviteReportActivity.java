/*
 * Shows the logged-in user's invite report: their own invite code in the title, the inviter they
 * are bound to (if any), and the friends who accepted the invite, counted against a configured
 * target. Several controls lead to shareInvitePoster, which copies a share text with the code to
 * the clipboard and then downloads the configured poster to share it. initRequest loads the data.
 * onRefresh reruns it with a toast, and it is triggered by the refresh label, by onRestart and by
 * a RxBus event. The reward button asks the view model for the reward, reloads the profile and
 * shows a dialog only if the profile then reports the reward granted.
 */
package com.selvavio.cloud.television.ui.user;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ClipboardUtils;
import com.selvavio.cloud.television.R;
import com.selvavio.cloud.television.adapter.user.BindInviteUserAdapter;
import com.selvavio.cloud.television.bean.user.AppUserInfoRespVO;
import com.selvavio.cloud.television.databinding.ActivityInviteReportBinding;
import com.selvavio.cloud.television.engine.DialogHelper;
import com.selvavio.cloud.television.engine.UmengStatisticsEventEngineKt;
import com.selvavio.cloud.television.engine.UserModel;
import com.selvavio.cloud.television.infra.base.BaseXjActivity;
import com.selvavio.cloud.television.infra.rxbus.RxBus;
import com.selvavio.cloud.television.umeng.UmShareEngine;
import com.selvavio.cloud.television.utils.GlideUtil;
import com.selvavio.cloud.television.utils.ToastUtils;
import com.selvavio.cloud.television.viewmodel.login.UserInviteViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

public class UserInviteReportActivity extends BaseXjActivity<UserInviteViewModel, ActivityInviteReportBinding> {

    public static void start(Context context) {
        Intent starter = new Intent(context, UserInviteReportActivity.class);
        context.startActivity(starter);
    }
    /**
     * Holds the single inviter in its own horizontal row; mBindInviteUserAdapter below holds the
     * invited friends, using the same adapter type.
     */
    private BindInviteUserAdapter mBindFatherUserAdapter;
    private BindInviteUserAdapter mBindInviteUserAdapter;

    @Override
    protected int getContentView() {
        return R.layout.activity_invite_report;
    }

    @Override
    protected void initViewData() {
        // Sizes viewBottomBar to the navigation bar's bottom inset, e.g. a 48 px bar gives a 48 px
        // spacer. The insets are returned rather than consumed, so other views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(getWindow().getDecorView(), (view, insets) -> {
            Insets systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.navigationBars());
            ViewGroup.LayoutParams layoutParams = bindingView.viewBottomBar.getLayoutParams();
            layoutParams.height = systemBarsInsets.bottom;
            bindingView.viewBottomBar.requestLayout();
            return insets;
        });

        hideBaseTitle();
        showContentView();
        UmengStatisticsEventEngineKt.sendDataEvent("APP_SHARE", Map.of("invite","launcher-report"));
        // The login screen is opened on top, while this page still sets up underneath it.
        if (!UserModel.getInstance().isLogin()) {
            UserModel.startLoginActivity(this);
        }
        initInviteUserAdapter();
    }

    private void initInviteUserAdapter() {
        mBindFatherUserAdapter = new BindInviteUserAdapter(new ArrayList<>());
        LinearLayoutManager llm = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        bindingView.rvFatherUser.setLayoutManager(llm);
        bindingView.rvFatherUser.setAdapter(mBindFatherUserAdapter);

        mBindInviteUserAdapter = new BindInviteUserAdapter(new ArrayList<>());
        LinearLayoutManager llm2 = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        bindingView.rvInviteUser.setLayoutManager(llm2);
        bindingView.rvInviteUser.setAdapter(mBindInviteUserAdapter);
    }

    @Override
    protected void initListener() {

        bindingView.flActivityTitle.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {

            @Override
            public void onDebouncingClick(View v) {
                shareInvitePoster();
            }
        });

        bindingView.ivActivityClose.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {

            @Override
            public void onDebouncingClick(View v) {
                finish();
            }
        });

        bindingView.tvInviteRule.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                // The rule text comes from the remote config; the positive button leads on to
                // sharing the poster.
                DialogHelper.showHintDialog(UserInviteReportActivity.this, UserModel.getInstance().getOtherConfigRespVO().getInviteUserRule(), null, null,
                        "立即邀请", "知道了", new Runnable() {
                            @Override
                            public void run() {
                                shareInvitePoster();
                            }
                        }, null);
            }
        });

        bindingView.tvInviteUser.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {

            @Override
            public void onDebouncingClick(View v) {
                shareInvitePoster();
            }
        });
        bindingView.llInviteUser.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {

            @Override
            public void onDebouncingClick(View v) {
                shareInvitePoster();
            }
        });

        bindingView.tvInviteBind.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                // When the user comes back from the bind page, onRestart refreshes the data, so a
                // new inviter shows up.
                UserBindInviteActivity.start(UserInviteReportActivity.this);
            }
        });

        bindingView.tvInviteRefresh.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                onRefresh();
            }
        });

        bindingView.tvApplyVip.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                // The progress dialog is dismissed in the observer whatever the result is.
                showProgressDialog("领取永久会员...");
                viewModel.rewardInviteUser().observe(UserInviteReportActivity.this, rewardResp -> {
                    dismissProgressDialog();
                    // Only a TRUE reply reloads the profile; false or null just closes the dialog
                    // without a message.
                    if (Boolean.TRUE.equals(rewardResp)) {
                        UserModel.getInstance().requestUserInfo(() -> {
                            // The dialog depends on the reloaded profile's flag, not on the reward
                            // reply, so it appears only once the server records the reward.
                            if (Boolean.TRUE.equals(UserModel.getInstance().getAppUserInfoRespVO().getRewardInviteUser())) {
                                DialogHelper.showHintDialog(UserInviteReportActivity.this, "恭喜您领取成功，获得永久会员-无门槛优惠券一张，有效期 7 天，请尽快兑换～",
                                        null, null,
                                        "立即兑换", "我知道了", new Runnable() {
                                            @Override
                                            public void run() {
                                                UserModel.startVipRechargeActivity(UserInviteReportActivity.this, "reward-vip");
                                            }
                                        }, null);
                            }
                        });

                    }
                });
            }
        });


        bindingView.tvApplyBuy.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                UserModel.startVipRechargeActivity(UserInviteReportActivity.this, "invite-report");
            }
        });
    }

    private void shareInvitePoster() {
        // The clipboard copy needs a login, but the poster download and share run either way.
        if (UserModel.getInstance().isLogin()) {
            String inviteCode = UserModel.getInstance().getAppUserInfoRespVO().getInviteCode();
            ClipboardUtils.copyText("我的邀请码是：" + inviteCode +"，快来【"+UserModel.getInstance().getOtherConfigRespVO().getShareAppUrl()+"】助力我领取永久会员吧！");
            ToastUtils.showToastSuccess("已复制邀请码：" + inviteCode);
        }
        showProgressDialog("正在下载邀请海报..");
        // The progress dialog is closed inside the download callback, just before the share sheet
        // opens with the bitmap.
        GlideUtil.downloadImage(UserModel.getInstance().getOtherConfigRespVO().getShareAndroidPoster(), bitmap -> {
            dismissProgressDialog();
            UmShareEngine.showShareImage(UserInviteReportActivity.this, bitmap);
        });

    }

    @Override
    protected void initRxBus() {
        // Listens on RxBus code 7 for a Boolean; only true triggers a refresh. The subscription
        // goes through addSubscription.
        addSubscription(RxBus.getDefault().toObservable(7, Boolean.class).subscribe(refresh -> {
            if (Boolean.TRUE.equals(refresh)) {
                onRefresh();
            }
        }));
    }

    @Override
    protected void initRequest() {
        // When logged out, the title just asks the user to log in, and both lists keep whatever
        // they showed before.
        if (UserModel.getInstance().isLogin()) {
            bindingView.tvPagerTitle.setText("我的邀请码：" + UserModel.getInstance().getAppUserInfoRespVO().getInviteCode());
            // A non-blank father invite code means the user is already bound; that code is looked
            // up to show the inviter.
            if (StringUtils.isNotBlank(UserModel.getInstance().getAppUserInfoRespVO().getFatherInviteCode())) {
                bindingView.tvInviteBind.setText("已绑定的邀请人：");
                viewModel.queryInviteCode(UserModel.getInstance().getAppUserInfoRespVO().getFatherInviteCode(), false).observe(UserInviteReportActivity.this, new Observer<List<AppUserInfoRespVO>>() {
                    @Override
                    public void onChanged(List<AppUserInfoRespVO> users) {
                        mBindFatherUserAdapter.setNewData(users);
                    }
                });
            } else {
                bindingView.tvInviteBind.setText("绑定TA的邀请码");
            }
            // Fills the invitee row and the counter. With 2 users and a configured target of 5,
            // the label ends in "2/5".
            viewModel.userInviteReport().observe(this, new Observer<List<AppUserInfoRespVO>>() {
                @Override
                public void onChanged(List<AppUserInfoRespVO> users) {
                    mBindInviteUserAdapter.setNewData(users);
                    bindingView.tvInviteRefresh.setText("已接受邀请的好友：" + users.size() + "/" + UserModel.getInstance().getOtherConfigRespVO().getInviteUserNumber());
                }
            });
        } else {
            bindingView.tvPagerTitle.setText("点击登录");
        }
    }

    @Override
    protected void initAd() {
        // Shows the poster VIP dialog as this page's ad slot.
        DialogHelper.showPosterVipDialog(false, null);
    }

    @Override
    protected void noAd() {

    }

    @Override
    protected void onRefresh() {
        // The success toast is shown as soon as the requests start, before any data comes back.
        initRequest();
        ToastUtils.showToastSuccess("已刷新数据");
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads whenever the page comes back into view, e.g. after the bind or recharge pages.
        onRefresh();
    }

}
