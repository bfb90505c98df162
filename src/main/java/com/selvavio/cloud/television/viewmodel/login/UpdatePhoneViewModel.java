/*
 * Changes the account's number using two numbers and two codes. The inherited phone and code are
 * for the current number, while newPhone and newCode are for the new one. Each code request has
 * its own status, so the two send buttons never share a progress state.
 */
package com.selvavio.cloud.television.viewmodel.login;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.selvavio.cloud.television.bean.login.UpdateMobileVO;

public class UpdatePhoneViewModel extends AccountViewModel {
    public final ObservableField<String> newPhone = new ObservableField<>();
    public final ObservableField<String> newCode = new ObservableField<>();
    /**
     * Progress of the code request for the new number, separate from codeStatus.
     */
    private final MutableLiveData<Boolean> newCodeStatus = new MutableLiveData<>();

    public UpdatePhoneViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<Boolean> getNewCodeStatus() {
        return newCodeStatus;
    }

    public LiveData<Boolean> sendCode() {
        return sendCode(phone.get(), 6, codeStatus);
    }

    public LiveData<Boolean> sendNewCode() {
        return sendCode(newPhone.get(), 7, newCodeStatus);
    }

    public LiveData<Boolean> updateMobile() {
        UpdateMobileVO vo = new UpdateMobileVO();
        // Only the current number's code is sent; the current number itself is not part of the
        // request.
        vo.setOldCode(code.get());
        vo.setMobile(newPhone.get());
        vo.setCode(newCode.get());
        return call(client().updateMobile(vo), loadingStatus);
    }
}
