/*
 * Password login screen with an animated logo and a background view run by a LoginAnimHelper. The
 * login click observes the view model's login LiveData; on success it records an analytics event
 * and posts RxBus event 7. This screen's own subscription to 7 closes it when the payload is true,
 * so any screen posting a successful 7 also closes it. Event 6 fills the phone field. The helper
 * follows the activity through onPause and onRestart and is released in onDestroy.
 */
package com.selvavio.cloud.television.ui.login;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Observer;

import com.selvavio.cloud.television.R;
import com.selvavio.cloud.television.databinding.ActivityLoginPasswordBinding;
import com.selvavio.cloud.television.engine.LoginAnimHelper;
import com.selvavio.cloud.television.engine.UmengStatisticsEventEngineKt;
import com.selvavio.cloud.television.infra.base.BaseXjActivity;
import com.selvavio.cloud.television.infra.rxbus.RxBus;
import com.selvavio.cloud.television.utils.EditUtils;
import com.selvavio.cloud.television.utils.GlideUtil;
import com.selvavio.cloud.television.viewmodel.login.LoginPassWordViewModel;

import io.reactivex.functions.Consumer;

import java.util.Map;

public class LoginPassWordActivity extends BaseXjActivity<LoginPassWordViewModel, ActivityLoginPasswordBinding> {

    public static void start(Context context) {
        Intent intent = new Intent(context, LoginPassWordActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_login_password;
    }

    @Override
    protected void initViewData() {
        hideBaseTitle();
        showContentView();
        bindingView.setViewModel(viewModel);
        loadingVideoBackground();
    }

    /**
     * Created in initViewData; onRestart and onPause use it without a null check, so they rely on
     * initViewData having run first.
     */
    private LoginAnimHelper mLoginAnimHelper;

    private void loadingVideoBackground() {
        GlideUtil.displayGif(bindingView.ivAppLogo, R.mipmap.ic_launcher_gif);
        mLoginAnimHelper = new LoginAnimHelper();
        mLoginAnimHelper.start(bindingView.videoLoginBackground, true);
    }

    @Override
    protected void initRequest() {
    }

    @Override
    protected void initAd() {
    }

    @Override
    protected void initListener() {
        viewModel.getLoadingStatus().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isLoading) {
                if (isLoading) {
                    showProgressDialog("登录中...");
                } else {
                    dismissProgressDialog();
                }
            }
        });
    }

    @Override
    protected void noAd() {
    }

    @Override
    protected void initRxBus() {
        // 事件 6：回填手机号
        addSubscription(RxBus.getDefault().toObservable(6, String.class)
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String phone) throws Exception {
                        // Fills in the posted phone number, then calls cursorFollow on the
                        // password field.
                        bindingView.phoneEt.setText(phone);
                        EditUtils.cursorFollow(bindingView.passwordEt, "");
                    }
                }));
        // 事件 7：登录成功
        addSubscription(RxBus.getDefault().toObservable(7, Boolean.class)
                .subscribe((Boolean isLogin) -> {
                    // A false payload leaves the screen open.
                    if (Boolean.TRUE.equals(isLogin)) {
                        supportFinishAfterTransition();
                    }
                }));
    }

    @Override
    protected void onRefresh() {
    }


    public void onClosePage(View view) {
        finish();
    }

    public void onLoginByPassWord(View view) {
        viewModel.login().observe(this, this::loginResult);
    }

    public void goRegister(View view) {
        RegisterActivity.start(this);
    }

    public void loginResult(Boolean isLogin) {
        if (Boolean.TRUE.equals(isLogin)) {
            // Records an analytics event tagged with the password login method before the success
            // broadcast.
            UmengStatisticsEventEngineKt.sendDataEvent("APP_SHARE", Map.of("login", "password"));
            // This post also reaches this activity's own event 7 subscription, and that is what
            // closes the screen.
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
        // Checked for null because onDestroy can run without initViewData having created the
        // helper.
        if (mLoginAnimHelper != null) {
            mLoginAnimHelper.releaseMediaPlayer();
        }
    }
}
