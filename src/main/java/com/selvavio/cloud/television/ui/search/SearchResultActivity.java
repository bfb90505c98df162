/*
 * Shows search results for a keyword across a set of tabbed pages and offers typed-ahead
 * suggestions while the user edits the search field. The keyword arrives as an intent extra. It
 * seeds both the field and every result fragment, and the tab titles and the fragment list are
 * built from the same configuration checks so their indexes line up. Each text change asks the
 * view model for suggestions, and responses tagged with an outdated keyword are dropped. A
 * confirmed search posts the keyword on RxBus code 18 for the pages to pick up, and RxBus code 5
 * lets other code jump to a given result page.
 */
package com.selvavio.cloud.television.ui.search;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.blankj.utilcode.util.ClickUtils;
import com.selvavio.cloud.television.R;
import com.selvavio.cloud.television.adapter.media.VideoHintAdapter;
import com.selvavio.cloud.television.bean.media.AppVideosRespPageVO;
import com.selvavio.cloud.television.bean.media.AppVideosRespVO;
import com.selvavio.cloud.television.data.SpLogicEngine;
import com.selvavio.cloud.television.databinding.ActivityResultSearchBinding;
import com.selvavio.cloud.television.engine.UserModel;
import com.selvavio.cloud.television.infra.base.BaseXjActivity;
import com.selvavio.cloud.television.infra.rxbus.RxBus;
import com.selvavio.cloud.television.ui.classify.ClassifyVideoFragment;
import com.selvavio.cloud.television.utils.EditUtils;
import com.selvavio.cloud.television.utils.ToastUtils;
import com.selvavio.cloud.television.view.magicindicator.ViewPagerHelper;
import com.selvavio.cloud.television.view.magicindicator.buildins.commonnavigator.CommonNavigator;
import com.selvavio.cloud.television.view.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.selvavio.cloud.television.view.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.selvavio.cloud.television.view.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.selvavio.cloud.television.view.magicindicator.buildins.commonnavigator.indicators.BezierPagerIndicator;
import com.selvavio.cloud.television.view.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView;
import com.selvavio.cloud.television.viewmodel.media.BaseVideoViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.apache.commons.lang.StringUtils;

public class SearchResultActivity extends BaseXjActivity<BaseVideoViewModel, ActivityResultSearchBinding> {

    private VideoHintAdapter mVideoHintAdapter;
    /**
     * Suggestion rows shown by mVideoHintAdapter; the adapter is constructed over this same list,
     * so hintResult refills it in place and then notifies the adapter.
     */
    private final List<AppVideosRespVO> mHintData = new CopyOnWriteArrayList<>();

    /**
     * Result pages in tab order; index i here must be the page for tab i built in initCategoryTab.
     */
    private final List<Fragment> mSearchFragmentList = new ArrayList<>();

    /**
     * Current trimmed search text, updated by requestHint and goSearch and compared against the
     * keyword echoed in each suggestion response.
     */
    private volatile String mKeyword = "";

    private static final String KEYWORD = "keyword";

    /**
     * True only while goSearch runs, so the text and focus callbacks its own UI updates fire do
     * not start a new suggestion request.
     */
    private volatile boolean sGoSearching = false;

    public static void start(Context context, String keyword) {
        // Map.of throws NullPointerException on a null value, so callers must pass a non-null
        // keyword.
        Map<String, String> paramMap = Map.of(KEYWORD, keyword);
        UserModel.startActivity(context, SearchResultActivity.class, paramMap);
    }

    @Override
    protected void initViewData() {
        Intent intent = getIntent();
        if (intent != null && intent.getExtras() != null) {
            mKeyword = intent.getExtras().getString(KEYWORD);
        }
        // A blank or absent extra leaves the field empty and the clear button in its layout state.
        if (StringUtils.isNotBlank(mKeyword)) {
            mBaseBinding.viewTitle.etSearchMedia.setText(mKeyword);
            mBaseBinding.viewTitle.ivCleanText.setVisibility(View.VISIBLE);
        }
        setTitle("资源搜索");
        showEditBannerTitle();
        initHintSearch();
        initCategoryTab();
        initResultPager();
        showContentView();
    }


