/*
 * Drives the account settings screen for a logged-in user. It checks login on entry, fills profile
 * fields from the cached user info held by UserModel, and wires each row to a navigation, binding,
 * ad, share or logout action. initViewData runs the login gate and the fixed visibility rules, and
 * initListener attaches the click handlers. initUserView repaints the profile-dependent text
 * whenever the screen resumes, refreshes or receives a true login-state event. WeChat and QQ
 * binding each run the share SDK login, then a BindViewModel call, then a user-info reload, with
 * one progress dialog kept up across all three steps.
 */
package com.selvavio.cloud.television.ui.user;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Build;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ClickUtils;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.selvavio.cloud.television.R;
import com.selvavio.cloud.television.bean.user.AppUserInfoRespVO;
import com.selvavio.cloud.television.csj.ad.InterstitialEngine;
import com.selvavio.cloud.television.csj.ad.RewardEngine;
import com.selvavio.cloud.television.data.SpLogicEngine;
import com.selvavio.cloud.television.databinding.ActivityUserSetting2Binding;
import com.selvavio.cloud.television.engine.DialogHelper;
import com.selvavio.cloud.television.engine.UserModel;
import com.selvavio.cloud.television.infra.base.BaseXjActivity;
import com.selvavio.cloud.television.infra.rxbus.RxBus;
import com.selvavio.cloud.television.ui.login.LoginOffActivity;
import com.selvavio.cloud.television.umeng.UmShareEngine;
import com.selvavio.cloud.television.utils.GlideUtil;
import com.selvavio.cloud.television.utils.ToastUtils;
import com.selvavio.cloud.television.viewmodel.login.BindViewModel;

import java.util.Map;
import java.util.Objects;

import org.apache.commons.lang.StringUtils;

/**
 * The generic arguments type viewModel as BindViewModel, which serves the bind and logout calls.
 * They type bindingView as the generated binding for the layout that getContentView returns.
 */
public class UserSettingActivity extends BaseXjActivity<BindViewModel, ActivityUserSetting2Binding> {
    /**
     * Intent extra key shared by start and initViewData. Both must use the same key, or the invite
     * flag is read as false.
     */
    private static final String INVITE = "invite";

    /**
     * Launches the screen through UserModel's helper, with the invite flag as an extra. Passing
     * true makes initViewData open the invite report at once, on top of this screen.
     */
    public static void start(Context context, boolean invite) {
        UserModel.startActivity(context, UserSettingActivity.class, INVITE, invite);
    }

    @Override
    protected void initViewData() {
        // A logged-out user is sent to login and the rest of setup is skipped, so none of the
        // views below are filled for them.
        if (!UserModel.getInstance().isLogin()) {
            finish();
            UserModel.startLoginActivity(this);
            return;
        }
        hideBaseTitle();
        showContentView();
        Intent intent = getIntent();
        // A missing intent or missing extras leave invite false, and getBoolean also yields false
        // when the key is absent.
        if (intent != null && intent.getExtras() != null) {
            boolean invite = intent.getExtras().getBoolean(INVITE);
            if (invite) {
                UserInviteReportActivity.start(this);
            }
        }
        // Both invite-related rows share the showInvite switch, while the support row is hidden
        // whenever auditApp is true.
        bindingView.tvInviteCode.setVisibility(UserModel.getInstance().showInvite() ? View.VISIBLE : View.GONE);
        bindingView.tvSupportMe.setVisibility(UserModel.getInstance().auditApp() ? View.GONE : View.VISIBLE);
        bindingView.tvRewardVip.setVisibility(UserModel.getInstance().showInvite() ? View.VISIBLE : View.GONE);
        // Builds an underscore-joined diagnostic line from the interstitial, reward and recharge
        // counters in SpLogicEngine, then the channel, a fixed build tag, the device brand, the
        // VIP flag and the audit flag. With counters 3, 1 and 0, the text starts "3_1_0_" followed
        // by the channel.
        bindingView.tvAppInfo.setText(SpLogicEngine.getInterstitialAdTimes()
                + "_" + SpLogicEngine.getRewardAdTimes()
                + "_" + SpLogicEngine.getRechargeVipTimes()
                + "_" + UserModel.getInstance().getChannel()
                + "_v3.8.8.8_20260208"
                + "_" + Build.BRAND
                + "_" + UserModel.getInstance().isVip()
                + "_" + UserModel.getInstance().auditApp()
        );
    }

