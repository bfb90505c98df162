/*
 * Builds the detail page for one video passed in through the fragment arguments: poster, labelled
 * metadata, action buttons and up to four recommendation cards. initViewData reads the detail,
 * fills the header, sets view visibility from UserModel flags and creates the list adapters.
 * initRequest then starts three independent searches keyed on the video title: dramas, novels and
 * related videos. Each search fills its card or hides it. initListener wires the action buttons,
 * and every handler reads the same detail field. The header, the listeners and the requests all
 * read detail, and the request callbacks also fill the adapters, so initViewData must have
 * succeeded before the other two run.
 */
package com.selvavio.cloud.television.ui.media.play;

import acr.browser.lightning.DefaultBrowserActivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;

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
import com.selvavio.cloud.television.bugly.BuglyEngine;
import com.selvavio.cloud.television.csj.ad.RewardEngine;
import com.selvavio.cloud.television.databinding.FragmentPlayVideoBinding;
import com.selvavio.cloud.television.engine.DialogHelper;
import com.selvavio.cloud.television.engine.LinearSmoothScrollerEngine;
import com.selvavio.cloud.television.engine.UmengStatisticsEventEngineKt;
import com.selvavio.cloud.television.engine.UserModel;
import com.selvavio.cloud.television.infra.base.BaseXjFragment;
import com.selvavio.cloud.television.infra.engine.ListUtils;
import com.selvavio.cloud.television.ui.search.SearchResultActivity;
import com.selvavio.cloud.television.umeng.UmShareEngine;
import com.selvavio.cloud.television.utils.GlideUtil;
import com.selvavio.cloud.television.utils.RefreshHelper;
import com.selvavio.cloud.television.viewmodel.media.BaseVideoViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.apache.commons.lang.StringUtils;

/**
 * A base-class fragment bound to FragmentPlayVideoBinding; its video data comes only from the
 * detail supplied through newInstant.
 */
public class PlayVideoFragment extends BaseXjFragment<BaseVideoViewModel, FragmentPlayVideoBinding> {


    /**
     * Created in initDramaAdapter and filled only by the drama search callback, which appends with
     * addData rather than replacing the list.
     */
    private DramaSearchResultAdapter mDramaSearchResultAdapter;

    /**
     * The three-column grid adapter for related videos, appended to by the LiveData observer in
     * initRequest.
     */
    private VideoCardAdapter mVideoCardAdapter;

    /**
     * Created in initNovelAdapter and appended to by the novel search callback.
     */
    private NovelSearchResultAdapter mNovelSearchResultAdapter;

    /**
     * Set once from the arguments in initViewData; the title is the search keyword for all three
     * requests and is read by most click handlers.
     */
    private AppVideosRespVO detail;

    /**
     * Stores the detail under "video_detail", the same key initViewData reads back;
     * putSerializable requires AppVideosRespVO to implement Serializable.
     */
    public static PlayVideoFragment newInstant(AppVideosRespVO appVideosRespVO) {
        PlayVideoFragment fragment = new PlayVideoFragment();
        Bundle arguments = new Bundle();
        arguments.putSerializable("video_detail", appVideosRespVO);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_play_video;
    }

    /**
     * No event-bus subscriptions on this page.
     */
    @Override
    protected void initRxBus() {

    }

