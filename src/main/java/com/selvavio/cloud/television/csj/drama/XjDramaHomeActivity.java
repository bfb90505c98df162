/*
 * Hosts the drama home fragment. initViewData sets a dark title, shows the content area and adds
 * an XjDramaHomeFragment built with true into fl_container. It keeps the base title visible,
 * leaves the other base hooks empty, and is launched through UserModel.startActivity without
 * parameters.
 */
package com.selvavio.cloud.television.csj.drama;

import android.content.Context;

import com.selvavio.cloud.television.R;
import com.selvavio.cloud.television.databinding.ActivityDramaHomeBinding;
import com.selvavio.cloud.television.engine.UserModel;
import com.selvavio.cloud.television.infra.base.BaseXjActivity;
import com.selvavio.cloud.television.infra.base.NoViewModel;

public class XjDramaHomeActivity extends BaseXjActivity<NoViewModel, ActivityDramaHomeBinding> {

    public static void start(Context context) {
        UserModel.startActivity(context, XjDramaHomeActivity.class);
    }

    @Override
    protected void noAd() {
    }

    @Override
    protected void onRefresh() {
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_drama_home;
    }

    @Override
    protected void initRxBus() {
    }

    @Override
    protected void initViewData() {
        setTitleDark(true);
        showContentView();
        // The fragment is added, not replaced, so running initViewData twice would stack two
        // copies in the container.
        getSupportFragmentManager().beginTransaction().add(R.id.fl_container, XjDramaHomeFragment.Companion.newInstance(true)).commit();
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
