/*
 * Runs the screen for changing the signed-in user's mobile number: it shows the current number,
 * sends a verification code to the old and the new number, and submits the change. Each button
 * handler calls a view-model request and observes the LiveData<Boolean> it returns. A successful
 * send starts a 60-second timer that disables that code button. A successful update reloads user
 * info and then closes the screen. initListener must create the timers before any send result
 * arrives, or the null-safe start calls do nothing.
 */
package com.selvavio.cloud.television.ui.user

import android.content.Context
import android.content.Intent
import android.os.CountDownTimer
import android.view.View
import com.selvavio.cloud.television.R
import com.selvavio.cloud.television.app.App
import com.selvavio.cloud.television.databinding.ActivityUpdatePhoneBinding
import com.selvavio.cloud.television.engine.UserModel
import com.selvavio.cloud.television.infra.base.BaseXjActivity
import com.selvavio.cloud.television.viewmodel.login.UpdatePhoneViewModel

/**
 * 修改手机号
 */
class UpdatePhoneActivity : BaseXjActivity<UpdatePhoneViewModel, ActivityUpdatePhoneBinding>() {
    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, UpdatePhoneActivity::class.java))
        }
    }

    // 源手机号验证码的倒计时
    private var mPhoneCodeTimer: CountDownTimer? = null

    // 新手机号验证码的倒计时
    private var mNewPhoneCodeTimer: CountDownTimer? = null

    // 点击关闭
    fun onClosePage(v: View) {
        supportFinishAfterTransition()
    }

    // 发送的源手机号短信
    fun onSendSmsCode(v: View) {
        // Each tap makes a new request and a new observer tied to this activity's lifecycle, and
        // the Boolean result goes to sendCodeResult.
        viewModel.sendCode().observe(this,{ result:Boolean -> sendCodeResult(result) })
    }

    //发送的新手机号短信
    fun onSendNewCode(v: View) {
        viewModel.sendNewCode().observe(this,{ result:Boolean -> sendNewCodeResult(result) })
    }

    //修改手机号
    fun onUpdateMobile(v: View) {
        // Only a true result has an effect, in updateResult; false leaves the screen open.
        viewModel.updateMobile().observe(this,{ result:Boolean -> updateResult(result) })
    }


    override fun initViewData() {
        hideBaseTitle()
        showContentView()
        bindingView.viewModel = viewModel
        //展示原本的手机号
        viewModel.phone.set(UserModel.getInstance().appUserInfoRespVO.mobile)
    }

    override fun initListener() {
        //60秒倒计时，每秒回调一次
        mPhoneCodeTimer = object : CountDownTimer(60 * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                bindingView.codeTv ?: return
                bindingView.codeTv.isEnabled = false
                bindingView.codeTv.setTextColor(App.instance.getResColor(R.color.rgb_153_153_184))
                bindingView.codeTv.text = "${millisUntilFinished / 1000}秒后重发"
            }

            override fun onFinish() {
                bindingView.codeTv ?: return
                // onFinish re-enables the button and resets its text, but it keeps the grey colour
                // set in onTick.
                bindingView.codeTv.isEnabled = true
                bindingView.codeTv.text = "重新获取"
            }
        }
        mNewPhoneCodeTimer = object : CountDownTimer(60 * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                bindingView.newCodeTv ?: return
                bindingView.newCodeTv.isEnabled = false
                bindingView.newCodeTv.setTextColor(App.instance.getResColor(R.color.rgb_153_153_184))
                bindingView.newCodeTv.text = "${millisUntilFinished / 1000}秒后重发"
            }

            override fun onFinish() {
                bindingView.newCodeTv ?: return
                bindingView.newCodeTv.isEnabled = true
                bindingView.newCodeTv.text = "重新获取"
            }
        }
        // loadingStatus drives a blocking progress dialog, while the two code statuses below only
        // toggle small spinners.
        viewModel.loadingStatus.observe(this, { loading ->
            if (loading) {
                showProgressDialog("修改中...")
            } else {
                dismissProgressDialog()
            }
        })
        viewModel.codeStatus.observe(this, { loading ->
            bindingView.loadingCodePb.visibility = if (loading) View.VISIBLE else View.GONE
        })

        viewModel.newCodeStatus.observe(this, { loading ->
            bindingView.newCodeLoadingPd.visibility = if (loading) View.VISIBLE else View.GONE
        })

    }

    /**
     * 短信发送的结果
     */
    private fun sendCodeResult(result: Boolean) {
        bindingView.codeTv ?: return
        // onTick disables codeTv, so this check stops a second success from restarting a countdown
        // that is still running.
        if (result && bindingView.codeTv.isEnabled) {
            mPhoneCodeTimer?.start()
        }
    }

    /**
     * 新手机号发送码的结果
     */
    private fun sendNewCodeResult(result: Boolean) {
        bindingView.newCodeTv ?: return
        if (result && bindingView.newCodeTv.isEnabled) {
            mNewPhoneCodeTimer?.start()

        }
    }

    /**
     * 修改结果
     */
    private fun updateResult(result: Boolean) {
        if (true == result) {
            // The user info is reloaded before finish(), so later reads of UserModel see the new
            // number.
            UserModel.getInstance().requestUserInfo {
                finish()
            }
        }
    }

    override fun getContentView(): Int {
        return R.layout.activity_update_phone
    }

    /**
     * The remaining hooks are required by the base class and do nothing on this screen.
     */
    override fun initRequest() {

    }

    override fun initAd() {
    }

    override fun initRxBus() {
    }


    override fun noAd() {
    }

    override fun onRefresh() {
    }

    override fun onDestroy() {
        super.onDestroy()
        mPhoneCodeTimer?.cancel()
        // cancel() does not call onFinish, so it is called here to reset codeTv; the new-number
        // timer is only cancelled.
        mPhoneCodeTimer?.onFinish()
        mPhoneCodeTimer = null
        mNewPhoneCodeTimer?.cancel()
        mNewPhoneCodeTimer = null

    }
}
