/*
 * Account deletion screen: it shows the stored mobile number, lets the user request an SMS code,
 * then submits the deletion. Layout click handlers call the view model's sendCode and logOff and
 * observe the LiveData they return in sendCodeResult and loginOffResult. initListener builds the
 * 60-second resend countdown and the observers for the progress dialog and the code spinner.
 * sendCodeResult starts that timer, so initListener must run before a code result arrives. A
 * confirmed deletion logs out locally and relaunches the app.
 */
package com.selvavio.cloud.television.ui.login;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.AppUtils;
import com.selvavio.cloud.television.R;
import com.selvavio.cloud.television.app.App;
import com.selvavio.cloud.television.databinding.ActivityLoginOffBinding;
import com.selvavio.cloud.television.engine.UserModel;
import com.selvavio.cloud.television.infra.base.BaseXjActivity;
import com.selvavio.cloud.television.viewmodel.login.LoginOffViewModel;

public class LoginOffActivity extends BaseXjActivity<LoginOffViewModel, ActivityLoginOffBinding> {
    public static void start(Context context) {
        Intent intent = new Intent(context, LoginOffActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_login_off;
    }

    public void onClosePage(View view) {
        supportFinishAfterTransition();
    }

    public void onSendSmsCode(View view) {
        // Each click observes a new LiveData returned by sendCode; its result is handled in
        // sendCodeResult.
        viewModel.sendCode().observe(this, this::sendCodeResult);
    }

    public void onLoginOff(View view) {
        viewModel.logOff().observe(this, this::loginOffResult);
    }

    @Override
    protected void initViewData() {
        hideBaseTitle();
        showContentView();
        bindingView.setViewModel(viewModel);
        // Puts the mobile number from UserModel's stored user info into the view model's phone
        // field, which the layout is bound to through setViewModel.
        viewModel.phone.set(UserModel.getInstance().getAppUserInfoRespVO().getMobile());
    }

    private CountDownTimer mPhoneCodeTimer;

    @Override
    protected void initRequest() {
    }

    @Override
    protected void initAd() {
    }

    @Override
    protected void initListener() {
        // Counts down 60 s in 1 s ticks, with the code label disabled. A tick with 59400 ms left
        // shows 59秒后重发, because of integer division; onFinish turns the label back on.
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
                if (isLoading) {
                    showProgressDialog("注销中...");
                } else {
                    dismissProgressDialog();
                }
            }
        });
        viewModel.getCodeStatus().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isLoading) {
                bindingView.pbLoadingCode.setVisibility(isLoading ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Override
    protected void noAd() {
    }

    @Override
    protected void initRxBus() {
    }

    @Override
    protected void onRefresh() {
    }

    public void sendCodeResult(Boolean isSend) {
        if (bindingView.tvCode == null) {
            return;
        }
        // Starts only while the label is enabled, so a second successful send during a countdown
        // does not restart it.
        if (isSend && bindingView.tvCode.isEnabled()) {
            mPhoneCodeTimer.start();
        }
    }

    public void loginOffResult(Boolean isLogOff) {
        // Anything but TRUE, including null, leaves the user logged in on this screen.
        if (Boolean.TRUE.equals(isLogOff)) {
            UserModel.getInstance().loginOut();
            AppUtils.relaunchApp(true);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // cancel stops further ticks, and the direct onFinish call restores the label before the
        // timer reference is dropped.
        mPhoneCodeTimer.cancel();
        mPhoneCodeTimer.onFinish();
        mPhoneCodeTimer = null;
    }
}
