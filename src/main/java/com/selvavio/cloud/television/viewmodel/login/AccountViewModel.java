/*
 * Backs the account forms. A subclass reads phone and code when the user submits, builds a request
 * bean, and passes the client's Observable to sendCode, call or login. The generic call sets the
 * given status to true and runs the request through UserModel.execute. When the request ends
 * either way, it first sets the status back to false and then posts one value into a LiveData made
 * for that request. Screens watch the status getters for progress and the returned LiveData for
 * the outcome.
 */
package com.selvavio.cloud.television.viewmodel.login;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.arch.core.util.Function;
import androidx.databinding.ObservableField;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.selvavio.cloud.television.bean.login.SendSmsCodeVO;
import com.selvavio.cloud.television.bean.user.AppAuthLoginRespVO;
import com.selvavio.cloud.television.engine.UserModel;
import com.selvavio.cloud.television.engine.http.BaseResponse;
import com.selvavio.cloud.television.engine.http.XjCloudObserver;
import com.selvavio.cloud.television.http.XjCloudClient;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

/** Base of the phone-and-code forms; its static calls give each request a fresh LiveData that never carries null. */
public abstract class AccountViewModel extends AndroidViewModel {
    /**
     * Read with get() only when a request is built, so a field never set is sent as null.
     */
    public final ObservableField<String> phone = new ObservableField<>();
    public final ObservableField<String> code = new ObservableField<>();
    /**
     * True while a submitting request runs, and cleared just before that request's result is
     * posted.
     */
    final MutableLiveData<Boolean> loadingStatus = new MutableLiveData<>();
    final MutableLiveData<Boolean> codeStatus = new MutableLiveData<>();

    AccountViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<Boolean> getLoadingStatus() {
        return loadingStatus;
    }

    public LiveData<Boolean> getCodeStatus() {
        return codeStatus;
    }

    static XjCloudClient client() {
        return XjCloudClient.Builder.getXjyLogicServer();
    }

    /** scene as SendSmsCodeVO tells: 1 login, 3 log off, 4 bind, 5 password, 6 old mobile, 7 new mobile. */
    static LiveData<Boolean> sendCode(String mobile, int scene, MutableLiveData<Boolean> status) {
        SendSmsCodeVO vo = new SendSmsCodeVO();
        vo.setMobile(mobile);
        vo.setScene(scene);
        return call(client().sendSmsCode(vo), status);
    }

    static LiveData<Boolean> call(Observable<BaseResponse<Boolean>> observable, @Nullable MutableLiveData<Boolean> status) {
        // Boolean.TRUE::equals turns the server's data into the result. TRUE gives true, while
        // false or null data give false, which is the same value a failed request sends.
        return call(observable, status, false, Boolean.TRUE::equals);
    }

    /** Stores the returned session as every login does. */
    static LiveData<Boolean> login(Observable<BaseResponse<AppAuthLoginRespVO>> observable, MutableLiveData<Boolean> status) {
        return call(observable, status, false, data -> {
            // The session is stored inside ok.apply, which runs before done(), so an observer that
            // receives true finds the session already in UserModel.
            UserModel.getInstance().setAppAuthLoginRespVO(data);
            return true;
        });
    }

    static <T, R> LiveData<R> call(Observable<BaseResponse<T>> observable, @Nullable MutableLiveData<Boolean> status, R fail, Function<T, R> ok) {
        MutableLiveData<R> result = new MutableLiveData<>();
        // LiveData.setValue works only on the main thread, so call must be invoked there.
        if (status != null) status.setValue(true);
        UserModel.execute(observable, new XjCloudObserver<T>() {
            @Override
            public void onSuccess(T data) {
                done(ok.apply(data));
            }

            @Override
            public void onFail(Long errCode, String message, String trace) {
                // The error code, message and trace are ignored, and only the fail value reaches
                // the caller.
                done(fail);
            }

            private void done(R value) {
                // The status is cleared before the result is set, so an observer of the result
                // already sees loading as false.
                if (status != null) status.setValue(false);
                result.setValue(value);
            }

            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onComplete() {
            }
        });
        return result;
    }
}