    /**
     * Tab titles must follow the same conditions and order as initResultPager. For example, with
     * drama on and novel and the tk switches off, both lists get four entries: overall, the
     * recommended-category name matched with SearchMediaFragment, drama, and the final entry
     * matched with ClassifyVideoFragment.
     */
    private void initCategoryTab() {

        List<String> tabList = new ArrayList<>();
        tabList.add("综合");
        tabList.add(UserModel.getInstance().getAppConfigRespVO().getRecommendCategoryName());
        if (UserModel.getInstance().showDrama()) {
            tabList.add("短剧");
        }
        if (UserModel.getInstance().showNovel()) {
            tabList.add("小说");
        }

        // Both switches must be Boolean.TRUE; a null value from either config counts as off.
        if (Boolean.TRUE.equals(UserModel.getInstance().getAppConfigRespVO().getTkSwitch())
                && Boolean.TRUE.equals(UserModel.getInstance().getTkConfigRespVO().getTkSearchSwitch())) {
            tabList.add("周边");
        }
        // Only the title of the last tab differs here; either branch maps to the same
        // ClassifyVideoFragment page.
        if (!UserModel.getInstance().auditApp()) {
            tabList.add("会员私密🚫");
        } else {
            tabList.add("筛选分类");
        }

        CommonNavigator commonNavigator = new CommonNavigator(getBaseContext());
        commonNavigator.setAdjustMode(false);
        commonNavigator.setSkimOver(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int i) {
                String title = tabList.get(i);
                ClipPagerTitleView clipPagerTitleView = new ClipPagerTitleView(context);
                clipPagerTitleView.setText(title);
                clipPagerTitleView.setClipColor(getResColor(R.color.rgb_app_color_start));
                clipPagerTitleView.setTextColor(getResColor(R.color.rgb_133_136_142));
                // Tapping a title is the only way to change page by hand, since swiping is turned
                // off in initResultPager.
                clipPagerTitleView.setOnClickListener(v -> bindingView.vpResultSearch.setCurrentItem(i));
                return clipPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                BezierPagerIndicator indicator = new BezierPagerIndicator(context);
                indicator.setColors(getResColor(R.color.rgb_app_color_start));
                return indicator;
            }
        });
        bindingView.tabResultSearch.setNavigator(commonNavigator);
        // Links the indicator to the pager so the highlighted title follows programmatic page
        // changes such as the RxBus jump.
        ViewPagerHelper.bind(bindingView.tabResultSearch,bindingView.vpResultSearch);
    }

    private void initResultPager() {

        // Every page gets the keyword known at creation time; later searches reach them only
        // through the RxBus post in goSearch.
        mSearchFragmentList.add(SearchComprehensiveFragment.newInstance(mKeyword));
        mSearchFragmentList.add(SearchMediaFragment.newInstance(mKeyword));
        if (UserModel.getInstance().showDrama()) {
            mSearchFragmentList.add(SearchDramaFragment.newInstance(mKeyword));
        }
        if (UserModel.getInstance().showNovel()) {
            mSearchFragmentList.add(SearchNovelFragment.newInstance(mKeyword));
        }
        if (Boolean.TRUE.equals(UserModel.getInstance().getAppConfigRespVO().getTkSwitch())
                && Boolean.TRUE.equals(UserModel.getInstance().getTkConfigRespVO().getTkSearchSwitch())) {
            mSearchFragmentList.add(SearchTkFragment.newInstance(mKeyword, true));
        }
        mSearchFragmentList.add(ClassifyVideoFragment.newInstance());


        // The limit equals the page count, so every page is kept around.
        bindingView.vpResultSearch.setOffscreenPageLimit(mSearchFragmentList.size());
        // 禁用viewpager的滑动事件
        bindingView.vpResultSearch.setUserInputEnabled(false);
        bindingView.vpResultSearch.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Returns the prebuilt instance rather than a new one, so positions must stay in
                // sync with mSearchFragmentList.
                return mSearchFragmentList.get(position);
            }

            @Override
            public int getItemCount() {
                return mSearchFragmentList.size();
            }
        });
    }

    @Override
    protected void initRequest() {
    }

    @Override
    protected void initAd() {
    }

    @Override
    protected void initListener() {
        // 点击推荐热搜，直接搜索
        mVideoHintAdapter.setItemClickListener((vo, position) -> {
            String keyword = vo.getTitle();
            goSearch(keyword);
        });

        // 清空输入框
        mBaseBinding.viewTitle.ivCleanText.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View view) {
                // Passes an empty string to EditUtils; if that clears the text, the watcher below
                // runs requestHint with empty input, which hides the suggestions and this button.
                EditUtils.cursorFollow(mBaseBinding.viewTitle.etSearchMedia, "");
            }
        });
        // 输入请求更新keyword提示
        mBaseBinding.viewTitle.etSearchMedia.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every edit, including the setText inside goSearch, where the
                // sGoSearching check in requestHint stops it.
                requestHint(s.toString());
            }
        });

        // 重新提示当前输入 | 收起软键盘
        mBaseBinding.viewTitle.etSearchMedia.setOnFocusChangeListener((v, hasFocus) -> {
            // Regaining focus re-requests suggestions for the stored keyword, unless the focus
            // change comes from goSearch itself.
            if (hasFocus) {
                if (!sGoSearching) {
                    requestHint(mKeyword);
                }
            } else {
                // Losing focus hides the soft keyboard.
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
        });

        // 有焦点，则点击search toGo 获取当前关键词搜索
        mBaseBinding.viewTitle.etSearchMedia.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Searches the trimmed field text; returning false leaves the IME action to its
                // default handling.
                goSearch(mBaseBinding.viewTitle.etSearchMedia.getText().toString().trim());
            }
            return false;
        });

        /**
         *  searchView 获取输入的搜索关键词
         * */
        mBaseBinding.viewTitle.searchTv.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View view) {
                goSearch(mBaseBinding.viewTitle.etSearchMedia.getText().toString().trim());
            }
        });
    }


    @Override
    protected void initRxBus() {
        // 切换到指定类型的搜索结果页
        addSubscription(RxBus.getDefault()
                .toObservable(5, String.class)
                .subscribe(type -> {
                    // Stays at -1 for an unknown type or when the matching page was not added, for
                    // example "drama" while drama is off, so no page change happens.
                    int targetPosition = -1;
                    switch (type) {
                        case "media":
                            for (int i = 0; i < mSearchFragmentList.size(); i++) {
                                if (mSearchFragmentList.get(i) instanceof SearchMediaFragment) {
                                    targetPosition = i;
                                    break;
                                }
                            }
                            break;
                        case "drama":
                            for (int i = 0; i < mSearchFragmentList.size(); i++) {
                                if (mSearchFragmentList.get(i) instanceof SearchDramaFragment) {
                                    targetPosition = i;
                                    break;
                                }
                            }
                            break;
                        case "novel":
                            for (int i = 0; i < mSearchFragmentList.size(); i++) {
                                if (mSearchFragmentList.get(i) instanceof SearchNovelFragment) {
                                    targetPosition = i;
                                    break;
                                }
                            }
                            break;
                        case "tk":
                            for (int i = 0; i < mSearchFragmentList.size(); i++) {
                                if (mSearchFragmentList.get(i) instanceof SearchTkFragment) {
                                    targetPosition = i;
                                    break;
                                }
                            }
                            break;
                    }
                    if (targetPosition != -1) {
                        bindingView.vpResultSearch.setCurrentItem(targetPosition, true);
                    }
                })
        );

    }

    private void goSearch(String keyword) {
        // Blank input only shows an error toast; the keyword, suggestions and pages stay
        // unchanged.
        if (StringUtils.isBlank(keyword)) {
            ToastUtils.showToastError("请输入关键词🔍");
            return;
        }
        // Set before setText so that the resulting afterTextChanged call does not fetch
        // suggestions again right after they were cleared.
        sGoSearching = true;
        mKeyword = keyword;
        cleanHint();
        mBaseBinding.viewTitle.etSearchMedia.setText(mKeyword);
        // Hands the confirmed keyword to SpLogicEngine before the result pages are told to search.
        SpLogicEngine.INSTANCE.addKeywordSearch(mKeyword);

        /**
         * 通知初出结果页面，搜索对应的keyword
         * */
        RxBus.getDefault().post(18, mKeyword);
        EditUtils.cursorFollowNoFocus(mBaseBinding.viewTitle.etSearchMedia);
        // Cleared only after all the UI updates above, so callbacks they fire while running are
        // still ignored.
        sGoSearching = false;
    }

    /**
     * Empties the adapter and hides the list; used both for blank input and when a search is
     * confirmed.
     */
    private void cleanHint() {
        mVideoHintAdapter.clear();
        bindingView.rvHintSearch.setVisibility(View.GONE);
    }

    @Override
    protected void onRefresh() {

    }

    @Override
    protected void noAd() {

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_result_search;
    }

    private void initHintSearch() {
        mVideoHintAdapter = new VideoHintAdapter(mHintData);
        bindingView.rvHintSearch.setLayoutManager(new LinearLayoutManager(getBaseContext(), RecyclerView.VERTICAL, false));
        bindingView.rvHintSearch.setAdapter(mVideoHintAdapter);
    }

    /**
     * The shared list is emptied first, so a stale response still leaves nothing to show. Example:
     * the user types "ab" then "abc"; a late response tagged "ab" finds mKeyword "abc", so the
     * list is hidden and the method returns. A response with no keyword in its summaries is
     * accepted as current.
     */
    private synchronized void hintResult(AppVideosRespPageVO hintPageData) {
        mHintData.clear();
        List<AppVideosRespVO> data = hintPageData.getList();
        Object keyword = hintPageData.getSummaries().get("keyword");
        // 当前请求的是老数据？
        if (keyword != null && !TextUtils.equals(keyword.toString(), mKeyword)) {
            mVideoHintAdapter.clear();
            bindingView.rvHintSearch.setVisibility(View.GONE);
            return;
        }
        if (data != null && !data.isEmpty()) {
            mHintData.addAll(data);
            bindingView.rvHintSearch.setVisibility(View.VISIBLE);
        } else {
            bindingView.rvHintSearch.setVisibility(View.GONE);
        }
        // The adapter receives the keyword that produced these rows.
        mVideoHintAdapter.mKeyword = mKeyword;
        mVideoHintAdapter.notifyDataSetChanged();
    }

    /**
     * Whitespace-only input counts as empty: it resets mKeyword to "" and hides the suggestions
     * and clear button instead of sending a request.
     */
    private void requestHint(CharSequence keyword) {
        // 去搜索中，不请求 keyword hint
        if (sGoSearching) {
            return;
        }
        if (TextUtils.isEmpty(keyword) || TextUtils.isEmpty(keyword.toString().trim())) {
            mKeyword = "";
            cleanHint();
            mBaseBinding.viewTitle.ivCleanText.setVisibility(View.GONE);
        } else {
            mKeyword = keyword.toString().trim();
            mBaseBinding.viewTitle.ivCleanText.setVisibility(View.VISIBLE);
            // Each non-empty edit starts a new request observed for this activity's lifecycle, and
            // hintResult's keyword check sorts out replies that arrive out of order.
            viewModel.getHintSearch(mKeyword).observe(this, this::hintResult);
        }
    }
}
