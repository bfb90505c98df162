/*
 * Activity that only places an XjNovHomeFragment into fl_container; its other base hooks are
 * empty, so it makes no request, sets no listener and shows no ad itself.
 */
package com.selvavio.cloud.television.csj.nov;

import android.content.Context;

import com.selvavio.cloud.television.R;
import com.selvavio.cloud.television.databinding.ActivityNovelHomeBinding;
import com.selvavio.cloud.television.engine.UserModel;
import com.selvavio.cloud.television.infra.base.BaseXjActivity;
import com.selvavio.cloud.television.infra.base.NoViewModel;

/**
 * Host for XjNovHomeFragment.
 */
public class XjNovelHomeActivity extends BaseXjActivity<NoViewModel, ActivityNovelHomeBinding> {

    public static void start(Context context) {
        UserModel.startActivity(context, XjNovelHomeActivity.class);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_novel_home;
    }

    @Override
    protected void initViewData() {
        showContentView();
        // The fragment loads its widget in its own onResume, so the activity needs no request of
        // its own.
        getSupportFragmentManager().beginTransaction().add(R.id.fl_container, new XjNovHomeFragment()).commit();
    }

    @Override
    protected void noAd() {
    }

    @Override
    protected void onRefresh() {
    }

    @Override
    protected void initRxBus() {
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void initRequest() {
    }

    @Override
    protected void initAd() {
    }
}
