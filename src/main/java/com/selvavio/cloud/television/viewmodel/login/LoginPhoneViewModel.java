/*
 * Logs in by SMS. sendCode requests a login code for phone, and smsLogin then sends the number and
 * code; on success the session is stored and true is returned.
 */
package com.selvavio.cloud.television.viewmodel.login;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.selvavio.cloud.television.bean.login.SmsLoginCodeVO;

public class LoginPhoneViewModel extends AccountViewModel {
    public LoginPhoneViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<Boolean> sendCode() {
        return sendCode(phone.get(), 1, codeStatus);
    }

    public LiveData<Boolean> smsLogin() {
        SmsLoginCodeVO vo = new SmsLoginCodeVO();
        vo.setMobile(phone.get());
        vo.setCode(code.get());
        return login(client().smsLogin(vo), loadingStatus);
    }
}
