/*
 * Shows paged drama search results for a keyword, fetched through the DJX SDK's search service.
 * initViewData reads the keyword and covers the list with placeholder skeleton rows. initRequest
 * asks for the current page, and searchResult appends each page and chooses between the list, the
 * empty view and the end of paging. Scrolling to the bottom raises the page number, and a keyword
 * from the bus restarts the search at page 1.
 */
package com.selvavio.cloud.television.ui.search;

import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ClickUtils;
import com.bytedance.sdk.djx.DJXSdk;
import com.bytedance.sdk.djx.IDJXService;
import com.bytedance.sdk.djx.model.DJXDrama;
import com.bytedance.sdk.djx.model.DJXError;
import com.bytedance.sdk.djx.model.DJXOthers;
import com.selvavio.cloud.television.R;
import com.selvavio.cloud.television.adapter.media.DramaSearchResultCardAdapter;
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

public class SearchDramaFragment extends BaseXjFragment<BaseVideoViewModel, FragmentSearchMediaBinding> {

    private static final String KEYWORD = "keyword";

    private String mKeyword;
    private DramaSearchResultCardAdapter mDramaSearchResultCardAdapter;
    private ByRVItemSkeletonScreen skeletonScreen;

    /**
     * The keyword is kept in the fragment arguments, which the framework restores with the
     * fragment, so initViewData can read it back after recreation.
     */
    public static SearchDramaFragment newInstance(String keyword) {
        SearchDramaFragment fragment = new SearchDramaFragment();
        Bundle args = new Bundle();
        args.putString(KEYWORD, keyword);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initViewData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // A missing key yields an empty string, and with no arguments at all the keyword stays
            // null. In both cases initRequest sends nothing until a keyword arrives on the bus.
            mKeyword = bundle.getString(KEYWORD, "");
        }
        // Only an explicit FALSE hides the recharge link, so a null from showRechargeVip leaves it
        // visible.
        bindingView.viewEmptySearch.tvVipRecharge.setVisibility(
                Boolean.FALSE.equals(UserModel.getInstance().showRechargeVip()) ? View.GONE : View.VISIBLE);
        mDramaSearchResultCardAdapter = new DramaSearchResultCardAdapter(new ArrayList<>());
        RefreshHelper.initLinear(bindingView.rvSearchResult, false);
        // The skeleton draws mPageSize placeholder rows over the adapter until searchResult or a
        // failed request hides it.
        skeletonScreen = BySkeleton.bindItem(bindingView.rvSearchResult)
                .adapter(mDramaSearchResultCardAdapter)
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
                // The page is raised before the request. If that page fails, onError lowers it
                // again, so the next scroll asks for the same page.
                mCurrentPage++;
                initRequest();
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
        // Events posted with code 18 and a String carry a new keyword. The adapter is cleared
        // before onRefresh so the first page of the new search is not appended after the old
        // results.
        addSubscription(RxBus.getDefault().toObservable(18, String.class)
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String keyword) throws Exception {
                        mKeyword = keyword;
                        mCurrentPage = 1;
                        mDramaSearchResultCardAdapter.clear();
                        onRefresh();
                    }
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
        // With a blank keyword no request runs, and nothing hides the skeleton here.
        if (StringUtils.isBlank(mKeyword)) {
            return;
        }
        showContentView();

        IDJXService djxService = DJXSdk.service();
        // When the SDK service is not available, no request is made and neither callback runs.
        if (djxService != null) {
            djxService.searchDrama(mKeyword, true, mCurrentPage, mPageSize, new IDJXService.IDJXCallback<List<? extends DJXDrama>>() {
                @Override
                public void onSuccess(List<? extends DJXDrama> djxDramas, DJXOthers others) {
                    // Copying into a new ArrayList turns the wildcard list into the List<DJXDrama>
                    // that searchResult takes.
                    searchResult(new ArrayList<>(djxDramas), others);
                }

                @Override
                public void onError(DJXError error) {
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

    @SuppressWarnings("all")
    private void searchResult(List<DJXDrama> list, DJXOthers others) {
        skeletonScreen.hide();
        // Any earlier empty state is reset first, then restored below if the adapter is still
        // empty after this page.
        bindingView.viewEmptySearch.flEmptyRoot.setVisibility(View.GONE);
        bindingView.rvSearchResult.setVisibility(View.VISIBLE);
        mDramaSearchResultCardAdapter.mKeyword = mKeyword;
        mDramaSearchResultCardAdapter.addData(list);
        if (others != null) {
            bindingView.rvSearchResult.setLoadMoreEnabled(others.hasMore);
        }
        // Emptiness is judged on all loaded rows rather than on this page alone, so an empty later
        // page keeps the earlier results visible.
        if (ListUtils.isEmpty(mDramaSearchResultCardAdapter.getData())) {
            bindingView.viewEmptySearch.flEmptyRoot.setVisibility(View.VISIBLE);
            bindingView.rvSearchResult.setVisibility(View.GONE);
        } else {
            // Paging ends once the loaded count equals others.total, or at once when others is
            // null. With pages of 10 and a total of 25, pages 1 and 2 leave 10 and 20 rows and
            // call loadMoreComplete; page 3 brings the count to 25 and ends paging.
            if (others != null && mDramaSearchResultCardAdapter.getData().size() != others.total) {
                bindingView.rvSearchResult.loadMoreComplete();
            } else {
                bindingView.rvSearchResult.loadMoreEnd();
                bindingView.rvSearchResult.setLoadMoreEnabled(false);
            }
        }
    }

    @Override
    protected void onRefresh() {
        initRequest();
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_search_media;
    }
}
