/*
 * Shows a combined search screen that looks up one keyword across four sources: the app's own
 * video search through the view model, a goods search gated by config switches, a drama search
 * through DJXSdk and a story search through NovSdk. The keyword comes from the fragment arguments
 * and can later be replaced by an RxBus event with code 18. Each arrival reruns initRequest, which
 * starts every enabled search at once, and each callback shows or hides only its own section. The
 * video result picks between an empty view, a single-result card or a horizontal list, then loads
 * an interstitial ad whose close can open a VIP prompt.
 */
package com.selvavio.cloud.television.ui.search;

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
import com.selvavio.cloud.television.adapter.media.TkGoodsResultAdapter;
import com.selvavio.cloud.television.adapter.media.TkPlatformAdapter;
import com.selvavio.cloud.television.adapter.media.VideoSearchResultAdapter;
import com.selvavio.cloud.television.bean.config.AppConfigRespVO;
import com.selvavio.cloud.television.bean.config.AppTkConfigRespVO;
import com.selvavio.cloud.television.bean.media.AppTkGoodsRespPageVO;
import com.selvavio.cloud.television.bean.media.AppTkGoodsRespVO;
import com.selvavio.cloud.television.bean.media.AppVideosRespPageVO;
import com.selvavio.cloud.television.bean.media.AppVideosRespVO;
import com.selvavio.cloud.television.bean.media.SearchPddReqPageVO;
import com.selvavio.cloud.television.bean.media.SearchVideosReqPageVO;
import com.selvavio.cloud.television.csj.ad.InterstitialEngine;
import com.selvavio.cloud.television.databinding.FragmentComprehensiveSearchBinding;
import com.selvavio.cloud.television.engine.DialogHelper;
import com.selvavio.cloud.television.engine.LinearSmoothScrollerEngine;
import com.selvavio.cloud.television.engine.UmengStatisticsEventEngineKt;
import com.selvavio.cloud.television.engine.UserModel;
import com.selvavio.cloud.television.infra.base.BaseXjFragment;
import com.selvavio.cloud.television.infra.engine.ListUtils;
import com.selvavio.cloud.television.infra.rxbus.RxBus;
import com.selvavio.cloud.television.utils.GlideUtil;
import com.selvavio.cloud.television.viewmodel.media.BaseVideoViewModel;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

public class SearchComprehensiveFragment extends BaseXjFragment<BaseVideoViewModel, FragmentComprehensiveSearchBinding> {
    /**
     * Bundle key shared by newInstance, which writes the keyword, and initViewData, which reads it
     * back.
     */
    private static final String KEYWORD = "keyword";

    private VideoSearchResultAdapter mVideoSearchResultAdapter;
    private TkGoodsResultAdapter mTkGoodsResultAdapter;
    private DramaSearchResultAdapter mDramaSearchResultAdapter;
    private NovelSearchResultAdapter mNovelSearchResultAdapter;
    /**
     * Holds the current search keyword. The callbacks read this field when they run, not when the
     * request starts, so a late callback tags its adapter with whatever keyword is newest at that
     * moment.
     */
    private String mKeyword;

    public static SearchComprehensiveFragment newInstance(String keyword) {
        SearchComprehensiveFragment fragment = new SearchComprehensiveFragment();
        Bundle args = new Bundle();
        args.putString(KEYWORD, keyword);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_comprehensive_search;
    }

