/*
 * Pre-search screen with a vertical looping video banner, saved search keywords, live title
 * suggestions while typing and a ranking fragment below. Text changes ask the view model for
 * hints, and hintResult drops replies whose keyword no longer matches mSearchText. History taps,
 * hint taps, the keyboard search key and the search button all go through goSearch. goSearch falls
 * back to the input hint, saves the keyword to history and opens SearchResultActivity. The banner
 * reply also supplies a random video title used as that hint. An interstitial ad loads first;
 * after it closes a feed ad may fill rlAdContent, and back presses are ignored while it shows.
 */
package com.selvavio.cloud.television.ui.search;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.ClickUtils;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.selvavio.cloud.television.R;
import com.selvavio.cloud.television.adapter.media.SearchBannerAdapter;
import com.selvavio.cloud.television.adapter.media.SearchHistoryAdapter;
import com.selvavio.cloud.television.adapter.media.VideoHintAdapter;
import com.selvavio.cloud.television.bean.media.AppVideosReqPageVO;
import com.selvavio.cloud.television.bean.media.AppVideosRespPageVO;
import com.selvavio.cloud.television.bean.media.AppVideosRespVO;
import com.selvavio.cloud.television.csj.ad.FeedEngine;
import com.selvavio.cloud.television.csj.ad.InterstitialEngine;
import com.selvavio.cloud.television.data.SpLogicEngine;
import com.selvavio.cloud.television.databinding.ActivityPreSearchBinding;
import com.selvavio.cloud.television.engine.UserModel;
import com.selvavio.cloud.television.infra.base.BaseXjActivity;
import com.selvavio.cloud.television.infra.engine.ListUtils;
import com.selvavio.cloud.television.infra.rxbus.RxBus;
import com.selvavio.cloud.television.ui.media.rank.CategoryRankFragment;
import com.selvavio.cloud.television.utils.DensityUtil;
import com.selvavio.cloud.television.utils.EditUtils;
import com.selvavio.cloud.television.utils.ToastUtils;
import com.selvavio.cloud.television.viewmodel.media.MediaSearchViewModel;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.bannerview.indicator.DrawableIndicator;
import com.zhpan.indicator.base.IIndicator;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.math.RandomUtils;

public class SearchPreActivity extends BaseXjActivity<MediaSearchViewModel, ActivityPreSearchBinding> {
    // 当前视频列表
    private final List<AppVideosRespVO> mCurrentData = new CopyOnWriteArrayList<>();
    /**
     * Backing list shared with VideoHintAdapter; it is cleared and refilled in place, then the
     * adapter is notified.
     */
    private final List<AppVideosRespVO> mHintData = new CopyOnWriteArrayList<>();
    /**
     * Holds the trimmed input text, or empty when the box is blank; hintResult compares reply
     * keywords against it.
     */
    private volatile String mSearchText = "";

    private VideoHintAdapter mVideoHintAdapter;
    // 历史搜索记录
    SearchHistoryAdapter mSearchHistoryAdapter;
    /**
     * Feed ad reference, kept so onDestroy can destroy it.
     */
    TTFeedAd mTtFeedAd;

    @Override
    protected int getContentView() {
        return R.layout.activity_pre_search;
    }

    public static void start(Context context) {
        UserModel.startActivity(context, SearchPreActivity.class);
    }

