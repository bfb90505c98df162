package com.selvavio.cloud.television.viewmodel.media;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.selvavio.cloud.television.bean.media.AppVideosCollectionRespPageVO;
import com.selvavio.cloud.television.engine.UserModel;

import java.util.Map;

/** Pages of the user's collected and watched videos; a failed call gives an empty page, never null. */
public class VideoCollectionAndFootprintModel extends BaseVideoViewModel {

    public VideoCollectionAndFootprintModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Turns the two numbers into query values; for example, (1, 20) gives pageNo=1 and
     * pageSize=20. A null argument is sent as the text "null", because String.valueOf turns a null
     * object into that word.
     */
    private static Map<String, String> page(Integer pageNo, Integer pageSize) {
        return Map.of("pageNo", String.valueOf(pageNo), "pageSize", String.valueOf(pageSize));
    }

    /**
     * Unlike the base class's EMPTY_PAGE, this empty page has no summaries, only an empty list and
     * a total of 0.
     */
    private static AppVideosCollectionRespPageVO empty() {
        return UserModel.getInstance().fromJson("{\"list\":[],\"total\":0}", AppVideosCollectionRespPageVO.class);
    }

    /**
     * Collected videos and watched videos share the same page map and the same failure value, and
     * differ only in the endpoint.
     */
    public LiveData<AppVideosCollectionRespPageVO> getVideoCollectionPage(Integer pageNo, Integer pageSize) {
        return request(server().getVideoCollectionList(page(pageNo, pageSize)), empty());
    }

    public LiveData<AppVideosCollectionRespPageVO> getVideoFootprintPage(Integer pageNo, Integer pageSize) {
        return request(server().getVideoFootprintPage(page(pageNo, pageSize)), empty());
    }
}
