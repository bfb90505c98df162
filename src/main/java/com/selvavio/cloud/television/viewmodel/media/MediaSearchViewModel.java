/*
 * Loads the videos for the banner shown before a search, using the base class's request helper,
 * which falls back to a new empty list on failure. Keyword hints still come from getHintSearch.
 */
package com.selvavio.cloud.television.viewmodel.media;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.selvavio.cloud.television.bean.media.AppVideosRespVO;

import java.util.ArrayList;
import java.util.List;

/** The pre-search page: its banner, plus the hint call of the base. */
public class MediaSearchViewModel extends BaseVideoViewModel {
    public MediaSearchViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<List<AppVideosRespVO>> getMediaSearchBanner() {
        return request(server().getSearchViewpager(), new ArrayList<>());
    }
}
