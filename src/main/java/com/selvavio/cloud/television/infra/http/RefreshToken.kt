package com.selvavio.cloud.television.infra.http

import anet.channel.util.StringUtils

import com.selvavio.cloud.television.bean.user.AppAuthLoginRespVO
import com.selvavio.cloud.television.engine.UserModel
import com.selvavio.cloud.television.engine.http.BaseResponse
import com.selvavio.cloud.television.http.XjCloudClient
import com.selvavio.cloud.television.utils.ToastUtils

import java.io.IOException
import java.util.Objects

import retrofit2.Call

/**
 * Refreshes the access token with the stored refresh token using a blocking Retrofit call, so it
 * must not run on the main thread.
 */
class RefreshToken {

    @Synchronized
    @Throws(IOException::class)
    fun getNewToken(authorization: String?): String {
        var appAuthLoginRespVO = UserModel.getInstance().appAuthLoginRespVO
        // No stored session means nothing to refresh; the empty string makes the caller send the
        // user to login.
        if (Objects.isNull(appAuthLoginRespVO)) {
            return ""
        }
        // @Synchronized locks only this instance, and callers create a new one per refresh; the
        // class lock serialises refreshes across instances.
        synchronized(RefreshToken::class.java) {
            // Read again under the lock: a refresh that ran while this one waited has replaced the
            // session, and a logout has removed it. A session that no longer holds the request's
            // token hands back its current one without a refresh.
            appAuthLoginRespVO = UserModel.getInstance().appAuthLoginRespVO ?: return ""
            if (authorization != "Bearer " + appAuthLoginRespVO.accessToken) {
                return appAuthLoginRespVO.accessToken
            }
            //同步请求方式，获取最新的Token
            ErrorCodes.setRefreshTokenIng(true)
            try {
                val responseCall: Call<BaseResponse<AppAuthLoginRespVO>> =
                    XjCloudClient.Builder.getXjyLogicServer().refreshAccessToken(appAuthLoginRespVO.refreshToken)
                val appAuthLoginRespVOBaseResponse = responseCall.execute()
                val baseResponse: BaseResponse<AppAuthLoginRespVO>? = appAuthLoginRespVOBaseResponse.body()
                if (appAuthLoginRespVOBaseResponse.code() == 200 && !Objects.isNull(baseResponse)
                    && baseResponse!!.isSuccess
                ) {
                    // A successful reply without a refresh token is treated as expiry.
                    if (StringUtils.isNotBlank(baseResponse.data?.refreshToken)) {
                        appAuthLoginRespVO = baseResponse.data
                        UserModel.getInstance().appAuthLoginRespVO = appAuthLoginRespVO
                    } else {
                        ToastUtils.showToastError("登录过期，请重新登录")
                        UserModel.getInstance().loginOut()
                        appAuthLoginRespVO = null
                    }
                } else {
                    ToastUtils.showToastError("登录过期，请重新登录")
                    UserModel.getInstance().loginOut()
                    appAuthLoginRespVO = null
                }
            } finally {
                // Cleared also when the call throws, so later 401s are refreshed again.
                ErrorCodes.setRefreshTokenIng(false)
            }
            return if (Objects.isNull(appAuthLoginRespVO)) {
                ""
            } else appAuthLoginRespVO.accessToken
        }
    }
}
