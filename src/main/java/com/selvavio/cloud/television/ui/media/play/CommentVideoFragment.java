/*
 * Builds the panel shown under a playing video. It reads the video passed in through its
 * arguments, shows or hides action buttons from UserModel flags and app config, and fills four
 * recommendation rows. The click handlers and initRequest read the detail field and the adapters
 * created in initViewData, so they depend on it having run first. initRequest starts three
 * independent searches keyed on the video title: a drama search, a novel search and a paged server
 * query. Each callback reveals or hides its own card. The Tk platform row is filled at once from
 * cached config, not fetched.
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
import com.selvavio.cloud.television.databinding.FragmentCommentVideoBinding;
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
import java.util.Collections;
import java.util.List;

/**
 * Typed on BaseVideoViewModel for getCompositeVideo and on the binding generated for
 * fragment_comment_video.
 */
public class CommentVideoFragment extends BaseXjFragment<BaseVideoViewModel, FragmentCommentVideoBinding> {

    /**
     * Its title keys every search and most click handlers. It stays null when no argument was
     * supplied.
     */
    private AppVideosRespVO detail;

    /**
     * The three adapters start empty and only grow through addData in the initRequest callbacks,
     * which also set mKeyword to the video title.
     */
    private DramaSearchResultAdapter mDramaSearchResultAdapter;
    private NovelSearchResultAdapter mNovelSearchResultAdapter;
    private VideoCardAdapter mVideoCardAdapter;

    /**
     * The detail is stored as a Serializable under "video_detail" in the fragment arguments, which
     * Android keeps when it recreates the fragment.
     */
    public static CommentVideoFragment newInstant(AppVideosRespVO detail) {
        CommentVideoFragment fragment = new CommentVideoFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("video_detail", detail);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initViewData() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            // The key must match the one newInstant writes, and the cast assumes an
            // AppVideosRespVO was stored there.
            detail = (AppVideosRespVO) arguments.get("video_detail");
        }
        // The early return skips showContentView and adapter setup, so nothing below runs for a
        // missing detail.
        if (detail == null) {
            return;
        }
        showContentView();
        // An audit build hides the whole operate row; otherwise each button below is toggled on
        // its own flag.
        bindingView.llVideoOperate.setVisibility(UserModel.getInstance().auditApp() ? View.GONE : View.VISIBLE);
        bindingView.tvSupportMe.setVisibility(!UserModel.getInstance().showAD() ? View.GONE : View.VISIBLE);
        // Only an explicit false hides sharing: a null switch gives Boolean.FALSE.equals(null) ==
        // false, so the button stays visible.
        bindingView.tvShareWechat.setVisibility(Boolean.FALSE.equals(UserModel.getInstance().getAppConfigRespVO().getShareSwitch()) ? View.GONE : View.VISIBLE);
        bindingView.tvVipRecharge.setVisibility(!UserModel.getInstance().showRechargeVip() ? View.GONE : View.VISIBLE);

