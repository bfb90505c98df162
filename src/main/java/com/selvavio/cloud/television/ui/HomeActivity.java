/*
 * Hosts the main screen: a bottom tab bar linked to a ViewPager2 whose pages are built from the
 * homepage list in the remote app config. Loading starts through UserModel.initAppConfig, and the
 * result comes back on RxBus channel 1, where initTabview fills homeFragment and homeTabList and
 * then sets up the navigator and the adapter. The adapter, the navigator and the page callbacks
 * all read these two lists by index, so the lists must keep the same length and order. Other bus
 * channels switch tabs by key, show an interstitial ad or schedule the login screen. Back shows a
 * membership retention dialog or sends the app to the device home screen.
 */
package com.selvavio.cloud.television.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.selvavio.cloud.television.R;
import com.selvavio.cloud.television.bean.config.AppConfigRespVO;
import com.selvavio.cloud.television.bugly.BuglyEngine;
import com.selvavio.cloud.television.csj.ad.InterstitialEngine;
import com.selvavio.cloud.television.csj.dp.XjDpFragment;
import com.selvavio.cloud.television.csj.drama.XjDramaHomeFragment;
import com.selvavio.cloud.television.csj.nov.XjNovHomeFragment;
import com.selvavio.cloud.television.data.SpLogicEngine;
import com.selvavio.cloud.television.databinding.ActivityHomeBinding;
import com.selvavio.cloud.television.engine.DialogHelper;
import com.selvavio.cloud.television.engine.HomePageTabEnum;
import com.selvavio.cloud.television.engine.UserModel;
import com.selvavio.cloud.television.infra.base.BaseXjActivity;
import com.selvavio.cloud.television.infra.base.NoViewModel;
import com.selvavio.cloud.television.infra.engine.ListUtils;
import com.selvavio.cloud.television.infra.rxbus.RxBus;
import com.selvavio.cloud.television.ui.classify.ClassifyVideoFragment;
import com.selvavio.cloud.television.ui.media.HomeMediaFragment;
import com.selvavio.cloud.television.ui.media.rank.CategoryRankFragment;
import com.selvavio.cloud.television.ui.mine.MineFragment;
import com.selvavio.cloud.television.ui.search.SearchPreActivity;
import com.selvavio.cloud.television.utils.ToastUtils;
import com.selvavio.cloud.television.view.magicindicator.HomeTabBean;
import com.selvavio.cloud.television.view.magicindicator.buildins.commonnavigator.CommonNavigator;
import com.selvavio.cloud.television.view.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.selvavio.cloud.television.view.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.selvavio.cloud.television.view.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.selvavio.cloud.television.view.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.apache.commons.lang.StringUtils;

public class HomeActivity extends BaseXjActivity<NoViewModel, ActivityHomeBinding> {

    /**
     * Tab data for the navigator, aligned by index with homeFragment: entry i describes the tab
     * whose page is homeFragment.get(i).
     */
    private final List<HomeTabBean>       homeTabList     = new ArrayList<>();
    /**
     * Pages for the ViewPager2 adapter. An empty list means the tabs were never built, which
     * several lifecycle methods use to decide whether to load the config again.
     */
    private final List<Fragment>          homeFragment    = new ArrayList<>();
    /**
     * Index of the last selected tab, written by the tab title listener whenever a tab becomes
     * selected.
     */
    private int                           mCurrentIndex   = 0;

    @Override
    protected int getContentView() {
        return R.layout.activity_home;
    }

    @Override
    protected void initAd() {
    }

    @Override
    protected void noAd() {

    }

    @Override
    protected void initViewData() {
        // Pads the bottom of the tab bar by the navigation bar inset so the tabs sit above the
        // system buttons, and keeps a fixed 10dp top padding. For example, a 48px inset gives a
        // bottom padding of 48.
        ViewCompat.setOnApplyWindowInsetsListener(getWindow().getDecorView(), (v, insets) -> {
            var bottom = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom;
            bindingView.tabHome.setPadding(0, ConvertUtils.dp2px(10), 0, bottom);
            return insets;
        });
        AppConfigRespVO appConfigRespVO = UserModel.getInstance().getAppConfigRespVO();
        // The config is loaded again only when one is already present and no tabs exist yet. The
        // callback that follows on channel 1 is what builds the tabs.
        if (appConfigRespVO != null && ListUtils.isEmpty(homeFragment)) {
            UserModel.getInstance().initAppConfig(false);
        }
    }

