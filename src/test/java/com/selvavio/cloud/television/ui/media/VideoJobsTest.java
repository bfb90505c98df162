/*
 * Robolectric tests that drive the app from its home screen through a search to a video's detail
 * page, then check that page's tabs, audit-mode playback, collecting, the collection and footprint
 * lists with their paging, the history page, sharing and feedback. Most tests enter through
 * detail(), which reuses the HomeActivity kept in the home field. Tests that must log in first set
 * that field themselves, so detail() searches from the same logged-in screen. Server data is set
 * up or checked through ApiServer and XjCloudClient, and the UI is polled with await() until the
 * asynchronous loads show.
 */
package com.selvavio.cloud.television.ui.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import acr.browser.lightning.DefaultBrowserActivity;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.selvavio.cloud.television.R;
import com.selvavio.cloud.television.bean.media.VideoCollectionCreateRespVO;
import com.selvavio.cloud.television.http.XjCloudClient;
import com.selvavio.cloud.television.ui.HomeActivity;
import com.selvavio.cloud.television.ui.VideoWebViewActivity;
import com.selvavio.cloud.television.ui.login.AccountTestBase;
import com.selvavio.cloud.television.ui.login.LoginActivity;
import com.selvavio.cloud.television.ui.media.collection.VideoCollectionActivity;
import com.selvavio.cloud.television.ui.media.footprint.VideoFootPrintActivity;
import com.selvavio.cloud.television.ui.media.history.VideoHistoryActivity;
import com.selvavio.cloud.television.ui.media.play.CommentVideoFragment;
import com.selvavio.cloud.television.ui.media.play.ManifestVideoFragment;
import com.selvavio.cloud.television.ui.media.play.PlayVideoFragment;
import com.selvavio.cloud.television.ui.media.play.ReviewVideoFragment;
import com.selvavio.cloud.television.ui.search.SearchMediaFragment;
import com.selvavio.cloud.television.ui.search.SearchResultActivity;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import server.ApiServer;

/** Video jobs: a video's detail page opened from the search results, collections, footprints and history. */
public class VideoJobsTest extends AccountTestBase {

    /**
     * Created lazily by detail() only when null; a test that sets it beforehand makes detail()
     * reuse that screen and its login state.
     */
    private HomeActivity home;

    /** Searches the keyword from the started app and opens the result with the title. */
    private VideoDetailActivity detail(String keyword, String title) {
        if (home == null) home = home();
        SearchResultActivity.start(home, keyword);
        SearchResultActivity result = open(SearchResultActivity.class);
        View media = fragment(result, SearchMediaFragment.class).getView();
        // Results load asynchronously, so the title must be shown before text() can find it for
        // the tap.
        await(() -> shows(media, title));
        // The matched TextView may have no listener itself; clickable() climbs to the row that
        // handles the tap.
        tap(clickable(text(media, title)));
        VideoDetailActivity detail = open(VideoDetailActivity.class);
        // page() gives null until the fragment is attached, so the null check must come first or
        // shows() would get a null view.
        await(() -> page(detail, PlayVideoFragment.class) != null && shows(page(detail, PlayVideoFragment.class), title));
        return detail;
    }

    /**
     * Precondition: some ancestor of v has a click listener; the loop only climbs the parent chain
     * and never checks for its end.
     */
    private static View clickable(View v) {
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        return v;
    }

    /**
     * Returns null rather than failing while the fragment is not attached yet, which lets await()
     * conditions poll it.
     */
    private static View page(VideoDetailActivity detail, Class<? extends Fragment> type) {
        Fragment f = fragment(detail, type);
        return f == null ? null : f.getView();
    }

