/*
 * Checks each HTTP 200 reply with a body, while a login session exists, by reading its JSON code
 * without using up the body. When that code says the token is invalid, or the stored session is
 * near expiry, it calls the refresh endpoint synchronously and stores the new session. Only in the
 * invalid-token case does it repeat the request with the new bearer token. A volatile flag lets
 * threads skip the near-expiry refresh while another thread is refreshing.
 */
package com.selvavio.cloud.television.infra.http;

import com.selvavio.cloud.television.bean.user.AppAuthLoginRespVO;
import com.selvavio.cloud.television.bugly.BuglyEngine;
import com.selvavio.cloud.television.engine.UserModel;
import com.selvavio.cloud.television.engine.http.BaseResponse;
import com.selvavio.cloud.television.http.XjCloudClient;

import java.io.IOException;
import java.util.Objects;

import kotlin.text.Charsets;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.BufferedSource;

public class RefreshXjyTokenInterceptor implements Interceptor {

    private final long TOKEN_INVALID = 401;
    /**
     * Set only for the span of the refresh call and read without a lock in isNeedRefreshToken.
     */
    private volatile boolean refreshTokenDoing;

    @Override
    public Response intercept(Chain chain) throws IOException {
        //同步发起原始请求
        Response originResponse = chain.proceed(chain.request());
        AppAuthLoginRespVO respVO = UserModel.getInstance().getAppAuthLoginRespVO();
        if (Objects.isNull(respVO)) {
            //不需要拦截
            return originResponse;
        }


        if (originResponse.code() != 200) {
            return originResponse;
        }
        ResponseBody body = originResponse.body();
        if (body == null) {
            return originResponse;
        }
        BufferedSource source = body.source();
        // Loading the whole body and reading a clone of its buffer leaves the original bytes
        // unread, so the caller can still consume the reply.
        source.request(Long.MAX_VALUE);
        String result = source.getBuffer().clone().readString(Charsets.UTF_8);

        BaseResponse base = UserModel.getInstance().fromJsonSafe(result, BaseResponse.class);
        // Token invalid shows up as the JSON code inside an HTTP 200 reply, and only that reply is
        // sent again. A token within three minutes of expiry is refreshed for the calls after it.
        if (base.getCode() == TOKEN_INVALID || isNeedRefreshToken(respVO)) {
            //刷新accessToken
            String newAccessToken = refreshToken(respVO);
            // A failed refresh hands back the original reply.
            if (base.getCode() != TOKEN_INVALID || newAccessToken == null) {
                return originResponse;
            }
            //重新请求原始请求
            originResponse.close();
            // The first reply is closed before the request is sent a second time, now with the
            // refreshed token.
            return chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer " + newAccessToken).build());
        }
        return originResponse;
    }


    //过期判断
    private boolean isNeedRefreshToken(AppAuthLoginRespVO respVO) {
        //判断token的过期时间
        Long expiresTime = respVO.getExpiresTime();
        Long timeNow = System.currentTimeMillis();
        // A missing expiry counts as 0, which is always within three minutes of now, so it asks
        // for a refresh.
        if (expiresTime == null) {
            expiresTime = 0L;
        }

        // Example: an expiry 100,000 ms away is under the 180,000 ms margin, so this returns true
        // unless a refresh is already running.
        return (expiresTime - timeNow <= 1000 * 60 * 3) && !refreshTokenDoing;
    }


    //同步刷新reToken
    private synchronized String refreshToken(AppAuthLoginRespVO respVO) {
        // A refresh that ran while this one waited has already replaced the session: its token is used.
        AppAuthLoginRespVO current = UserModel.getInstance().getAppAuthLoginRespVO();
        // Sessions are compared by reference: any other object means another refresh replaced the
        // session.
        if (current != respVO) {
            return current == null ? null : current.getAccessToken();
        }
        AppAuthLoginRespVO renewResponseVO;
        BaseResponse<AppAuthLoginRespVO> body = null;
        refreshTokenDoing = true;
        try {
            retrofit2.Response<BaseResponse<AppAuthLoginRespVO>> response = XjCloudClient.Builder.getXjyLogicServer().refreshAccessToken(respVO.getRefreshToken()).execute();
            body = response.body();
            // A non-200 status, an empty body or a reply not marked successful logs the user out,
            // and the caller gets null.
            if (response.code() != 200 || body == null || !body.isSuccess()) {
                UserModel.getInstance().loginOut();
                return null;
            } else {
                //请求成功
                renewResponseVO = body.getData();
                UserModel.getInstance().setAppAuthLoginRespVO(renewResponseVO);
                return renewResponseVO.getAccessToken();
            }
        } catch (IOException e) {
            // A network failure is reported and ends in null without logging out.
            BuglyEngine.catchEx(e);
        } finally {
            refreshTokenDoing = false;
        }
        return null;
    }

}
