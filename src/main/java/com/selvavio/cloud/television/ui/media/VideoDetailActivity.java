/*
 * Shows one video passed in the intent. It fetches the latest detail, then builds a four-page
 * pager with a tab strip; if that fetch fails, the pages use the intent's copy instead. A collect
 * button toggles the video's collection for logged-in users and sends guests to login. In audit
 * mode, a play button asks the server for playback and opens the web player. The detail field is
 * shared by all of these, and every request goes through call, which forwards success and an
 * optional failure action.
 */
package com.selvavio.cloud.television.ui.media;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.blankj.utilcode.util.ClickUtils;
import com.selvavio.cloud.television.R;
import com.selvavio.cloud.television.bean.media.AppVideosRespVO;
import com.selvavio.cloud.television.bean.media.VideoCollectionCreateRespVO;
import com.selvavio.cloud.television.csj.ad.AdPositionEngine;
import com.selvavio.cloud.television.csj.ad.BannerEngine;
import com.selvavio.cloud.television.csj.ad.FeedEngine;
import com.selvavio.cloud.television.csj.ad.InterstitialEngine;
import com.selvavio.cloud.television.databinding.ActivityVideoDetailBinding;
import com.selvavio.cloud.television.engine.UserModel;
import com.selvavio.cloud.television.engine.http.BaseResponse;
import com.selvavio.cloud.television.engine.http.XjCloudObserver;
import com.selvavio.cloud.television.http.XjCloudClient;
import com.selvavio.cloud.television.infra.base.BaseXjActivity;
import com.selvavio.cloud.television.infra.base.NoViewModel;
import com.selvavio.cloud.television.ui.VideoWebViewActivity;
import com.selvavio.cloud.television.ui.media.play.CommentVideoFragment;
import com.selvavio.cloud.television.ui.media.play.ManifestVideoFragment;
import com.selvavio.cloud.television.ui.media.play.PlayVideoFragment;
import com.selvavio.cloud.television.ui.media.play.ReviewVideoFragment;
import com.selvavio.cloud.television.view.magicindicator.ViewPagerHelper;
import com.selvavio.cloud.television.view.magicindicator.buildins.commonnavigator.CommonNavigator;
import com.selvavio.cloud.television.view.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.selvavio.cloud.television.view.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.selvavio.cloud.television.view.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.selvavio.cloud.television.view.magicindicator.buildins.commonnavigator.indicators.BezierPagerIndicator;
import com.selvavio.cloud.television.view.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.function.Consumer;

/** One video: the fresh detail from the server in four tabs, its collection toggle and, in audit mode, web playback. */
public class VideoDetailActivity extends BaseXjActivity<NoViewModel, ActivityVideoDetailBinding> {

    /**
     * Tab titles, in the same order as the pages built in initPager. The indicator takes its count
     * from this list, so the two must stay the same length.
     */
    private static final List<String> TABS = List.of("播放", "评论", "影评", "片单");

    /**
     * Starts as the intent's copy and is replaced by the server's copy once getDetail succeeds;
     * every request uses its id.
     */
    private AppVideosRespVO detail;

    /**
     * Collection state as last reported by the server. It stays false until videoCollectionQuery
     * answers, so a click before that tries to create.
     */
    private boolean collected;

    @Override
    protected int getContentView() {
        return R.layout.activity_video_detail;
    }

