/*
 * Links a third-party account to the current user, or logs out, using the data in the given maps.
 * None of these calls sets a loading status, and each answers true only when the server returns
 * TRUE.
 */
package com.selvavio.cloud.television.viewmodel.login;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.selvavio.cloud.television.bean.login.WxLoginReqVO;

import java.util.Map;

public class BindViewModel extends AndroidViewModel {
    public BindViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<Boolean> bindByWechat(Map<String, String> map) {
        WxLoginReqVO vo = new WxLoginReqVO();
        // The map keys are openid, unionid, name and iconurl; name becomes the nickname and
        // iconurl the avatar. A missing key leaves its field null.
        vo.setOpenid(map.get("openid"));
        vo.setUnionid(map.get("unionid"));
        vo.setNickname(map.get("name"));
        vo.setAvatar(map.get("iconurl"));
        return AccountViewModel.call(AccountViewModel.client().wechatBind(vo), null);
    }

    public LiveData<Boolean> bindByQQ(Map<String, String> map) {
        // Reuses the QQ request mapping from LoginViewModel, so both screens fill the QQ bean the
        // same way.
        return AccountViewModel.call(AccountViewModel.client().qqBind(LoginViewModel.qq(map)), null);
    }

    /** Answers false on failure too; the screen logs out locally either way. */
    public LiveData<Boolean> loginOut() {
        return AccountViewModel.call(AccountViewModel.client().logout(), null);
    }
}
