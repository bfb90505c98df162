/*
 * Wraps each server call in request(), which posts the data on success, or the given empty value
 * on failure, into a new LiveData; no loading status is kept. Request beans pass through query(),
 * which turns them into a string map by a Gson round trip. Page results fall back to emptyPage(),
 * which is parsed from EMPTY_PAGE. Subclasses reuse request, server and query for their own
 * screens.
 */
package com.selvavio.cloud.television.viewmodel.media;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.selvavio.cloud.television.bean.media.AppTkGoodsRespPageVO;
import com.selvavio.cloud.television.bean.media.AppVideosReqPageVO;
import com.selvavio.cloud.television.bean.media.AppVideosRespPageVO;
import com.selvavio.cloud.television.bean.media.MediaCategoryRespVO;
import com.selvavio.cloud.television.bean.media.SearchPddReqPageVO;
import com.selvavio.cloud.television.bean.media.SearchVideosReqPageVO;
import com.selvavio.cloud.television.engine.UserModel;
import com.selvavio.cloud.television.engine.http.BaseResponse;
import com.selvavio.cloud.television.engine.http.XjCloudObserver;
import com.selvavio.cloud.television.http.XjCloudClient;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Map;

/**
 * Video lists, categories, searches and hints. Each call returns its own LiveData, which receives
 * the server's data once, or an empty value of the same type when the call fails.
 */
public class BaseVideoViewModel extends AndroidViewModel {
    /**
     * Parsed for both the video page type and the goods page type, so a failed page starts with an
     * empty list and a total of 0.
     */
    private static final String EMPTY_PAGE = "{\"list\":[],\"total\":0,\"summaries\":{}}";

    public BaseVideoViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * The caller builds the empty value before the request starts, so one is made for every call,
     * even a call that then succeeds.
     */
    protected static <T> LiveData<T> request(Observable<BaseResponse<T>> observable, T empty) {
        MutableLiveData<T> result = new MutableLiveData<>();
        UserModel.execute(observable, new XjCloudObserver<T>() {
            @Override
            public void onSuccess(@NonNull T bean) {
                // setValue works only on the main thread, so these callbacks must arrive there.
                result.setValue(bean);
            }

            @Override
            public void onFail(Long errCode, String message, String trace) {
                // The error code, message and trace are dropped, and screens see only the empty
                // value.
                result.setValue(empty);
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

    protected static XjCloudClient server() {
        return XjCloudClient.Builder.getXjyLogicServer();
    }

    /** The request bean's non-null properties as query parameters. */
    protected static Map<String, String> query(Object request) {
        Gson gson = UserModel.getInstance().getGson();
        // The bean is written to JSON and read back as a Map<String, String>. A numeric field such
        // as pageNo 1 comes back as the string "1".
        return gson.fromJson(gson.toJson(request), new TypeToken<Map<String, String>>() {}.getType());
    }

    protected static AppVideosRespPageVO emptyPage() {
        // Builds a new object on each call, so a screen that changes one empty page does not alter
        // another.
        return UserModel.getInstance().fromJson(EMPTY_PAGE, AppVideosRespPageVO.class);
    }

    public LiveData<AppVideosRespPageVO> getCompositeVideo(AppVideosReqPageVO vo) {
        return request(server().getComposite(query(vo)), emptyPage());
    }

    public LiveData<ArrayList<MediaCategoryRespVO>> getParentCategory() {
        return request(server().getParentCategory(), new ArrayList<>());
    }

    public LiveData<ArrayList<MediaCategoryRespVO>> getChildCategory(Long parentId) {
        return request(server().getChildCategory(parentId), new ArrayList<>());
    }

    public LiveData<AppVideosRespPageVO> getResultSearch(SearchVideosReqPageVO vo) {
        return request(server().getSearch(query(vo)), emptyPage());
    }

    public LiveData<AppTkGoodsRespPageVO> getPddSearch(SearchPddReqPageVO vo) {
        // Goods search parses the same JSON into its own page type for the failure case.
        return request(server().getPddSearch(query(vo)), UserModel.getInstance().fromJson(EMPTY_PAGE, AppTkGoodsRespPageVO.class));
    }

    public LiveData<AppVideosRespPageVO> getHintSearch(String keyword) {
        // Hints come back in the video page type, with the empty video page on failure.
        return request(server().getHint(keyword), emptyPage());
    }
}
