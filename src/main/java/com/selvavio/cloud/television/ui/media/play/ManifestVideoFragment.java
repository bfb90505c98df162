/*
 * Builds the panel shown next to a playing video: a row of actions (feedback, a reward ad, title
 * search, share, VIP recharge) and up to four recommendation cards. newInstant packs the video
 * into the arguments, and initViewData reads it back, applies the UserModel switches to each view
 * and creates the adapters. initRequest then searches dramas and novels by the video's title
 * through the two SDK services and asks the view model for videos in the same category. Each
 * callback fills its adapter and shows or hides its card. The detail field and the three adapter
 * fields are the state shared between these steps, so they must be set before any request or click
 * handler runs.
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
import com.selvavio.cloud.television.databinding.FragmentManifestVideoBinding;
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
 * The base class supplies the view model, bindingView, the paging fields and the lifecycle hooks
 * that this class overrides.
 */
public class ManifestVideoFragment extends BaseXjFragment<BaseVideoViewModel, FragmentManifestVideoBinding> {


    private VideoCardAdapter mVideoCardAdapter;
    /**
     * Set only in initViewData; the click handlers and initRequest dereference it without a null
     * check.
     */
    private AppVideosRespVO detail;
    private DramaSearchResultAdapter mDramaSearchResultAdapter;
    private NovelSearchResultAdapter mNovelSearchResultAdapter;

    /**
     * The "video_detail" key must match the one initViewData reads, or detail stays null and the
     * page is never filled in.
     */
    public static ManifestVideoFragment newInstant(AppVideosRespVO videoDetail) {
        ManifestVideoFragment fragment = new ManifestVideoFragment();
        Bundle args = new Bundle();
        args.putSerializable("video_detail", videoDetail);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_manifest_video;
    }

    @Override
    protected void initRxBus() {

    }

    @Override
    protected void initViewData() {
        // When the arguments are missing or hold no video, the method returns before
        // showContentView, so the views and adapters below are never set up.
        Bundle arguments = getArguments();
        if (arguments != null) {
            detail = (AppVideosRespVO) arguments.get("video_detail");
        }
        if (detail == null) {
            return;
        }
        showContentView();
        // An audit build hides the whole action row, whatever the individual switches below say.
        bindingView.llVideoOperate.setVisibility(UserModel.getInstance().auditApp() ? View.GONE : View.VISIBLE);
        // Boolean.FALSE.equals hides the view only on an explicit false, so a null setting leaves
        // it visible. For example, showAD() returning null keeps the support button shown. The
        // same rule holds for the share and recharge switches.
        bindingView.tvSupportMe.setVisibility(Boolean.FALSE.equals(UserModel.getInstance().showAD()) ? View.GONE : View.VISIBLE);
        bindingView.tvShareWechat.setVisibility(Boolean.FALSE.equals(UserModel.getInstance().getAppConfigRespVO().getShareSwitch()) ? View.GONE : View.VISIBLE);
        bindingView.tvVipRecharge.setVisibility(Boolean.FALSE.equals(UserModel.getInstance().showRechargeVip())?View.GONE:View.VISIBLE);
        // The three adapters must exist before initRequest's callbacks call addData on them.
        initDramaAdapter();
        initNovelAdapter();
        initVideoAdapter();
        initTkView();
    }

    /**
     * Drama results appear in a single horizontal row, starting with an empty list that the search
     * callback appends to.
     */
    private void initDramaAdapter() {
        mDramaSearchResultAdapter = new DramaSearchResultAdapter(new ArrayList<>());
        bindingView.rvDramaRecommend.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        bindingView.rvDramaRecommend.setAdapter(mDramaSearchResultAdapter);
    }

    private void initNovelAdapter() {
        mNovelSearchResultAdapter = new NovelSearchResultAdapter(new ArrayList<>());
        bindingView.rvNovelRecommend.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        bindingView.rvNovelRecommend.setAdapter(mNovelSearchResultAdapter);
    }

    /**
     * Similar videos use a three-column grid set up through RefreshHelper rather than a plain
     * LinearLayoutManager.
     */
    private void initVideoAdapter() {
        mVideoCardAdapter = new VideoCardAdapter(new ArrayList<>());
        RefreshHelper.initGrid(bindingView.rvVideoRecommend,getContext(),3);
        bindingView.rvVideoRecommend.setAdapter(mVideoCardAdapter);
    }

    /**
     * The adapter is attached before the checks below, so the list always has an adapter even when
     * its card is hidden.
     */
    private void initTkView() {
        final TkPlatformAdapter adapter = new TkPlatformAdapter(new ArrayList<>());
        bindingView.rvTkPlatform.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        bindingView.rvTkPlatform.setAdapter(adapter);
        AppConfigRespVO appConfigRespVO = UserModel.getInstance().getAppConfigRespVO();
        // The card stays hidden when the switch is off, when no config is loaded or when the
        // config has no entries. Only an explicit false turns it off here, so a null switch still
        // allows the other checks to run.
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
        // The title is the configured recommendation category name with a fixed suffix appended.
        bindingView.tvTkTitle.setText(appConfigRespVO.getRecommendCategoryName()+"伴侣");
        adapter.setNewData(life);
    }

    @Override
    protected void onRefresh() {
    }

    @Override
    protected void initAd() {
    }

    @Override
    protected void noAd() {
    }

