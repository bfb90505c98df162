/*
 * SMS-code login screen: the user requests a code, waits out a 60-second resend countdown, then
 * logs in with the code. Click handlers call the view model's sendCode and smsLogin and handle the
 * LiveData they return in sendCodeResult and loginResult. Loading observers drive a progress
 * dialog and a spinner beside the code label. A successful login records an analytics event and
 * posts RxBus event 7, which this screen's own subscription turns into closing it. A
 * LoginAnimHelper shows the logo and background and follows onPause, onRestart and onDestroy.
 */
package com.selvavio.cloud.television.ui.login;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;

import androidx.lifecycle.Observer;

import com.selvavio.cloud.television.R;
import com.selvavio.cloud.television.app.App;
import com.selvavio.cloud.television.databinding.ActivityLoginPhoneBinding;
import com.selvavio.cloud.television.engine.LoginAnimHelper;
import com.selvavio.cloud.television.engine.UmengStatisticsEventEngineKt;
import com.selvavio.cloud.television.infra.base.BaseXjActivity;
import com.selvavio.cloud.television.infra.rxbus.RxBus;
import com.selvavio.cloud.television.utils.GlideUtil;
import com.selvavio.cloud.television.viewmodel.login.LoginPhoneViewModel;

import io.reactivex.functions.Consumer;

import java.util.Map;

public class LoginPhoneActivity extends BaseXjActivity<LoginPhoneViewModel, ActivityLoginPhoneBinding> {
    public static void start(Context context) {
        Intent intent = new Intent(context, LoginPhoneActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_login_phone;
    }

    public void onClosePage(View view) {
        supportFinishAfterTransition();
    }

    public void onSendSmsCode(View view) {
        // Each click observes a new LiveData returned by sendCode; sendCodeResult decides whether
        // the countdown starts.
        viewModel.sendCode().observe(this, this::sendCodeResult);
    }

    public void onLoginByPhone(View view) {
        // Each click observes a new LiveData returned by smsLogin, and its result goes to
        // loginResult.
        viewModel.smsLogin().observe(this, this::loginResult);
    }

    @Override
    protected void initViewData() {
        hideBaseTitle();
        showContentView();
        bindingView.setViewModel(viewModel);
        loadingVideoBackground();
    }

    /**
     * Set in initViewData; onRestart and onPause use it without a null check.
     */
    private LoginAnimHelper mLoginAnimHelper;

    private void loadingVideoBackground() {
        GlideUtil.displayGif(bindingView.ivAppLogo, R.mipmap.ic_launcher_gif);
        mLoginAnimHelper = new LoginAnimHelper();
        mLoginAnimHelper.start(bindingView.videoLoginBackground, true);
    }

    /**
     * Built in initListener and started by sendCodeResult, so a code result arriving before
     * initListener has run would find it null.
     */
    private CountDownTimer mPhoneCodeTimer;

    @Override
    protected void initRequest() {
    }

    @Override
    protected void initAd() {
    }

    @Override
    protected void initListener() {
        // 60 s total in 1 s ticks. The label stays disabled and shows the whole seconds left, for
        // example 59400 ms gives 59秒后重发, until onFinish turns it back on.
        mPhoneCodeTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (bindingView.tvCode == null) {
                    return;
                }
                bindingView.tvCode.setEnabled(false);
                bindingView.tvCode.setTextColor(App.getInstance().getResColor(R.color.rgb_153_153_184));
                bindingView.tvCode.setText((millisUntilFinished / 1000) + "秒后重发");
            }

            @Override
            public void onFinish() {
                if (bindingView.tvCode == null) {
                    return;
                }
                bindingView.tvCode.setEnabled(true);
                bindingView.tvCode.setText("重新获取");
            }
        };
        viewModel.getLoadingStatus().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isLoading) {
                // The same loading flag drives the dialog for both sending the code and logging
                // in, as far as the view model sets it.
                if (isLoading) {
                    showProgressDialog("登录中...");
                } else {
                    dismissProgressDialog();
                }

            }
        });
        viewModel.getCodeStatus().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isLoading) {
                // Only the small spinner by the code label follows the code request.
                bindingView.pbLoadingCode.setVisibility(isLoading ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Override
    protected void noAd() {
    }

    @Override
    protected void initRxBus() {
        // 事件 7：登录成功
        addSubscription(RxBus.getDefault().toObservable(7, Boolean.class)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean isCodeLogin) throws Exception {
                        supportFinishAfterTransition();
                    }
                }));
    }

    @Override
    protected void onRefresh() {
    }

    public void sendCodeResult(Boolean isSend) {
        if (bindingView.tvCode == null) {
            return;
        }
        // Requires a successful send and an enabled label, so a resend during a running countdown
        // does not restart it.
        if (isSend && bindingView.tvCode.isEnabled()) {
            mPhoneCodeTimer.start();
        }
    }

    public void loginResult(Boolean isLogin) {
        if (Boolean.TRUE.equals(isLogin)) {
            // Records an analytics event tagged with the sms login method; nothing happens on
            // false or null.
            UmengStatisticsEventEngineKt.sendDataEvent("APP_SHARE", Map.of("login", "sms"));
            // Broadcasts login success; this activity's own subscription receives it and finishes
            // the screen.
            RxBus.getDefault().post(7, true);
        }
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
        if (mLoginAnimHelper != null) {
            mLoginAnimHelper.releaseMediaPlayer();
        }
        // Checked for null because the timer exists only after initListener has run.
        if (mPhoneCodeTimer != null) {
            mPhoneCodeTimer.cancel();
            // Called directly after cancel so the label goes back to its enabled state before the
            // timer is dropped.
            mPhoneCodeTimer.onFinish();
            mPhoneCodeTimer = null;
        }
    }
}