    @Test
    public void detailInEachTab() {
        VideoDetailActivity detail = detail("剑与樱", "剑与樱之歌");
        View play = page(detail, PlayVideoFragment.class);
        assertTrue(shows(play, "导演：早川健") && shows(play, "演员：藤原真 / 小野千夏") && shows(play, "国家：日本"));
        ViewPager2 pager = detail.findViewById(R.id.vp_video_detail);
        // Play, comment, review and manifest: the order of tabs below must match the adapter's
        // positions.
        assertEquals(4, pager.getAdapter().getItemCount());
        Class<?>[] tabs = {PlayVideoFragment.class, CommentVideoFragment.class, ReviewVideoFragment.class, ManifestVideoFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            // Without smooth scrolling the page switches at once, so its fragment can be looked up
            // right away.
            pager.setCurrentItem(i, false);
            // The array is Class<?>[], so asSubclass narrows each entry to the type page()
            // accepts.
            View tab = page(detail, tabs[i].asSubclass(Fragment.class));
            // similar videos of the same category and the partner strip
            await(() -> shows(tab.findViewById(R.id.rv_video_recommend), "樱花街的夏天"));
            assertTrue(shows(tab, "日本动漫伴侣"));
        }
        // not the audit build: no web playback
        assertFalse(detail.findViewById(R.id.tv_video_play).isShown());
    }

    @Test
    public void playInAudit() {
        // Set before detail() starts the app, so the config the app fetches already carries the
        // audit status.
        ApiServer.config("base").addProperty("status", "audit");
        VideoDetailActivity detail = detail("剑与樱", "剑与樱之歌");
        tap(detail.findViewById(R.id.tv_video_play));
        // audit mode forces login too: the home page may open the login page before the player
        Intent[] player = {null};
        await(() -> {
            // Each call takes the next started intent off the queue, so the login page or others
            // are skipped until the player's intent comes.
            Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (i != null && i.getComponent().getClassName().equals(VideoWebViewActivity.class.getName())) player[0] = i;
            return player[0] != null;
        });
        assertEquals("https://media.example.com/v/10003/index.m3u8", player[0].getStringExtra("play_url"));
        // a page that asks for the location gets the user's answer, not a grant
        VideoWebViewActivity page = Robolectric.buildActivity(VideoWebViewActivity.class, player[0]).setup().get();
        Boolean[] granted = {null};
        // The prompt is called directly with a callback that records the allow flag the page
        // passes back.
        shadowOf((WebView) page.findViewById(R.id.wb_content)).getWebChromeClient()
                .onGeolocationPermissionsShowPrompt("https://media.example.com", (origin, allow, retain) -> granted[0] = allow);
        // Still null: the page answers only after the user has chosen in its dialog.
        assertNull(granted[0]);
        answer("拒绝");
        assertEquals(Boolean.FALSE, granted[0]);
    }

    @Test
    public void collectAndUncollect() {
        VideoDetailActivity detail = detail("星海", "星海旅人");
        TextView collect = detail.findViewById(R.id.tv_video_collect);
        // Logged out, the tap only sends to the login page, which next() checks.
        tap(collect);
        next(LoginActivity.class);
        login("13800000091");
        XjCloudClient client = XjCloudClient.Builder.getXjyLogicServer();
        // Logged in, this tap collects; the server is then asked directly so the label is not the
        // only evidence.
        tap(collect);
        await(() -> "已收藏".contentEquals(collect.getText()));
        assertTrue(client.videoCollectionQuery("10002").blockingFirst().getData());
        tap(collect);
        await(() -> "收藏".contentEquals(collect.getText()));
        assertFalse(client.videoCollectionQuery("10002").blockingFirst().getData());
    }

    @Test
    public void collectionAndFootprints() {
        // Set before detail() so the login below holds on the screen whose Mine tab is opened
        // later.
        home = home();
        login("13800000092");
        VideoDetailActivity detail = detail("剑与樱", "剑与樱之歌");
        // Waits for the loaded state first, so the tap toggles from a known "not collected" label.
        await(() -> "收藏".contentEquals(((TextView) detail.findViewById(R.id.tv_video_collect)).getText()));
        tap(detail.findViewById(R.id.tv_video_collect));
        await(() -> "已收藏".contentEquals(((TextView) detail.findViewById(R.id.tv_video_collect)).getText()));
        // The same Mine view serves both entries below; each tap starts its own activity, taken in
        // order by open().
        View mine = mine(home);
        tap(mine.findViewById(R.id.ll_media_collect));
        VideoCollectionActivity collection = open(VideoCollectionActivity.class);
        await(() -> shows(root(collection), "剑与樱之歌") && shows(collection.getWindow().getDecorView(), "收藏关注"));
        tap(mine.findViewById(R.id.ll_media_history));
        VideoFootPrintActivity footprints = open(VideoFootPrintActivity.class);
        // Opening the detail page above is what put the video into the footprints.
        await(() -> shows(root(footprints), "剑与樱之歌") && shows(footprints.getWindow().getDecorView(), "播放记录"));
        // a row searches its title again
        tap(clickable(text(root(footprints), "剑与樱之歌")));
        assertEquals("剑与樱之歌", next(SearchResultActivity.class).getStringExtra("keyword"));
    }

