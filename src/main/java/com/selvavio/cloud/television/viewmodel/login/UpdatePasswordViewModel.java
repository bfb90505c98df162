/*
 * Resets the password. sendCode requests a code for phone, and updatePassword then sends the
 * number, code and new password together. The result is true only when the server returns TRUE,
 * and loadingStatus covers only the update.
 */
package com.selvavio.cloud.television.viewmodel.login;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;

import com.selvavio.cloud.television.bean.login.UpdatePasswordReqVO;

public class UpdatePasswordViewModel extends AccountViewModel {
    /**
     * Read at call time as the password to set.
     */
    public final ObservableField<String> password = new ObservableField<>();

    public UpdatePasswordViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<Boolean> sendCode() {
        return sendCode(phone.get(), 5, codeStatus);
    }

    public LiveData<Boolean> updatePassword() {
        UpdatePasswordReqVO vo = new UpdatePasswordReqVO();
        vo.setMobile(phone.get());
        vo.setCode(code.get());
        vo.setPassword(password.get());
        return call(client().updatePassword(vo), loadingStatus);
    }
}
