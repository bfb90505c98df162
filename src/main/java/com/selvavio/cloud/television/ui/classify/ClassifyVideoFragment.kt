/*
 * Shows a grid of videos below a header of horizontal filter rows: ranking, parent category, child
 * category, year, and a combined finished/popularity row. It also shows an overlay that promotes
 * VIP recharge or rewarded ads. Each filter tap stores a value in one of the select fields, resets
 * the page counter to 1 and calls getCompositeVideoList. That method builds one request from every
 * select field and passes the response to listResult, which replaces or extends the grid and ends
 * load-more once the server total is reached. Pull-to-refresh and load-more use the same request
 * path, so the select fields are state shared by all three. Ad and VIP callbacks only toggle the
 * overlay, the reward button and the feed ad container.
 */
package com.selvavio.cloud.television.ui.classify

import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ClickUtils
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.google.gson.reflect.TypeToken
import com.selvavio.cloud.television.R
import com.selvavio.cloud.television.adapter.media.VideoCardAdapter
import com.selvavio.cloud.television.bean.media.AppVideosReqPageVO
import com.selvavio.cloud.television.bean.media.AppVideosRespPageVO
import com.selvavio.cloud.television.bean.media.MediaCategoryRespVO
import com.selvavio.cloud.television.csj.ad.FeedEngine
import com.selvavio.cloud.television.csj.ad.InterstitialEngine
import com.selvavio.cloud.television.csj.ad.RewardEngine
import com.selvavio.cloud.television.databinding.ActivityClassifyBinding
import com.selvavio.cloud.television.databinding.HeaderClassifyBinding
import com.selvavio.cloud.television.engine.DialogHelper
import com.selvavio.cloud.television.engine.UserModel
import com.selvavio.cloud.television.ext.setVisible
import com.selvavio.cloud.television.infra.base.BaseXjFragment
import com.selvavio.cloud.television.infra.engine.ListUtils
import com.selvavio.cloud.television.utils.GlideUtil
import com.selvavio.cloud.television.utils.RefreshHelper
import com.selvavio.cloud.television.viewmodel.media.BaseVideoViewModel

import java.util.Objects

import kotlin.jvm.JvmStatic

import me.jingbin.library.skeleton.ByRVItemSkeletonScreen
import me.jingbin.library.skeleton.BySkeleton

import org.apache.commons.lang.math.RandomUtils

class ClassifyVideoFragment : BaseXjFragment<BaseVideoViewModel, ActivityClassifyBinding>() {

    private var skeletonScreen: ByRVItemSkeletonScreen? = null
    /**
     * Sent as orderRule. An empty string means no ranking filter; otherwise it holds the type of
     * the highlighted ranking item.
     */
    private var selectRanking = ""
    private var selectYear = ""
    /**
     * Sent as categoryPid, where null means no parent filter. It is seeded in init from the app
     * config before any request is made.
     */
    private var selectParentCategory: Long? = null
    private val mParentCategoryList = ArrayList<MediaCategoryRespVO>()
    private val parentCategoryAdapter = CategoryAdapter(mParentCategoryList)
    private var selectChildCategory: Long? = null
    private val mChildCategoryList = ArrayList<MediaCategoryRespVO>()
    private val childCategoryListAdapter = CategoryAdapter(mChildCategoryList)
    /**
     * Holds either "true" or an empty string, and is copied into the request only when non-empty,
     * so otherwise the request's end keeps its default.
     */
    private var selectEnd = ""
    /**
     * Sent as popularityHot, and empty when no popularity item is highlighted.
     */
    private var selectHot = ""
    /**
     * Holds the ad handed to feedShow, so onResume skips loading another while one is held;
     * onDestroyView destroys it.
     */
    private var mTtFeedAd: TTFeedAd? = null