    @Override
    protected void initViewData() {
        hideBaseTitle();
        initBanner();
        initHintSearch();
        // 初始化历史记录列表
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        bindingView.rvHistory.setLayoutManager(flexboxLayoutManager);
        mSearchHistoryAdapter = new SearchHistoryAdapter();
        bindingView.rvHistory.setAdapter(mSearchHistoryAdapter);
        List<String> keywordSearchList = SpLogicEngine.INSTANCE.getKeywordSearchList();
        mSearchHistoryAdapter.setNewData(keywordSearchList);
        // The history section starts hidden when nothing is stored; saveHistory shows it again.
        if (ListUtils.isEmpty(keywordSearchList)) {
            bindingView.historyLayout.setVisibility(View.GONE);
        }

        // Each run of initViewData adds a new CategoryRankFragment to fl_container.
        getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.fl_container, CategoryRankFragment.newInstance())
                .commit();
    }

    private void initBanner() {
        // Registered with the activity lifecycle; the banner pages vertically and loops, moving
        // every 3000 ms with an 800 ms scroll.
        bindingView.bannerPreSearch.registerLifecycleObserver(getLifecycle())
                .setCanLoop(true)
                .setIndicatorGravity(2)
                .setIndicatorSliderWidth(getResources().getDimensionPixelOffset(R.dimen.dp_4), getResources().getDimensionPixelOffset(R.dimen.dp_10))
                .setAdapter(new SearchBannerAdapter())
                .setIndicatorView(getDrawableIndicator())
                .setOrientation(ViewPager2.ORIENTATION_VERTICAL)
                .setInterval(3000)
                .setScrollDuration(800)
                .create();
    }

    private IIndicator getDrawableIndicator() {
        // The same dp_10 size is used for width and height of both the normal and the checked
        // heart drawable.
        int size = getResources().getDimensionPixelOffset(R.dimen.dp_10);
        //初始化指示器
        return new DrawableIndicator(this)
                .setIndicatorGap(DensityUtil.dip2px(this, 3.0F))
                .setIndicatorDrawable(R.drawable.heart_empty, R.drawable.heart_red)
                .setIndicatorSize(size, size, size, size);
    }

    /**
     * 提示搜索词
     */
    private void initHintSearch() {
        mVideoHintAdapter = new VideoHintAdapter(mHintData);
        bindingView.rvHintSearch.setLayoutManager(new LinearLayoutManager(getBaseContext(), LinearLayoutManager.VERTICAL, false));
        bindingView.rvHintSearch.setAdapter(mVideoHintAdapter);
    }

    @Override
    protected void initListener() {
        // 返回
        bindingView.ivActivityBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        BannerViewPager bannerViewPager = bindingView.bannerPreSearch;
        bannerViewPager.setOnPageClickListener(new BannerViewPager.OnPageClickListener() {
            @Override
            public void onPageClick(View clickedView, int position) {
                // Banner data are AppVideosRespVO because videoResult fills the banner from
                // mCurrentData; position indexes that list.
                UserModel.startMediaDetailActivity(SearchPreActivity.this, (AppVideosRespVO) bannerViewPager.getData().get(position));
            }
        }, true);

        // 历史搜索记录点击
        mSearchHistoryAdapter.setItemClickListener((String itemData, int itemPosition) -> {
            // History and hint taps search at once; a hint searches by its video title.
            goSearch(itemData);
        });
        mVideoHintAdapter.setItemClickListener((AppVideosRespVO itemData, int itemPosition) -> {
            goSearch(itemData.getTitle());
        });

        // 清除搜索词
        bindingView.ivCleanText.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View view) {
                EditUtils.cursorFollow(bindingView.etSearchMedia, "");
            }
        });

        // 输入框监听
        bindingView.etSearchMedia.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Whitespace-only input counts as empty: hints are cleared and hidden, and the
                // clear button disappears.
                if (TextUtils.isEmpty(s) || TextUtils.isEmpty(s.toString().trim())) {
                    mSearchText = "";
                    mHintData.clear();
                    mVideoHintAdapter.notifyDataSetChanged();
                    bindingView.rvHintSearch.setVisibility(View.GONE);
                    bindingView.ivCleanText.setVisibility(View.GONE);
                } else {
                    // Each change sends a new hint request and adds a new observer, so replies may
                    // arrive out of order; hintResult filters them by keyword.
                    mSearchText = s.toString().trim();
                    bindingView.ivCleanText.setVisibility(View.VISIBLE);
                    // 获取提示词
                    viewModel.getHintSearch(mSearchText).observe(SearchPreActivity.this, appVideosRespPageVO -> hintResult(appVideosRespPageVO));
                }
            }
        });

        // 键盘搜索键
        bindingView.etSearchMedia.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Passes the untrimmed text, but goSearch still treats whitespace-only text as
                    // empty. Returning false leaves the action unconsumed, so default handling
                    // also runs.
                    goSearch(bindingView.etSearchMedia.getText().toString());
                }
                return false;
            }
        });

        // 搜索按钮点击
        bindingView.searchTv.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View view) {
                goSearch(bindingView.etSearchMedia.getText().toString().trim());
            }
        });


        // 轮播图点击
        bannerViewPager.setOnPageClickListener(new BannerViewPager.OnPageClickListener() {
            @Override
            public void onPageClick(View clickedView, int position) {
                UserModel.startMediaDetailActivity(getActivity(), (AppVideosRespVO) bannerViewPager.getData().get(position));
            }
        }, true);

        getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // While the feed ad shows, back presses do nothing; feedShow makes rlAdContent
                // visible and hides the back icon. After feedClose, back finishes the activity.
                if (bindingView.rlAdContent.getVisibility() == View.VISIBLE) {
                    return;
                }
                finish();
            }
        });
    }

    @Override
    protected void initRxBus() {
        addSubscription(RxBus.getDefault().toObservable(18, String.class)
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String keyword) throws Exception {
                        // Keywords published on RxBus type 18, the type the novel results fragment
                        // uses for a new search, become the current text and are added to history.
                        mSearchText = keyword;
                        saveHistory(mSearchText);
                    }
                })
        );
    }

    @Override
    protected void initRequest() {
        final AppVideosReqPageVO searchPage = new AppVideosReqPageVO();
        searchPage.setOrderRule("search");
        searchPage.setOrderType("desc");
        searchPage.setPageNo(1);
        searchPage.setPageSize(10);

        // Banner videos are handed to videoResult.
        viewModel.getMediaSearchBanner().observe(this, this::videoResult);
    }

    @Override
    protected void initAd() {
        InterstitialEngine.loadInterstitialFullAd("search_interstitial@搜索插屏～🚀", this, new InterstitialEngine.InterstitialLoadListener() {
            @Override
            public void interstitialShow() {

            }

            @Override
            public void interstitialClose() {
                // The feed ad is requested only after the interstitial closes, and only when
                // showLightAD() is false.
                if (!UserModel.getInstance().showLightAD()) {
                    FeedEngine.loadNativeAd("search_feed@搜索信息流～🚀", SearchPreActivity.this, bindingView.rlAdContent, new FeedEngine.FeedLoadListener() {
                        @Override
                        public void feedShow(TTFeedAd ttFeedAd) {
                            bindingView.ivActivityBack.setVisibility(View.GONE);
                            bindingView.rlAdContent.setVisibility(View.VISIBLE);
                            mTtFeedAd = ttFeedAd;
                        }

                        @Override
                        public void feedClose() {
                            bindingView.ivActivityBack.setVisibility(View.VISIBLE);
                            bindingView.rlAdContent.setVisibility(View.GONE);
                        }
                    });
                }
            }
        });
    }

    private synchronized void videoResult(final List<AppVideosRespVO> result) {
        showContentView();
        // mCurrentData is the banner list and the pool for the input hint. It is replaced, not
        // merged, so an empty or null reply empties the banner and leaves the previous hint in
        // place.
        mCurrentData.clear();
        if (ListUtils.isNotEmpty(result)) {
            // nextInt(size) gives an index from 0 to size - 1; with 5 videos, any of indexes 0 to
            // 4 supplies the hint title.
            mCurrentData.addAll(result);
            // 随机选择一个视频标题作为输入框提示
            bindingView.etSearchMedia.setHint(mCurrentData.get(RandomUtils.nextInt(mCurrentData.size())).getTitle());
        }

        bindingView.bannerPreSearch.refreshData(mCurrentData);
    }

    /**
     * Drops stale replies. Example: the user types "ab" then "abc"; a late reply tagged "ab" no
     * longer matches mSearchText "abc", so it is ignored and the hints for "abc" stay. A reply
     * without a keyword entry is accepted.
     */
    private synchronized void hintResult(AppVideosRespPageVO result) {
        List<AppVideosRespVO> data = result.getList();
        Object keywordObj = result.getSummaries().get("keyword");
        if (keywordObj != null && !TextUtils.equals(keywordObj.toString(), mSearchText)) {
            return;
        }
        // Cleared before refilling because the adapter reads this same list.
        mHintData.clear();
        if (data == null || data.isEmpty()) {
            bindingView.rvHintSearch.setVisibility(View.GONE);
        } else {
            mHintData.addAll(data);
            bindingView.rvHintSearch.setVisibility(View.VISIBLE);
        }

        // The adapter gets the keyword that the shown hints belong to.
        mVideoHintAdapter.mKeyword = mSearchText;
        mVideoHintAdapter.notifyDataSetChanged();
    }

    /**
     * Clears the stored history as well as the on-screen list, then hides the section.
     */
    public void onDeleteHistory(View view) {
        SpLogicEngine.INSTANCE.clearKeywordSearchList();
        mSearchHistoryAdapter.clear();
        mSearchHistoryAdapter.notifyDataSetChanged();
        bindingView.historyLayout.setVisibility(View.GONE);
    }

    public void goSearch(String keyword) {
        if (StringUtils.isBlank(keyword)) {
            // An empty box searches the hint, which videoResult sets to a random banner title;
            // with hint "A" and no text, "A" is searched.
            keyword = bindingView.etSearchMedia.getHint().toString();
        }
        // Reached only when both the typed text and the hint are blank.
        if (StringUtils.isBlank(keyword)) {
            ToastUtils.showToastError("请输入关键词🔍");
            return;
        }
        // History is saved before the results screen opens.
        saveHistory(keyword);
        SearchResultActivity.start(this, keyword);
    }

    private void saveHistory(String keyword) {
        SpLogicEngine.INSTANCE.addKeywordSearch(keyword);
        // The adapter is reloaded from storage rather than appended to, so it shows exactly what
        // SpLogicEngine keeps after adding.
        mSearchHistoryAdapter.setNewData(SpLogicEngine.INSTANCE.getKeywordSearchList());
        bindingView.historyLayout.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onRefresh() {
        initRequest();
    }

    @Override
    protected void noAd() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        bindingView.bannerPreSearch.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        bindingView.bannerPreSearch.onPause();
        // Suggestions are hidden on pause and reappear only after the next text change brings
        // results.
        bindingView.rvHintSearch.setVisibility(View.GONE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (bindingView.bannerPreSearch != null) {
            bindingView.bannerPreSearch.onDestroy();
        }

        // Set only once feedShow has run, so there is nothing to destroy if no feed ad was shown.
        if (mTtFeedAd != null) {
            mTtFeedAd.destroy();
        }
    }
}