        initDramaAdapter();
        initNovelAdapter();
        initVideoAdapter();
        initTkView();
    }

    private void initDramaAdapter() {
        mDramaSearchResultAdapter = new DramaSearchResultAdapter(new ArrayList<>());
        // Drama, novel and Tk rows all scroll horizontally, each with its own layout manager
        // instance.
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        bindingView.rvDramaRecommend.setLayoutManager(layoutManager);
        bindingView.rvDramaRecommend.setAdapter(mDramaSearchResultAdapter);
    }

    private void initNovelAdapter() {
        mNovelSearchResultAdapter = new NovelSearchResultAdapter(new ArrayList<>());
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        bindingView.rvNovelRecommend.setLayoutManager(layoutManager);
        bindingView.rvNovelRecommend.setAdapter(mNovelSearchResultAdapter);
    }

    private void initVideoAdapter() {
        mVideoCardAdapter = new VideoCardAdapter(new ArrayList<>());
        // The grid's layout manager comes from RefreshHelper.initGrid rather than being built
        // here.
        RefreshHelper.initGrid(bindingView.rvVideoRecommend, getContext(), 3);
        bindingView.rvVideoRecommend.setAdapter(mVideoCardAdapter);
    }

    private void initTkView() {
        // Unlike the other adapters, this one is kept local because it is filled only once, below.
        TkPlatformAdapter adapter = new TkPlatformAdapter(new ArrayList<>());
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        bindingView.rvTkPlatform.setLayoutManager(layoutManager);
        bindingView.rvTkPlatform.setAdapter(adapter);

        AppConfigRespVO appConfigRespVO = UserModel.getInstance().getAppConfigRespVO();
        // Three gates hide the card: a tkSwitch of exactly false, no cached Tk config, or an empty
        // life list. A null tkSwitch passes the first gate.
        if (Boolean.FALSE.equals(appConfigRespVO.getTkSwitch())) {
            bindingView.cvTkPlatform.setVisibility(View.GONE);
            return;
        }

        AppTkConfigRespVO tkConfigRespVO = UserModel.getInstance().getTkConfigRespVO();
        if (tkConfigRespVO == null) {
            bindingView.cvTkPlatform.setVisibility(View.GONE);
            return;
        }

        List<AppTkConfigRespVO.TkLifeRespDTO> life = tkConfigRespVO.getLife();
        if (ListUtils.isEmpty(life)) {
            bindingView.cvTkPlatform.setVisibility(View.GONE);
            return;
        }

        bindingView.cvTkPlatform.setVisibility(View.VISIBLE);
        // The heading is the recommend category name from app config with a fixed suffix appended.
        bindingView.tvTkTitle.setText(appConfigRespVO.getRecommendCategoryName()+"伴侣");
        // setNewData replaces the adapter's list with the config's life list.
        adapter.setNewData(life);
    }

    @Override
    protected void initAd() {

    }

    @Override
    protected void initListener() {
        // Debounced listeners drop rapid repeat taps. Each handler reads detail when tapped, not
        // when registered.
        bindingView.llFeedbackComment.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                DialogHelper.showFeedbackDialog(getAttachActivity(), detail.getTitle(), null, null);
            }
        });
        bindingView.tvSupportMe.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                // A reward ad is loaded with a fixed placement tag and no result callback, so
                // nothing here reacts to its outcome.
                RewardEngine.loadRewardAd("global_reward@\u5168\u5c40\u6fc0\u52b1\u89c6\u9891\uff5e\ud83d\ude80", getAttachActivity(), null);
            }
        });
        bindingView.tvVideoSearch.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                // Opens the general search screen with the current video title as the query.
                SearchResultActivity.start(getAttachActivity(), detail.getTitle());
            }
        });
        bindingView.tvShareWechat.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                UmShareEngine.showShareMedia(getAttachActivity(), detail.getTitle(), detail.getIntroduce(), detail.getPosterUrl());
            }
        });
        bindingView.tvVipRecharge.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                // The "comment-video" string tells the recharge screen where it was opened from.
                UserModel.startVipRechargeActivity(getAttachActivity(), "comment-video");
            }
        });
    }

    @Override
    protected void initRequest() {
        // A null service or a false showDrama flag hides the drama card immediately without
        // searching.
        IDJXService service = DJXSdk.service();
        if (null != service && UserModel.getInstance().showDrama()) {
            service.searchDrama(detail.getTitle(), true, 1, 12, new IDJXService.IDJXCallback<List<? extends DJXDrama>>() {
                @Override
                public void onSuccess(List<? extends DJXDrama> djxDramas, DJXOthers djxOthers) {
                    if (ListUtils.isEmpty(djxDramas)) {
                        bindingView.cdDramaRecommend.setVisibility(View.GONE);
                        return;
                    }
                    bindingView.cdDramaRecommend.setVisibility(View.VISIBLE);
                    mDramaSearchResultAdapter.mKeyword = detail.getTitle();
                    // The SDK's list is reversed in place and then copied into the adapter.
                    // Results A, B, C show as C, B, A, and scrolling to the end brings the first
                    // result A into view.
                    Collections.reverse(djxDramas);
                    mDramaSearchResultAdapter.addData(new ArrayList<>(djxDramas));
                    //滑动到最后一个
                    bindingView.rvDramaRecommend.post(()->{
                        RecyclerView.LayoutManager layoutManager = bindingView.rvDramaRecommend.getLayoutManager();
                        if (layoutManager != null) {
                            // 创建平滑滚动器
                            LinearSmoothScroller smoothScroller = new LinearSmoothScrollerEngine(getAttachActivity());
                            smoothScroller.setTargetPosition(djxDramas.size());
                            layoutManager.startSmoothScroll(smoothScroller);
                        }
                    });
                }

                @Override
                public void onError(DJXError djxError) {
                    // On failure the card is hidden, while items from an earlier success remain in
                    // the adapter.
                    bindingView.cdDramaRecommend.setVisibility(View.GONE);
                }
            });
        }else {
            bindingView.cdDramaRecommend.setVisibility(View.GONE);
        }

        INovService novService = NovSdk.service();
        // The novel search uses the same gating as the drama search: no service or showNovel false
        // hides the card.
        if (null != novService && UserModel.getInstance().showNovel()) {
            novService.searchStory(detail.getTitle(), true, 1, 12, new INovCallback<List<NovStory>>() {
                @Override
                public void onSuccess(List<NovStory> novStories, DJXOthers djxOthers) {
                    if (ListUtils.isEmpty(novStories)) {
                        bindingView.cdNovelRecommend.setVisibility(View.GONE);
                        return;
                    }
                    bindingView.cdNovelRecommend.setVisibility(View.VISIBLE);
                    mNovelSearchResultAdapter.mKeyword = detail.getTitle();
                    // The novel list is reversed like the drama list, but no scroll follows, so
                    // the row starts at the last SDK result.
                    Collections.reverse(novStories);
                    mNovelSearchResultAdapter.addData(novStories);
                }

                @Override
                public void onError(DJXError djxError) {
                    bindingView.cdNovelRecommend.setVisibility(View.GONE);
                }
            });
        }else {
            bindingView.cdNovelRecommend.setVisibility(View.GONE);
        }

        // Requests the server's video list sorted by "hint" descending, within the parent and
        // child recommend categories from app config.
        AppVideosReqPageVO pageVO = new AppVideosReqPageVO();
        pageVO.setOrderRule("hint");
        pageVO.setOrderType("desc");
        pageVO.setCategoryPid(UserModel.getInstance().getAppConfigRespVO().getRecommendParentCategory());
        pageVO.setCategoryChildId(UserModel.getInstance().getAppConfigRespVO().getRecommendChildCategory());
        // mCurrentPage and mPageSize come from the base fragment. onRefresh is empty, so this
        // request is made only once.
        pageVO.setPageNo(mCurrentPage);
        pageVO.setPageSize(mPageSize);
        // The fragment is the lifecycle owner, so updates stop after it is destroyed. addData
        // appends, so each further emission adds to the grid.
        viewModel.getCompositeVideo(pageVO).observe(this, new Observer<AppVideosRespPageVO>() {
            @Override
            public void onChanged(AppVideosRespPageVO appVideosRespPageVO) {
                // A null page or an empty list hides the video card.
                if (appVideosRespPageVO == null || ListUtils.isEmpty(appVideosRespPageVO.getList())) {
                    bindingView.cdVideoRecommend.setVisibility(View.GONE);
                    return;
                }
                bindingView.cdVideoRecommend.setVisibility(View.VISIBLE);
                mVideoCardAdapter.mKeyword = detail.getTitle();
                mVideoCardAdapter.addData(appVideosRespPageVO.getList());
            }
        });

    }


    @Override
    protected void noAd() {

    }

    /**
     * Left empty, so a pull-to-refresh does not repeat the three searches.
     */
    @Override
    protected void onRefresh() {

    }

    @Override
    protected void initRxBus() {

    }

    @Override
    protected int getContentView() {
        // This layout supplies every view bindingView exposes here, including the four
        // recommendation cards.
        return R.layout.fragment_comment_video;
    }
}
