/*
 * Routes API responses to two callbacks after showing each response's hint. A zero code with data
 * goes to onSuccess, and anything else ends in onFail. Local failures are logged, sent to
 * BuglyEngine and reported as code -1.
 */
package com.selvavio.cloud.television.engine.http;

import android.util.Log;

import com.blankj.utilcode.util.ActivityUtils;
import com.selvavio.cloud.television.bugly.BuglyEngine;
import com.selvavio.cloud.television.engine.UserModel;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;

public abstract class XjCloudObserver<T> implements Observer<BaseResponse<T>> {

    @Override
    public void onNext(@NonNull BaseResponse<T> response) {

        UserModel.getInstance().showHttpHint(response.getHint(), response.getMsg());
        if (response.getCode() == 0) {
            T data = response.getData();
            if (data != null) {
                try {
                    // An exception thrown by onSuccess is rerouted through onError, so it reaches
                    // onFail as code -1.
                    onSuccess(data);
                } catch (Exception e) {
                    onError(e);
                }
            } else {
                onError(new NullPointerException("Data is null"));
            }
        } else { // 错误情况的处理
            onFail(response.getCode(), response.getMsg(),response.getTrace());
        }

        // Checked after onFail has run, so the subclass sees the 402 failure before the login
        // screen opens.
        if (response.getCode() == 402) {

            //在全局捕捉用户未登录错误
            UserModel.startLoginActivity(ActivityUtils.getTopActivity());
        }

    }


    @Override
    public void onError(@NonNull Throwable e) {
        Log.e("okhttp.OkHttpClient", "APP错误！");

        BuglyEngine.catchEx(e);
        onFail(-1L, e.getMessage(), "");

    }

    public abstract void onSuccess(@NonNull T bean);

    public abstract void onFail(Long errCode, String message, String trace);

}
