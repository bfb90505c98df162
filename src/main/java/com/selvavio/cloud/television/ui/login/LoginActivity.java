/*
 * Runs the login screen, which offers WeChat, QQ, one-tap phone verification, phone-number and
 * password sign-in. Every entry point first requires the privacy checkbox; if it is unticked, a
 * dialog's agree callback ticks it and calls the same method again. WeChat and QQ authorization
 * maps go to the view model, and a true result is posted on RxBus channel 7, which initRxBus
 * receives to reload app config and close the screen. Failed or rejected logins fall back to
 * onLoginByPhone, which uses the shared mUmVerifyHelper when one-tap login is enabled and
 * otherwise opens LoginPhoneActivity. Both helper fields are created in initViewData, used by
 * later callbacks and released in onDestroy.
 */
package com.selvavio.cloud.television.ui.login;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.umverify.UMVerifyHelper;
import com.umeng.umverify.listener.UMPreLoginResultListener;
import com.umeng.umverify.listener.UMTokenResultListener;
import com.umeng.umverify.model.UMTokenRet;
import com.umeng.umverify.view.UMAuthUIConfig;
import com.selvavio.cloud.television.R;
import com.selvavio.cloud.television.app.App;
import com.selvavio.cloud.television.bean.config.AppConfigRespVO;
import com.selvavio.cloud.television.databinding.ActivityLoginBinding;
import com.selvavio.cloud.television.engine.LoginAnimHelper;
import com.selvavio.cloud.television.engine.UmengStatisticsEventEngineKt;
import com.selvavio.cloud.television.engine.UserModel;
import com.selvavio.cloud.television.infra.base.BaseXjActivity;
import com.selvavio.cloud.television.infra.rxbus.RxBus;
import com.selvavio.cloud.television.ui.PolicyWebViewActivity;
import com.selvavio.cloud.television.umeng.UmShareEngine;
import com.selvavio.cloud.television.utils.DialogBuild;
import com.selvavio.cloud.television.utils.GlideUtil;
import com.selvavio.cloud.television.viewmodel.login.LoginViewModel;

import java.util.Map;
import java.util.Objects;

public class LoginActivity extends BaseXjActivity<LoginViewModel, ActivityLoginBinding> {

    /**
     * Created in initUmengVerify and set back to null in onDestroy, so onLoginByPhone checks it
     * for null before use.
     */
    private UMVerifyHelper mUmVerifyHelper;
    /**
     * Plays the background video. It is created in loadingVideoBackground, and onRestart and
     * onPause call it without a null check.
     */
    private LoginAnimHelper mLoginAnimHelper;

    /**
     * Opens the login screen with no extras; the screen reads all of its options from UserModel.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, LoginActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_login;
    }

    @Override
    protected void initViewData() {
        // Bottom padding is 20dp plus the navigation bar inset. For example, at density 3 with a
        // 48px bar, that is 60 + 48 = 108px. This keeps the privacy row above the bar, and the
        // insets are returned unchanged for other views.
        ViewCompat.setOnApplyWindowInsetsListener(getWindow().getDecorView(), (v, insets) -> {
            int bottom = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom;
            bindingView.llAgreePrivacy.setPadding(0, 0, 0, ConvertUtils.dp2px(20.0F) + bottom);
            return insets;
        });
        hideBaseTitle();
        showContentView();
        bindingView.setViewModel(viewModel);
        // Under forced login the close control is hidden, and the back callback in initListener
        // also ignores back presses.
        if (UserModel.getInstance().forceLogin()) {
            bindingView.llClosePage.setVisibility(View.GONE);
        }
        String appTitle = UserModel.getInstance().getAppConfigRespVO().getRecommendCategoryName() + "追 剧 大 本 营";
        bindingView.tvAppTitle.setText(appTitle);
        bindingView.tvLoginPassword.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
        loadingVideoBackground();
        // Order matters: initCloudSwitch sets the WeChat and QQ rows to VISIBLE or GONE, and
        // initTencentActiveCheck may then only hide them. Swapping the two calls would let the
        // config switches show a button for an app that is not installed.
        initCloudSwitch();
        initPrivacyView();
        initUmengVerify();
        initTencentActiveCheck();
    }

    /**
     * On Tencent builds only, hides the WeChat or QQ button when UMShareAPI reports that app as
     * not installed. Other builds keep whatever initCloudSwitch chose.
     */
    private void initTencentActiveCheck() {
        boolean installWechat = UMShareAPI.get(this).isInstall(this, SHARE_MEDIA.WEIXIN);
        if (UserModel.getInstance().isTencent() && !installWechat) {
            bindingView.flLoginWechat.setVisibility(View.GONE);
        }
        boolean installQQ = UMShareAPI.get(this).isInstall(this, SHARE_MEDIA.QQ);
        if (UserModel.getInstance().isTencent() && !installQQ) {
            bindingView.flLoginQq.setVisibility(View.GONE);
        }
    }

