/*
 * Runs a screen for binding a phone number to the account. The click handlers ask
 * BindPhoneViewModel to send an SMS code or to bind the number, and each observes the LiveData
 * that call returns. initViewData puts the view model on the binding so the layout can reach it.
 * initListener builds a 60-second countdown that locks the code button and shows a progress dialog
 * or a small spinner from two status LiveData. A successful bind refreshes user info through
 * UserModel, and the screen finishes from that callback.
 */
package com.selvavio.cloud.television.ui.user

import android.content.Context
import android.content.Intent
import android.os.CountDownTimer
import android.view.View

import androidx.lifecycle.Observer

import com.selvavio.cloud.television.R
import com.selvavio.cloud.television.app.App
import com.selvavio.cloud.television.databinding.ActivityBindPhoneBinding
import com.selvavio.cloud.television.engine.UserModel
import com.selvavio.cloud.television.infra.base.BaseXjActivity
import com.selvavio.cloud.television.viewmodel.login.BindPhoneViewModel

import java.util.Objects

class BindPhoneActivity : BaseXjActivity<BindPhoneViewModel, ActivityBindPhoneBinding>() {
    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, BindPhoneActivity::class.java))
        }
    }

    /**
     * Built in initListener and cleared in onDestroy, so every use goes through ?. and does
     * nothing while it is null.
     */
    private var mPhoneCodeTimer: CountDownTimer? = null

    fun onClosePage(v: View?) {
        supportFinishAfterTransition()
    }

    /**
     * Each click observes the LiveData returned by a fresh sendCode call, and sendCodeResult
     * decides whether the countdown starts.
     */
    fun onSendSmsCode(v: View?) {
        viewModel.sendCode().observe(this, Observer { t -> sendCodeResult(t) })
    }

    fun onLoginByPhone(v: View?) {
        viewModel.bindMobile().observe(this, Observer { t -> bindResult(t) })
    }

    override fun getContentView(): Int {
        return R.layout.activity_bind_phone
    }

    override fun initRxBus() {
    }

    override fun initViewData() {
        hideBaseTitle()
        showContentView()
        //初始化绑定视图
        bindingView.viewModel = viewModel
    }

    override fun initRequest() {
    }

    override fun initAd() {
    }

    override fun initListener() {
        // Runs 60000 ms in 1000 ms ticks; the label shows millisUntilFinished / 1000, so a tick at
        // 59000 ms shows 59.
        mPhoneCodeTimer = object : CountDownTimer(60000, 1000) { //倒计时长60s
            override fun onTick(millisUntilFinished: Long) {
                if (Objects.isNull(bindingView.tvCode)) return
                bindingView.tvCode.setEnabled(false)
                bindingView.tvCode.setTextColor(App.getInstance().getResColor(R.color.rgb_153_153_184))
                bindingView.tvCode.setText("${millisUntilFinished / 1000}秒后重发")
            }

            override fun onFinish() {
                if (Objects.isNull(bindingView.tvCode)) return
                bindingView.tvCode.setEnabled(true)
                bindingView.tvCode.setText("重新获取")
            }
        }

        // loadingStatus drives the blocking dialog for the bind request; codeStatus below only
        // toggles the spinner next to the code button.
        viewModel.loadingStatus.observe(this, object : Observer<Boolean> {
            override fun onChanged(loading: Boolean) {
                if (loading) {
                    showProgressDialog("登录中...")
                } else {
                    dismissProgressDialog()
                }
            }
        })
        viewModel.codeStatus.observe(this, object : Observer<Boolean> {
            override fun onChanged(loading: Boolean) {
                bindingView.pbLoadingCode.visibility = if (loading) View.VISIBLE else View.GONE
            }
        })
    }

    override fun onRefresh() {
    }

    override fun noAd() {
    }

    fun sendCodeResult(result: Boolean) {
        if (Objects.isNull(bindingView.tvCode)) return
        // Needs a true result and an enabled button; onTick keeps the button disabled until
        // onFinish, so a running countdown is never restarted.
        if (true == result && bindingView.tvCode.isEnabled) {
            mPhoneCodeTimer?.start()
        }
    }

    private fun bindResult(result: Boolean) {
        if (true == result) {
            // finish is passed as the callback to requestUserInfo, so the screen closes only when
            // that request calls back, not when the bind result arrives.
            UserModel.getInstance().requestUserInfo(Runnable { finish() })
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // cancel stops the ticks but does not call onFinish, so onFinish is called here by hand to
        // re-enable the button and reset its text.
        mPhoneCodeTimer?.cancel()
        mPhoneCodeTimer?.onFinish()
        mPhoneCodeTimer = null
    }
}
