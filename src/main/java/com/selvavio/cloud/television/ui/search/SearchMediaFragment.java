/*
 * Shows paged video search results for a keyword in a three-column grid, fetched through the view
 * model. initRequest builds a page request and observes the answer. searchResult appends it and
 * picks one of three views: the empty view, a single-result card, or the grid with paging open or
 * ended. A keyword from the bus or a scroll to the bottom drives the next request, and both share
 * mCurrentPage.
 */
package com.selvavio.cloud.television.ui.search;

import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ClickUtils;
import com.selvavio.cloud.television.R;
import com.selvavio.cloud.television.adapter.media.VideoCardAdapter;
import com.selvavio.cloud.television.bean.media.AppVideosRespPageVO;
import com.selvavio.cloud.television.bean.media.AppVideosRespVO;
import com.selvavio.cloud.television.bean.media.SearchVideosReqPageVO;
import com.selvavio.cloud.television.databinding.FragmentSearchMediaBinding;
import com.selvavio.cloud.television.engine.DialogHelper;
import com.selvavio.cloud.television.engine.UserModel;
import com.selvavio.cloud.television.infra.base.BaseXjFragment;
import com.selvavio.cloud.television.infra.engine.ListUtils;
import com.selvavio.cloud.television.infra.rxbus.RxBus;
import com.selvavio.cloud.television.utils.GlideUtil;
import com.selvavio.cloud.television.utils.RefreshHelper;
import com.selvavio.cloud.television.viewmodel.media.BaseVideoViewModel;

import java.util.ArrayList;
import java.util.List;

import me.jingbin.library.ByRecyclerView;
import me.jingbin.library.skeleton.ByRVItemSkeletonScreen;
import me.jingbin.library.skeleton.BySkeleton;

import org.apache.commons.lang.StringUtils;

public class SearchMediaFragment extends BaseXjFragment<BaseVideoViewModel, FragmentSearchMediaBinding> {

    private static final String KEYWORD = "keyword";

    private String mKeyword;
    private VideoCardAdapter mVideoSearchResultAdapter;
    private ByRVItemSkeletonScreen skeletonScreen;

