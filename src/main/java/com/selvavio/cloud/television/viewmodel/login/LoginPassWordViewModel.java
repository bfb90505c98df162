/*
 * Logs in with a mobile number and password. On success the shared login path stores the returned
 * session in UserModel before answering true; a failure answers false.
 */
package com.selvavio.cloud.television.viewmodel.login;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;

import com.selvavio.cloud.television.bean.login.LoginCodeVO;

public class LoginPassWordViewModel extends AccountViewModel {
    public final ObservableField<String> password = new ObservableField<>();

    public LoginPassWordViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<Boolean> login() {
        LoginCodeVO vo = new LoginCodeVO();
        vo.setMobile(phone.get());
        vo.setPassword(password.get());
        return login(client().login(vo), loadingStatus);
    }
}