    @Override
    protected void initViewData() {
        // Arguments can be absent if the fragment was built without newInstant, in which case
        // detail stays null.
        Bundle arguments = getArguments();
        if (arguments != null) {
            detail = (AppVideosRespVO) arguments.get("video_detail");
        }
        // Missing detail returns before showContentView and before any adapter is created, leaving
        // every adapter field null.
        if (detail == null) {
            return;
        }
        showContentView();
        // In audit mode the operate row and the feedback row are both hidden; otherwise both show.
        bindingView.llVideoOperate.setVisibility(UserModel.getInstance().auditApp() ? View.GONE : View.VISIBLE);
        bindingView.llFeedbackComment.setVisibility(UserModel.getInstance().auditApp() ? View.GONE : View.VISIBLE);
        bindingView.tvSupportMe.setVisibility(UserModel.getInstance().showAD() ? View.VISIBLE : View.GONE);
        // Only an explicit FALSE hides sharing, so a null share switch still shows the button.
        bindingView.tvShareWechat.setVisibility(Boolean.FALSE.equals(UserModel.getInstance().getAppConfigRespVO().getShareSwitch()) ? View.GONE : View.VISIBLE);
        bindingView.tvVipRecharge.setVisibility(UserModel.getInstance().showRechargeVip() ? View.VISIBLE : View.GONE);

        GlideUtil.displayImage(bindingView.ivMediaPoster, detail.getPosterUrl());
        bindingView.tvMovieName.setText(detail.getTitle());

        // Each optional field below follows one rule: a non-blank value is shown after its label,
        // and a null, empty or whitespace-only value hides the view entirely (for example, an
        // alias of "  " hides tvMovieNameSub).
        String alias = detail.getAlias();
        if (StringUtils.isNotBlank(alias)) {
            bindingView.tvMovieNameSub.setText("别名：" + alias);
        } else {
            bindingView.tvMovieNameSub.setVisibility(View.GONE);
        }

        String director = detail.getDirectors();
        if (StringUtils.isNotBlank(director)) {
            bindingView.tvMovieDirector.setText("导演：" + director);
        } else {
            bindingView.tvMovieDirector.setVisibility(View.GONE);
        }

        String actors = detail.getActors();
        if (StringUtils.isNotBlank(actors)) {
            bindingView.tvMovieActors.setText("演员：" + actors);
        } else {
            bindingView.tvMovieActors.setVisibility(View.GONE);
        }

        String category = detail.getXjChildCategoryName();
        if (StringUtils.isNotBlank(category)) {
            bindingView.tvCategoryName.setText("类型：" + category);
        } else {
            bindingView.tvCategoryName.setVisibility(View.GONE);
        }

        String region = detail.getRegion();
        if (StringUtils.isNotBlank(region)) {
            bindingView.tvMovieRegion.setText("国家：" + region);
        } else {
            bindingView.tvMovieRegion.setVisibility(View.GONE);
        }

        String language = detail.getLanguage();
        if (StringUtils.isNotBlank(language)) {
            bindingView.tvMovieLanguage.setText("语言：" + language);
        } else {
            bindingView.tvMovieLanguage.setVisibility(View.GONE);
        }

        String note = detail.getNote();
        if (StringUtils.isNotBlank(note)) {
            bindingView.tvMovieNumber.setText("集数：" + note);
        } else {
            bindingView.tvMovieNumber.setVisibility(View.GONE);
        }

        // The alias is written to a second view as well, using the same blank-hides rule.
        if (StringUtils.isNotBlank(alias)) {
            bindingView.tvMovieAlias.setText("别名：" + alias);
        } else {
            bindingView.tvMovieAlias.setVisibility(View.GONE);
        }

        // The web-search icon shows only in cbh video mode; startBrowserActivity checks the mode
        // again on click.
        bindingView.ivSearchNow.setVisibility(UserModel.getInstance().cbhVideoMode() ? View.VISIBLE : View.GONE);

        // Adapters must exist before initRequest, whose callbacks call addData on them.
        initDramaAdapter();
        initNovelAdapter();
        initVideoAdapter();
        initTkView();
    }

    /**
     * Horizontal single-row list for drama results, starting empty until the search returns.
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

    private void initVideoAdapter() {
        mVideoCardAdapter = new VideoCardAdapter(new ArrayList<>());
        // RefreshHelper sets up a three-column grid for the related-video cards.
        RefreshHelper.initGrid(bindingView.rvVideoRecommend, getContext(), 3);
        bindingView.rvVideoRecommend.setAdapter(mVideoCardAdapter);
    }

    /**
     * The adapter is attached before any visibility check, so the list has an adapter even when
     * the card ends up hidden. The card is hidden if the tk switch is explicitly FALSE, the tk
     * config is null, or its life list is empty; a null switch passes the first check.
     */
    private void initTkView() {
        TkPlatformAdapter tkPlatformAdapter = new TkPlatformAdapter(new ArrayList<>());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        bindingView.rvTkPlatform.setLayoutManager(linearLayoutManager);
        bindingView.rvTkPlatform.setAdapter(tkPlatformAdapter);
        AppConfigRespVO appConfigRespVO = UserModel.getInstance().getAppConfigRespVO();
        if (Boolean.FALSE.equals(appConfigRespVO.getTkSwitch())) {
            bindingView.cvTkPlatform.setVisibility(View.GONE);
            return;
        }
        AppTkConfigRespVO appTkConfigRespVO = UserModel.getInstance().getTkConfigRespVO();
        if (Objects.isNull(appTkConfigRespVO)) {
            bindingView.cvTkPlatform.setVisibility(View.GONE);
            return;
        }
        List<AppTkConfigRespVO.TkLifeRespDTO> life = appTkConfigRespVO.getLife();
        if (ListUtils.isEmpty(life)) {
            bindingView.cvTkPlatform.setVisibility(View.GONE);
            return;
        }
        bindingView.cvTkPlatform.setVisibility(View.VISIBLE);
        // Card title is the configured recommend category name followed by a fixed suffix; a null
        // name is concatenated as the text "null".
        bindingView.tvTkTitle.setText(appConfigRespVO.getRecommendCategoryName() + "伴侣");
        tkPlatformAdapter.setNewData(life);
        // After the data is set, a smooth scroller targets the position equal to the list size,
        // animating the horizontal list toward its end.
        LinearSmoothScroller linearSmoothScroller = new LinearSmoothScrollerEngine(getAttachActivity());
        linearSmoothScroller.setTargetPosition(life.size());
        linearLayoutManager.startSmoothScroll(linearSmoothScroller);
    }


