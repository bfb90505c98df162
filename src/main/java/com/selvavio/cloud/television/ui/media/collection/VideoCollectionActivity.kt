/*
 * Displays the list from getVideoCollectionPage as a vertical paged list with pull-to-refresh and
 * load-more. initViewData attaches the adapter and a skeleton placeholder, and initRequest loads
 * the first page. onRefresh replaces the rows with page 1, and the load-more listener advances
 * mCurrentPage before getVideoList appends the next page. All three paths write into the shared
 * mVideoList and use the returned total to decide whether load-more stays enabled.
 */
package com.selvavio.cloud.television.ui.media.collection

import androidx.recyclerview.widget.LinearLayoutManager

import com.selvavio.cloud.television.R
import com.selvavio.cloud.television.adapter.media.VideoCollectionAdapter
import com.selvavio.cloud.television.bean.media.AppVideoCollectionRespVO
import com.selvavio.cloud.television.databinding.ActivityVideoCollectionBinding
import com.selvavio.cloud.television.infra.base.BaseXjActivity
import com.selvavio.cloud.television.infra.engine.ListUtils
import com.selvavio.cloud.television.viewmodel.media.VideoCollectionAndFootprintModel

import me.jingbin.library.skeleton.ByRVItemSkeletonScreen
import me.jingbin.library.skeleton.BySkeleton

class VideoCollectionActivity : BaseXjActivity<VideoCollectionAndFootprintModel, ActivityVideoCollectionBinding>() {

    /**
     * Set in initViewData. initRequest dereferences it with !!, so the first response must not
     * arrive before initViewData has run.
     */
    private var skeletonScreen: ByRVItemSkeletonScreen? = null

    // 列表数据
    private val mVideoList = ArrayList<AppVideoCollectionRespVO>()
    /**
     * Built over mVideoList, so each callback changes that list in place and then calls
     * notifyDataSetChanged rather than handing the adapter new data.
     */
    private var mVideoCollectionAdapter = VideoCollectionAdapter(mVideoList)

    override fun initViewData() {
        setTitle("收藏关注")

        bindingView.rvGridMedia.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        bindingView.rvGridMedia.adapter = mVideoCollectionAdapter

        // Shows nine placeholder rows of item_media_grid_skeleton over the list. Only the first
        // initRequest response hides them; refresh and later pages never touch the skeleton.
        skeletonScreen = BySkeleton.bindItem(bindingView.rvGridMedia)
            .adapter(mVideoCollectionAdapter)
            .count(9)
            .color(R.color.colorSkeleton)
            .duration(1000)
            .load(R.layout.item_media_grid_skeleton)
            .frozen(false)
            .show()

    }

    override fun initListener() {
        // 刷新
        bindingView.refreshSrl.setOnRefreshListener {
            onRefresh()
        }
        // 加载更多
        bindingView.rvGridMedia.setOnLoadMoreListener(true, 1) {
            // The page advances before the request, so getVideoList asks for the page after the
            // last one appended.
            mCurrentPage += 1
            getVideoList()
        }

    }

    override fun noAd() {

    }

    override fun initAd() {

    }

    override fun initRequest() {
        showContentView()

        // Appends instead of replacing, which expects mVideoList to still be empty here.
        viewModel.getVideoCollectionPage(mCurrentPage, mPageSize).observe(this) {
            skeletonScreen!!.hide()

            mVideoList.addAll(it.list)
            mVideoCollectionAdapter.notifyDataSetChanged()
            // With no rows, the load-more state is left as it was. Otherwise load-more ends once
            // the row count equals total: with total 25, 10 rows keep it enabled and 25 rows
            // disable it.
            if (!ListUtils.isEmpty(mVideoCollectionAdapter.data)) {
                if (mVideoCollectionAdapter.data.size == it.total) {
                    bindingView.rvGridMedia.loadMoreEnd()
                    bindingView.rvGridMedia.setLoadMoreEnabled(false)
                } else {
                    bindingView.rvGridMedia.loadMoreComplete()
                    bindingView.rvGridMedia.setLoadMoreEnabled(true)
                }
            }
        }
    }

    override fun initRxBus() {

    }

    override fun onRefresh() {
        // Restarting at page 1 means the next load-more asks for page 2.
        mCurrentPage = 1
        viewModel.getVideoCollectionPage(mCurrentPage, mPageSize).observe(this) {
            if (bindingView.refreshSrl.isRefreshing) bindingView.refreshSrl.isRefreshing = false

            // Clearing before adding makes the refreshed first page replace the shown rows instead
            // of duplicating them.
            mVideoList.clear()
            mVideoList.addAll(it.list)
            mVideoCollectionAdapter.notifyDataSetChanged()
            if (!ListUtils.isEmpty(mVideoCollectionAdapter.data)) {
                if (mVideoCollectionAdapter.data.size == it.total) {
                    bindingView.rvGridMedia.loadMoreEnd()
                    bindingView.rvGridMedia.setLoadMoreEnabled(false)
                } else {
                    bindingView.rvGridMedia.loadMoreComplete()
                    bindingView.rvGridMedia.setLoadMoreEnabled(true)
                }
            }
        }
    }

    private fun getVideoList() {
        viewModel.getVideoCollectionPage(mCurrentPage, mPageSize).observe(this) {
            mVideoList.addAll(it.list)
            mVideoCollectionAdapter.notifyDataSetChanged()
            if (!ListUtils.isEmpty(mVideoCollectionAdapter.data)) {
                // This path stops on count >= total or on an empty page. For example, with total
                // 30, 28 rows shown and no rows returned, load-more still ends, so the same page
                // is not requested again.
                if (mVideoCollectionAdapter.data.size >= it.total || ListUtils.isEmpty(it.list)) {
                    bindingView.rvGridMedia.loadMoreEnd()
                    bindingView.rvGridMedia.setLoadMoreEnabled(false)
                } else {
                    bindingView.rvGridMedia.loadMoreComplete()
                    bindingView.rvGridMedia.setLoadMoreEnabled(true)
                }
            }
        }
    }

    override fun getContentView(): Int {
        return R.layout.activity_video_collection
    }
}
