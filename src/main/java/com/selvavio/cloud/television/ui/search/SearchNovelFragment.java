/*
 * Shows novel search results for a keyword, fetched page by page from the novel SDK's searchStory
 * and appended to a card adapter. The keyword comes from the creation arguments. An RxBus event of
 * type 18 can replace it, which resets to page 1, clears the list and searches again. initRequest
 * sends the request for mCurrentPage. On success, searchResult appends the page and picks the
 * empty view, more loading or the end of the list; on failure, a later page rolls mCurrentPage
 * back. A skeleton placeholder covers the list until the first reply.
 */
package com.selvavio.cloud.television.ui.search;

import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ClickUtils;
import com.bytedance.sdk.djx.model.DJXError;
import com.bytedance.sdk.djx.model.DJXOthers;
import com.bytedance.sdk.nov.api.INovCallback;
import com.bytedance.sdk.nov.api.INovService;
import com.bytedance.sdk.nov.api.NovSdk;
import com.bytedance.sdk.nov.api.model.NovStory;
import com.selvavio.cloud.television.R;
import com.selvavio.cloud.television.adapter.media.NovelSearchResultCardAdapter;
import com.selvavio.cloud.television.databinding.FragmentSearchMediaBinding;
import com.selvavio.cloud.television.engine.DialogHelper;
import com.selvavio.cloud.television.engine.UserModel;
import com.selvavio.cloud.television.infra.base.BaseXjFragment;
import com.selvavio.cloud.television.infra.engine.ListUtils;
import com.selvavio.cloud.television.infra.rxbus.RxBus;
import com.selvavio.cloud.television.utils.RefreshHelper;
import com.selvavio.cloud.television.viewmodel.media.BaseVideoViewModel;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import me.jingbin.library.ByRecyclerView;
import me.jingbin.library.skeleton.ByRVItemSkeletonScreen;
import me.jingbin.library.skeleton.BySkeleton;

import org.apache.commons.lang.StringUtils;

/**
 * 搜索结果 - 小说
 */
public class SearchNovelFragment extends BaseXjFragment<BaseVideoViewModel, FragmentSearchMediaBinding> {

    private static final String KEYWORD = "keyword";

    // 当前搜索的关键词
    private String mKeyword;
    private ByRVItemSkeletonScreen skeletonScreen;
    private NovelSearchResultCardAdapter mNovelSearchResultCardAdapter;

    /**
     * Keeps the keyword in the fragment arguments so initViewData can read it back, including
     * after the fragment is recreated.
     */
    public static SearchNovelFragment newInstance(String keyword) {
        SearchNovelFragment fragment = new SearchNovelFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEYWORD, keyword);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_search_media;
    }

    @Override
    protected void initViewData() {
        Bundle args = getArguments();
        if (args != null) {
            // A missing key gives an empty string, and missing arguments leave mKeyword null;
            // initRequest treats both as blank and sends nothing.
            mKeyword = args.getString(KEYWORD, "");
        }
        // Only an explicit Boolean.FALSE hides the recharge link; true or null keep it visible.
        bindingView.viewEmptySearch.tvVipRecharge.setVisibility(Boolean.FALSE.equals(UserModel.getInstance().showRechargeVip()) ? View.GONE : View.VISIBLE);
        // 初始化adapter
        mNovelSearchResultCardAdapter = new NovelSearchResultCardAdapter(new ArrayList<>());
        RefreshHelper.initLinear(bindingView.rvSearchResult, false);
        // The placeholder shows mPageSize rows and stays until searchResult or onError hides it.
        skeletonScreen = BySkeleton.bindItem(bindingView.rvSearchResult)
                .adapter(mNovelSearchResultCardAdapter)
                .count(mPageSize)
                .color(R.color.colorSkeleton)
                .duration(1000)
                .load(R.layout.item_single_drama_skeleton)
                .frozen(false)
                .show();
    }

    @Override
    protected void initListener() {
        bindingView.rvSearchResult.setOnLoadMoreListener(true, 3, new ByRecyclerView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The page is raised before the request; onError lowers it again so the next
                // load-more asks for the same page.
                mCurrentPage++;
                initRequest();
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
                UserModel.startVipRechargeActivity(getAttachActivity(),"search-empty");
            }
        });
    }

    @Override
    protected void initRxBus() {
        addSubscription(RxBus.getDefault().toObservable(18, String.class)
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String keyword) throws Exception {
                        mKeyword = keyword;
                        mCurrentPage = 1;
                        // searchResult appends with addData, so the old keyword's cards must be
                        // cleared first or the new results would follow them.
                        mNovelSearchResultCardAdapter.clear();
                        onRefresh();
                    }
                })
        );
    }

    @Override
    protected void initRequest() {
        if (StringUtils.isBlank(mKeyword)) {
            return;
        }
        showContentView();

        INovService iNovService = NovSdk.service();
        // Without a service no request is sent and neither callback runs.
        if (iNovService != null) {
            iNovService.searchStory(mKeyword, true, mCurrentPage, mPageSize, new INovCallback<List<NovStory>>() {
                @Override
                public void onSuccess(List<NovStory> data, DJXOthers others) {
                    searchResult(data, others);
                }

                @Override
                public void onError(DJXError djxError) {
                    // A failed first page shows the retry view; a failed later page is asked for again.
                    skeletonScreen.hide();
                    if (mCurrentPage > 1) {
                        mCurrentPage--;
                        bindingView.rvSearchResult.loadMoreComplete();
                    } else {
                        showError();
                    }
                }
            });
        }
    }

    private void searchResult(List<NovStory> data, DJXOthers others) {
        skeletonScreen.hide();
        bindingView.viewEmptySearch.flEmptyRoot.setVisibility(View.GONE);
        bindingView.rvSearchResult.setVisibility(View.VISIBLE);
        mNovelSearchResultCardAdapter.mKeyword = mKeyword;
        // Appends this page, so the adapter's data is the running total of every page loaded so
        // far.
        mNovelSearchResultCardAdapter.addData(data);

        if (others != null) {
            // The SDK's hasMore switches load-more on or off before the checks below run.
            bindingView.rvSearchResult.setLoadMoreEnabled(others.hasMore);
        }
        if (ListUtils.isEmpty(mNovelSearchResultCardAdapter.getData())) {
            bindingView.viewEmptySearch.flEmptyRoot.setVisibility(View.VISIBLE);
            bindingView.rvSearchResult.setVisibility(View.GONE);
        } else if (others != null && mNovelSearchResultCardAdapter.getData().size() != others.total) {
            bindingView.rvSearchResult.loadMoreComplete();
        } else {
            bindingView.rvSearchResult.loadMoreEnd();
            bindingView.rvSearchResult.setLoadMoreEnabled(false);
        }
    }

    @Override
    protected void onRefresh() {
        initRequest();
    }

    @Override
    protected void initAd() {
    }

    @Override
    protected void noAd() {
    }
}
