package com.selvavio.cloud.television.viewmodel.login;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

public class LoginOutViewModel extends AndroidViewModel {
    public LoginOutViewModel(@NonNull Application application) {
        super(application);
    }

    /** Answers false on failure too; the screen logs out locally either way. */
    public LiveData<Boolean> loginOut() {
        return AccountViewModel.call(AccountViewModel.client().logout(), null);
    }
}
