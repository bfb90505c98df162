/*
 * Plays one drama in detail. start packs the drama id, episode index and group id as strings.
 * initViewData parses them back, asks DramaHolder for a player widget built with default drama and
 * ad listeners, and adds the widget's fragment. Back presses go through the widget with a
 * press-twice-to-exit rule, and the widget is destroyed with the activity.
 */
package com.selvavio.cloud.television.csj.drama;

import android.content.Context;
import android.os.SystemClock;

import com.bytedance.sdk.djx.IDJXWidget;
import com.selvavio.cloud.television.R;
import com.selvavio.cloud.television.databinding.ActivityDramaHomeBinding;
import com.selvavio.cloud.television.engine.UserModel;
import com.selvavio.cloud.television.infra.base.BaseXjActivity;
import com.selvavio.cloud.television.infra.base.NoViewModel;
import com.selvavio.cloud.television.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class XjDramaDetailActivity extends BaseXjActivity<NoViewModel, ActivityDramaHomeBinding> {

    private static final String DRAMA_ID = "drama_id";
    private static final String DRAMA_INDEX = "drama_index";
    private static final String GROUP_ID = "group_id";

    public static void start(Context context) {
        UserModel.startActivity(context, XjDramaDetailActivity.class);
    }

    /**
     * The values are turned into strings because the params map only holds strings; initViewData
     * parses them back into the same number types.
     */
    public static void start(Context context, long dramaId, int dramaIndex, long groupId) {
        Map<String, String> params = new HashMap<>();
        params.put(DRAMA_ID, String.valueOf(dramaId));
        params.put(DRAMA_INDEX, String.valueOf(dramaIndex));
        params.put(GROUP_ID, String.valueOf(groupId));
        UserModel.startActivity(context, XjDramaDetailActivity.class, params);
    }

    @Override
    protected void noAd() {
    }

    @Override
    protected void onRefresh() {
    }

    /**
     * A value of -1 marks that there has been no earlier back press.
     */
    private long lastBackTime = -1L;

    @Override
    public void onBackPressed() {
        // If the widget was never created, back simply closes the screen.
        if (dpWidget == null) {
            finish();
            return;
        }
        // When the widget refuses the back press, the press is consumed and nothing happens.
        if (!dpWidget.canBackPress()) {
            return;
        }
        long current = SystemClock.elapsedRealtime();
        // A press more than 3000 ms after the last one starts a new window: at 10000 it refreshes
        // and shows a toast; a second press at 12000 (a gap of 2000) exits, while one at 14000
        // starts the window again.
        if (current - lastBackTime > 3000) {
            lastBackTime = current;
            dpWidget.backRefresh();
            ToastUtils.showToastSuccess("再按一次返回键退出短剧");
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_drama_detail;
    }

    @Override
    protected void initRxBus() {
    }

    private IDJXWidget dpWidget;

    @Override
    protected void initViewData() {
        setTitleDark(true);
        hideBaseTitle();
        showContentView();
        // If an extra is missing or not numeric, parsing throws, so the screen shows an error
        // toast and closes without adding a fragment.
        try {
            long dramaId = Long.parseLong(getIntent().getStringExtra(DRAMA_ID));
            int dramaIndex = Integer.parseInt(getIntent().getStringExtra(DRAMA_INDEX));
            long groupId = Long.parseLong(getIntent().getStringExtra(GROUP_ID));
            dpWidget = DramaHolder.INSTANCE.loadDramaDetail(dramaId, dramaIndex, groupId, new DefaultDramaListener(),
                    new DefaultAdListener());
        } catch (Exception e) {
            ToastUtils.showToastError("短剧数据异常");
            finish();
            return;
        }
        // This line is reached only after the widget was built, so dpWidget is not null here.
        getSupportFragmentManager().beginTransaction().add(R.id.fl_container, dpWidget.getFragment()).commit();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The widget is released after the base teardown, and only if it was ever created.
        if (dpWidget != null) {
            dpWidget.destroy();
        }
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
