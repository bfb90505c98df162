/*
 * Shows the "recommended" panel for one video: a horizontal drama row, a horizontal novel row, a
 * three-column video grid, a shopping-platform row, and buttons for feedback, reward ads, search,
 * share and VIP recharge. The video arrives as a serialized AppVideosRespVO in the arguments.
 * initViewData reads it, sets which buttons are visible from UserModel flags, and builds the
 * adapters with empty lists. initRequest then searches the drama and novel SDKs by the video's
 * title and asks the view model for similar videos. Each section card stays hidden unless its
 * source returns data.
 */
package com.selvavio.cloud.television.ui.media.play;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ClickUtils;
import com.bytedance.sdk.djx.DJXSdk;
import com.bytedance.sdk.djx.IDJXService;
import com.bytedance.sdk.djx.model.DJXDrama;
import com.bytedance.sdk.djx.model.DJXError;
import com.bytedance.sdk.djx.model.DJXOthers;
import com.bytedance.sdk.nov.api.INovCallback;
import com.bytedance.sdk.nov.api.INovService;
import com.bytedance.sdk.nov.api.NovSdk;
import com.bytedance.sdk.nov.api.model.NovStory;
import com.selvavio.cloud.television.R;
import com.selvavio.cloud.television.adapter.media.DramaSearchResultAdapter;
import com.selvavio.cloud.television.adapter.media.NovelSearchResultAdapter;
import com.selvavio.cloud.television.adapter.media.TkPlatformAdapter;
import com.selvavio.cloud.television.adapter.media.VideoCardAdapter;
import com.selvavio.cloud.television.bean.config.AppConfigRespVO;
import com.selvavio.cloud.television.bean.config.AppTkConfigRespVO;
import com.selvavio.cloud.television.bean.media.AppVideosReqPageVO;
import com.selvavio.cloud.television.bean.media.AppVideosRespPageVO;
import com.selvavio.cloud.television.bean.media.AppVideosRespVO;
import com.selvavio.cloud.television.csj.ad.RewardEngine;
import com.selvavio.cloud.television.databinding.FragmentReviewVideoBinding;
import com.selvavio.cloud.television.engine.DialogHelper;
import com.selvavio.cloud.television.engine.LinearSmoothScrollerEngine;
import com.selvavio.cloud.television.engine.UserModel;
import com.selvavio.cloud.television.infra.base.BaseXjFragment;
import com.selvavio.cloud.television.infra.engine.ListUtils;
import com.selvavio.cloud.television.ui.search.SearchResultActivity;
import com.selvavio.cloud.television.umeng.UmShareEngine;
import com.selvavio.cloud.television.utils.RefreshHelper;
import com.selvavio.cloud.television.viewmodel.media.BaseVideoViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 加载`推荐视频短剧||小说`
 * Fragment 不可以有有参构造方法
 */
public class ReviewVideoFragment extends BaseXjFragment<BaseVideoViewModel, FragmentReviewVideoBinding> {

