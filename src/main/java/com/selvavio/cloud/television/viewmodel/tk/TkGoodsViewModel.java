package com.selvavio.cloud.television.viewmodel.tk;

import android.app.Application;

import androidx.annotation.NonNull;

import com.selvavio.cloud.television.viewmodel.media.BaseVideoViewModel;

/** Goods pages: the goods search of the base. */
public class TkGoodsViewModel extends BaseVideoViewModel {
    public TkGoodsViewModel(@NonNull Application application) {
        super(application);
    }
}
