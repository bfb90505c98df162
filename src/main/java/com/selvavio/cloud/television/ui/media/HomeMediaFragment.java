/*
 * Builds the media home page: a pull-to-refresh three-column grid whose header holds a banner
 * carousel, a horizontal ticket strip, shortcut entries and category radio tabs. initViewData
 * builds the header and a skeleton placeholder, and initRequest then loads the banner, the first
 * recommended page and the child categories that become tabs. Tab changes, load-more and refresh
 * all go through requestCategoryData. It records the category in mChildCategory and sends its
 * result to recommendResult, which replaces the list on page 1 or appends to it. The first
 * non-empty banner also starts a one-time delayed config check followed by a VIP notification and
 * dialog.
 */
package com.selvavio.cloud.television.ui.media;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.core.app.NotificationCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.NotificationUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.selvavio.cloud.television.R;
import com.selvavio.cloud.television.adapter.media.HomeBannerAdapter;
import com.selvavio.cloud.television.adapter.media.VideoCardAdapter;
import com.selvavio.cloud.television.adapter.media.VideoTicketAdapter;
import com.selvavio.cloud.television.bean.config.AppConfigRespVO;
import com.selvavio.cloud.television.bean.config.AppOtherConfigRespVO;
import com.selvavio.cloud.television.bean.media.AppVideosReqPageVO;
import com.selvavio.cloud.television.bean.media.AppVideosRespPageVO;
import com.selvavio.cloud.television.bean.media.AppVideosRespVO;
import com.selvavio.cloud.television.bean.media.MediaCategoryRespVO;
import com.selvavio.cloud.television.bugly.BuglyEngine;
import com.selvavio.cloud.television.csj.ad.InterstitialEngine;
import com.selvavio.cloud.television.csj.drama.XjDramaHomeActivity;
import com.selvavio.cloud.television.csj.nov.XjNovelHomeActivity;
import com.selvavio.cloud.television.databinding.FragmentMediaHomeBinding;
import com.selvavio.cloud.television.databinding.HeaderMediaHomeBinding;
import com.selvavio.cloud.television.engine.DialogHelper;
import com.selvavio.cloud.television.engine.UserModel;
import com.selvavio.cloud.television.infra.base.BaseXjFragment;
import com.selvavio.cloud.television.infra.engine.ListUtils;
import com.selvavio.cloud.television.ui.media.rank.CategoryRankActivity;
import com.selvavio.cloud.television.ui.search.SearchPreActivity;
import com.selvavio.cloud.television.ui.vip.VipRechargeActivity;
import com.selvavio.cloud.television.utils.DensityUtil;
import com.selvavio.cloud.television.utils.RefreshHelper;
import com.selvavio.cloud.television.viewmodel.media.MediaHomeViewModel;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.bannerview.indicator.DrawableIndicator;
import com.zhpan.indicator.base.IIndicator;

import java.util.ArrayList;
import java.util.List;

import me.jingbin.library.ByRecyclerView;
import me.jingbin.library.skeleton.ByRVItemSkeletonScreen;
import me.jingbin.library.skeleton.BySkeleton;

/**
 * 描述：影视推荐页面
 */

public class HomeMediaFragment extends BaseXjFragment<MediaHomeViewModel, FragmentMediaHomeBinding> {

    /**
     * Set on the first non-empty banner so the delayed config check and VIP prompt run at most
     * once per fragment instance.
     */
    private boolean sBannerLoad = false;
    private HeaderMediaHomeBinding headerBinding;
    private VideoCardAdapter mVideoCardAdapter;
    private ByRVItemSkeletonScreen skeletonScreen;
    /**
     * Category of the last request; load-more and refresh reuse it so paging stays in the selected
     * tab. Null until requestCategoryData first runs.
     */
    private Long mChildCategory;

    public static HomeMediaFragment newInstance() {
        return new HomeMediaFragment();
    }

    @Override
    protected void initViewData() {
        initHeaderView();
    }

