package com.selvavio.cloud.television.viewmodel.login;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;

import com.selvavio.cloud.television.bean.login.RegisterReqVO;

public class RegisterViewModel extends AccountViewModel {
    public final ObservableField<String> password = new ObservableField<>();

    public RegisterViewModel(@NonNull Application application) {
        super(application);
    }

    /** The new account logs in on the password page afterwards, so the returned session is not kept. */
    public LiveData<Boolean> register() {
        RegisterReqVO vo = new RegisterReqVO();
        vo.setMobile(phone.get());
        vo.setPassword(password.get());
        return call(client().register(vo), loadingStatus, false, data -> true);
    }
}
