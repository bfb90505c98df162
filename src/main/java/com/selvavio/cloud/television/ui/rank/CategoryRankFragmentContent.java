/*
 * Loads and lists one page of ranked videos for an optional category child id. newInstance stores
 * the id in the fragment arguments. initViewData reads it back and binds an adapter to the shared
 * mRankData list. initRequest then asks the view model for the first page, and videoResult swaps
 * the received rows into that same list. A pull-to-refresh reruns the same first-page request.
 */
package com.selvavio.cloud.television.ui.rank;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selvavio.cloud.television.R;
import com.selvavio.cloud.television.adapter.media.VideoCategoryRankAdapter;
import com.selvavio.cloud.television.bean.media.AppVideosReqPageVO;
import com.selvavio.cloud.television.bean.media.AppVideosRespPageVO;
import com.selvavio.cloud.television.bean.media.AppVideosRespVO;
import com.selvavio.cloud.television.databinding.FragmentCategoryRankContentBinding;
import com.selvavio.cloud.television.engine.UserModel;
import com.selvavio.cloud.television.infra.base.BaseXjFragment;
import com.selvavio.cloud.television.viewmodel.media.BaseVideoViewModel;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class CategoryRankFragmentContent extends BaseXjFragment<BaseVideoViewModel, FragmentCategoryRankContentBinding> {

    private static final String CATEGORY_CHILD_ID = "category_child_id";

    /**
     * The adapter keeps this same list instance, so the rows are always changed in place and the
     * list is never reassigned.
     */
    private final List<AppVideosRespVO> mRankData = new CopyOnWriteArrayList<>();
    private Long mChildId;

    private VideoCategoryRankAdapter mVideoCategoryRankAdapter;

    /**
     * A null id leaves the key out of the bundle. initViewData then reads 0, so null and 0 both
     * mean no specific child.
     */
    public static CategoryRankFragmentContent newInstance(Long childId) {
        CategoryRankFragmentContent fragment = new CategoryRankFragmentContent();
        Bundle args = new Bundle();
        if (childId != null) {
            args.putLong(CATEGORY_CHILD_ID, childId);
        }
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_category_rank_content;
    }

    @Override
    protected void initViewData() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            // A missing key gives 0L here. mChildId stays null only when there are no arguments at
            // all.
            mChildId = arguments.getLong(CATEGORY_CHILD_ID, 0L);
        }

        mVideoCategoryRankAdapter = new VideoCategoryRankAdapter(mRankData);
        // Search mode is on exactly when there is no usable child id, matching the else branch of
        // initRequest.
        mVideoCategoryRankAdapter.isSearch(mChildId == null || mChildId == 0L);
        bindingView.rvCategoryRank.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        bindingView.rvCategoryRank.setAdapter(mVideoCategoryRankAdapter);
    }

    @Override
    protected void initRequest() {
        showLoading();

        AppVideosReqPageVO videosReqPageVO = new AppVideosReqPageVO();
        videosReqPageVO.setPageNo(1);
        videosReqPageVO.setPageSize(15);
        videosReqPageVO.setCategoryChildId(mChildId);

        // If there is a child id, the request ranks that child with the "detail" rule. Otherwise
        // the child id set above is replaced by the recommended child category from the app
        // config, and the "search" rule is used.
        if (mChildId != null && mChildId != 0L) {
            videosReqPageVO.setOrderRule("detail");
        } else {
            videosReqPageVO.setCategoryChildId(UserModel.getInstance().getAppConfigRespVO().getRecommendChildCategory());
            videosReqPageVO.setOrderRule("search");
        }
        videosReqPageVO.setOrderType("desc");
        viewModel.getCompositeVideo(videosReqPageVO).observe(this, this::videoResult);
    }

    @Override
    protected void onRefresh() {
        // A refresh always asks for page 1 again and shows the loading state.
        initRequest();
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initRxBus() {

    }

    @Override
    protected void initAd() {

    }

    @Override
    protected void noAd() {

    }

    private void videoResult(AppVideosRespPageVO appVideosRespPageVO) {
        List<AppVideosRespVO> list = appVideosRespPageVO.getList();
        // A null or empty page shows the error state and leaves the earlier rows untouched.
        if (list == null || list.isEmpty()) {
            showError();
            return;
        }
        showContentView();
        // The list is cleared and then refilled, so a new page replaces the old one instead of
        // adding to it.
        mRankData.clear();
        mRankData.addAll(list);
        mVideoCategoryRankAdapter.notifyDataSetChanged();
    }
}
