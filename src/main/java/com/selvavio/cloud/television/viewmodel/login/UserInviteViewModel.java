/*
 * Handles invite codes: it looks up the users behind a code, binds one of them by user id, claims
 * the invite reward and loads the invite report. None of these calls sets a status field. The two
 * list calls answer a new empty list on failure, and the others answer true only when the server
 * returns TRUE.
 */
package com.selvavio.cloud.television.viewmodel.login;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.selvavio.cloud.television.bean.user.AppUserInfoRespVO;
import com.selvavio.cloud.television.bean.user.BindInviteUserVO;

import java.util.ArrayList;
import java.util.List;

public class UserInviteViewModel extends AndroidViewModel {
    public UserInviteViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<List<AppUserInfoRespVO>> queryInviteCode(String code, boolean click) {
        // users -> users passes the server's list through unchanged.
        return AccountViewModel.call(AccountViewModel.client().queryInviteCode(code, click), null, new ArrayList<>(), users -> users);
    }

    public LiveData<Boolean> bindInviteCode(String userId) {
        BindInviteUserVO vo = new BindInviteUserVO();
        vo.setUserId(userId);
        return AccountViewModel.call(AccountViewModel.client().bindInviteCode(vo), null);
    }

    public LiveData<Boolean> rewardInviteUser() {
        return AccountViewModel.call(AccountViewModel.client().rewardInviteUser(), null);
    }

    public LiveData<List<AppUserInfoRespVO>> userInviteReport() {
        return AccountViewModel.call(AccountViewModel.client().userInviteReport(), null, new ArrayList<>(), users -> users);
    }
}