    /**
     * Passes the video through a Bundle rather than a constructor, so Android can rebuild the
     * fragment and still find the video under the "video_detail" key.
     */
    public static ReviewVideoFragment newInstant(AppVideosRespVO detail) {
        ReviewVideoFragment fragment = new ReviewVideoFragment();
        Bundle args = new Bundle();
        args.putSerializable("video_detail", detail);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Set only from the arguments in initViewData. The click listeners and initRequest read its
     * title, introduce, poster and category ids and assume it is set.
     */
    private AppVideosRespVO detail;

    /**
     * Ends before showing content or building any adapter when the arguments are missing or hold
     * no video, so the lists and buttons are never set up in that case.
     */
    @Override
    protected void initViewData() {
        Bundle args = getArguments();
        if (args != null) {
            detail = (AppVideosRespVO) args.get("video_detail");
        }
        if (detail == null) {
            return;
        }
        showContentView();
        // In audit mode the whole operation bar is hidden, no matter what the flags below say.
        bindingView.llVideoOperate.setVisibility(UserModel.getInstance().auditApp() ? View.GONE : View.VISIBLE);
        // Each of these checks hides a button only on an explicit FALSE. For example, if
        // getShareSwitch() returns null, Boolean.FALSE.equals(null) is false, so the share button
        // stays VISIBLE.
        bindingView.tvSupportMe.setVisibility(Boolean.FALSE.equals(UserModel.getInstance().showAD()) ? View.GONE : View.VISIBLE);
        bindingView.tvShareWechat.setVisibility(Boolean.FALSE.equals(UserModel.getInstance().getAppConfigRespVO().getShareSwitch()) ? View.GONE : View.VISIBLE);
        bindingView.tvVipRecharge.setVisibility(Boolean.FALSE.equals(UserModel.getInstance().showRechargeVip()) ? View.GONE : View.VISIBLE);
        // The adapters must exist before initRequest's callbacks call addData on them.
        initDramaAdapter();
        initNovelAdapter();
        initVideoAdapter();
        initTkView();
    }

    /**
     * #短剧列表
     */
    private DramaSearchResultAdapter mDramaSearchResultAdapter;

    /**
     * Horizontal, non-reversed list. It starts empty and is filled only by the drama search
     * callback.
     */
    private void initDramaAdapter() {
        mDramaSearchResultAdapter = new DramaSearchResultAdapter(new ArrayList<>());
        bindingView.rvDramaRecommend.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        bindingView.rvDramaRecommend.setAdapter(mDramaSearchResultAdapter);
    }

    /**
     * #推荐小说列表
     */
    private NovelSearchResultAdapter mNovelSearchResultAdapter;

    private void initNovelAdapter() {
        mNovelSearchResultAdapter = new NovelSearchResultAdapter(new ArrayList<>());
        bindingView.rvNovelRecommend.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        bindingView.rvNovelRecommend.setAdapter(mNovelSearchResultAdapter);
    }

    /**
     * #推荐视频列表
     */
    private VideoCardAdapter mVideoCardAdapter;

    /**
     * RefreshHelper sets the grid layout with 3 columns. The adapter is attached afterwards and
     * filled by the view model observer.
     */
    private void initVideoAdapter() {
        mVideoCardAdapter = new VideoCardAdapter(new ArrayList<>());
        RefreshHelper.initGrid(bindingView.rvVideoRecommend, getContext(), 3);
        bindingView.rvVideoRecommend.setAdapter(mVideoCardAdapter);
    }

    //平台导购列表
    private void initTkView() {
        //初始化列表.
        TkPlatformAdapter adapter = new TkPlatformAdapter(new ArrayList<AppTkConfigRespVO.TkLifeRespDTO>());
        // Uses a local adapter instead of a field, because its data comes from cached config here
        // and is never changed later.
        bindingView.rvTkPlatform.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        bindingView.rvTkPlatform.setAdapter(adapter);
        //填充数据.不需要网络请求
        AppConfigRespVO appConfig = UserModel.getInstance().getAppConfigRespVO();
        // The card is hidden in three cases: the config switch is explicitly FALSE, no tk config
        // is cached, or its life list is empty. Otherwise the list is shown directly, with no
        // network call.
        if (Boolean.FALSE.equals(appConfig.getTkSwitch())) {
            bindingView.cvTkPlatform.setVisibility(View.GONE);
        } else {
            AppTkConfigRespVO tkConfig = UserModel.getInstance().getTkConfigRespVO();
            if (tkConfig == null) {
                bindingView.cvTkPlatform.setVisibility(View.GONE);
            } else {
                List<AppTkConfigRespVO.TkLifeRespDTO> datas = tkConfig.getLife();
                if (ListUtils.isEmpty(datas)) {
                    bindingView.cvTkPlatform.setVisibility(View.GONE);
                } else {
                    bindingView.cvTkPlatform.setVisibility(View.VISIBLE);
                    // The title is the recommend category name followed by a fixed suffix; a name
                    // of "影视" gives "影视伴侣". A null name would show as "null伴侣".
                    bindingView.tvTkTitle.setText(appConfig.getRecommendCategoryName() + "伴侣");
                    adapter.setNewData(datas);
                }
            }
        }
    }

    @Override
    protected void initListener() {
        // Each button uses a debouncing listener, so fast repeated taps open only one dialog, ad,
        // search or share sheet.
        bindingView.llFeedbackComment.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View view) {
                // The feedback dialog is pre-filled with the video title; the two null arguments
                // leave its other optional fields empty.
                DialogHelper.showFeedbackDialog(getAttachActivity(), detail.getTitle(), null, null);
            }
        });
        bindingView.tvSupportMe.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View view) {
                //广告
                RewardEngine.loadRewardAd("global_reward@全局激励视频～\uD83D\uDE80", getAttachActivity(), null);
            }
        });
        bindingView.tvVideoSearch.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View view) {
                // Opens the search results screen using the current video's title as the keyword.
                SearchResultActivity.start(getAttachActivity(), detail.getTitle());
            }
        });
        bindingView.tvShareWechat.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View view) {
                // The share sheet uses the video's title, introduction and poster image.
                UmShareEngine.showShareMedia(getAttachActivity(), detail.getTitle(), detail.getIntroduce(), detail.getPosterUrl());
            }
        });
        bindingView.tvVipRecharge.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View view) {
                // The "reward-video" tag passed to the recharge screen marks where the request
                // came from.
                UserModel.startVipRechargeActivity(getAttachActivity(), "reward-video");
            }
        });
    }

    @Override
    protected void initRequest() {
        // The drama card is hidden at once if the SDK service is unavailable or drama display is
        // off, so no request is made.
        IDJXService service = DJXSdk.service();
        if (service == null || !UserModel.getInstance().showDrama()) {
            //SDK 不可用或不展示短剧.
            bindingView.cdDramaRecommend.setVisibility(View.GONE);
        } else {
            // Searches with the video title and the same arguments (true, 1, 12) as the novel
            // search below. The results only ever add to the adapter.
            service.searchDrama(detail.getTitle(), true, 1, 12, new IDJXService.IDJXCallback<List<? extends DJXDrama>>() {
                @Override
                public void onSuccess(List<? extends DJXDrama> djxDramas, DJXOthers djxOthers) {
                    if (ListUtils.isEmpty(djxDramas)) {
                        //请求成功但是无数据
                        bindingView.cdDramaRecommend.setVisibility(View.GONE);
                    } else {
                        bindingView.cdDramaRecommend.setVisibility(View.VISIBLE);
                        // The keyword is stored on the adapter before data is added, so item rows
                        // can use the search title.
                        mDramaSearchResultAdapter.mKeyword = detail.getTitle();
                        // The results are copied into a new ArrayList before they are handed to
                        // the adapter.
                        mDramaSearchResultAdapter.addData(new ArrayList<>(djxDramas));
                        //自动滚动
                        bindingView.rvDramaRecommend.post(() -> {
                            // Runs inside post() so that it happens after the RecyclerView lays
                            // out the newly added items. The layout manager may be null, so it is
                            // checked first.
                            RecyclerView.LayoutManager layoutManager = bindingView.rvDramaRecommend.getLayoutManager();
                            if (layoutManager != null) {
                                LinearSmoothScroller scroller = new LinearSmoothScrollerEngine(getAttachActivity());
                                // Targets the position equal to the result count, so the custom
                                // scroller slides the row toward the end of what was just added.
                                scroller.setTargetPosition(djxDramas.size());
                                layoutManager.startSmoothScroll(scroller);
                            }
                        });
                    }
                }

                // On any SDK error the card is hidden, whatever it showed before.
                @Override
                public void onError(DJXError djxError) {
                    //请求失败无数据，隐藏组件
                    bindingView.cdDramaRecommend.setVisibility(View.GONE);
                }
            });
        }

        //小说
        INovService nService = NovSdk.service();
        // Same gate as for dramas, but using the novel SDK and the showNovel flag.
        if (nService == null || !UserModel.getInstance().showNovel()) {
            //SDK 不可用或不展示小说.
            bindingView.cdNovelRecommend.setVisibility(View.GONE);
        } else {
            nService.searchStory(detail.getTitle(), true, 1, 12, new INovCallback<List<NovStory>>() {
                @Override
                public void onSuccess(List<NovStory> data, DJXOthers djxOthers) {
                    if (ListUtils.isEmpty(data)) {
                        //请求成功但是无数据
                        bindingView.cdNovelRecommend.setVisibility(View.GONE);
                    } else {
                        bindingView.cdNovelRecommend.setVisibility(View.VISIBLE);
                        mNovelSearchResultAdapter.mKeyword = detail.getTitle();
                        // The novel list is passed to the adapter directly, with no copy, unlike
                        // the drama results.
                        mNovelSearchResultAdapter.addData(data);
                    }
                }

                @Override
                public void onError(DJXError djxError) {
                    //请求失败无数据，隐藏组件
                    bindingView.cdNovelRecommend.setVisibility(View.GONE);
                }
            });
        }
        //视频数据
        AppVideosReqPageVO reqVO = new AppVideosReqPageVO();
        // Asks for videos in the same parent and child category as this one, sorted by "imdb" in
        // descending order.
        reqVO.setOrderRule("imdb");
        reqVO.setOrderType("desc");
        reqVO.setCategoryPid(detail.getCategoryPid());
        reqVO.setCategoryChildId(detail.getCategoryChildId());
        // Page number and size come from mCurrentPage and mPageSize. This fragment never changes
        // them, and onRefresh is empty, so only that one page is loaded.
        reqVO.setPageNo(mCurrentPage);
        reqVO.setPageSize(mPageSize);
        // Observes with the fragment itself as lifecycle owner. Every value the LiveData emits
        // appends to the grid rather than replacing it.
        viewModel.getCompositeVideo(reqVO).observe(this, new Observer<AppVideosRespPageVO>() {
            @Override
            public void onChanged(AppVideosRespPageVO respPageVO) {
                // A null response or an empty list hides the card.
                if (respPageVO == null || ListUtils.isEmpty(respPageVO.getList())) {
                    bindingView.cdVideoRecommend.setVisibility(View.GONE);
                } else {
                    bindingView.cdVideoRecommend.setVisibility(View.VISIBLE);
                    mVideoCardAdapter.mKeyword = detail.getTitle();
                    mVideoCardAdapter.addData(respPageVO.getList());
                }
            }
        });
    }

    /**
     * No RxBus events, ads or refresh handling are needed for this panel, so these base hooks are
     * left empty.
     */
    @Override
    protected void initRxBus() {

    }

    @Override
    protected void initAd() {

    }

    @Override
    protected void noAd() {

    }

    @Override
    protected void onRefresh() {

    }

    @Override
    protected int getContentView() {
        // The layout inflated for the data binding that these methods access through bindingView.
        return R.layout.fragment_review_video;
    }
}
