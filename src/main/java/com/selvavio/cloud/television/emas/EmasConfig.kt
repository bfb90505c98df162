/*
 * Starts the monitoring SDK and the feedback SDK once. This happens only after the user has
 * accepted the privacy agreement and the server app config supplies a non-blank app key. Keys,
 * secrets and channel are read from UserModel, so the app config must be loaded before init is
 * called. Any unmet precondition just returns and leaves sInit false, so a later call can try
 * again. Before the feedback screen asks for the camera, album or audio-record permission, a
 * dialog lets the user continue or cancel.
 */
package com.selvavio.cloud.television.emas

import android.app.Application

import androidx.appcompat.app.AlertDialog

import com.alibaba.sdk.android.feedback.impl.FeedbackAPI
import com.aliyun.emas.apm.Apm
import com.aliyun.emas.apm.ApmOptions
import com.aliyun.emas.apm.crash.ApmCrashAnalysisComponent
import com.aliyun.emas.apm.mem.monitor.ApmMemMonitorComponent
import com.aliyun.emas.apm.performance.ApmPerformanceComponent
import com.aliyun.emas.apm.remote.log.ApmRemoteLogComponent
import com.selvavio.cloud.television.data.SpLogicEngine
import com.selvavio.cloud.television.engine.UserModel

import java.util.Objects

import org.apache.commons.lang.StringUtils

object EmasConfig {

    /**
     * Set only at the very end, after both SDKs and the feedback info are set up. If any step
     * throws, it stays false and init can run again.
     */
    var sInit = false

    fun init(application: Application) {
        // 隐私协议的逻辑:只有遵循隐私协议，才允许进行初始化
        if (!SpLogicEngine.getPrivacyAgree()) {
            return
        }
        if (sInit) {
            return
        }
        val appConfigRespVO = UserModel.getInstance().appConfigRespVO
        if (Objects.isNull(appConfigRespVO)) {
            return
        }
        // Only the key is checked; the secret and RSA secret are passed on as they are, even if
        // blank.
        if (StringUtils.isBlank(appConfigRespVO.emasAppKey)) {
            return
        }
        // ----------------------------------------------------------------------------------------
        // emas 初始化
        // ----------------------------------------------------------------------------------------
        val options: ApmOptions = ApmOptions.Builder()
            .setApplication(application)
            .setAppKey(appConfigRespVO.emasAppKey)
            .setAppSecret(appConfigRespVO.emasAppSecret)
            .setAppRsaSecret(appConfigRespVO.emasRsaSecret)
            .setChannel(UserModel.getInstance().channel)
            .addComponent(ApmCrashAnalysisComponent::class.java)
            .addComponent(ApmMemMonitorComponent::class.java)
            .addComponent(ApmRemoteLogComponent::class.java)
            .addComponent(ApmPerformanceComponent::class.java)
            .openDebug(false)
            .build()
        // preStart takes the options and must come before start, which begins collection by the
        // four added components: crash analysis, memory monitor, remote log and performance.
        Apm.preStart(options)
        Apm.start()

        // ----------------------------------------------------------------------------------------
        // emas 反馈功能初始化
        // ----------------------------------------------------------------------------------------
        FeedbackAPI.init(application, appConfigRespVO.emasAppKey, appConfigRespVO.emasAppSecret)
        FeedbackAPI.setHistoryTextSize(15f)
        FeedbackAPI.setTranslucent(true)
        // Each interrupt runs before the feedback screen requests the named permission. Confirming
        // calls goOnRequest so the request proceeds, and cancelling calls stopRequest so it is
        // dropped.
        FeedbackAPI.setPermissionInterrupt("camera") { activity, s, s1, interruptCallback ->
            AlertDialog.Builder(activity)
                .setTitle("即将进行权限申请")
                .setMessage("权限作用：拍照用来进行反馈")
                .setPositiveButton(
                    "确定"
                ) { dialog, which -> interruptCallback.goOnRequest() }.setNegativeButton(
                    "取消"
                ) { dialog, which -> interruptCallback.stopRequest() }.show()
        }

        FeedbackAPI.setPermissionInterrupt("album") { activity, s, s1, interruptCallback ->
            AlertDialog.Builder(activity)
                .setTitle("即将进行权限申请")
                .setMessage("权限作用：选择图片进行反馈")
                .setPositiveButton(
                    "确定"
                ) { dialog, which -> interruptCallback.goOnRequest() }.setNegativeButton(
                    "取消"
                ) { dialog, which -> interruptCallback.stopRequest() }.show()
        }

        FeedbackAPI.setPermissionInterrupt("audio_record") { activity, s, s1, interruptCallback ->
            AlertDialog.Builder(activity)
                .setTitle("即将进行权限申请")
                .setMessage("权限作用：录制语音进行反馈")
                .setPositiveButton(
                    "确定"
                ) { dialog, which -> interruptCallback.goOnRequest() }.setNegativeButton(
                    "取消"
                ) { dialog, which -> interruptCallback.stopRequest() }.show()
        }
        UserModel.getInstance().initFeedbackInfo()
        sInit = true
    }

}
