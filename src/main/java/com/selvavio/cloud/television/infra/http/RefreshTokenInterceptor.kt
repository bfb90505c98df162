/*
 * Retries a request once with a new access token when the server answers HTTP 200 but its JSON
 * body carries code 401. With no local login, the user is sent to the login screen and the 401
 * response is passed on unchanged. Otherwise RefreshToken swaps the token under a lock, and a
 * blank result also sends the user to login.
 */
package com.selvavio.cloud.television.infra.http

import anet.channel.util.StringUtils

import com.blankj.utilcode.util.ActivityUtils
import com.selvavio.cloud.television.engine.UserModel
import com.selvavio.cloud.television.engine.http.SimpleResponse

import java.io.IOException
import java.nio.charset.Charset
import java.util.Objects

import kotlin.text.Charsets

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody

class RefreshTokenInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {

        //第一次请求
        var response = chain.proceed(chain.request())
        if (response.code() == 200) {
            //产生body副本 用于判断是否是过期状态
            val responseBody: ResponseBody? = response.body()
            val source = responseBody?.source()
            // Buffers the whole body in memory. clone then reads a copy, leaving the source
            // unread, so the response returned to the caller still holds its full body.
            source?.request(Long.MAX_VALUE)
            val buffer = source?.buffer
            val charset = Charset.forName(Charsets.UTF_8.name())

            //获取响应结果的副本
            var result = ""
            if (buffer != null) {
                result = buffer.clone().readString(charset)
            }
            // 解析请求结果
            val simpleResponse: SimpleResponse? =
                UserModel.getInstance().fromJson(result, SimpleResponse::class.java)
            if (simpleResponse != null) {
                if (simpleResponse.code == 401L) {
                    // 1、检测本地用户是否已登录
                    // 2、如果未登录，则提示跳转登录界面
                    // 3、如果已登录，则尝试去刷新token
                    // 4、刷新token失败，则提示跳转登录界面
                    val authorization = UserModel.getInstance().getAuthorization()
                    if (authorization.isNullOrEmpty()) {
                        UserModel.startLoginActivity(ActivityUtils.getTopActivity())
                        return response
                    }
                    val appAuthLoginRespVO = UserModel.getInstance().appAuthLoginRespVO
                    if (Objects.isNull(appAuthLoginRespVO)) {
                        UserModel.startLoginActivity(ActivityUtils.getTopActivity())
                        return response
                    }
                    //同步请求方式，获取最新的Token
                    val newToken: String = RefreshToken().getNewToken(chain.request().header("Authorization"))
                    if (StringUtils.isNotBlank(newToken)) {
                        //使用新的Token，创建新的请求
                        val newRequest = chain.request().newBuilder()
                            .header("Authorization", "Bearer $newToken").build()

                        //重新请求
                        response.close()
                        // The retried response is returned as it is, even if it carries 401 again,
                        // so each request is retried at most once here.
                        response = chain.proceed(newRequest)
                    } else {
                        UserModel.startLoginActivity(ActivityUtils.getTopActivity())
                    }
                }
            }
        }
        return response
    }
}