    @Override
    protected void initViewData() {
        // If arguments are null, mKeyword stays null and the isBlank guard in initRequest skips
        // the search. A missing key yields the empty-string default, which the guard also treats
        // as blank.
        Bundle arguments = getArguments();
        if (arguments != null) {
            mKeyword = arguments.getString(KEYWORD, "");
        }

        // The recharge link's visibility is decided once, here at view setup, and is not rechecked
        // on later searches.
        bindingView.viewEmptySearch.tvVipRecharge.setVisibility(UserModel.getInstance().showRechargeVip() ? View.VISIBLE : View.GONE);
        // All four result rows use a horizontal LinearLayoutManager and start with an empty list,
        // which setNewData replaces when the searches return.
        mVideoSearchResultAdapter = new VideoSearchResultAdapter(new ArrayList<>());
        bindingView.rvMediaResult.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        bindingView.rvMediaResult.setAdapter(mVideoSearchResultAdapter);

        mTkGoodsResultAdapter = new TkGoodsResultAdapter(this, new ArrayList<>());
        bindingView.rvTkResult.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        bindingView.rvTkResult.setAdapter(mTkGoodsResultAdapter);

        mDramaSearchResultAdapter = new DramaSearchResultAdapter(new ArrayList<>());
        bindingView.rvDramaResult.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        bindingView.rvDramaResult.setAdapter(mDramaSearchResultAdapter);

        mNovelSearchResultAdapter = new NovelSearchResultAdapter(new ArrayList<>());
        bindingView.rvNovelResult.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        bindingView.rvNovelResult.setAdapter(mNovelSearchResultAdapter);

        initTkView();
    }

    /**
     * Builds the platform row and hides its card in three cases: tkSwitch is explicitly FALSE, the
     * tk config is null, or its life list is empty. A null tkSwitch does not hide the card here,
     * whereas initRequest requires TRUE before it runs the goods search.
     */
    private void initTkView() {
        TkPlatformAdapter adapter = new TkPlatformAdapter(new ArrayList<>());
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        bindingView.rvTkPlatform.setLayoutManager(manager);
        bindingView.rvTkPlatform.setAdapter(adapter);

        AppConfigRespVO appConfigRespVO = UserModel.getInstance().getAppConfigRespVO();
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
        // The card title is the recommend category name followed by a fixed suffix.
        bindingView.tvTkTitle.setText(appConfigRespVO.getRecommendCategoryName() + "伴侣");
        adapter.setNewData(life);
    }

    /**
     * Both ad hooks are left empty, so this fragment does no ad setup of its own. The only ad it
     * uses is the interstitial in searchResult.
     */
    @Override
    protected void initAd() {

    }

    @Override
    protected void noAd() {

    }