    /**
     * Inflated against the grid's parent only for layout params and not attached; initHeaderView
     * adds it as a grid header.
     */
    private val headerBinding: HeaderClassifyBinding by lazy {
        DataBindingUtil.inflate(
            layoutInflater, R.layout.header_classify, bindingView.rvGridMedia.parent as ViewGroup, false
        )
    }
    /**
     * Parsed from a fixed JSON array whose first entry has an empty type and starts selected, so
     * that entry stands for no filter. A parse failure yields null, and the ranking row then gets
     * no adapter and no click listener.
     */
    private val mRankingList: ArrayList<ScreenParamsBean>? by lazy {
        try {
            UserModel.getInstance().fromJson(
                "[{\"name\":\"全部\",\"type\":\"\",\"isSelect\":\"true\"},{\"name\":\"搜索榜\",\"type\":\"search\"}, {\"name\":\"播放榜\",\"type\":\"play\"},{\"name\":\"豆瓣榜单\",\"type\":\"douban\"},{\"name\":\"imdb榜单\",\"type\":\"imdb\"}]",
                object : TypeToken<ArrayList<ScreenParamsBean>>() {}.type
            ) as ArrayList<ScreenParamsBean>?
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
    /**
     * Evaluated during construction, so it forces the lazy list above straight away instead of on
     * first use.
     */
    private val rankingAdapter = mRankingList?.let { SingleSelectionAdapter(it) }
    /**
     * Has the same shape as the ranking list: the preselected first entry has an empty type, and
     * every other entry's type is the year string sent unchanged as year.
     */
    private val mYearList: ArrayList<ScreenParamsBean>? by lazy {
        try {
            UserModel.getInstance().fromJson(
                "[{\"name\":\"全部\",\"type\":\"\",\"isSelect\":\"true\"},{\"name\":\"2026\",\"type\":\"2026\"},{\"name\":\"2025\",\"type\":\"2025\"},{\"name\":\"2024\",\"type\":\"2024\"},{\"name\":\"2023\",\"type\":\"2023\"},{\"name\":\"2022\",\"type\":\"2022\"},{\"name\":\"2021\",\"type\":\"2021\"},{\"name\":\"2020\",\"type\":\"2020\"},{\"name\":\"2019\",\"type\":\"2019\"},{\"name\":\"2018\",\"type\":\"2018\"},{\"name\":\"2017\",\"type\":\"2017\"},{\"name\":\"2016\",\"type\":\"2016\"},{\"name\":\"2015\",\"type\":\"2015\"},{\"name\":\"2014\",\"type\":\"2014\"},{\"name\":\"2013\",\"type\":\"2013\"},{\"name\":\"2012\",\"type\":\"2012\"},{\"name\":\"2011\",\"type\":\"2011\"},{\"name\":\"2010\",\"type\":\"2010\"},{\"name\":\"2009\",\"type\":\"2009\"},{\"name\":\"2008\",\"type\":\"2008\"},{\"name\":\"2007\",\"type\":\"2007\"},{\"name\":\"2006\",\"type\":\"2006\"},{\"name\":\"2005\",\"type\":\"2005\"},{\"name\":\"2004\",\"type\":\"2004\"},{\"name\":\"2003\",\"type\":\"2003\"},{\"name\":\"2002\",\"type\":\"2002\"},{\"name\":\"2001\",\"type\":\"2001\"},{\"name\":\"2000\",\"type\":\"2000\"},{\"name\":\"1999\",\"type\":\"1999\"}]",
                object : TypeToken<ArrayList<ScreenParamsBean>>() {}.type
            ) as ArrayList<ScreenParamsBean>?
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
    private val yearAdapter = mYearList?.let { SingleSelectionAdapter(it) }
    /**
     * No entry starts selected. Index 0 is the finished toggle and the rest are popularity types,
     * and the click listener treats these two groups differently.
     */
    private val mHotList: ArrayList<ScreenParamsBean>? by lazy {
        try {
            UserModel.getInstance().fromJson(
                "[{\"name\":\"已完结\",\"type\":\"true\",\"isSelect\":\"false\"},{\"name\":\"总人气\",\"type\":\"sum\"}, {\"name\":\"日人气\",\"type\":\"day\"},{\"name\":\"周人气\",\"type\":\"week\"},{\"name\":\"月人气\",\"type\":\"month\"}]",
                object : TypeToken<ArrayList<ScreenParamsBean>>() {}.type
            ) as ArrayList<ScreenParamsBean>?
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
    private val hotAdapter = mHotList?.let { SingleSelectionAdapter(it) }
    /**
     * Starts empty; rows arrive only through listResult.
     */
    private var mVideoCardAdapter = VideoCardAdapter(arrayListOf())

    /**
     * Runs at construction, so the first getCompositeVideoList already filters by the configured
     * parent and child categories. Either one stays null when the config is absent.
     */
    init {
        selectParentCategory = UserModel.getInstance().appConfigRespVO?.recommendParentCategory
        selectChildCategory = UserModel.getInstance().appConfigRespVO?.recommendChildCategory
    }

    override fun getContentView(): Int {
        return R.layout.activity_classify
    }

    override fun initViewData() {
        showContentView()
        initHeaderView()
    }

    private fun initHeaderView() {
        RefreshHelper.setSwipeRefreshView(bindingView.srlRefresh)
        headerBinding.viewEmptySearch.buttonLl.visibility = View.GONE
        // Makes the filter rows the grid's first item, so they scroll together with the cards.
        bindingView.rvGridMedia.addHeaderView(headerBinding.root)
        headerBinding.rankingRv.layoutManager =
            LinearLayoutManager(attachActivity, RecyclerView.HORIZONTAL, false)
        headerBinding.rankingRv.adapter = rankingAdapter

        // 分类列表
        headerBinding.parentCategoryRv.layoutManager =
            LinearLayoutManager(attachActivity, RecyclerView.HORIZONTAL, false)
        headerBinding.parentCategoryRv.adapter = parentCategoryAdapter

        headerBinding.childCategoryRv.layoutManager =
            LinearLayoutManager(attachActivity, RecyclerView.HORIZONTAL, false)
        headerBinding.childCategoryRv.adapter = childCategoryListAdapter

        headerBinding.yearRv.layoutManager =
            LinearLayoutManager(attachActivity, RecyclerView.HORIZONTAL, false)
        headerBinding.yearRv.adapter = yearAdapter
        headerBinding.hotRv.layoutManager =
            LinearLayoutManager(attachActivity, RecyclerView.HORIZONTAL, false)
        headerBinding.hotRv.adapter = hotAdapter

        // 影视列表
        RefreshHelper.initGrid(bindingView.rvGridMedia, attachActivity, 3)

        // Nine placeholder cards from the skeleton layout stand in for the adapter until
        // listResult hides them.
        skeletonScreen = BySkeleton.bindItem(bindingView.rvGridMedia)
            .adapter(mVideoCardAdapter)
            .count(9)
            .color(R.color.colorSkeleton)
            .duration(1000)
            .load(R.layout.item_media_grid_skeleton)
            .frozen(false)
            .show()
        // The header's height is known only after layout, so the margin is set inside post; this
        // places the overlay directly below the filter rows.
        if (UserModel.getInstance().showAD() || UserModel.getInstance().showRechargeVip()) {
            headerBinding.root.post {
                (bindingView.flFakerVideo.layoutParams as FrameLayout.LayoutParams).setMargins(0, headerBinding.root.measuredHeight, 0, 0)
                bindingView.flFakerVideo.setVisible(true)
            }
        }
    }

    override fun initListener() {
        bindingView.srlRefresh.setOnRefreshListener(this::onRefresh)
        bindingView.rvGridMedia.setOnLoadMoreListener(true, 1) {
            // The page advances before the request, so listResult treats the response as a later
            // page and appends it.
            mCurrentPage++
            getCompositeVideoList()
        }
        // Each filter tap resets to page 1 before fetching so the result replaces the grid instead
        // of appending. Tapping the highlighted item again toggles its highlight off and clears its
        // filter, while every other item is cleared.
        rankingAdapter?.setItemClickListener { data, position ->
            Log.e(TAG, "onClick: position = $position")
            // Read before the highlight flips below, so tapping the highlighted item sends an
            // empty string and tapping any other item sends its type. For example, with index 2
            // highlighted, tapping index 2 gives selectRanking "" and unhighlights it.
            selectRanking = if (data.isSelect) "" else data.type
            mCurrentPage = 1
            // The request is built synchronously from the select fields, so firing it before the
            // highlights change does not alter what is sent.
            getCompositeVideoList()
            mRankingList!!.forEachIndexed { index: Int, bean: ScreenParamsBean ->
                if (index == position) {
                    bean.isSelect = !bean.isSelect
                } else {
                    bean.isSelect = false
                }
            }
            rankingAdapter?.notifyDataSetChanged()
        }
        yearAdapter?.setItemClickListener { data, position ->
            Log.e(TAG, "onClick: position = $position" +
                ",  data.name = ${data.name} , " +
                " data.type = ${data.type}")
            selectYear = if (data.isSelect) "" else data.type
            mCurrentPage = 1
            getCompositeVideoList()
            mYearList!!.forEachIndexed { index: Int, bean: ScreenParamsBean ->
                Log.e(TAG, "onClick: index = $index, position = $position ")
                if (index == position) {
                    bean.isSelect = !bean.isSelect
                    Log.e(TAG, "onClick: index == position, index = $index, position = $position ")
                } else {
                    bean.isSelect = false
                    Log.e(TAG, "onClick: else, index = $index, position = $position ")
                }
            }
            Log.e(TAG, "onClick: , mYearList = $mYearList ")
            yearAdapter?.notifyDataSetChanged()
        }
        parentCategoryAdapter.setItemClickListener { data, position ->
            Log.e(TAG, "onClick: position = $position")
            // Uses the same rule as the ranking row, but for the id: tapping the highlighted
            // category sends null, which drops categoryPid from the filter.
            selectParentCategory = if (data.isSelect) null else data.id
            mCurrentPage = 1
            getCompositeVideoList()
            mParentCategoryList.forEachIndexed { index: Int, vo: MediaCategoryRespVO ->
                if (index == position) {
                    vo.isSelect = !vo.isSelect
                } else {
                    vo.isSelect = false
                }
            }
            parentCategoryAdapter.notifyDataSetChanged()
        }
        childCategoryListAdapter.setItemClickListener { data, position ->
            Log.e(TAG, "onClick: position = $position")
            // Changes only the child filter and never reloads the child list, which initRequest
            // fetched once.
            selectChildCategory = if (data.isSelect) null else data.id
            mCurrentPage = 1
            getCompositeVideoList()
            mChildCategoryList.forEachIndexed { index: Int, vo: MediaCategoryRespVO ->
                if (index == position) {
                    vo.isSelect = !vo.isSelect
                } else {
                    vo.isSelect = false
                }
            }
            childCategoryListAdapter.notifyDataSetChanged()
        }
        hotAdapter?.setItemClickListener { data, position ->
            Log.e(TAG, "onClick: position = $position" +
                ",  data.name = ${data.name} , " +
                " data.type = ${data.type}")
            // The labeled run lets return@loop stop the iteration early, acting as a break out of
            // forEachIndexed.
            run loop@{
                // Tapping position 0 toggles finished and stops, leaving popularity highlights
                // untouched. Tapping position 3 leaves index 0 alone, clears 1, 2 and 4, and
                // toggles 3, so finished and one popularity item can both be active.
                mHotList!!.forEachIndexed { index: Int, bean: ScreenParamsBean ->
                    if (index == 0) {
                        // 第一项“已完结”单独切换，不影响人气选项
                        if (position == 0) {
                            bean.isSelect = !bean.isSelect
                            // The value is derived after the flip, unlike the other rows, which
                            // read isSelect before toggling; either way a highlighted item maps to
                            // a set filter.
                            selectEnd = if (bean.isSelect) "true" else ""
                            return@loop
                        }
                    } else if (index == position) {
                        bean.isSelect = !bean.isSelect
                        selectHot = if (bean.isSelect) data.type else ""
                    } else {
                        bean.isSelect = false
                    }
                }
            }
            hotAdapter?.notifyDataSetChanged()
            // Here the highlights and fields are updated first, then the page is reset and the
            // fetch is made.
            mCurrentPage = 1
            getCompositeVideoList()
        }
        // The overlay and the VIP button both open recharge with the same source tag.
        bindingView.flFakerVideo.setOnClickListener(object : ClickUtils.OnDebouncingClickListener() {
            override fun onDebouncingClick(v: View) {
                UserModel.startVipRechargeActivity(attachActivity, "classify")
            }
        })
        bindingView.llVipRecharge.setOnClickListener(object : ClickUtils.OnDebouncingClickListener() {
            override fun onDebouncingClick(v: View) {
                UserModel.startVipRechargeActivity(attachActivity, "classify")
            }
        })
        bindingView.tvPlayReward.setOnClickListener(object : ClickUtils.OnDebouncingClickListener() {
            override fun onDebouncingClick(v: View) {
                // Does nothing when ads are turned off.
                if (!UserModel.getInstance().showAD()) {
                    return
                }
                // With the switch on, a confirmation dialog showing the configured note comes
                // first, and the reward plays only when the user confirms.
                if (UserModel.getInstance().appConfigRespVO?.rewardDescSwitch == true) {
                    DialogHelper.showHintDialog(attachActivity,
                        UserModel.getInstance().otherConfigRespVO.rewardNote, null, null,
                        "确认观看", "稍后再说", { playRewardForVideo() }, null)
                } else {
                    playRewardForVideo()
                }
            }
        })
    }

    /**
     * Every outcome hides the overlay; an invalid reward or a skip also loads a full-screen
     * interstitial.
     */
    private fun playRewardForVideo() {
        RewardEngine.loadRewardAd(
            "global_reward@全局激励视频～\uD83D\uDE80",
            attachActivity,
            object : RewardEngine.RewardResultListener {
                override fun rewardResult(isRewardValid: Boolean) {
                    // The reward callback can arrive after the view is torn down, and these checks
                    // stop it from touching a missing binding.
                    if (Objects.isNull(bindingView)) return
                    if (Objects.isNull(bindingView.flFakerVideo)) return
                    if (isRewardValid) {
                        bindingView.flFakerVideo.visibility = View.GONE
                    } else {
                        bindingView.flFakerVideo.visibility = View.GONE
                        InterstitialEngine.loadInterstitialFullAd(
                            "search_interstitial@搜索插屏～\uD83D\uDE80",
                            attachActivity, null
                        )
                    }
                }

                override fun rewardSkip() {
                    bindingView.flFakerVideo.visibility = View.GONE
                    InterstitialEngine.loadInterstitialFullAd(
                        "search_interstitial@搜索插屏～\uD83D\uDE80",
                        attachActivity, null
                    )
                }
            }
        )
    }

    override fun initAd() {
    }

    override fun initRxBus() {
    }

    override fun initRequest() {
        // The grid request goes out first, and then the two category lists are observed.
        getCompositeVideoList()

        // 支持分类列表
        viewModel.getParentCategory().observe(
            this, Observer {
            // A preselected "全部" entry with no id set is prepended to the server list before it is
            // appended into the adapter's backing list.
            val vo = MediaCategoryRespVO()
            vo.name = "全部"
            vo.isSelect = true
            it.add(0, vo)
            mParentCategoryList.addAll(it)
            parentCategoryAdapter.notifyDataSetChanged()
        })

        // Child categories are loaded for the configured recommended parent, not for the current
        // selection, and parent taps do not reload them.
        viewModel.getChildCategory(
            UserModel.getInstance().appConfigRespVO?.recommendParentCategory).observe(
            this, Observer {
            val vo = MediaCategoryRespVO()
            vo.name = "全部"
            vo.isSelect = true
            it.add(0, vo)
            mChildCategoryList.addAll(it)
            childCategoryListAdapter.notifyDataSetChanged()
        })

    }

    override fun noAd() {
        // The overlay is hidden unless a recharge promotion is shown to a non-VIP user; the reward
        // button is hidden in every case.
        if (!UserModel.getInstance().showRechargeVip() || UserModel.getInstance().isVip()) {
            bindingView.flFakerVideo.setVisible(false)
        }
        bindingView.tvPlayReward.setVisible(false)
    }

    override fun onResume() {
        super.onResume()
        // Evaluated on each resume, so a VIP change made on the recharge screen is reflected when
        // the user returns.
        bindingView.llVipRecharge.setVisible(UserModel.getInstance().showRechargeVip())
        if (UserModel.getInstance().showAD()) {
            // Loads only when no feed ad is held; feedShow stores the ad and feedClose hides the
            // container without releasing it.
            if (Objects.isNull(mTtFeedAd)) {
                FeedEngine.loadNativeAd(
                    "search_feed@搜索信息流～\uD83D\uDE80",
                    attachActivity, bindingView.rlAdContent, object : FeedEngine.FeedLoadListener {
                        override fun feedShow(ttFeedAd: TTFeedAd) {
                            bindingView.rlAdContent.visibility = View.VISIBLE
                            mTtFeedAd = ttFeedAd
                        }

                        override fun feedClose() {
                            bindingView.rlAdContent.visibility = View.INVISIBLE
                        }
                    })
            }
        }
    }

    override fun onRefresh() {
        // Set explicitly so that calls made from code also show the spinner; listResult clears it.
        bindingView.srlRefresh.isRefreshing = true
        mCurrentPage = 1
        getCompositeVideoList()
    }

    /**
     * 获取综合视频列表信息
     */
    private fun getCompositeVideoList() {
        val appVideosReqVO = AppVideosReqPageVO()
        appVideosReqVO.orderRule = selectRanking
        appVideosReqVO.orderType = "desc"
        appVideosReqVO.categoryPid = selectParentCategory
        appVideosReqVO.categoryChildId = selectChildCategory
        appVideosReqVO.year = selectYear
        appVideosReqVO.popularityHot = selectHot
        if (!TextUtils.isEmpty(selectEnd)) {
            appVideosReqVO.end = selectEnd
        }
        appVideosReqVO.pageNo = mCurrentPage
        appVideosReqVO.pageSize = mPageSize
        viewModel.getCompositeVideo(appVideosReqVO).observe(this, Observer {
            listResult(it)
        })
    }

    private fun listResult(appVideosRespPageVO: AppVideosRespPageVO?) {
        // Cleared before the null check, so a failed load still stops the spinner.
        if (bindingView.srlRefresh.isRefreshing) {
            bindingView.srlRefresh.isRefreshing = false
        }
        // A null result leaves the skeleton visible and the load-more state unchanged.
        if (appVideosRespPageVO == null) return

        //加载完成状态
        showContentView()

        val list = appVideosRespPageVO.list
        skeletonScreen!!.hide()
        // A non-empty first page replaces the grid, and later pages append. An empty first page
        // empties the grid, and an empty later page keeps the cards already loaded.
        if (ListUtils.isNotEmpty(list)) {
            if (null != mCurrentPage && mCurrentPage!!.toInt() == 1) {
                mVideoCardAdapter.setNewData(list)
            } else {
                mVideoCardAdapter.addData(list)
            }
            // Blurs the poster of a random card from the page just received; nextInt(n) returns 0
            // to n-1, so for 18 items the index is 0 to 17.
            GlideUtil.displayGaussian(bindingView.ivFakerGaussian,
                list[RandomUtils.nextInt(list.size)].posterUrl)
        } else if (mCurrentPage == 1) {
            mVideoCardAdapter.setNewData(list)
        }

        // The total is compared with every loaded card. For example, with a total of 40, holding
        // 40 cards ends and disables load-more, while holding 24 completes this load and keeps it
        // enabled.
        if (ListUtils.isEmpty(mVideoCardAdapter.data)) {
            headerBinding.viewEmptySearch.flEmptyRoot.visibility = View.VISIBLE
        } else if (mVideoCardAdapter.data.size == appVideosRespPageVO.total) {
            headerBinding.viewEmptySearch.flEmptyRoot.visibility = View.GONE
            bindingView.rvGridMedia.loadMoreEnd()
            bindingView.rvGridMedia.setLoadMoreEnabled(false)
        } else {
            headerBinding.viewEmptySearch.flEmptyRoot.visibility = View.GONE
            bindingView.rvGridMedia.loadMoreComplete()
            bindingView.rvGridMedia.setLoadMoreEnabled(true)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The feed ad stored by feedShow is released with the view, and a new view loads its own.
        if (Objects.nonNull(mTtFeedAd)) {
            // Destroying the ad and setting the field to null lets the next onResume load a fresh
            // ad for the new view.
            mTtFeedAd?.destroy()
            mTtFeedAd = null
        }
    }


    companion object {

        /**
         * 获取实例
         */
        @JvmStatic
        fun newInstance(): ClassifyVideoFragment {
            // Takes no arguments; all filter state comes from the app config and from user taps.
            return ClassifyVideoFragment()
        }
    }
}