    /**
     * The keyword travels in the fragment arguments so it is restored with the fragment and read
     * back in initViewData.
     */
    public static SearchMediaFragment newInstance(String keyword) {
        SearchMediaFragment fragment = new SearchMediaFragment();
        Bundle args = new Bundle();
        args.putString(KEYWORD, keyword);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initViewData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // A missing key gives an empty string and no arguments leave null. initRequest treats
            // both as blank and requests nothing.
            mKeyword = bundle.getString(KEYWORD, "");
        }
        // Only an explicit FALSE hides the recharge link; null or TRUE keeps it visible.
        bindingView.viewEmptySearch.tvVipRecharge.setVisibility(
                Boolean.FALSE.equals(UserModel.getInstance().showRechargeVip()) ? View.GONE : View.VISIBLE);
        mVideoSearchResultAdapter = new VideoCardAdapter(new ArrayList<>());
        RefreshHelper.initGrid(bindingView.rvSearchResult, getAttachActivity(), 3);
        // Placeholder cells from the grid skeleton layout, mPageSize of them, stay until
        // searchResult hides them.
        skeletonScreen = BySkeleton.bindItem(bindingView.rvSearchResult)
                .adapter(mVideoSearchResultAdapter)
                .count(mPageSize)
                .color(R.color.colorSkeleton)
                .duration(1000)
                .load(R.layout.item_media_grid_skeleton)
                .frozen(false)
                .show();
    }

    @Override
    protected void initListener() {
        bindingView.rvSearchResult.setOnLoadMoreListener(true, 3, new ByRecyclerView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The page is raised before the request. Unlike a new search, this keeps the rows
                // already in the adapter so the next page is appended to them.
                mCurrentPage++;
                initRequest();
            }
        });
        bindingView.viewSingleSearch.cdResultRoot.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                // The single-result card shows the adapter's first row, so a tap opens that row's
                // detail. With no rows the tap does nothing.
                List<AppVideosRespVO> res = mVideoSearchResultAdapter.getData();
                if (ListUtils.isEmpty(res)) {
                    return;
                }
                AppVideosRespVO appVideosRespVO = res.get(0);
                UserModel.startMediaDetailActivity(getAttachActivity(), appVideosRespVO);
            }
        });
        bindingView.viewEmptySearch.tvInputCommit.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                DialogHelper.showFeedbackDialog(getAttachActivity(), "意见反馈", null, null);
            }
        });
        bindingView.viewEmptySearch.tvVipRecharge.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                UserModel.startVipRechargeActivity(getAttachActivity(), "search-empty");
            }
        });
    }

    @Override
    protected void initRxBus() {
        // A keyword posted with code 18 restarts the search at page 1 with an emptied adapter.
        addSubscription(RxBus.getDefault().toObservable(18, String.class)
                .subscribe(keyword -> {
                    mKeyword = keyword;
                    mCurrentPage = 1;
                    mVideoSearchResultAdapter.clear();
                    onRefresh();
                }));
    }

    @Override
    protected void initAd() {
    }

    @Override
    protected void noAd() {
    }

    @Override
    protected void initRequest() {
        if (StringUtils.isBlank(mKeyword)) {
            return;
        }
        // The first page clears the adapter again and notifies it, so stale rows vanish before the
        // loading view shows. Later pages keep what is already loaded.
        if (mCurrentPage == 1) {
            mVideoSearchResultAdapter.clear();
            mVideoSearchResultAdapter.notifyDataSetChanged();
            showLoading();
        }
        SearchVideosReqPageVO pageVO = new SearchVideosReqPageVO();
        pageVO.setPageSize(mPageSize);
        pageVO.setPageNo(mCurrentPage);
        pageVO.setKeyword(mKeyword);
        // The answer is observed with the fragment as lifecycle owner and handed to searchResult.
        viewModel.getResultSearch(pageVO).observe(this, this::searchResult);
    }

    @SuppressWarnings("all")
    private void searchResult(AppVideosRespPageVO pageVO) {
        showContentView();
        // pageVO is dereferenced without a check, so the view model must deliver a non-null page.
        // A null or empty list adds no rows.
        List<AppVideosRespVO> list = pageVO.getList();
        skeletonScreen.hide();
        bindingView.viewEmptySearch.flEmptyRoot.setVisibility(View.GONE);
        bindingView.rvSearchResult.setVisibility(View.VISIBLE);
        mVideoSearchResultAdapter.mKeyword = mKeyword;
        if (ListUtils.isNotEmpty(list)) {
            mVideoSearchResultAdapter.addData(list);
        }
        // Branches are chosen on all loaded rows, not on the last page alone. With pages of 10 and
        // a total of 25, loads of 10 and 20 rows keep paging open, and 25 rows end it.
        if (ListUtils.isEmpty(mVideoSearchResultAdapter.getData())) {
            // The single card is hidden as well, because a previous search may have left it
            // showing.
            bindingView.viewSingleSearch.cdResultRoot.setVisibility(View.GONE);
            bindingView.viewEmptySearch.flEmptyRoot.setVisibility(View.VISIBLE);
            bindingView.rvSearchResult.setVisibility(View.GONE);
        } else if (mVideoSearchResultAdapter.getData().size() == 1) {
            // One result in all uses the single card; a one-item later page stays in the list.
            bindingView.viewSingleSearch.cdResultRoot.setVisibility(View.VISIBLE);
            bindingView.viewEmptySearch.flEmptyRoot.setVisibility(View.GONE);
            bindingView.rvSearchResult.setVisibility(View.GONE);
            // This branch leaves the load-more state as it was.
            initSingleResultView(mVideoSearchResultAdapter.getData().get(0));
        } else {
            if (mVideoSearchResultAdapter.getData().size() == pageVO.getTotal()) {
                bindingView.viewSingleSearch.cdResultRoot.setVisibility(View.GONE);
                bindingView.viewEmptySearch.flEmptyRoot.setVisibility(View.GONE);
                bindingView.rvSearchResult.setVisibility(View.VISIBLE);
                bindingView.rvSearchResult.loadMoreEnd();
                bindingView.rvSearchResult.setLoadMoreEnabled(false);
            } else {
                bindingView.viewSingleSearch.cdResultRoot.setVisibility(View.GONE);
                bindingView.viewEmptySearch.flEmptyRoot.setVisibility(View.GONE);
                bindingView.rvSearchResult.setVisibility(View.VISIBLE);
                bindingView.rvSearchResult.loadMoreComplete();
                bindingView.rvSearchResult.setLoadMoreEnabled(true);
            }
        }
    }

    @Override
    protected void onRefresh() {
        initRequest();
    }

    /**
     * Fills the single-result card from one row: the poster through GlideUtil, the title, up to
     * three tags and the introduction. getTags must not return null, since its size is read
     * directly.
     */
    private void initSingleResultView(AppVideosRespVO appVideosRespVO) {
        GlideUtil.displayImage(bindingView.viewSingleSearch.ivResultPoster, appVideosRespVO.getPosterUrl());
        bindingView.viewSingleSearch.tvResultName.setText(appVideosRespVO.getTitle());
        List<String> tags = appVideosRespVO.getTags();
        // The first tag goes to tvTag1, the second to tvTag2 and the third to tvTag3. Tags past the
        // third are ignored.
        for (int i = 0; i < tags.size(); i++) {
            String label = tags.get(i);
            if (i == 0) {
                bindingView.viewSingleSearch.tvTag1.setText(label);
            }
            if (i == 1) {
                bindingView.viewSingleSearch.tvTag2.setText(label);
            }
            if (i == 2) {
                bindingView.viewSingleSearch.tvTag3.setText(label);
            }
        }
        // Visibility follows the tag count, and three or more tags show all three views. With two
        // tags, tvTag3 is hidden and keeps whatever text an earlier result left in it.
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
        bindingView.viewSingleSearch.tvResultDesc.setText(appVideosRespVO.getIntroduce());
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_search_media;
    }
}
