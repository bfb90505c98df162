/*
 * Runs a screen for changing the account password with an SMS code. initViewData puts
 * UpdatePasswordViewModel on the binding and fills its phone field with the mobile number that
 * UserModel holds. The code button asks the view model to send a code, and a successful send
 * starts a 60-second countdown that locks the button. The submit handler observes updatePassword,
 * and a progress dialog follows loadingStatus. The screen closes as soon as the result is true.
 */
package com.selvavio.cloud.television.ui.user

import android.content.Context
import android.content.Intent
import android.os.CountDownTimer
import android.view.View

import androidx.lifecycle.Observer

import com.selvavio.cloud.television.R
import com.selvavio.cloud.television.app.App
import com.selvavio.cloud.television.databinding.ActivityUpdatePasswordBinding
import com.selvavio.cloud.television.engine.UserModel
import com.selvavio.cloud.television.infra.base.BaseXjActivity
import com.selvavio.cloud.television.viewmodel.login.UpdatePasswordViewModel

import java.util.Objects

/**
 * 更改密码
 */
class UpdatePassWordActivity :
    BaseXjActivity<UpdatePasswordViewModel, ActivityUpdatePasswordBinding>() {
    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, UpdatePassWordActivity::class.java))
        }
    }

    /**
     * Null until initListener builds it and again after onDestroy; the ?. calls skip the countdown
     * while it is null.
     */
    private var mPhoneCodeTimer: CountDownTimer? = null

    fun onClosePage(v: View) {
        supportFinishAfterTransition()
    }

    fun onRegister(v: View) {
        viewModel.updatePassword().observe(this, Observer { t -> registerResult(t) })
    }

    override fun getContentView(): Int {
        return R.layout.activity_update_password
    }

    override fun initRxBus() {
    }

    override fun initViewData() {
        hideBaseTitle()
        showContentView()
        //初始化绑定视图
        bindingView.viewModel = viewModel
        // The phone number comes from the stored user info, not from input on this screen, so it
        // is set before any code request reads the view model.
        viewModel.phone.set(UserModel.getInstance().getAppUserInfoRespVO().getMobile())
    }

    override fun initListener() {
        // Same countdown as the bind screen: 60000 ms total in 1000 ms steps, so 42000 ms
        // remaining shows 42 on the button.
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

        viewModel.codeStatus.observe(this, object : Observer<Boolean> {
            override fun onChanged(loading: Boolean) {
                bindingView.pbLoadingCode.visibility = if (loading) View.VISIBLE else View.GONE
            }
        })

        // Shows the blocking dialog while updatePassword is in flight and dismisses it when
        // loadingStatus turns false.
        viewModel.loadingStatus.observe(this, object : Observer<Boolean> {
            override fun onChanged(loading: Boolean) {
                if (loading) {
                    showProgressDialog("修改中...")
                } else {
                    dismissProgressDialog()
                }
            }
        })
    }

    override fun initAd() {
    }

    override fun onRefresh() {

    }

    override fun initRequest() {

    }

    fun onSendSmsCode(v: View?) {
        // Each call observes a new LiveData from sendCode, and its result goes to sendCodeResult.
        viewModel.sendCode().observe(this, Observer { t -> sendCodeResult(t) })
    }

    fun sendCodeResult(result: Boolean) {
        if (Objects.isNull(bindingView.tvCode)) return
        // Starts the timer only on a true result and only while the button is enabled; a countdown
        // already running has disabled it.
        if (true == result && bindingView.tvCode.isEnabled) {
            mPhoneCodeTimer?.start()
        }
    }

    fun registerResult(result: Boolean) {
        if (true == result) {
            // Success closes the screen at once; unlike the bind screen, no user-info refresh runs
            // before finish.
            finish()
        }
    }

    override fun noAd() {
    }

    override fun onDestroy() {
        super.onDestroy()
        // cancel alone leaves the button disabled with countdown text, so onFinish is called
        // explicitly to restore it before the timer is dropped.
        mPhoneCodeTimer?.cancel()
        mPhoneCodeTimer?.onFinish()
        mPhoneCodeTimer = null
    }
}