    private void loadingVideoBackground() {
        GlideUtil.displayGif(bindingView.ivAppLogo, R.mipmap.ic_launcher_gif);
        mLoginAnimHelper = new LoginAnimHelper();
        mLoginAnimHelper.start(bindingView.videoLoginBackground, false);
    }

    /**
     * Each login option is hidden only when its config switch is exactly Boolean.FALSE. A null
     * switch, for example an absent field, leaves the option visible.
     */
    private void initCloudSwitch() {
        AppConfigRespVO appConfigRespVO = UserModel.getInstance().getAppConfigRespVO();
        bindingView.flLoginWechat.setVisibility(Boolean.FALSE.equals(appConfigRespVO.getWechatLoginSwitch()) ? View.GONE : View.VISIBLE);
        bindingView.flLoginQq.setVisibility(Boolean.FALSE.equals(appConfigRespVO.getQqLoginSwitch()) ? View.GONE : View.VISIBLE);
        bindingView.flLoginPhone.setVisibility(Boolean.FALSE.equals(appConfigRespVO.getPhoneLoginSwitch()) ? View.GONE : View.VISIBLE);
        bindingView.tvLoginPassword.setVisibility(Boolean.FALSE.equals(appConfigRespVO.getAccountLoginSwitch()) ? View.GONE : View.VISIBLE);
        bindingView.tvLoginPassword.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
    }

