/*
 * Searches goods by keyword one page at a time and shows them in a list. A search starts from the
 * keyword argument. In search mode, each new keyword from the bus resets to page 1 and searches
 * again, and scrolling near the end loads the next page. mCurrentPage and mKeyword are shared by
 * these paths: page 1 clears the list and shows loading, and later pages append. Loading more ends
 * once the list holds the server's total.
 */
package com.selvavio.cloud.television.ui.search;

import android.os.Bundle;
import android.view.View;

import com.selvavio.cloud.television.R;
import com.selvavio.cloud.television.adapter.media.TkGoodsResultCardAdapter;
import com.selvavio.cloud.television.bean.media.AppTkGoodsRespPageVO;
import com.selvavio.cloud.television.bean.media.SearchPddReqPageVO;
import com.selvavio.cloud.television.databinding.FragmentTkSearchBinding;
import com.selvavio.cloud.television.infra.base.BaseXjFragment;
import com.selvavio.cloud.television.infra.rxbus.RxBus;
import com.selvavio.cloud.television.utils.RefreshHelper;
import com.selvavio.cloud.television.viewmodel.tk.TkGoodsViewModel;

import java.util.ArrayList;

import org.apache.commons.lang.StringUtils;

/** Goods found for the keyword, paged; a row opens the goods through its link. */
public class SearchTkFragment extends BaseXjFragment<TkGoodsViewModel, FragmentTkSearchBinding> {
    /**
     * Argument keys: the starting keyword and whether to follow the search bar.
     */
    private static final String KEYWORD = "keyword";
    private static final String SEARCH = "search";

    private String mKeyword;
    private TkGoodsResultCardAdapter mGoodsAdapter;

    /** search: the page follows every new keyword of the search bar (RxBus 18). */
    public static SearchTkFragment newInstance(String keyword, boolean search) {
        SearchTkFragment fragment = new SearchTkFragment();
        Bundle args = new Bundle();
        args.putString(KEYWORD, keyword);
        args.putBoolean(SEARCH, search);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_tk_search;
    }

    @Override
    protected void initViewData() {
        // A missing keyword becomes empty, and initRequest then sends nothing until a keyword
        // arrives.
        mKeyword = requireArguments().getString(KEYWORD, "");
        mGoodsAdapter = new TkGoodsResultCardAdapter(new ArrayList<>());
        RefreshHelper.initLinear(bindingView.rvTkGoods, false);
        bindingView.rvTkGoods.setAdapter(mGoodsAdapter);
    }

    @Override
    protected void initListener() {
        // Advances the page before requesting, so goodsResult appends rather than clears.
        bindingView.rvTkGoods.setOnLoadMoreListener(true, 3, () -> {
            mCurrentPage++;
            initRequest();
        });
    }

    @Override
    protected void initRxBus() {
        if (requireArguments().getBoolean(SEARCH)) {
            addSubscription(RxBus.getDefault().toObservable(18, String.class).subscribe(keyword -> {
                mKeyword = keyword;
                mCurrentPage = 1;
                initRequest();
            }));
        }
    }

    @Override
    protected void initRequest() {
        // A blank keyword, empty or only whitespace, sends no request and leaves the list as it
        // is.
        if (StringUtils.isBlank(mKeyword)) {
            return;
        }
        if (mCurrentPage == 1) {
            showLoading();
        }
        SearchPddReqPageVO vo = new SearchPddReqPageVO();
        vo.setPageNo(mCurrentPage);
        vo.setPageSize(mPageSize);
        vo.setKeyword(mKeyword);
        viewModel.getPddSearch(vo).observe(this, this::goodsResult);
    }

    private void goodsResult(AppTkGoodsRespPageVO page) {
        showContentView();
        if (mCurrentPage == 1) {
            mGoodsAdapter.clear();
        }
        // The adapter is given the keyword these results belong to.
        mGoodsAdapter.mKeyword = mKeyword;
        mGoodsAdapter.addData(page.getList());
        bindingView.tvTkEmpty.setVisibility(mGoodsAdapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
        // Compares the loaded count with the server total. For example, a total of 25 with pages
        // of 10 keeps loading enabled after 10 and 20 rows and ends it at 25.
        if (mGoodsAdapter.getData().size() < page.getTotal()) {
            bindingView.rvTkGoods.loadMoreComplete();
            bindingView.rvTkGoods.setLoadMoreEnabled(true);
        } else {
            bindingView.rvTkGoods.loadMoreEnd();
            bindingView.rvTkGoods.setLoadMoreEnabled(false);
        }
    }

    @Override
    protected void onRefresh() {
        // Re-requests whatever page mCurrentPage holds, without resetting it.
        initRequest();
    }

    @Override
    protected void initAd() {
    }

    @Override
    protected void noAd() {
    }
}
