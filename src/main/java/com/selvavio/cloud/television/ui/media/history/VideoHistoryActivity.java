/*
 * Serves as a bare playback-history screen: it inflates activity_video_history, sets a fixed title
 * and switches to the content view. The ad, listener, refresh and event-bus hooks of the base
 * activity are left empty.
 */
package com.selvavio.cloud.television.ui.media.history;

import com.selvavio.cloud.television.R;
import com.selvavio.cloud.television.databinding.ActivityVideoHistoryBinding;
import com.selvavio.cloud.television.infra.base.BaseXjActivity;
import com.selvavio.cloud.television.infra.base.NoViewModel;

public class VideoHistoryActivity extends BaseXjActivity<NoViewModel, ActivityVideoHistoryBinding> {
    @Override
    protected void initViewData() {
        setTitle("播放历史");
    }

    @Override
    protected void initAd() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initRequest() {
        // Without this call the base activity would keep showing whatever non-content state it
        // starts in.
        showContentView();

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
    protected int getContentView() {
        return R.layout.activity_video_history;
    }
}