    private void initHeaderView() {
        RefreshHelper.setSwipeRefreshView(bindingView.srlRefreshHome);
        RefreshHelper.initGrid(bindingView.rvRecommendHome, getContext(), 3);
        // Inflated against the recycler's parent with attach set to false, so it gets layout
        // params but is added to the list only as a header.
        headerBinding = DataBindingUtil.inflate(getLayoutInflater(),
                R.layout.header_media_home, (ViewGroup) bindingView.rvRecommendHome.getParent(), false);
        bindingView.rvRecommendHome.addHeaderView(headerBinding.getRoot());
        // These labels call getAppConfigRespVO() without a null check, so the app config must
        // already be loaded when the header is built.
        headerBinding.tvRecommendCategory.setText(UserModel.getInstance().getAppConfigRespVO().getRecommendCategoryName() + "线报");
        headerBinding.tvDramaRecommend.setText(UserModel.getInstance().getAppConfigRespVO().getRecommendCategoryName() + "短剧");
        headerBinding.tvMediaSearch.setText(UserModel.getInstance().getAppConfigRespVO().getRecommendCategoryName() + "搜索");

        BannerViewPager bannerHome = headerBinding.bannerHome;
        // Keeps any items the banner already holds and otherwise starts with an empty list;
        // bannerResult fills it later.
        List<AppVideosRespVO> data = bannerHome.getData();
        if (ListUtils.isEmpty(data)) {
            data = new ArrayList<>();
        }

        // Rotates every 5 s in a loop. The page margin is a fifth of the screen width, e.g. 216 px
        // on a 1080 px wide screen.
        bannerHome.setAdapter(new HomeBannerAdapter())
                .registerLifecycleObserver(getLifecycle())
                .setInterval(5000)
                .setAutoPlay(true)
                .setCanLoop(true)
                .setOffScreenPageLimit(5)
                .setIndicatorView(getDrawableIndicator())
                .setPageMargin(ScreenUtils.getScreenWidth()/5)
                .setScrollDuration(800)
                .setRevealWidth(DensityUtil.dip2px(getAttachActivity(), 10))
                .setPageStyle(4)
                .create(data);

        initTicketView();

        mVideoCardAdapter = new VideoCardAdapter(new ArrayList<>());
        // Shows mPageSize placeholder rows until recommendResult hides them on the first response.
        skeletonScreen = BySkeleton.bindItem(bindingView.rvRecommendHome)
                .adapter(mVideoCardAdapter)
                .count(mPageSize)
                .color(R.color.colorSkeleton)
                .duration(1000)
                .load(R.layout.item_media_grid_skeleton)
                .frozen(false)
                .show();
    }

    private void initTicketView() {
        VideoTicketAdapter adapter = new VideoTicketAdapter(new ArrayList<>());
        headerBinding.rvTkTicket.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        headerBinding.rvTkTicket.setAdapter(adapter);
        AppConfigRespVO appConfigRespVO = UserModel.getInstance().getAppConfigRespVO();
        // Only an explicit false hides the strip up front; null counts as on. When on, the strip
        // is shown only while the fetched ticket list is non-empty.
        if (Boolean.FALSE.equals(appConfigRespVO.getTicketSwitch())) {
            headerBinding.rvTkTicket.setVisibility(View.GONE);
        } else {
            viewModel.getMediaTicketBanner().observe(this, ticketList -> {
                if (ListUtils.isEmpty(ticketList)) {
                    headerBinding.rvTkTicket.setVisibility(View.GONE);
                } else {
                    headerBinding.rvTkTicket.setVisibility(View.VISIBLE);
                    adapter.setNewData(ticketList);
                }
            });
        }
    }

    private IIndicator getDrawableIndicator() {
        // The 10dp dimension is passed for every size argument of the heart drawables.
        int size = getResources().getDimensionPixelOffset(R.dimen.dp_10);
        return new DrawableIndicator(getContext())
                .setIndicatorGap(DensityUtil.dip2px(getAttachActivity(), 3))
                .setIndicatorDrawable(R.drawable.heart_empty, R.drawable.heart_red)
                .setIndicatorSize(size, size, size, size);
    }