    @Override
    protected void initViewData() {
        // The intent must carry an AppVideosRespVO under video_detail; without it, getTitle throws
        // a NullPointerException.
        detail = (AppVideosRespVO) getIntent().getSerializableExtra("video_detail");
        setTitle(detail.getTitle());
        // The play button is shown only in audit mode.
        bindingView.tvVideoPlay.setVisibility(UserModel.getInstance().auditApp() ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void initListener() {
        // Debounced so a fast double tap cannot send two collection requests.
        bindingView.tvVideoCollect.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                // The collected flag picks delete or create. Only a success flips the label, so a
                // failed request leaves the state as it was.
                if (!UserModel.getInstance().isLogin()) {
                    UserModel.startLoginActivity(VideoDetailActivity.this);
                } else if (collected) {
                    call(server().videoCollectionDelete(detail.getId()), ok -> showCollected(false), null);
                } else {
                    VideoCollectionCreateRespVO vo = new VideoCollectionCreateRespVO();
                    vo.setVideoId(detail.getId());
                    call(server().videoCollectionCreate(vo), ok -> showCollected(true), null);
                }
            }
        });
        bindingView.tvVideoPlay.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                // The play response goes straight to VideoWebViewActivity.start; a failure is
                // ignored.
                call(server().play(detail.getId()), VideoWebViewActivity::start, null);
            }
        });
    }

    @Override
    protected void initRequest() {
        // The pager is built in both outcomes: on success with the fresh detail, on failure with
        // the intent's copy, so the content view is shown either way.
        call(server().getDetail(detail.getId()), vo -> {
            detail = vo;
            initPager();
        }, this::initPager);
        // Guests skip the query and keep the uncollected label.
        if (UserModel.getInstance().isLogin()) {
            call(server().videoCollectionQuery(detail.getId()), this::showCollected, null);
        }
    }

    /**
     * Stores the state and sets the label: 已收藏 when collected, 收藏 otherwise.
     */
    private void showCollected(boolean collected) {
        this.collected = collected;
        bindingView.tvVideoCollect.setText(collected ? "已收藏" : "收藏");
    }

    private void initPager() {
        // The fragments are created from the current detail each time this runs, and the adapter
        // returns these same instances by position.
        List<Fragment> pages = List.of(PlayVideoFragment.newInstant(detail), CommentVideoFragment.newInstant(detail),
                ReviewVideoFragment.newInstant(detail), ManifestVideoFragment.newInstant(detail));
        CommonNavigator navigator = new CommonNavigator(this);
        navigator.setAdjustMode(true);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return TABS.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int i) {
                ClipPagerTitleView title = new ClipPagerTitleView(context);
                title.setText(TABS.get(i));
                title.setClipColor(getResColor(R.color.rgb_app_color_start));
                title.setTextColor(getResColor(R.color.rgb_133_136_142));
                // Tapping a title moves the pager; ViewPagerHelper.bind below keeps the strip in
                // step when the user swipes.
                title.setOnClickListener(v -> bindingView.vpVideoDetail.setCurrentItem(i));
                return title;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                BezierPagerIndicator indicator = new BezierPagerIndicator(context);
                indicator.setColors(getResColor(R.color.rgb_app_color_start));
                return indicator;
            }
        });
        bindingView.tabVideoDetail.setNavigator(navigator);
        ViewPagerHelper.bind(bindingView.tabVideoDetail, bindingView.vpVideoDetail);
        // An offscreen limit equal to the page count keeps all four pages alive, so switching tabs
        // does not rebuild them.
        bindingView.vpVideoDetail.setOffscreenPageLimit(pages.size());
        bindingView.vpVideoDetail.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return pages.get(position);
            }

            @Override
            public int getItemCount() {
                return pages.size();
            }
        });
        showContentView();
    }

    private static XjCloudClient server() {
        return XjCloudClient.Builder.getXjyLogicServer();
    }

    /**
     * Runs a request through UserModel.execute, with an observer that receives the payload type T.
     * onFail, when given, runs on any failure, and the error details are dropped; a null onFail
     * means failures are ignored.
     */
    private static <T> void call(Observable<BaseResponse<T>> observable, Consumer<T> onSuccess, Runnable onFail) {
        UserModel.execute(observable, new XjCloudObserver<T>() {
            @Override
            public void onSuccess(@NonNull T bean) {
                onSuccess.accept(bean);
            }

            @Override
            public void onFail(Long errCode, String message, String trace) {
                if (onFail != null) onFail.run();
            }

            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onComplete() {
            }
        });
    }

    @Override
    protected void initAd() {
        // Loads the play-page interstitial, banner and feed ads, placing the banner and the feed
        // into their frame containers.
        InterstitialEngine.loadInterstitialFullAd(AdPositionEngine.PLAY_INTERSTITIAL, this, null);
        BannerEngine.loadBannerAd(AdPositionEngine.PLAY_BANNER, this, bindingView.flAdBanner, 0, null);
        FeedEngine.loadNativeAd(AdPositionEngine.PLAY_FEED, this, bindingView.flAdFeed, null);
    }

    @Override
    protected void noAd() {
    }

    @Override
    protected void onRefresh() {
    }

    @Override
    protected void initRxBus() {
    }
}