    @Override
    protected void initListener() {
        // The single-result card opens the detail page for the first video in the adapter. The
        // empty check guards against a click before any data has been set.
        bindingView.viewSingleSearch.cdResultRoot.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View view) {
                List<AppVideosRespVO> list = mVideoSearchResultAdapter.getData();
                if (ListUtils.isEmpty(list)) {
                    return;
                }
                UserModel.startMediaDetailActivity(getAttachActivity(), list.get(0));
            }
        });

        bindingView.viewEmptySearch.tvInputCommit.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View view) {
                DialogHelper.showFeedbackDialog(getAttachActivity(), "意见反馈", null, null);
            }
        });

        bindingView.viewEmptySearch.tvVipRecharge.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View view) {
                UserModel.startVipRechargeActivity(getAttachActivity(), "search-empty");
            }
        });

        // Each "more" link posts event code 5 with a section name ("media", "drama", "novel" or
        // "tk"). Whichever subscriber handles code 5 decides what opens.
        bindingView.tvMediaMore.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View view) {
                RxBus.getDefault().post(5, "media");
            }
        });

        bindingView.tvDramaMore.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View view) {
                RxBus.getDefault().post(5, "drama");
            }
        });

        bindingView.tvNovelMore.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View view) {
                RxBus.getDefault().post(5, "novel");
            }
        });

        bindingView.tvTkMore.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View view) {
                RxBus.getDefault().post(5, "tk");
            }
        });
    }

    @Override
    protected void initRxBus() {
        // Listens for code 18 events that carry a new keyword. The keyword is stored first and
        // then the full search reruns. The subscription is registered through addSubscription.
        addSubscription(RxBus.getDefault().toObservable(18, String.class).subscribe(new Consumer<String>() {
            @Override
            public void accept(String keyword) {
                mKeyword = keyword;
                initRequest();
            }
        }));
    }

    @Override
    protected void initRequest() {
        // A blank or null keyword sends no analytics and shows no loading state, so the screen
        // keeps whatever it displayed before.
        if (StringUtils.isBlank(mKeyword)) {
            return;
        }
        UmengStatisticsEventEngineKt.sendDataEvent("SEARCH_KEYWORD", Map.of("keyword", mKeyword));
        showLoading();
        // All four section headers show the keyword cut to 15 characters by limitText.
        bindingView.tvSearchKeyword.setText(limitText(mKeyword, 15));
        bindingView.tvTkKeyword.setText(limitText(mKeyword, 15));
        bindingView.tvDramaKeyword.setText(limitText(mKeyword, 15));
        bindingView.tvNovelKeyword.setText(limitText(mKeyword, 15));

        SearchVideosReqPageVO pageVO = new SearchVideosReqPageVO();
        // mCurrentPage and mPageSize are inherited paging fields from the base fragment. The video
        // result is routed to searchResult.
        pageVO.setPageNo(mCurrentPage);
        pageVO.setPageSize(mPageSize);
        pageVO.setKeyword(mKeyword);
        viewModel.getResultSearch(pageVO).observe(this, this::searchResult);

        // The goods search runs only when both switches are TRUE and the tk config is present. A
        // null switch counts as off. It always asks for the first page of 10 items.
        if (Boolean.TRUE.equals(UserModel.getInstance().getAppConfigRespVO().getTkSwitch())
                && UserModel.getInstance().getTkConfigRespVO() != null
                && Boolean.TRUE.equals(UserModel.getInstance().getTkConfigRespVO().getTkSearchSwitch())) {
            SearchPddReqPageVO searchPddReqPageVO = new SearchPddReqPageVO();
            searchPddReqPageVO.setPageSize(10);
            searchPddReqPageVO.setPageNo(1);
            searchPddReqPageVO.setKeyword(mKeyword);
            viewModel.getPddSearch(searchPddReqPageVO).observe(this, new Observer<AppTkGoodsRespPageVO>() {
                @Override
                public void onChanged(AppTkGoodsRespPageVO appTkGoodsRespPageVO) {
                    // A null response and an empty list both hide the goods section.
                    if (appTkGoodsRespPageVO == null) {
                        bindingView.llTkGoods.setVisibility(View.GONE);
                        return;
                    }

                    List<AppTkGoodsRespVO> data = appTkGoodsRespPageVO.getList();
                    if (ListUtils.isEmpty(data)) {
                        bindingView.llTkGoods.setVisibility(View.GONE);
                        return;
                    }
                    bindingView.llTkGoods.setVisibility(View.VISIBLE);
                    // The keyword is set on the adapter before setNewData, so rows bound during
                    // that call already see it. The drama and novel adapters follow the same
                    // order.
                    mTkGoodsResultAdapter.mKeyword = mKeyword;
                    mTkGoodsResultAdapter.setNewData(data);
                }
            });
        } else {
            bindingView.llTkGoods.setVisibility(View.GONE);
        }

        // The drama search runs only when the SDK returns a service and showDrama allows it. It
        // asks for page 1 with 12 items. Otherwise the section is hidden at once.
        IDJXService service = DJXSdk.service();
        if (service != null && UserModel.getInstance().showDrama()) {
            service.searchDrama(mKeyword, true, 1, 12, new IDJXService.IDJXCallback<List<? extends DJXDrama>>() {
                @Override
                public void onSuccess(List<? extends DJXDrama> data, DJXOthers djxOthers) {
                    if (ListUtils.isEmpty(data)) {
                        bindingView.llDramaRoot.setVisibility(View.GONE);
                        return;
                    }
                    bindingView.llDramaRoot.setVisibility(View.VISIBLE);
                    mDramaSearchResultAdapter.mKeyword = mKeyword;
                    // The data is copied into a new ArrayList because a List<? extends DJXDrama>
                    // cannot be passed where a list of the exact element type is expected.
                    mDramaSearchResultAdapter.setNewData(new ArrayList<>(data));
                    // Smoothly scroll the drama row to its end once it is laid out
                    bindingView.rvDramaResult.post(() -> {
                        RecyclerView.LayoutManager layoutManager = bindingView.rvDramaResult.getLayoutManager();
                        if (layoutManager != null) {
                            // post defers the scroll until the new items have been laid out. The
                            // smooth scroller is built from the attached activity.
                            LinearSmoothScroller scroller = new LinearSmoothScrollerEngine(getAttachActivity());
                            // The target index equals the item count, one past the last index: for
                            // example, 12 dramas give target position 12.
                            scroller.setTargetPosition(data.size());
                            layoutManager.startSmoothScroll(scroller);
                        }
                    });
                }

                @Override
                public void onError(DJXError djxError) {
                    // A search error hides the drama section the same way an empty result does, so
                    // no error message is shown.
                    bindingView.llDramaRoot.setVisibility(View.GONE);
                }
            });
        } else {
            bindingView.llDramaRoot.setVisibility(View.GONE);
        }

        INovService novService = NovSdk.service();
        if (novService != null && UserModel.getInstance().showNovel()) {
            // The story search mirrors the drama search: it asks for page 1 with 12 items. Its
            // result is already typed List<NovStory>, so no copy is needed.
            novService.searchStory(mKeyword, true, 1, 12, new INovCallback<List<NovStory>>() {

                @Override
                public void onSuccess(List<NovStory> data, DJXOthers others) {
                    if (ListUtils.isEmpty(data)) {
                        bindingView.llNovelRoot.setVisibility(View.GONE);
                        return;
                    }
                    bindingView.llNovelRoot.setVisibility(View.VISIBLE);
                    mNovelSearchResultAdapter.mKeyword = mKeyword;
                    mNovelSearchResultAdapter.setNewData(data);
                }

                @Override
                public void onError(DJXError djxError) {
                    bindingView.llNovelRoot.setVisibility(View.GONE);
                }
            });
        } else {
            bindingView.llNovelRoot.setVisibility(View.GONE);
        }
    }

    /**
     * Handles the video search result. It picks one of three layouts (empty view, single-result
     * card or result list), records an analytics event and, only for a non-empty result, loads the
     * interstitial.
     */
    private void searchResult(AppVideosRespPageVO vo) {
        // Ends the loading state that initRequest started with showLoading.
        showContentView();

        mVideoSearchResultAdapter.mKeyword = mKeyword;
        List<AppVideosRespVO> list = vo.getList();
        if (ListUtils.isEmpty(list)) {
            bindingView.viewEmptySearch.flEmptyRoot.setVisibility(View.VISIBLE);
            bindingView.viewSingleSearch.cdResultRoot.setVisibility(View.GONE);
            bindingView.llSearchRoot.setVisibility(View.GONE);
            // The result event records the keyword plus an outcome, either " - empty" or the item
            // count. For example, keyword "abc" with 3 items records "abc - 3".
            UmengStatisticsEventEngineKt.sendDataEvent("SEARCH_KEYWORD", Map.of("result", mKeyword + " - empty"));
            return;
        }
        UmengStatisticsEventEngineKt.sendDataEvent("SEARCH_KEYWORD", Map.of("result", mKeyword + " - " + list.size()));
        mVideoSearchResultAdapter.setNewData(list);

        bindingView.viewEmptySearch.flEmptyRoot.setVisibility(View.GONE);
        // Exactly one item shows the detail card. Two or more show the list, whose header uses the
        // server total rather than the page size. For example, 10 items with a total of 37 show "共
        // 37 部剧".
        if (list.size() == 1) {
            bindingView.viewSingleSearch.cdResultRoot.setVisibility(View.VISIBLE);
            bindingView.llSearchRoot.setVisibility(View.GONE);
            initSingleResultView(list.get(0));
        } else {
            bindingView.viewSingleSearch.cdResultRoot.setVisibility(View.GONE);
            bindingView.llSearchRoot.setVisibility(View.VISIBLE);
            bindingView.tvSearchSize.setText(String.format("共 %s 部剧", vo.getTotal()));
        }

        // This point is reached only with at least one result, because the empty branch returned
        // earlier. An empty search therefore never loads the interstitial.
        InterstitialEngine.loadInterstitialFullAd("search_interstitial@搜索插屏～🚀", getAttachActivity(), new InterstitialEngine.InterstitialLoadListener() {
            @Override
            public void interstitialShow() {
            }

            @Override
            public void interstitialClose() {
                // The prompt appears after the ad closes only for a non-VIP user when recharge is
                // enabled and fakerPlaySwitch is explicitly FALSE. Its count is list.size(), the
                // current page, not the total. Both buttons open the recharge page, with different
                // source tags.
                if (!UserModel.getInstance().isVip() && UserModel.getInstance().showRechargeVip()
                        && Boolean.FALSE.equals(UserModel.getInstance().getAppConfigRespVO().getFakerPlaySwitch())) {
                    DialogHelper.showHintDialog(
                            getAttachActivity(),
                            null,
                            "《" + mKeyword + "》共检索出 " + list.size() + " 个结果，还为您找到周边手办，精美周边等你来玩😍",
                            "购买会员可解锁更多权限哦～",
                            "💎会员详情", "稍后再说",
                            () -> UserModel.startVipRechargeActivity(getAttachActivity(), "search-confirm"),
                            () -> UserModel.startVipRechargeActivity(getAttachActivity(), "search-cancel"));
                }
            }
        });
    }

    /**
     * Fills the single-result card. Only the first three tags are written into the three tag
     * views, and any extra tags are ignored. Visibility then follows the tag count: with 2 tags,
     * tag 1 and tag 2 show and tag 3 is hidden.
     */
    private void initSingleResultView(AppVideosRespVO vo) {
        GlideUtil.displayImage(bindingView.viewSingleSearch.ivResultPoster, vo.getPosterUrl());
        bindingView.viewSingleSearch.tvResultName.setText(vo.getTitle());

        List<String> tags = vo.getTags();
        for (int i = 0; i < tags.size(); i++) {
            String tag = tags.get(i);
            if (i == 0) {
                bindingView.viewSingleSearch.tvTag1.setText(tag);
            }
            if (i == 1) {
                bindingView.viewSingleSearch.tvTag2.setText(tag);
            }
            if (i == 2) {
                bindingView.viewSingleSearch.tvTag3.setText(tag);
            }
        }

        // Tag views beyond the tag count keep their old text but are hidden, so stale text from a
        // previous search never shows.
        if (tags.isEmpty()) {
            bindingView.viewSingleSearch.tvTag1.setVisibility(View.GONE);
            bindingView.viewSingleSearch.tvTag2.setVisibility(View.GONE);
            bindingView.viewSingleSearch.tvTag3.setVisibility(View.GONE);
        } else if (tags.size() == 1) {
            bindingView.viewSingleSearch.tvTag1.setVisibility(View.VISIBLE);
            bindingView.viewSingleSearch.tvTag2.setVisibility(View.GONE);
            bindingView.viewSingleSearch.tvTag3.setVisibility(View.GONE);
        } else if (tags.size() == 2) {
            bindingView.viewSingleSearch.tvTag1.setVisibility(View.VISIBLE);
            bindingView.viewSingleSearch.tvTag2.setVisibility(View.VISIBLE);
            bindingView.viewSingleSearch.tvTag3.setVisibility(View.GONE);
        } else {
            bindingView.viewSingleSearch.tvTag1.setVisibility(View.VISIBLE);
            bindingView.viewSingleSearch.tvTag2.setVisibility(View.VISIBLE);
            bindingView.viewSingleSearch.tvTag3.setVisibility(View.VISIBLE);
        }
        bindingView.viewSingleSearch.tvResultDesc.setText(vo.getIntroduce());
    }

    /**
     * A refresh reruns every search with the same stored keyword.
     */
    @Override
    protected void onRefresh() {
        initRequest();
    }

    /**
     * Shortens text longer than the limit and appends an ellipsis. For example, a 20-character
     * keyword with limit 15 becomes its first 15 characters plus "...", 18 characters in all. The
     * text must be non-null, which the isBlank guard in initRequest ensures.
     */
    private String limitText(String text, int length) {
        if (text.length() <= length) {
            return text;
        }
        return text.substring(0, length) + "...";
    }
}
