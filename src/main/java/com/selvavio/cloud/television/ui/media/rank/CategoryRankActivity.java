/*
 * Shows the real-time trending screen: it sets a fixed title, switches to the content view and
 * places one CategoryRankFragment in the fl_container frame. Every other lifecycle hook of the
 * base activity is left empty.
 */
package com.selvavio.cloud.television.ui.media.rank;

import com.selvavio.cloud.television.R;
import com.selvavio.cloud.television.databinding.ActivityCategoryRankBinding;
import com.selvavio.cloud.television.infra.base.BaseXjActivity;
import com.selvavio.cloud.television.infra.base.NoViewModel;

public class CategoryRankActivity extends BaseXjActivity<NoViewModel, ActivityCategoryRankBinding> {
    @Override
    protected int getContentView() {
        return R.layout.activity_category_rank;
    }

    @Override
    protected void initViewData() {
        setTitle("实时热搜");
        showContentView();
        // A re-created activity keeps the fragment that the system restored.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_container) == null) {
            // The fragment is created through its factory method and added only on a fresh start,
            // so the container never holds two copies.
            getSupportFragmentManager().beginTransaction().add(R.id.fl_container, CategoryRankFragment.newInstance()).commit();
        }
    }

    /**
     * The activity makes no request of its own.
     */
    @Override
    protected void initRequest() {

    }

    @Override
    protected void onRefresh() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initRxBus() {

    }

    @Override
    protected void initAd() {

    }

    @Override
    protected void noAd() {

    }
}
