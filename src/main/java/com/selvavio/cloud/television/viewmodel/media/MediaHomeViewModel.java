package com.selvavio.cloud.television.viewmodel.media;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.selvavio.cloud.television.bean.media.AppJfshowTicketRespVO;
import com.selvavio.cloud.television.bean.media.AppVideosRespVO;
import com.selvavio.cloud.television.engine.UserModel;

import java.util.ArrayList;
import java.util.List;

/** The home page: its banner and ticket row, plus the category and list calls of the base. */
public class MediaHomeViewModel extends BaseVideoViewModel {
    public MediaHomeViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<List<AppVideosRespVO>> getMediaHomeBanner() {
        // the home banner's videos are the ones the exit-retention dialog recommends
        return request(server().getHomeViewpager().doOnNext(r -> UserModel.getInstance().recommendList = r.getData()), new ArrayList<>());
    }

    public LiveData<List<AppJfshowTicketRespVO>> getMediaTicketBanner() {
        return request(server().getVideoTicket(), new ArrayList<>());
    }
}
