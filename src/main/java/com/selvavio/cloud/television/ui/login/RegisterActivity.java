/*
 * Runs a registration screen: it binds the view model to the layout, shows an animated logo over a
 * looping background video, and shows a progress dialog while the view model reports loading. A
 * register tap asks the view model to register and watches the result; on success the phone number
 * is posted on RxBus and the screen closes. The background animation helper is created in
 * initViewData, then paused, restarted and released with the activity lifecycle.
 */
package com.selvavio.cloud.television.ui.login;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Observer;

import com.selvavio.cloud.television.R;
import com.selvavio.cloud.television.databinding.ActivityRegisterBinding;
import com.selvavio.cloud.television.engine.LoginAnimHelper;
import com.selvavio.cloud.television.infra.base.BaseXjActivity;
import com.selvavio.cloud.television.infra.rxbus.RxBus;
import com.selvavio.cloud.television.utils.GlideUtil;
import com.selvavio.cloud.television.viewmodel.login.RegisterViewModel;

public class RegisterActivity extends BaseXjActivity<RegisterViewModel, ActivityRegisterBinding> {

    /**
     * Created in loadingVideoBackground; onPause and onRestart use it without a null check, so
     * initViewData must have run before them.
     */
    private LoginAnimHelper mLoginAnimHelper;

    public static void start(Context context) {
        context.startActivity(new Intent(context, RegisterActivity.class));
    }

    public void onClosePage(View view) {
        supportFinishAfterTransition();
    }

    public void onRegister(View view) {
        // Each tap starts a new request and adds a new observer to the LiveData it returns; the
        // result goes to registerResult.
        viewModel.register().observe(this, this::registerResult);
    }

    @Override
    protected void initViewData() {
        hideBaseTitle();
        showContentView();
        bindingView.setViewModel(viewModel);

        loadingVideoBackground();
    }

    /**
     * 加载动图和背景视频
     */
    private void loadingVideoBackground() {
        GlideUtil.displayGif(bindingView.ivAppLogo, R.mipmap.ic_launcher_gif);

        mLoginAnimHelper = new LoginAnimHelper();
        mLoginAnimHelper.start(bindingView.videoLoginBackground, true);
    }

    @Override
    protected void initListener() {
        viewModel.getLoadingStatus().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // The value is unboxed here, so the view model must post true or false, never
                // null.
                if (aBoolean) {
                    showProgressDialog("注册中...");
                } else {
                    dismissProgressDialog();
                }
            }
        });
    }

    public void registerResult(Boolean result) {
        // Only a true result acts; on false the screen stays open. The phone number is posted
        // under event code 6 before finish() so subscribers get it while this screen closes.
        if (result) {
            RxBus.getDefault().post(6, viewModel.phone.get());
            finish();
        }
    }

    @Override
    protected void initAd() {

    }

    @Override
    protected void noAd() {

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
    protected void initRxBus() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The helper exists only after loadingVideoBackground has run, hence the check.
        if (mLoginAnimHelper != null)
        mLoginAnimHelper.releaseMediaPlayer();
    }


    @Override
    protected void onRefresh() {

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_register;

    }

    @Override
    protected void initRequest() {

    }
}
