/*
 * Binds a mobile number. sendCode requests a code for the number in phone, and bindMobile sends
 * that number with the entered code; each reports through its own status and returned LiveData.
 */
package com.selvavio.cloud.television.viewmodel.login;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.selvavio.cloud.television.bean.login.BindMobileVO;

public class BindPhoneViewModel extends AccountViewModel {
    public BindPhoneViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<Boolean> sendCode() {
        return sendCode(phone.get(), 4, codeStatus);
    }

    public LiveData<Boolean> bindMobile() {
        BindMobileVO vo = new BindMobileVO();
        vo.setMobile(phone.get());
        vo.setCode(code.get());
        return call(client().bindMobile(vo), loadingStatus);
    }
}
