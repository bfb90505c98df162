/*
 * Hosts one fragment full-screen. initViewData hides the base title, shows the content area and
 * adds an XjDpFragment built with true into fl_container. The other base hooks are left empty, and
 * start launches the screen through UserModel.startActivity without parameters.
 */
package com.selvavio.cloud.television.csj.dp;

import android.content.Context;

import com.selvavio.cloud.television.R;
import com.selvavio.cloud.television.databinding.ActivityDpHomeBinding;
import com.selvavio.cloud.television.engine.UserModel;
import com.selvavio.cloud.television.infra.base.BaseXjActivity;
import com.selvavio.cloud.television.infra.base.NoViewModel;

public class XjDpHomeActivity extends BaseXjActivity<NoViewModel, ActivityDpHomeBinding> {

    public static void start(Context context) {
        UserModel.startActivity(context, XjDpHomeActivity.class);
    }

    @Override
    protected void noAd() {
    }

    @Override
    protected void onRefresh() {
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_dp_home;
    }

    @Override
    protected void initRxBus() {
    }

    @Override
    protected void initViewData() {
        hideBaseTitle();
        showContentView();
        // The fragment is added once, inside initViewData; if this runs again, a second copy is
        // stacked in the same container.
        getSupportFragmentManager().beginTransaction().add(R.id.fl_container, XjDpFragment.Companion.newInstance(true)).commit();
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
