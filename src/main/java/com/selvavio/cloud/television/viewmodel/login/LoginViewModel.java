/*
 * Runs third-party and one-click logins. Each method turns its input into a request bean and
 * passes the server call to AccountViewModel, which stores the session on success and answers
 * true, or answers false on failure. All three methods report progress through the single
 * loadingStatus.
 */
package com.selvavio.cloud.television.viewmodel.login;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.selvavio.cloud.television.bean.login.QqLoginReqVO;
import com.selvavio.cloud.television.bean.login.UmLoginReqVO;
import com.selvavio.cloud.television.bean.login.WxLoginReqVO;
import com.selvavio.cloud.television.engine.UserModel;
import com.selvavio.cloud.television.infra.rxbus.RxBus;

import java.util.Map;

public class LoginViewModel extends AndroidViewModel {
    /**
     * Shared by every login call here, so if two calls overlap, the first to finish sets it to
     * false while the other is still running.
     */
    private final MutableLiveData<Boolean> loadingStatus = new MutableLiveData<>();

    public LoginViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<Boolean> getLoadingStatus() {
        return loadingStatus;
    }

    /** The map is the platform info of the share SDK: openid, unionid, name, iconurl. */
    public LiveData<Boolean> loginByWechat(Map<String, String> umengUserMap) {
        WxLoginReqVO vo = new WxLoginReqVO();
        vo.setOpenid(umengUserMap.get("openid"));
        vo.setUnionid(umengUserMap.get("unionid"));
        vo.setNickname(umengUserMap.get("name"));
        vo.setAvatar(umengUserMap.get("iconurl"));
        return AccountViewModel.login(AccountViewModel.client().wechatLogin(vo), loadingStatus);
    }

    public LiveData<Boolean> loginByQQ(Map<String, String> umengUserMap) {
        return AccountViewModel.login(AccountViewModel.client().qqLogin(qq(umengUserMap)), loadingStatus);
    }

    /** The one-click page only closes itself, so the login result is announced here. */
    public LiveData<Boolean> loginByUmeng(String token) {
        UmLoginReqVO vo = new UmLoginReqVO();
        vo.setToken(token);
        // Unlike AccountViewModel.login, this path also posts true under bus code 7. The post
        // comes after the session is stored, so a listener can already read the session.
        return AccountViewModel.call(AccountViewModel.client().umLogin(vo), loadingStatus, false, data -> {
            UserModel.getInstance().setAppAuthLoginRespVO(data);
            RxBus.getDefault().post(7, true);
            return true;
        });
    }

    /**
     * Package-private so that BindViewModel builds the QQ bind request from the same keys. A key
     * absent from the map leaves its field null.
     */
    static QqLoginReqVO qq(Map<String, String> map) {
        QqLoginReqVO vo = new QqLoginReqVO();
        vo.setOpenid(map.get("openid"));
        vo.setUnionid(map.get("unionid"));
        vo.setNickname(map.get("name"));
        vo.setAvatar(map.get("iconurl"));
        return vo;
    }
}