    @Override
    protected void initListener() {
        BannerViewPager bannerHome = headerBinding.bannerHome;
        headerBinding.bannerHome.setOnPageClickListener(new BannerViewPager.OnPageClickListener() {
            @Override
            public void onPageClick(View clickedView, int position) {
                // Opens the detail screen for the item at the clicked position in the banner's
                // current data.
                UserModel.startMediaDetailActivity(getActivity(), (AppVideosRespVO) bannerHome.getData().get(position));
            }
        }, true);

        headerBinding.rbRecommendTab.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                // Checking the recommend tab restarts at page 1 and reloads the configured
                // recommend category with the recommend ordering.
                if (checked) {
                    mCurrentPage = 1;
                    AppConfigRespVO appConfigRespVO = UserModel.getInstance().getAppConfigRespVO();
                    requestCategoryData(appConfigRespVO.getRecommendChildCategory(), true);
                }
            }
        });

        bindingView.srlRefreshHome.setOnRefreshListener(this::onRefresh);
        bindingView.rvRecommendHome.setOnLoadMoreListener(true, 3, new ByRecyclerView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // While a refresh is running, the load-more is only closed, so a second page is
                // not fetched alongside refresh's page-1 request. Otherwise the next page of the
                // same category is requested, with ordering chosen by whether the recommend tab is
                // checked.
                if (!bindingView.srlRefreshHome.isRefreshing()) {
                    mCurrentPage++;
                    requestCategoryData(mChildCategory, headerBinding.rbRecommendTab.isChecked());
                } else {
                    bindingView.rvRecommendHome.loadMoreComplete();
                }
            }
        });

        headerBinding.llAmjRecommend.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                UserModel.startActivity(getAttachActivity(), CategoryRankActivity.class);
            }
        });

        headerBinding.llNovelRecommend.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                XjNovelHomeActivity.start(getAttachActivity());
            }
        });

        headerBinding.llMediaSearch.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                SearchPreActivity.start(getAttachActivity());
            }
        });

        headerBinding.llDramaRecommend.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                // Only an explicit false sends this entry to the rank screen; true or null opens
                // the drama home.
                if (Boolean.FALSE.equals(UserModel.getInstance().showDrama())) {
                    UserModel.startActivity(getAttachActivity(), CategoryRankActivity.class);
                } else {
                    XjDramaHomeActivity.start(getAttachActivity());
                }
            }
        });

        headerBinding.llVipRecommend.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                UserModel.startVipRechargeActivity(getAttachActivity(), "home");
            }
        });

        // Shows content after 2.5 s even if no response has arrived yet.
        headerBinding.bannerHome.postDelayed(new Runnable() {
            @Override
            public void run() {
                showContentView();
            }
        }, 2500);

    }

    @Override
    protected void initAd() {

    }

    @Override
    protected void noAd() {

    }

    @Override
    protected void initRxBus() {

    }

    @Override
    protected void initRequest() {
        // The banner is fetched only while it is empty, so an existing carousel is not refetched.
        if (ListUtils.isEmpty(headerBinding.bannerHome.getData())) {
            viewModel.getMediaHomeBanner().observe(this, this::bannerResult);
        }

        AppConfigRespVO appConfigRespVO = UserModel.getInstance().getAppConfigRespVO();
        // Without config there is no category to load; the banner request above has already been
        // sent.
        if (appConfigRespVO == null) {
            return;
        }

        // Loads page 1 of the configured recommend category, then fetches the children of the
        // configured parent category to build the tabs.
        requestCategoryData(appConfigRespVO.getRecommendChildCategory(), true);

        // 分类请求
        viewModel.getChildCategory(appConfigRespVO.getRecommendParentCategory()).observe(this, this::categoryResult);
    }

    private void categoryResult(ArrayList<MediaCategoryRespVO> rowsBean) {
        // With no child categories only the recommend tab remains.
        if (rowsBean == null || rowsBean.isEmpty()) {
            return;
        }
        initCategoryTab(rowsBean);
    }

    private void initCategoryTab(ArrayList<MediaCategoryRespVO> rowsBean) {
        showContentView();
        // Each category becomes a radio button appended to the group. Checking one restarts at
        // page 1 and requests that category with the detail ordering.
        for (int i = 0; i < rowsBean.size(); i++) {
            MediaCategoryRespVO item = rowsBean.get(i);
            AppCompatRadioButton radioButton = (AppCompatRadioButton) View.inflate(getAttachActivity(), R.layout.view_radio_button, null);
            // A RadioGroup tracks single selection by view id, so each inflated button needs its
            // own id.
            radioButton.setId(View.generateViewId());
            radioButton.setChecked(false);
            radioButton.setText(item.getName());
            radioButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked) {
                    mCurrentPage = 1;
                    requestCategoryData(item.getId(), false);
                }
            });
            headerBinding.rgHomeTab.addView(radioButton);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        headerBinding.bannerHome.onResume();
        // Novel is hidden when the app is in audit, while drama and VIP are hidden only on an
        // explicit false. The search entry is shown whenever novel or drama is hidden, e.g. audit
        // true with drama on still shows search.
        headerBinding.llNovelRecommend.setVisibility(Boolean.TRUE.equals(UserModel.getInstance().auditApp()) ? View.GONE : View.VISIBLE);
        headerBinding.llDramaRecommend.setVisibility(Boolean.FALSE.equals(UserModel.getInstance().showDrama()) ? View.GONE : View.VISIBLE);
        headerBinding.llVipRecommend.setVisibility(Boolean.FALSE.equals(UserModel.getInstance().showRechargeVip()) ? View.GONE : View.VISIBLE);
        if (headerBinding.llNovelRecommend.getVisibility() == View.GONE || headerBinding.llDramaRecommend.getVisibility() == View.GONE) {
            headerBinding.llMediaSearch.setVisibility(View.VISIBLE);
        } else {
            headerBinding.llMediaSearch.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        headerBinding.bannerHome.onPause();
    }

    public void bannerResult(List<AppVideosRespVO> bannerList) {
        showContentView();

        if (bannerList == null || bannerList.isEmpty()) {
            // An empty result stops the carousel and skips the VIP prompt.
            headerBinding.bannerHome.stopLoop();
            return;
        }

        //数据更新了
        if (ListUtils.isNotEmpty(headerBinding.bannerHome.getData())) {
            // The banner is already filled. initRequest, recommendResult and onRefresh may each
            // start a banner request, so only the first non-empty response is used.
            return;
        }

        headerBinding.bannerHome.refreshData(bannerList);

        //启动时仅提示一次
        if (sBannerLoad) {
            return;
        }
        // After this, later banner fills in this instance skip the prompt.
        sBannerLoad = true;

        //启动多个回调延时
        headerBinding.bannerHome.postDelayed(() -> {
            // After a 1234 ms delay the config update check runs, and it is given
            // showVipRecommendDialog as its callback.
            UserModel.getInstance().checkUpdateConfig(getAttachActivity(), new Runnable() {
                @Override
                public void run() {
                    showVipRecommendDialog(bannerList);
                }
            });
        }, 1234);
    }

    private void showVipRecommendDialog(List<AppVideosRespVO> bannerList) {
        // Returns if the other config is missing. The notification and dialog appear only when VIP
        // recharge is shown and the user is not VIP.
        AppOtherConfigRespVO otherConfigRespVO = UserModel.getInstance().getOtherConfigRespVO();
        if (otherConfigRespVO == null) {
            return;
        }

        if (UserModel.getInstance().showRechargeVip() && !UserModel.getInstance().isVip()) {
            try {
                // 发送会员置顶通知
                NotificationUtils.notify(666, new NotificationUtils.ChannelConfig("homeVip", UserModel.getInstance().getAppName(), NotificationManager.IMPORTANCE_HIGH), builder -> {
                    Intent intent = new Intent(getAttachActivity(), VipRechargeActivity.class);
                    // FLAG_IMMUTABLE is required for PendingIntents on Android 12 and later;
                    // FLAG_UPDATE_CURRENT updates an existing intent under request code 888.
                    PendingIntent pendingIntent = PendingIntent.getActivity(getAttachActivity(), 888, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                    // The configured note is HTML and is flattened to plain text for the
                    // notification body.
                    Spanned sp = Html.fromHtml(UserModel.getInstance().getOtherConfigRespVO().getHomeRecommendNote());
                    builder.setSmallIcon(R.mipmap.ic_launcher)
                            .setContentTitle(UserModel.getInstance().getAppName() + "·大会员，今日开放啦\uD83D\uDE0D\uD83D\uDE0D\uD83D\uDE0D")
                            .setContentText("\uD83D\uDC8E" + sp.toString())
                            .setPriority(NotificationCompat.PRIORITY_MAX)
                            .setContentIntent(pendingIntent)
                            .setAutoCancel(false)
                            .build();
                });
            } catch (Exception e) {
                // A failing notification is only reported; the finally block still shows the
                // dialog.
                BuglyEngine.catchEx(e);
            } finally {
                showVipHomeDialog(bannerList);
            }
        }
    }

    private void showVipHomeDialog(List<AppVideosRespVO> bannerList) {
        AppOtherConfigRespVO otherConfigRespVO = UserModel.getInstance().getOtherConfigRespVO();
        if (otherConfigRespVO == null) {
            return;
        }

        // Both buttons open VIP recharge, tagged "home-confirm" or "home-cancel" by which one was
        // pressed.
        DialogHelper.showVipRetention(getAttachActivity(), false, bannerList, otherConfigRespVO.getHomeRecommendNote(), null, null, "\uD83D\uDC8E会员详情", "稍后再说", new Runnable() {
            @Override
            public void run() {
                UserModel.startVipRechargeActivity(getAttachActivity(), "home-confirm");
            }
        }, new Runnable() {
            @Override
            public void run() {
                UserModel.startVipRechargeActivity(getAttachActivity(), "home-cancel");
            }
        });
    }

    private void recommendResult(AppVideosRespPageVO vo) {
        // The refresh spinner stops and the skeleton is hidden for every response, including null,
        // which leaves the list unchanged.
        showContentView();
        if (bindingView.srlRefreshHome.isRefreshing()) {
            bindingView.srlRefreshHome.setRefreshing(false);
        }

        // Retries the banner while it is still empty.
        if (ListUtils.isEmpty(headerBinding.bannerHome.getData())) {
            viewModel.getMediaHomeBanner().observe(this, this::bannerResult);
        }

        skeletonScreen.hide();
        if (vo == null) {
            return;
        }

        // Page 1 replaces the list; later pages append.
        if (mCurrentPage == 1) {
            mVideoCardAdapter.clear();
        }

        List<AppVideosRespVO> voList = vo.getList();
        mVideoCardAdapter.addData(voList);

        // With nothing loaded, the load-more state is left as it is.
        if (ListUtils.isEmpty(mVideoCardAdapter.getData())) {
            return;
        }

        // Load-more ends once the adapter holds exactly total items, e.g. a total of 45 with pages
        // of 15 ends after page 3. Otherwise it stays enabled.
        if (mVideoCardAdapter.getData().size() == vo.getTotal()) {
            bindingView.rvRecommendHome.loadMoreEnd();
            bindingView.rvRecommendHome.setLoadMoreEnabled(false);
        } else {
            bindingView.rvRecommendHome.loadMoreComplete();
            bindingView.rvRecommendHome.setLoadMoreEnabled(true);
        }
    }

    private void requestCategoryData(Long childCategory, boolean recommend) {
        // Callers set mCurrentPage before calling, and this request uses it as the page number.
        mChildCategory = childCategory;

        AppVideosReqPageVO vo = new AppVideosReqPageVO();
        // The recommend flag selects "douban" ordering and tabs use "detail"; both sort
        // descending.
        if (recommend) {
            vo.setOrderRule("douban");
        } else {
            vo.setOrderRule("detail");
        }
        vo.setOrderType("desc");
        vo.setCategoryChildId(childCategory);
        vo.setPageNo(mCurrentPage);
        vo.setPageSize(mPageSize);

        viewModel.getCompositeVideo(vo).observe(this, this::recommendResult);
    }

    @Override
    protected void onRefresh() {
        // Shows the spinner; recommendResult turns it off when the page arrives.
        bindingView.srlRefreshHome.setRefreshing(true);
        UserModel.getInstance().initAppConfig(false);

        if (ListUtils.isEmpty(headerBinding.bannerHome.getData())) {
            viewModel.getMediaHomeBanner().observe(this, this::bannerResult);
        }

        // Refresh restarts paging in the current category with the ordering of the checked tab.
        mCurrentPage = 1;

        requestCategoryData(mChildCategory, headerBinding.rbRecommendTab.isChecked());

        // An interstitial ad is loaded on refresh only when ads are enabled.
        if (UserModel.getInstance().showAD()) {
            InterstitialEngine.loadInterstitialFullAd("home_interstitial@首页插屏～\uD83D\uDE80", getAttachActivity(), null);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the banner's data list before destroying the banner, then drops the grid adapter.
        if (ListUtils.isNotEmpty(headerBinding.bannerHome.getData())) {
            headerBinding.bannerHome.getData().clear();
        }
        headerBinding.bannerHome.onDestroy();
        if (mVideoCardAdapter != null) {
            mVideoCardAdapter.clear();
            mVideoCardAdapter = null;
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_media_home;
    }
}