    @Override
    protected void initListener() {
        // Every row uses a debouncing listener from the utility library, so repeated taps inside
        // the debounce window are dropped instead of stacking activities, dialogs or login flows.
        bindingView.flActivityClose.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                finish();
            }
        });
        bindingView.cdUserCard.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                UserModel.startVipRechargeActivity(UserSettingActivity.this, "user-setting");
            }
        });
        bindingView.tvCopyCode.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                UserInviteReportActivity.start(UserSettingActivity.this);
            }
        });
        bindingView.tvBindWechat.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                // The progress dialog opened here must be closed on every exit path: on error, on
                // cancel, on a false bind result, or after the user-info reload when binding
                // succeeds.
                showProgressDialog("微信绑定中...");
                UmShareEngine.loginByWeChat(UserSettingActivity.this, true, new UmShareEngine.OnUmengLoginListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {
                        Log.d(TAG, "onStart() called with: share_media = [" + share_media + "]");
                    }

                    @Override
                    public void onSuccess(Map<String, String> map) {
                        // the map carries login tokens, so its contents are not logged
                        Log.d(TAG, "onSuccess() called");
                        // The third-party login result map goes to the view model, which reports
                        // the bind outcome as a Boolean. Anything other than TRUE, null included,
                        // takes the failure branch.
                        viewModel.bindByWechat(map).observe(UserSettingActivity.this, new Observer<Boolean>() {
                            @Override
                            public void onChanged(Boolean success) {
                                if (Boolean.TRUE.equals(success)) {
                                    // On success, the cached user info is reloaded before the
                                    // dialog closes and the toast shows, so the dialog stays up
                                    // for the whole round trip.
                                    UserModel.getInstance().requestUserInfo(() -> {
                                        dismissProgressDialog();
                                        ToastUtils.showToastSuccess("微信绑定成功");
                                    });
                                } else {
                                    dismissProgressDialog();
                                }
                            }
                        });
                    }

                    @Override
                    public void onError(int code) {
                        Log.d(TAG, "onError() called with: code = [" + code + "]");
                        dismissProgressDialog();
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media, int code) {
                        Log.d(TAG, "onCancel() called with: share_media = [" + share_media + "], code = [" + code + "]");
                        dismissProgressDialog();
                    }
                });
            }
        });
        bindingView.tvBindQq.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                showProgressDialog("QQ绑定中...");
                // Mirrors the WeChat flow step for step, using the QQ login and bindByQQ. A change
                // to one flow usually needs the same change in the other.
                UmShareEngine.loginByQQ(UserSettingActivity.this, true, new UmShareEngine.OnUmengLoginListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {
                        Log.d(TAG, "onStart() called with: share_media = [" + share_media + "]");
                    }

                    @Override
                    public void onSuccess(Map<String, String> map) {
                        // the map carries login tokens, so its contents are not logged
                        Log.d(TAG, "onSuccess() called");
                        viewModel.bindByQQ(map).observe(UserSettingActivity.this, new Observer<Boolean>() {
                            @Override
                            public void onChanged(Boolean success) {
                                if (Boolean.TRUE.equals(success)) {
                                    UserModel.getInstance().requestUserInfo(() -> {
                                        dismissProgressDialog();
                                        ToastUtils.showToastSuccess("QQ绑定成功");
                                    });
                                } else {
                                    dismissProgressDialog();
                                }
                            }
                        });
                    }

                    @Override
                    public void onError(int code) {
                        Log.d(TAG, "onError() called with: code = [" + code + "]");
                        dismissProgressDialog();
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media, int code) {
                        Log.d(TAG, "onCancel() called with: share_media = [" + share_media + "], code = [" + code + "]");
                        dismissProgressDialog();
                    }
                });
            }
        });
        bindingView.tvBindPhone.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                BindPhoneActivity.Companion.start(getActivity());
            }
        });
        bindingView.tvUpdatePhone.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                UpdatePhoneActivity.Companion.start(getActivity());
            }
        });
        bindingView.tvChangePassword.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                // Changing the password needs a bound phone. A mobile that is null, empty or
                // whitespace-only shows an error toast and stops here.
                if (StringUtils.isBlank(UserModel.getInstance().getAppUserInfoRespVO().getMobile())) {
                    ToastUtils.showToastError("请先绑定手机号");
                    return;
                }
                UpdatePassWordActivity.Companion.start(getActivity());
            }
        });
        bindingView.tvSupportMe.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                // Loads a rewarded ad with a fixed placement label and no listener. This row is
                // visible only when auditApp is false.
                RewardEngine.loadRewardAd("global_reward@全局激励视频～\ud83d\ude80", UserSettingActivity.this, null);
            }
        });
        bindingView.tvAppShare.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                // Opens the share panel with all three optional arguments set to null.
                UmShareEngine.showShareMedia(UserSettingActivity.this, null, null, null);
            }
        });
        bindingView.tvAccountLogoff.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                // Confirming runs the Runnable, which opens LoginOffActivity. The second callback
                // is null, so the dismiss choice triggers nothing here.
                DialogHelper.showHintDialog(UserSettingActivity.this, "确定要「永久」注销账号吗？", "", "",
                        "确认注销", "手滑了", new Runnable() {
                            @Override
                            public void run() {
                                LoginOffActivity.start(getActivity());
                            }
                        }, null);
            }
        });
        bindingView.tvUpdateApp.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                // Makes the same call as the llUpdateApp handler below, so both views trigger the
                // update check.
                UserModel.getInstance().checkUpdateConfig(UserSettingActivity.this, null);
            }
        });
        bindingView.tvInviteCode.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                UserBindInviteActivity.start(UserSettingActivity.this);
            }
        });
        bindingView.llUpdateApp.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                UserModel.getInstance().checkUpdateConfig(UserSettingActivity.this, null);
            }
        });
        bindingView.tvLoginOut.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                // Logout has the same phone-binding requirement as password change, checked before
                // the confirmation dialog appears.
                if (StringUtils.isBlank(UserModel.getInstance().getAppUserInfoRespVO().getMobile())) {
                    ToastUtils.showToastError("请先绑定手机号");
                    return;
                }
                DialogHelper.showHintDialog(UserSettingActivity.this, "", "您真的要退出账号吗？",
                        "", "退出登录", "手滑了", new Runnable() {
                            @Override
                            public void run() {
                                // Whatever the server returns, the local session is cleared and
                                // the screen closes. Only the success toast depends on the result
                                // being TRUE.
                                viewModel.loginOut().observe(UserSettingActivity.this, new Observer<Boolean>() {
                                    @Override
                                    public void onChanged(Boolean success) {
                                        if (Boolean.TRUE.equals(success)) {
                                            ToastUtils.showToastSuccess("账号退出成功！");
                                        }
                                        UserModel.getInstance().loginOut();
                                        finish();
                                    }
                                });
                            }
                        }, null
                );
            }
        });
        bindingView.tvRewardVip.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                UserInviteReportActivity.start(UserSettingActivity.this);
            }
        });
    }

    @Override
    protected boolean isLightMode() {
        return true;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_user_setting2;
    }

    @Override
    protected void initRxBus() {
        // event 8: login state changed
        addSubscription(RxBus.getDefault().toObservable(8, Boolean.class).subscribe(isLogin -> {
            // A true event repaints the profile views. False or null closes the screen, since it
            // only serves a logged-in user.
            if (Boolean.TRUE.equals(isLogin)) {
                initUserView();
            } else {
                finish();
            }
        }));
    }

    @Override
    protected void initAd() {
        // Loads an interstitial on entry. Both listener callbacks are empty, so showing or closing
        // the ad changes nothing on this screen.
        InterstitialEngine.loadInterstitialFullAd("home_interstitial@首页插屏～\ud83d\ude80", UserSettingActivity.this, new InterstitialEngine.InterstitialLoadListener() {
            @Override
            public void interstitialShow() {
            }

            @Override
            public void interstitialClose() {
            }
        });
    }

    /**
     * Nothing is requested here; the profile data comes from UserModel's cache in initUserView.
     */
    @Override
    protected void initRequest() {

    }

    @Override
    protected void onRefresh() {
        // A refresh only repaints from the cache; it does not fetch new user info itself.
        initUserView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Repainting on every resume shows changes made on screens opened from here, such as a
        // newly bound or updated phone, once the cache holds them.
        initUserView();
    }

    @Override
    protected void noAd() {
    }

    /**
     * Every field comes from the single cached AppUserInfoRespVO, so the view shows whatever the
     * last user-info load stored.
     */
    private void initUserView() {
        AppUserInfoRespVO users = UserModel.getInstance().getAppUserInfoRespVO();
        GlideUtil.displayAvatar(bindingView.ivUserHeader, users.getAvatar());
        bindingView.tvUserNickname.setText(users.getNickname());
        bindingView.tvCopyCode.setText("邀请码：" + users.getInviteCode());
        // Each social row shows the bound nickname when there is one, otherwise the bind prompt. A
        // blank nickname counts as unbound.
        if (StringUtils.isNotBlank(users.getWechatNickname())) {
            bindingView.tvBindWechat.setText("已绑微信（" + users.getWechatNickname() + "）");
        } else {
            bindingView.tvBindWechat.setText("绑定微信");
        }
        if (StringUtils.isNotBlank(users.getQqNickname())) {
            bindingView.tvBindQq.setText("已绑QQ（" + users.getQqNickname() + "）");
        } else {
            bindingView.tvBindQq.setText("绑定QQ");
        }
        AppUserInfoRespVO.Level level = users.getLevel();
        // Without a level object, the level text keeps whatever it showed before.
        if (Objects.nonNull(level)) {
            bindingView.tvVipLevel.setText("Lv" + level.getLevel() + " " + level.getName());
        }
        String levelExpireTime = users.getLevelExpireTime();
        // The expiry text needs both VIP status and a non-blank expiry; otherwise the row becomes
        // an underlined prompt. Clearing the underline ANDs the flags with the inverted bit: flags
        // 0x09 (anti-alias 0x01 plus underline 0x08) become 0x01.
        if (UserModel.getInstance().isVip() && StringUtils.isNotBlank(levelExpireTime)) {
            bindingView.tvExpireTime.setText("到期：" + levelExpireTime);
            bindingView.tvExpireTime.setPaintFlags(bindingView.tvExpireTime.getPaintFlags() & ~Paint.UNDERLINE_TEXT_FLAG);
        } else {
            bindingView.tvExpireTime.setText("点击开启会员之旅");
            // The underline is added to the view's other paint flags.
            bindingView.tvExpireTime.setPaintFlags(bindingView.tvExpireTime.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        }
        // Exactly one of the bind-phone and update-phone rows is visible, chosen by whether mobile
        // is non-blank.
        bindingView.tvBindPhone.setVisibility(StringUtils.isNotBlank(users.getMobile()) ? View.GONE : View.VISIBLE);
        bindingView.tvUpdatePhone.setVisibility(StringUtils.isNotBlank(users.getMobile()) ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result goes to the share SDK after the base class handles it, so the
        // third-party logins started by the bind rows can report back to their listeners.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