    /** 20 rows: 18 on the first page, the rest when the list is scrolled to its end. */
    private void pages(RecyclerView list, String last) {
        await(() -> list.getAdapter().getItemCount() == 18);
        // scrollToPosition changes no scroll state, so the idle state is delivered by hand to make
        // the list load its next page.
        list.scrollToPosition(17);
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        await(() -> list.getAdapter().getItemCount() == 20);
        // Only a bound row is shown, so the last one is scrolled into view before its text is
        // looked for.
        list.scrollToPosition(19);
        await(() -> shows(list, last));
    }

    @Test
    public void pageThroughBothLists() {
        home = home();
        login("13800000093");
        XjCloudClient client = XjCloudClient.Builder.getXjyLogicServer();
        // Ids 10001 to 10020 make 20 collections; each getDetail call also records a view, which
        // fills the footprints.
        for (int id = 10001; id <= 10020; id++) {
            VideoCollectionCreateRespVO vo = new VideoCollectionCreateRespVO();
            vo.setVideoId(String.valueOf(id));
            client.videoCollectionCreate(vo).blockingFirst();
            client.getDetail(String.valueOf(id)).blockingFirst();
        }
        // newest first: the first two come last
        RecyclerView collected = Robolectric.buildActivity(VideoCollectionActivity.class).setup().get().findViewById(R.id.rv_grid_media);
        pages(collected, "樱花街的夏天");
        // a row reused for another video counts that video's stars from none (the newest 34, the next 20)
        collected.scrollToPosition(0);
        // Lets layout and binding settle, so position 0 has a bound holder.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        RecyclerView.ViewHolder newest = collected.findViewHolderForAdapterPosition(0);
        // Binds position 1's data into the holder that showed position 0, as reuse would; the
        // stars must then match position 1's own row.
        collected.getAdapter().onBindViewHolder(newest, 1);
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals(((RatingBar) collected.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rb_media_rank)).getRating(),
                ((RatingBar) newest.itemView.findViewById(R.id.rb_media_rank)).getRating(), 0f);
        // The footprint list pages the same way, since 20 details were viewed above.
        pages(Robolectric.buildActivity(VideoFootPrintActivity.class).setup().get().findViewById(R.id.rv_grid_media), "樱花街的夏天");
    }

    @Test
    public void openHistory() {
        // Started first, as other tests do, before the history page is built directly.
        home = home();
        VideoHistoryActivity history = Robolectric.buildActivity(VideoHistoryActivity.class).setup().get();
        await(() -> shows(history.getWindow().getDecorView(), "播放历史"));
    }

    @Test
    public void shareAndFeedback() {
        VideoDetailActivity detail = detail("剑与樱", "剑与樱之歌");
        View play = page(detail, PlayVideoFragment.class);
        tap(play.findViewById(R.id.tv_share_wechat));
        // Sharing hands the app to the system chooser rather than a specific activity.
        Intent share = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        tap(play.findViewById(R.id.ll_feedback_comment));
        // The feedback dialog is titled with the video's name.
        View dialog = ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_title);
        assertEquals("剑与樱之歌", ((TextView) dialog).getText().toString());
        ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.et_vip_opinion)).setText("想看第二季");
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_input_commit));
        // The server's feedback records prove the text was sent, not only that the dialog closed.
        await(() -> ApiServer.records("feedback").stream().anyMatch(r -> r.toString().contains("想看第二季")));
        // "search now" asks the configured engine in the browser
        tap(play.findViewById(R.id.iv_search_now));
        // The confirm dialog's "search now" button starts the browser, whose intent carries the
        // title as the query.
        answer("立即搜索");
        assertEquals("剑与樱之歌", next(DefaultBrowserActivity.class).getStringExtra("query"));
    }
}