    @Override
    protected void initListener() {
        // Every handler below reads detail, so the video must have loaded first. Debouncing drops
        // repeated taps that arrive close together.
        bindingView.llFeedbackComment.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                DialogHelper.showFeedbackDialog(getAttachActivity(), detail.getTitle(), null, null);
            }
        });
        bindingView.tvSupportMe.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                // The reward ad is loaded under a fixed placement tag with no result callback, so
                // this page ignores whether the ad completes.
                RewardEngine.loadRewardAd("global_reward@\u5168\u5c40\u6fc0\u52b1\u89c6\u9891\uff5e\ud83d\ude80", getAttachActivity(), null);
            }
        });
        bindingView.tvVideoSearch.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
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
                // The second argument identifies this screen as the source of the recharge.
                UserModel.startVipRechargeActivity(getAttachActivity(),"manifest-video");

            }
        });
    }

    @Override
    protected void initRequest() {
        // DJXSdk.service() can return null, for example before the SDK is ready. In that case the
        // drama card is hidden, exactly as when the drama switch is off.
        IDJXService djxService = DJXSdk.service();
        if (djxService != null && UserModel.getInstance().showDrama()) {
            // The call searches by the video's title and asks for page 1 with up to 12 results. It
            // passes true as its boolean option, which the callback does not depend on.
            djxService.searchDrama(detail.getTitle(), true, 1, 12, new IDJXService.IDJXCallback<List<? extends DJXDrama>>() {
                @Override
                public void onSuccess(List<? extends DJXDrama> djxDramas, DJXOthers djxOthers) {
                    if (ListUtils.isEmpty(djxDramas)) {
                        bindingView.cdDramaRecommend.setVisibility(View.GONE);
                        return;
                    }
                    bindingView.cdDramaRecommend.setVisibility(View.VISIBLE);
                    mDramaSearchResultAdapter.mKeyword = detail.getTitle();
                    // The result list is reversed in place, so three results A, B and C are added
                    // as C, B and A. The copy passed to addData keeps the adapter from holding the
                    // SDK's list.
                    Collections.reverse(djxDramas);
                    mDramaSearchResultAdapter.addData(new ArrayList<>(djxDramas));
                    // post defers the scroll until the RecyclerView has laid out the new items.
                    bindingView.rvDramaRecommend.post(() -> {
                        // 获取 LayoutManager
                        RecyclerView.LayoutManager layoutManager = bindingView.rvDramaRecommend.getLayoutManager();

                        // 确保 LayoutManager 不为空
                        if (layoutManager != null ) {
                            // 创建一个 LinearSmoothScroller 对象
                            LinearSmoothScroller smoothScroller = new LinearSmoothScrollerEngine(getAttachActivity());
                            // The target is the number of results. With 12 results the scroller is
                            // aimed at position 12, which is the far end of the row.
                            smoothScroller.setTargetPosition(djxDramas.size());
                            // 开始平滑滚动
                            layoutManager.startSmoothScroll(smoothScroller);
                        }
                    });
                }

                @Override
                public void onError(DJXError djxError) {
                    // A failed search hides the card, just as an empty result does.
                    bindingView.cdDramaRecommend.setVisibility(View.GONE);
                }
            });
        }else {
            bindingView.cdDramaRecommend.setVisibility(View.GONE);
        }

        // The novel search follows the same pattern as the drama search, except that it adds the
        // reversed SDK list directly instead of copying it, and it does not scroll.
        INovService novService = NovSdk.service();
        if (novService != null && UserModel.getInstance().showNovel()) {
            novService.searchStory(detail.getTitle(), true, 1, 12, new INovCallback<List<NovStory>>() {
                @Override
                public void onSuccess(List<NovStory> data, DJXOthers others) {
                    if (ListUtils.isEmpty(data)) {
                        bindingView.cdNovelRecommend.setVisibility(View.GONE);
                        return;
                    }
                    bindingView.cdNovelRecommend.setVisibility(View.VISIBLE);
                    mNovelSearchResultAdapter.mKeyword = detail.getTitle();
                    Collections.reverse(data);
                    mNovelSearchResultAdapter.addData(data);
                }

                @Override
                public void onError(DJXError djxError) {
                    bindingView.cdNovelRecommend.setVisibility(View.GONE);
                }
            });
        }else {
            bindingView.cdNovelRecommend.setVisibility(View.GONE);
        }
        // The category query sorts by the "search" rule in descending order and stays within the
        // same parent and child category as the current video. The page number and size come from
        // the inherited paging fields.
        AppVideosReqPageVO videosReqPage = new AppVideosReqPageVO();
        videosReqPage.setOrderRule("search");
        videosReqPage.setOrderType("desc");
        videosReqPage.setCategoryPid(detail.getCategoryPid());
        videosReqPage.setCategoryChildId(detail.getCategoryChildId());
        videosReqPage.setPageNo(mCurrentPage);
        videosReqPage.setPageSize(mPageSize);
        // Observing with the fragment as lifecycle owner stops the updates once the fragment is
        // destroyed.
        viewModel.getCompositeVideo(videosReqPage).observe(this, new Observer<AppVideosRespPageVO>() {
            @Override
            public void onChanged(AppVideosRespPageVO vo) {
                // A null response and an empty page both hide the card.
                if (vo == null || ListUtils.isEmpty(vo.getList())) {
                    bindingView.cdVideoRecommend.setVisibility(View.GONE);
                    return;
                }
                bindingView.cdVideoRecommend.setVisibility(View.VISIBLE);
                // Each adapter's keyword is set to the title before its data is added, so every
                // card shows results against the same search term.
                mVideoCardAdapter.mKeyword=detail.getTitle();
                mVideoCardAdapter.addData(vo.getList());
            }
        });

    }
}
