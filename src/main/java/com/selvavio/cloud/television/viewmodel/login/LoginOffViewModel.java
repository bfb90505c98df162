/*
 * Cancels the account. sendCode requests a code for the number in phone, and logOff sends that
 * number and code, answering true only when the server returns TRUE.
 */
package com.selvavio.cloud.television.viewmodel.login;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.selvavio.cloud.television.bean.login.LoginOffVO;

public class LoginOffViewModel extends AccountViewModel {
    public LoginOffViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<Boolean> sendCode() {
        return sendCode(phone.get(), 3, codeStatus);
    }

    public LiveData<Boolean> logOff() {
        LoginOffVO vo = new LoginOffVO();
        vo.setMobile(phone.get());
        vo.setCode(code.get());
        return call(client().logOff(vo), loadingStatus);
    }
}