    /**
     * Builds the one-tap verification helper with a token listener, preloads its auth page, and
     * applies the UI config. onLoginByPhone and umLoginResult later drive it through this same
     * instance.
     */
    private void initUmengVerify() {
        mUmVerifyHelper = UMVerifyHelper.getInstance(this, new UMTokenResultListener() {
            @Override
            public void onTokenSuccess(String ret) {
                // Closes the dialog that onLoginByPhone or the retry branch showed, before any
                // branch below runs.
                dismissProgressDialog();
                Log.i("app-umeng-token", "onTokenSuccess");
                UMTokenRet umTokenRet = null;
                // A parse failure is swallowed and leaves umTokenRet null, so the callback returns
                // without opening any screen.
                try {
                    umTokenRet = UserModel.getInstance().fromJson(ret, UMTokenRet.class);
                } catch (Exception ignored) {
                }
                if (Objects.isNull(umTokenRet)) {
                    return;
                }
                switch (umTokenRet.getCode()) {
                    // This code passes the token to the view model, whose boolean result goes to
                    // umLoginResult.
                    case "600000":
                        viewModel.loginByUmeng(umTokenRet.getToken()).observe(LoginActivity.this, LoginActivity.this::umLoginResult);
                        break;
                    // These codes do nothing here, so the auth page stays as the SDK left it.
                    case "600001":
                    case "600023":
                    case "600026":
                        break;
                    case "600024":
                        // request the login token again
                        dismissProgressDialog();
                        // Shows a new dialog for the retry, which the next onTokenSuccess or
                        // onTokenFailed call dismisses.
                        showProgressDialog("登录中");
                        mUmVerifyHelper.getLoginToken(LoginActivity.this, 3000);
                        break;
                    // Any other code sends the user to the phone-number screen.
                    default:
                        LoginPhoneActivity.start(LoginActivity.this);
                        break;
                }
            }

            @Override
            public void onTokenFailed(String ret) {
                dismissProgressDialog();
                Log.e("app-umeng-token", "errorMsg : " + ret);
                // Closes the SDK's loading state and auth page before falling back, so the phone
                // screen is not left under them.
                mUmVerifyHelper.hideLoginLoading();
                mUmVerifyHelper.quitLoginPage();
                LoginPhoneActivity.start(LoginActivity.this);
            }
        });
        // Preloads the auth page with a 5000 timeout. Both outcomes are ignored, so a failed
        // preload does not block onLoginByPhone.
        mUmVerifyHelper.accelerateLoginPage(5000, new UMPreLoginResultListener() {
            @Override
            public void onTokenSuccess(String vendor) {
            }

            @Override
            public void onTokenFailed(String vendor, String ret) {
            }
        });
        mUmVerifyHelper.setLoggerEnable(false);
        mUmVerifyHelper.expandAuthPageCheckedScope(true);
        mUmVerifyHelper.keepAuthPageLandscapeFullScreen(true);
        mUmVerifyHelper.closeAuthPageReturnBack(true);
        // Sets the one-tap auth page's colors, logo, button and protocol layout. The images are
        // named by drawable resource name, not by resource id.
        UMAuthUIConfig.Builder configBuilder = new UMAuthUIConfig.Builder()
                .setStatusBarColor(App.getInstance().getResColor(R.color.rgb_app_color_start))
                .setStatusBarHidden(true)
                .setStatusBarUIFlag(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
                .setLightColor(false)

                .setNavHidden(true)
                .setNavColor(App.getInstance().getResColor(R.color.rgb_app_color_start))
                .setNavText(UserModel.getInstance().getAppName() + "·免密登录")
                .setNavTextColor(App.getInstance().getResColor(R.color.black))
                .setWebViewStatusBarColor(App.getInstance().getResColor(R.color.rgb_app_color_start))
                .setWebNavColor(App.getInstance().getResColor(R.color.rgb_app_color_start))
                .setWebNavTextColor(App.getInstance().getResColor(R.color.rgb_243_244_246))

                .setLogoHidden(false)
                .setLogoImgPath("ic_launcher")
                .setSloganHidden(true)
                .setNumberColor(App.getInstance().getResColor(R.color.rgb_237_244_255))
                .setSloganTextColor(App.getInstance().getResColor(R.color.rgb_237_244_255))
                .setLogBtnText("一键登录")
                .setLogBtnBackgroundPath("btn_bg_login_phone")
                .setLogBtnTextColor(App.getInstance().getResColor(R.color.rgb_243_244_246))
                .setSwitchAccHidden(false)
                .setSwitchAccText("其他手机号登录>")
                .setSwitchAccTextColor(App.getInstance().getResColor(R.color.rgb_app_color_start))
                .setLogBtnToastHidden(true)

                .setAppPrivacyColor(App.getInstance().getResColor(R.color.rgb_237_244_255), App.getInstance().getResColor(R.color.rgb_app_color_start))
                .setNumberLayoutGravity(Gravity.CENTER)
                .setLogBtnLayoutGravity(Gravity.CENTER)
                .setProtocolGravity(Gravity.CENTER)
                .setProtocolLayoutGravity(Gravity.CENTER)
                .setCheckboxHidden(true)
                .setPageBackgroundDrawable(getDrawable(R.drawable.layer_activity))
                ;

        //增加privacy弹窗
        configBuilder.setPrivacyAlertIsNeedShow(true)
                .setPrivacyAlertIsNeedAutoLogin(true)
                .setPrivacyAlertMaskIsNeedShow(true)
                .setPrivacyAlertBtnTextColor(App.getInstance().getResColor(R.color.rgb_243_244_246))
                .setPrivacyAlertBtnBackgroundImgPath("btn_bg_login_phone")
                .setPrivacyAlertCloseBtnShow(true)
                .setTapPrivacyAlertMaskCloseAlert(false)
                .setPrivacyAlertContentAlignment(Gravity.CENTER)
                .setPrivacyAlertWidth(300)
                .setPrivacyAlertHeight(160)
                .setPrivacyAlertBtnWidth(120)
                .setPrivacyAlertBtnHeigth(42)
                .setPrivacyAlertContentVerticalMargin(10)
                .setPrivacyAlertContentHorizontalMargin(6)
                .setPrivacyAlertContentVerticalMargin(6)
        ;
        // Applies the config once, so later changes to configBuilder have no effect on the page.
        mUmVerifyHelper.setAuthUIConfig(configBuilder.create());
    }

    @Override
    protected void initAd() {

    }

    @Override
    protected void initListener() {
        // Mirrors the view model's loading flag into the shared progress dialog, which the login
        // callbacks also dismiss directly.
        viewModel.getLoadingStatus().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean loading) {
                if (loading) {
                    showProgressDialog("登录中...");
                } else {
                    dismissProgressDialog();
                }
            }
        });
        // The debounced click on the privacy row only ever ticks the box; it never unticks it.
        bindingView.llAgreePrivacy.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                bindingView.cbAgreePrivacy.setChecked(true, true);
            }
        });

        // Under forced login, back presses are consumed and do nothing, so the user cannot leave
        // without signing in.
        getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (UserModel.getInstance().forceLogin()) {
                    return;
                }
                supportFinishAfterTransition();
            }
        });
    }

    @Override
    protected void initRxBus() {
        // Reacts to the true value that wechatLoginResult and qqLoginResult post on channel 7. It
        // reloads app config with false, then closes the screen; false or null values are ignored.
        addSubscription(RxBus.getDefault().toObservable(7, Boolean.class).subscribe(aBoolean -> {
            if (Boolean.TRUE.equals(aBoolean)) {
                UserModel.getInstance().initAppConfig(false);
                supportFinishAfterTransition();
            }
        }));
    }

    @Override
    protected void initRequest() {

    }


    /**
     * Builds the agreement text with three clickable parts. The first 9 characters, "我已认真阅读并同意",
     * tick the box, and the two bracketed titles open policy pages.
     */
    public void initPrivacyView() {
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append("我已认真阅读并同意《用户协议》和《隐私政策》");
        ssb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View v) {
                bindingView.cbAgreePrivacy.setChecked(true, true);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        }, 0, 9, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        ssb.setSpan(new ForegroundColorSpan(App.getInstance().getResColor(R.color.rgb_243_244_246)), 0, 9, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        ssb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View v) {
                PolicyWebViewActivity.start(LoginActivity.this, "用户协议", "user");
            }
        }, ssb.toString().indexOf("《用户协议》"), ssb.toString().indexOf("《用户协议》") + 6, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        ssb.setSpan(new ForegroundColorSpan(App.getInstance().getResColor(R.color.rgb_app_color_start)), ssb.toString().indexOf("《用户协议》"), ssb.toString().indexOf("《用户协议》") + 6, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        ssb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View v) {
                PolicyWebViewActivity.start(LoginActivity.this, "隐私协议", "privacy");
            }
        }, ssb.toString().indexOf("《隐私政策》"), ssb.toString().indexOf("《隐私政策》") + 6, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        ssb.setSpan(new ForegroundColorSpan(App.getInstance().getResColor(R.color.rgb_app_color_start)), ssb.toString().indexOf("《隐私政策》"), ssb.toString().indexOf("《隐私政策》") + 6, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        // Without LinkMovementMethod, the ClickableSpans would draw but never receive taps.
        bindingView.tvAgreePrivacy.setMovementMethod(LinkMovementMethod.getInstance());
        bindingView.tvAgreePrivacy.setText(ssb);
    }

    public void onClosePage(View v) {
        supportFinishAfterTransition();
    }


    @Override
    protected void onRefresh() {

    }

    @Override
    protected void noAd() {

    }

    /**
     * If the box is unticked, the dialog callback ticks it and calls this method again with the
     * same view. On that second call the check passes and authorization starts.
     */
    public void loginByWechat(View v) {
        if (!bindingView.cbAgreePrivacy.isChecked()) {
            showPrivacyDialog(() -> {
                bindingView.cbAgreePrivacy.setChecked(true);
                loginByWechat(v);
            });
            return;
        }
        showProgressDialog("微信授权中...");
        UmShareEngine.loginByWeChat(this, false, new UmShareEngine.OnUmengLoginListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
                Log.d(TAG, "onStart() called with: share_media = [" + share_media + "]");
            }

            @Override
            public void onSuccess(Map<String, String> map) {
                Log.d(TAG, "onSuccess() called with: keys = [" + map.keySet() + "]");
                // The authorization map goes to the view model, and wechatLoginResult handles its
                // boolean result.
                viewModel.loginByWechat(map).observe(LoginActivity.this, LoginActivity.this::wechatLoginResult);
            }

            @Override
            public void onError(int code) {
                Log.d(TAG, "onError() called with: code = [" + code + "]");
                dismissProgressDialog();
                // An authorization error falls back to phone login. A cancel only closes the
                // dialog, leaving the user on this screen.
                onLoginByPhone(v);
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int code) {
                Log.d(TAG, "onCancel() called with: share_media = [" + share_media + "], code = [" + code + "]");
                dismissProgressDialog();
            }
        });
    }

    /**
     * Same flow as loginByWechat, using the QQ authorization and qqLoginResult.
     */
    public void loginByQQ(View v) {
        if (!bindingView.cbAgreePrivacy.isChecked()) {
            showPrivacyDialog(() -> {
                bindingView.cbAgreePrivacy.setChecked(true);
                loginByQQ(v);
            });
            return;
        }
        showProgressDialog("QQ授权中...");
        UmShareEngine.loginByQQ(this, false, new UmShareEngine.OnUmengLoginListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
                Log.d(TAG, "onStart() called with: share_media = [" + share_media + "]");
            }

            @Override
            public void onSuccess(Map<String, String> map) {
                Log.d(TAG, "onSuccess() called with: keys = [" + map.keySet() + "]");
                viewModel.loginByQQ(map).observe(LoginActivity.this, LoginActivity.this::qqLoginResult);

            }

            @Override
            public void onError(int code) {
                Log.d(TAG, "onError() called with: code = [" + code + "]");
                dismissProgressDialog();
                onLoginByPhone(v);
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int code) {
                Log.d(TAG, "onCancel() called with: share_media = [" + share_media + "], code = [" + code + "]");
                dismissProgressDialog();
            }
        });
    }


    /**
     * v is never read here, so callers such as wechatLoginResult can pass null.
     */
    public void onLoginByPhone(View v) {

        if (!bindingView.cbAgreePrivacy.isChecked()) {
            showPrivacyDialog(() -> {
                bindingView.cbAgreePrivacy.setChecked(true);
                onLoginByPhone(v);
            });
            return;
        }
        // One-tap is used only when all three hold: the config switch is exactly TRUE, UserModel
        // reports the SDK initialized, and the helper exists. Otherwise the phone screen opens
        // directly.
        if (Boolean.TRUE.equals(UserModel.getInstance().getAppConfigRespVO().getUmengLoginSwitch()) && UserModel.getInstance().isUmengVerifyInit() && !Objects.isNull(mUmVerifyHelper)) {
            showProgressDialog("识别中...");
            // Nothing in this branch opens a screen; what follows depends on the verify helper's
            // callbacks, which dismiss this dialog.
            mUmVerifyHelper.checkEnvAvailable(2);
        } else {
            LoginPhoneActivity.start(LoginActivity.this);
        }
    }

    public void onLoginByPassWord(View v) {
        if (!bindingView.cbAgreePrivacy.isChecked()) {
            showPrivacyDialog(() -> {
                bindingView.cbAgreePrivacy.setChecked(true);
                onLoginByPassWord(v);
            });
            return;
        }
        LoginPassWordActivity.start(this);
    }

    /**
     * Wraps the shared dialog. The Runnable runs only on agreement, and every caller uses it to
     * tick the box and retry.
     */
    private void showPrivacyDialog(Runnable agreePrivacy) {
        DialogBuild.showSimplePrivate(getActivity(), agreePrivacy);
    }

    /**
     * On true, broadcasts on channel 7 so initRxBus closes the screen. False or null falls back to
     * phone login.
     */
    public void wechatLoginResult(Boolean aBoolean) {
        dismissProgressDialog();
        if (Boolean.TRUE.equals(aBoolean)) {
            RxBus.getDefault().post(7, true);
        } else {
            onLoginByPhone(null);
        }
    }

    public void qqLoginResult(Boolean aBoolean) {
        dismissProgressDialog();
        if (Boolean.TRUE.equals(aBoolean)) {
            RxBus.getDefault().post(7, true);
        } else {
            onLoginByPhone(null);
        }
    }

    /**
     * Closes the one-tap page in every case. Only an exact FALSE records a statistics event and
     * opens the phone screen, so null does neither.
     */
    public void umLoginResult(Boolean aBoolean) {
        mUmVerifyHelper.hideLoginLoading();
        mUmVerifyHelper.quitLoginPage();
        if (Boolean.FALSE.equals(aBoolean)) {
            UmengStatisticsEventEngineKt.sendDataEvent("APP_SHARE", Map.of("login", "umeng"));
            LoginPhoneActivity.start(LoginActivity.this);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results to UMShareAPI, which is what delivers the WeChat and QQ authorization
        // callbacks used in loginByWechat and loginByQQ.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }


    @Override
    protected void onRestart() {
        super.onRestart();
        mLoginAnimHelper.onRestart();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mLoginAnimHelper.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (!Objects.isNull(mLoginAnimHelper)) {
            mLoginAnimHelper.releaseMediaPlayer();
        }
        if (!Objects.isNull(mUmVerifyHelper)) {
            mUmVerifyHelper.setAuthListener(null);
            mUmVerifyHelper.setActivityResultListener(null);
            mUmVerifyHelper.setUIClickListener(null);
            mUmVerifyHelper = null;
        }
    }
}