    @Override
    protected void initListener() {
        // All handlers use debounced clicks, so rapid repeated taps fire only once within the
        // library's debounce window.
        bindingView.llFeedbackComment.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View view) {
                DialogHelper.showFeedbackDialog(getAttachActivity(), detail.getTitle(), null, null);
            }
        });
        bindingView.tvRefreshVideo.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View view) {
                // Reopens the media detail screen with the same detail object.
                UserModel.startMediaDetailActivity(getAttachActivity(), detail);
            }
        });
        bindingView.tvSupportMe.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View view) {
                // Loads the global reward ad with no completion callback.
                RewardEngine.loadRewardAd("global_reward@全局激励视频～🚀", getAttachActivity(), null);
            }
        });
        bindingView.tvVideoSearch.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View view) {
                SearchResultActivity.start(getAttachActivity(), detail.getTitle());
            }
        });
        bindingView.tvShareWechat.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View view) {
                // Shares title, introduction and poster URL taken from the detail.
                UmShareEngine.showShareMedia(getAttachActivity(), detail.getTitle(), detail.getIntroduce(), detail.getPosterUrl());
            }
        });
        bindingView.tvVipRecharge.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View view) {
                // The "play-video" string tags the recharge screen with where it was opened from.
                UserModel.startVipRechargeActivity(getAttachActivity(), "play-video");
            }
        });

        // Poster taps do nothing when ads are off. With ads on, an explicit TRUE description
        // switch first shows a hint dialog whose confirm action loads the reward ad; FALSE or null
        // loads it at once.
        bindingView.ivMediaPoster.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                if (!UserModel.getInstance().showAD()) {
                    return;
                }
                if (Boolean.TRUE.equals(UserModel.getInstance().getAppConfigRespVO().getRewardDescSwitch())) {
                    DialogHelper.showHintDialog(getAttachActivity(), UserModel.getInstance().getOtherConfigRespVO().getRewardNote(), null, null, "确认观看", "稍后再说", new Runnable() {
                        @Override
                        public void run() {
                            RewardEngine.loadRewardAd("play_reward@播放详情页激励视频～🚀", getAttachActivity(), null);
                        }
                    }, null);
                } else {
                    RewardEngine.loadRewardAd("play_reward@播放详情页激励视频～🚀", getAttachActivity(), null);
                }
            }
        });
        // Unlike the other buttons this uses a plain listener, so repeated taps are not debounced.
        bindingView.ivSearchNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startBrowserActivity();
            }
        });
    }

    /**
     * In cbh mode a search-engine dialog gets two actions: the first opens the in-app browser as a
     * web search for the title and logs an analytics event, and the second opens VIP recharge
     * tagged "search-engine". Exceptions thrown while the dialog is set up are reported through
     * BuglyEngine.catchEx instead of propagating.
     */
    private void startBrowserActivity() {
        try {
            if (UserModel.getInstance().cbhVideoMode()) {
                DialogHelper.showSearchEngineDialog(getAttachActivity(), detail.getTitle(), () -> {
                    Intent intent = new Intent(getAttachActivity(), DefaultBrowserActivity.class);
                    intent.putExtra("query", detail.getTitle());
                    intent.setAction(Intent.ACTION_WEB_SEARCH);
                    getAttachActivity().startActivity(intent);
                    // Map.of rejects null values, so a null query URL would throw here; a null
                    // engine name becomes the text "null" through concatenation instead.
                    UmengStatisticsEventEngineKt.sendDataEvent("VIDEO_DETAIL", Map.of(
                            "engineSearch", UserModel.getInstance().getAppConfigRespVO().getEngineConfig().getName() + "：" + detail.getTitle(),
                            "engineUrl", UserModel.getInstance().getAppConfigRespVO().getEngineConfig().getQueryUrl()
                    ));
                }, () -> UserModel.startVipRechargeActivity(getAttachActivity(), "search-engine"));
            } else {
                // If the mode was turned off after the view was built, the click just hides the
                // icon.
                bindingView.ivSearchNow.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            BuglyEngine.catchEx(e);
        }
    }

    /**
     * Drama and novel searches both ask for page 1 with 12 results for the title, and run only if
     * the SDK service exists and the matching UserModel flag is on. An unavailable service, a
     * disabled flag, an empty result or an error each hide that card.
     */
    @Override
    protected void initRequest() {
        IDJXService iDJXService = DJXSdk.service();
        if (iDJXService != null && UserModel.getInstance().showDrama()) {
            iDJXService.searchDrama(detail.getTitle(), true, 1, 12, new IDJXService.IDJXCallback<List<? extends DJXDrama>>() {
                @Override
                public void onSuccess(List<? extends DJXDrama> dramas, DJXOthers djxOthers) {
                    if (ListUtils.isEmpty(dramas)) {
                        bindingView.cdDramaRecommend.setVisibility(View.GONE);
                    } else {
                        bindingView.cdDramaRecommend.setVisibility(View.VISIBLE);
                        mDramaSearchResultAdapter.mKeyword = detail.getTitle();
                        // The wildcard-typed result is copied into a new ArrayList before it is
                        // appended; the keyword is set first so the adapter has it when the new
                        // rows appear.
                        mDramaSearchResultAdapter.addData(new ArrayList<>(dramas));
                    }
                }

                @Override
                public void onError(DJXError djxError) {
                    bindingView.cdDramaRecommend.setVisibility(View.GONE);
                }
            });
        } else {
            bindingView.cdDramaRecommend.setVisibility(View.GONE);
        }

        INovService iNovService = NovSdk.service();
        if (iNovService != null && UserModel.getInstance().showNovel()) {
            iNovService.searchStory(detail.getTitle(), true, 1, 12, new INovCallback<List<NovStory>>() {
                @Override
                public void onSuccess(List<NovStory> data, DJXOthers djxOthers) {
                    if (ListUtils.isEmpty(data)) {
                        bindingView.cdNovelRecommend.setVisibility(View.GONE);
                    } else {
                        bindingView.cdNovelRecommend.setVisibility(View.VISIBLE);
                        mNovelSearchResultAdapter.mKeyword = detail.getTitle();
                        // The novel results are appended directly without a copy, and a second
                        // successful callback would add to the existing rows.
                        mNovelSearchResultAdapter.addData(data);
                    }
                }

                @Override
                public void onError(DJXError djxError) {
                    bindingView.cdNovelRecommend.setVisibility(View.GONE);
                }
            });
        } else {
            bindingView.cdNovelRecommend.setVisibility(View.GONE);
        }

        // Related videos share the detail's parent and child category, with order rule "detail"
        // descending, and use the paging fields inherited from the base fragment.
        AppVideosReqPageVO appVideosReqPageVO = new AppVideosReqPageVO();
        appVideosReqPageVO.setOrderRule("detail");
        appVideosReqPageVO.setOrderType("desc");
        appVideosReqPageVO.setCategoryPid(detail.getCategoryPid());
        appVideosReqPageVO.setCategoryChildId(detail.getCategoryChildId());
        appVideosReqPageVO.setPageNo(mCurrentPage);
        appVideosReqPageVO.setPageSize(mPageSize);
        // Observing with the fragment as lifecycle owner delivers results only while the fragment
        // is active; a null page or an empty list hides the card, and otherwise the items are
        // appended.
        viewModel.getCompositeVideo(appVideosReqPageVO).observe(this, new Observer<AppVideosRespPageVO>() {
            @Override
            public void onChanged(AppVideosRespPageVO vo) {
                if (Objects.isNull(vo) || ListUtils.isEmpty(vo.getList())) {
                    bindingView.cdVideoRecommend.setVisibility(View.GONE);
                } else {
                    bindingView.cdVideoRecommend.setVisibility(View.VISIBLE);
                    mVideoCardAdapter.mKeyword = detail.getTitle();
                    mVideoCardAdapter.addData(vo.getList());
                }
            }
        });
    }


    /**
     * No ads load when the page opens; reward ads load only from the click handlers.
     */
    @Override
    protected void initAd() {

    }

    /**
     * Refresh does nothing, so the recommendation lists are not reloaded here.
     */
    @Override
    protected void onRefresh() {

    }

    /**
     * Nothing to change when ads are unavailable, because initViewData already sets tvSupportMe
     * from showAD.
     */
    @Override
    protected void noAd() {

    }

}
