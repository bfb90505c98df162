/*
 * Displays the list from getVideoFootprintPage as a vertical paged list with pull-to-refresh and
 * load-more, reusing the collection layout, binding and VideoCollectionAdapter. initViewData sets
 * up the adapter and skeleton, and initRequest appends the first page. onRefresh replaces the rows
 * with page 1, and each load-more increments mCurrentPage before getVideoList appends that page.
 * Every path writes into mVideoList and compares the row count with the returned total to switch
 * load-more on or off.
 */
package com.selvavio.cloud.television.ui.media.footprint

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

class VideoFootPrintActivity : BaseXjActivity<VideoCollectionAndFootprintModel, ActivityVideoCollectionBinding>() {

    /**
     * Must be assigned by initViewData before initRequest's first response, because that callback
     * hides it through !!.
     */
    private var skeletonScreen: ByRVItemSkeletonScreen? = null

    // 列表数据
    private val mVideoList = ArrayList<AppVideoCollectionRespVO>()
    /**
     * Wraps mVideoList, so the callbacks mutate that list and then call notifyDataSetChanged.
     */
    private var mVideoCollectionAdapter = VideoCollectionAdapter(mVideoList)

    override fun initViewData() {
        setTitle("播放记录")

        bindingView.rvGridMedia.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        bindingView.rvGridMedia.adapter = mVideoCollectionAdapter

        // Shows nine placeholder rows of item_media_grid_skeleton. Only initRequest's first
        // response hides them.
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
            // The page increments first, so getVideoList fetches the next unseen page.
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

        // Appends to mVideoList, which expects it to be empty before the first page.
        viewModel.getVideoFootprintPage(mCurrentPage, mPageSize).observe(this) {
            skeletonScreen!!.hide()

            mVideoList.addAll(it.list)
            mVideoCollectionAdapter.notifyDataSetChanged()
            // When the list is empty, load-more is left untouched. Otherwise 10 rows against a
            // total of 40 keep it enabled, and 40 against 40 disable it.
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
        // Resetting to page 1 keeps later load-more pages in step with the refreshed rows.
        mCurrentPage = 1
        viewModel.getVideoFootprintPage(mCurrentPage, mPageSize).observe(this) {
            if (bindingView.refreshSrl.isRefreshing) bindingView.refreshSrl.isRefreshing = false

            // Clearing first makes the refreshed page replace the old rows instead of appending to
            // them.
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
        viewModel.getVideoFootprintPage(mCurrentPage, mPageSize).observe(this) {
            mVideoList.addAll(it.list)
            mVideoCollectionAdapter.notifyDataSetChanged()
            if (!ListUtils.isEmpty(mVideoCollectionAdapter.data)) {
                // Load-more ends only when the row count equals total exactly. An empty page that
                // leaves fewer rows than total keeps it enabled, so the next scroll requests the
                // following page.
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

    override fun getContentView(): Int {
        return R.layout.activity_video_collection
    }
}