    @Override
    protected void initListener() {
        // Swiping is turned off, so pages change only through tab taps or a channel 2 bus message.
        bindingView.vpHome.setUserInputEnabled(false);
        bindingView.vpHome.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, 
                                       float positionOffset,
                                       int positionOffsetPixels) {
                // Each pager callback is forwarded to the tab bar so its title views follow the
                // pager's scrolling and selection.
                bindingView.tabHome.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                bindingView.tabHome.onPageSelected(position);
                // The drama page gets a dark title bar and every other page the light one. This
                // reads homeFragment by position, so it relies on the adapter and the list
                // agreeing.
                setTitleDark(homeFragment.get(position) instanceof XjDramaHomeFragment);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                bindingView.tabHome.onPageScrollStateChanged(state);
            }
        });

        getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // Users who are neither in audit mode nor VIP get the retention flow. Everyone
                // else goes straight to the device home screen, which leaves this activity alive
                // instead of finishing it.
                if (!UserModel.getInstance()
                        .auditApp() && !UserModel.getInstance()
                        .isVip()) {
                    // With no recommendations there is nothing to put in the dialog, so back goes
                    // straight to the home screen.
                    if (ListUtils.isEmpty(UserModel.getInstance().recommendList)) {
                        goLauncher();
                    } else {
                        DialogHelper.showVipRetention(HomeActivity.this,
                                false,
                                UserModel.getInstance().recommendList,
                                null,
                                "<p>您确定要退出吗？会员大减免💎，还有很多精彩短剧等你哟～</p>",
                                null,
                                "继续观看🔞",
                                "退出",
                                () -> {
                                    // Choosing to keep watching opens the search pre-screen and
                                    // then the VIP recharge screen, tagged "exit". Choosing to
                                    // quit goes to the device home screen.
                                    SearchPreActivity.start(HomeActivity.this);
                                    UserModel.startVipRechargeActivity(HomeActivity.this,
                                            "exit");
                                },
                                () -> goLauncher());
                    }
                } else {
                    ActivityUtils.startHomeActivity();
                }

            }
        });
    }

    /**
     * Sends the app to the device home screen; a failure is reported instead of escaping the back
     * handler.
     */
    private void goLauncher() {
        try {
            ActivityUtils.startHomeActivity();
        } catch (Exception e) {
            BuglyEngine.catchEx(e);
        }
    }

    @Override
    @SuppressLint("CheckResult")
    protected void initRxBus() {
        // 更新配置
        addSubscription(RxBus.getDefault()
                .toObservable(1, Boolean.class)
                .subscribe(isSuccess -> {
                    // Only a true value counts as success; false or null shows the error state.
                    if (Boolean.TRUE.equals(isSuccess)) {

                        var config = UserModel.getInstance()
                                .getAppConfigRespVO();
                        // A true bomb flag in the config throws here, before any tabs are built or
                        // any content is shown.
                        if (config != null && Boolean.TRUE.equals(config.getBomb())) {
                            throw new RuntimeException("Bomb💥");
                        }

                        // 已初始化过则不再重复初始化
                        if (ListUtils.isNotEmpty(homeFragment)){
                            showContentView();
                            return;
                        }
                        // The first success builds the tabs, then falls through to showContentView
                        // below.
                        initTabview();

                    } else {
                        showError();
                        return;
                    }
                    showContentView();
                }));
        // 切换Tab页
        addSubscription(RxBus.getDefault()
                .toObservable(2, String.class)
                .subscribe(s -> {
                    // Selects the tab whose key equals the message, with a smooth scroll. The loop
                    // does not stop at a match, so with duplicate keys the last match wins.
                    for (int i = 0; i < homeTabList.size(); i++) {
                        if (StringUtils.equals(homeTabList.get(i)
                                .getTabKey(), s)) {
                            bindingView.vpHome.setCurrentItem(i, true);
                        }
                    }
                }));
        // 显示插屏
        addSubscription(RxBus.getDefault()
                .toObservable(3, Boolean.class)
                .subscribe(b -> showInterstitialAd()));
        // 开始APP
        addSubscription(RxBus.getDefault()
                .toObservable(8, Boolean.class)
                .subscribe(success -> {
                    // Nothing happens before privacy is agreed. A false value with forced login
                    // turned on opens the login screen after a 1234 ms delay posted on the pager;
                    // true values are ignored.
                    if (!SpLogicEngine.getPrivacyAgree()) {
                        return;
                    }
                    if (Boolean.FALSE.equals(success)) {
                        if (UserModel.getInstance()
                                .forceLogin()) {
                            bindingView.vpHome.postDelayed(() -> UserModel.startLoginActivity(this),
                                    1234L);
                        }
                    }
                }));
    }

    private void showInterstitialAd() {
        // The ad is requested only while this activity is on top, so a message that arrives while
        // another screen is showing is dropped.
        if (ActivityUtils.getTopActivity() instanceof HomeActivity) {
            InterstitialEngine.loadInterstitialFullAd("home_interstitial@首页插屏～🚀",
                    this, null);
        }
    }

    @Override
    protected void initRequest() {

        // Without a recorded privacy agreement, the privacy statement screen opens on top of this
        // one.
        if (!SpLogicEngine.getPrivacyAgree()) {
            UserModel.startActivity(this, PrivacyStatementActivity.class);
        }
    }

    @Override
    protected void onRefresh() {
        // A refresh or retry loads the config again; the result arrives through channel 1.
        UserModel.getInstance()
                .initAppConfig(false);
    }

    private void initTabview() {
        // 获取配置对象
        final AppConfigRespVO appConfigRespVO = UserModel.getInstance()
                .getAppConfigRespVO();
        // With no config there is nothing to build, and the tabs stay empty until a later config
        // update.
        if (Objects.isNull(appConfigRespVO)) {
            return;
        }
        final List<String> homepage = appConfigRespVO.getHomepage();
        if (homepage != null && !homepage.isEmpty()) {
            // Pages are cleared before rebuilding. The loop below adds a tab entry only when it
            // also adds a page.
            homeFragment.clear();
            for (int i = 0; i < homepage.size(); i++) {

                // Unknown keys map to null and are skipped without adding anything.
                HomePageTabEnum homePageTab = HomePageTabEnum.getHomePageTab(homepage.get(i));
                if (homePageTab != null) {
                    final HomeTabBean homeTabBean = new HomeTabBean();
                    homeTabBean.setTabKey(homePageTab.getPageKey());
                    homeTabBean.setTabName(homePageTab.getPageName());
                    homeTabBean.setUnSelectTabIcon(homePageTab.getIconResId());
                    homeTabBean.setSelectTabIcon(homePageTab.getIconSelectResId());
                    homeTabBean.setUnSelectTextColor(getResColor(R.color.rgb_21_21_21));
                    homeTabBean.setSelectTextColor(getResColor(R.color.rgb_app_color_start));
                    // Each case either adds exactly one page and breaks to the shared
                    // homeTabList.add, or continues and skips both lists, which keeps the two
                    // lists aligned. For example, config [HOME, NOVEL, MINE] during audit gives
                    // two pages, HOME at 0 and MINE at 1, with matching tab entries.
                    switch (homePageTab) {
                        case MINE:
                            homeFragment.add(MineFragment.Companion.newInstance());
                            break;
                        case HOME:
                            homeFragment.add(new HomeMediaFragment());
                            break;
                        case RECOMMEND:
                            homeFragment.add(CategoryRankFragment.newInstance());
                            break;
                        case SEARCH:
                            homeFragment.add(ClassifyVideoFragment.newInstance());
                            break;
                        case DRAMA:
                            // The drama tab is left out when UserModel says dramas are hidden.
                            if (!UserModel.getInstance()
                                    .showDrama()) {
                                continue;
                            }
                            homeFragment.add(XjDramaHomeFragment.Companion.newInstance(false));
                            break;
                        case NOVEL:
                            if (UserModel.getInstance()
                                    .auditApp()) {
                                // 审核过程中去掉小说Tab
                                continue;
                            }
                            homeFragment.add(new XjNovHomeFragment());
                            break;
                        case DP:
                            homeFragment.add(new XjDpFragment());
                            break;
                        default:
                            continue;
                    }
                    homeTabList.add(homeTabBean);
                }
            }

            try {
                CommonNavigator commonNavigator = getCommonNavigator();
                // dynamic update indicator
                bindingView.tabHome.setNavigator(commonNavigator);
                // Keeps every page alive once created. Taking the max with 1 avoids passing 0,
                // which ViewPager2 rejects, when every key was skipped. For example, three pages
                // give a limit of 3.
                bindingView.vpHome.setOffscreenPageLimit(Math.max(1, homeFragment.size()));
                // The adapter hands out the instances already held in homeFragment rather than
                // creating new ones for each position.
                bindingView.vpHome.setAdapter(new FragmentStateAdapter(this) {
                    @NonNull
                    @Override
                    public Fragment createFragment(int position) {
                        return homeFragment.get(position);
                    }

                    @Override
                    public int getItemCount() {
                        return homeFragment.size();
                    }
                });
            } catch (Exception e) {
                BuglyEngine.catchEx(e);
            }
        } else {
            ToastUtils.showToastError("homepage is empty");
        }
    }

    /**
     * Builds the bottom tab navigator in adjust mode, which spreads the titles across the bar.
     * Each title view is inflated from view_home_tab, and its listener restyles it as tabs are
     * selected, left or entered.
     */
    private CommonNavigator getCommonNavigator() {
        final CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return homeFragment.size();
            }

            @SuppressLint("InflateParams")
            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
                try {
                    final View customLayout = LayoutInflater.from(context)
                            .inflate(R.layout.view_home_tab, null);
                    final ImageView iv_pager_tab = customLayout.findViewById(R.id.iv_tab_icon);
                    final TextView tv_pager_tab = customLayout.findViewById(R.id.iv_tab_text);
                    // Every tab starts with the same placeholder icon; onSelected and onDeselected
                    // then apply the tab's own icons.
                    iv_pager_tab.setImageResource(R.mipmap.ic_short_video);
                    tv_pager_tab.setText(homeTabList.get(index)
                            .getTabName());

                    commonPagerTitleView.setContentView(customLayout);
                    commonPagerTitleView.setOnPagerTitleChangeListener(
                            new CommonPagerTitleView.OnPagerTitleChangeListener() {
                                @Override
                                public void onSelected(int index, int totalCount) {
                                    final HomeTabBean homeTabBean = homeTabList.get(index);
                                    iv_pager_tab.setImageResource(homeTabBean.getSelectTabIcon());
                                    tv_pager_tab.setTextColor(homeTabBean.getSelectTextColor());
                                    // The selected tab's icon is drawn at 120 percent; deselecting
                                    // returns it to 100 percent.
                                    final float finalScale = 1.2f;
                                    iv_pager_tab.setScaleX(finalScale);
                                    iv_pager_tab.setScaleY(finalScale);
                                    mCurrentIndex = index;
                                }

                                @Override
                                public void onDeselected(int index, int totalCount) {
                                    final HomeTabBean homeTabBean = homeTabList.get(index);
                                    iv_pager_tab.setImageResource(homeTabBean.getUnSelectTabIcon());
                                    tv_pager_tab.setTextColor(homeTabBean.getUnSelectTextColor());
                                    iv_pager_tab.setScaleX(1.0f);
                                    iv_pager_tab.setScaleY(1.0f);
                                }

                                @Override
                                public void onLeave(int index, 
                                                    int totalCount, 
                                                    float leavePercent, 
                                                    boolean leftToRight) {
                                    final float finalScale = 1.2f;
                                    final float startScale = 1.0f;
                                    // Shrinks linearly from 1.2 to 1.0 as the page is left: a
                                    // leavePercent of 0 gives 1.2, 0.5 gives 1.1 and 1 gives 1.0.
                                    final float scale =
                                            (finalScale - startScale) * (1.0f - leavePercent) + startScale;
                                    iv_pager_tab.setScaleX(scale);
                                    iv_pager_tab.setScaleY(scale);
                                }

                                @Override
                                public void onEnter(int index, 
                                                    int totalCount, 
                                                    float enterPercent, 
                                                    boolean leftToRight) {
                                    final float finalScale = 1.2f;
                                    final float startScale = 1.0f;
                                    // Grows linearly from 1.0 to 1.2 as the page enters: an
                                    // enterPercent of 0.25 gives 1.05.
                                    final float scale =
                                            (finalScale - startScale) * enterPercent + startScale;
                                    iv_pager_tab.setScaleX(scale);
                                    iv_pager_tab.setScaleY(scale);
                                }
                            });

                    // A tap jumps straight to that page without animation.
                    commonPagerTitleView.setOnClickListener(v -> bindingView.vpHome.setCurrentItem(
                            index,
                            false));
                } catch (Exception e) {
                    // If inflating or binding fails, the error is reported and the bare title view
                    // is still returned, so the navigator keeps one view per page.
                    BuglyEngine.catchEx(e);
                }
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // No indicator is supplied; selection shows only through icon, color and scale
                // changes.
                return null;
            }
        });
        return commonNavigator;
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // When the activity receives a new intent before any tabs exist, the config is requested
        // again.
        if (ListUtils.isEmpty(homeFragment)){
            UserModel.getInstance()
                    .initAppConfig(false);
        }
        showContentView();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // The same retry runs on restart, so a screen that failed to load gets another try when
        // the user comes back.
        if (ListUtils.isEmpty(homeFragment)){
            UserModel.getInstance()
                    .initAppConfig(false);
        }
        showContentView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both lists are emptied together, so a later check treats the screen as not built.
        homeFragment.clear();
        homeTabList.clear();
    }
}
