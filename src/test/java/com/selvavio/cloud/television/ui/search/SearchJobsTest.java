/*
 * Robolectric tests of searching, started from the home screen's search bar. pre() opens the
 * search page from a freshly started home and waits for the hint, search() types a keyword and
 * opens the result page, and page() gets a result tab's view by its fragment class. The tests
 * cover hints and the empty-box search, the result tabs and searching again, stored history, a
 * single result, drama and novel results, and goods links.
 */
package com.selvavio.cloud.television.ui.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.selvavio.cloud.television.R;
import com.selvavio.cloud.television.data.SpLogicEngine;
import com.selvavio.cloud.television.ui.GoodsWebViewActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Search jobs, from the search bar of the home screen. */
public class SearchJobsTest extends JobTestBase {

    private SearchPreActivity pre() {
        // Each call starts a new home screen, so history from an earlier search is read back from
        // storage.
        tap(home().findViewById(R.id.ll_search_root));
        SearchPreActivity pre = open(SearchPreActivity.class);
        // the banner's titles give the box its hint
        await(() -> box(pre).getHint().length() > 0);
        return pre;
    }

    /** The page's own search box (the hidden title bar has one too). */
    private static EditText box(SearchPreActivity pre) {
        // Looked up inside the container because the hidden title bar has a box with the same id.
        return pre.findViewById(R.id.container).findViewById(R.id.et_search_media);
    }

    private static View go(SearchPreActivity pre) {
        return pre.findViewById(R.id.container).findViewById(R.id.search_tv);
    }

    private SearchResultActivity search(String keyword) {
        SearchPreActivity pre = pre();
        box(pre).setText(keyword);
        tap(go(pre));
        return open(SearchResultActivity.class);
    }

    /**
     * Unlike a null-checking lookup, this assumes the fragment is attached; a missing one makes
     * getView() fail.
     */
    private static View page(SearchResultActivity result, Class<? extends Fragment> type) {
        return fragment(result, type).getView();
    }

    @Test
    public void hintsAndSearch() {
        SearchPreActivity pre = pre();
        EditText box = box(pre);
        box.setText("樱");
        View hints = pre.findViewById(R.id.rv_hint_search);
        await(() -> hints.isShown() && shows(hints, "剑与樱之歌") && shows(hints, "樱花街的夏天"));
        // Tapping a hint searches its full text, not the typed letters.
        tap(text(hints, "剑与樱之歌"));
        assertEquals("剑与樱之歌", next(SearchResultActivity.class).getStringExtra("keyword"));
        // an empty box searches the hint
        box.setText("");
        // Clearing the box hides the hint list at once.
        assertFalse(hints.isShown());
        tap(go(pre));
        // With no text, the search button falls back to the hint.
        assertEquals(box.getHint().toString(), next(SearchResultActivity.class).getStringExtra("keyword"));
    }

    @Test
    public void resultTabsMoreAndSearchAgain() {
        // A common character, so every tab has results.
        SearchResultActivity result = search("的");
        View all = page(result, SearchComprehensiveFragment.class);
        await(() -> shows(all, "共 5 部剧") && shows(all, "机械城的猫"));
        View media = page(result, SearchMediaFragment.class);
        await(() -> shows(media, "医院的夜班") && shows(media, "我的外星室友"));
        // comprehensive, category, drama, novel, goods and classify pages
        ViewPager2 pager = result.findViewById(R.id.vp_result_search);
        assertEquals(6, pager.getAdapter().getItemCount());
        tap(all.findViewById(R.id.tv_media_more));
        // "More" on the comprehensive page jumps the pager to the media tab, position 1.
        await(() -> pager.getCurrentItem() == 1);
        // a new keyword from the title bar re-runs every tab
        ((EditText) result.findViewById(R.id.et_search_media)).setText("之");
        tap(result.findViewById(R.id.search_tv));
        // Every tab re-runs: the old match disappears and the count drops from 5 to 4.
        await(() -> shows(media, "剑与樱之歌") && !shows(media, "医院的夜班") && shows(all, "共 4 部剧"));
    }

    @Test
    public void history() {
        search("长安");
        SearchPreActivity pre = pre();
        View history = pre.findViewById(R.id.history_layout);
        assertTrue(history.isShown() && shows(history, "长安"));
        // Clearing both hides the history block and empties the stored keyword list.
        tap(text(history, "清空"));
        assertFalse(history.isShown());
        assertTrue(SpLogicEngine.INSTANCE.getKeywordSearchList().isEmpty());
    }

    @Test
    public void singleResult() {
        SearchResultActivity result = search("星海旅人");
        // An exact title shows a single result card rather than lists.
        View card = page(result, SearchComprehensiveFragment.class).findViewById(R.id.view_single_search);
        await(card::isShown);
        assertEquals("星海旅人", ((TextView) card.findViewById(R.id.tv_result_name)).getText().toString());
        TextView tag1 = card.findViewById(R.id.tv_tag1);
        assertTrue(tag1.isShown());
        // the seed's region leads its tags (no alias)
        assertEquals("日本", tag1.getText().toString());
    }

    @Test
    public void dramaAndNovel() {
        SearchResultActivity result = search("长安");
        View all = page(result, SearchComprehensiveFragment.class);
        // Both blocks appear only once their results have loaded.
        await(() -> all.findViewById(R.id.ll_drama_root).isShown() && all.findViewById(R.id.ll_novel_root).isShown());
        assertTrue(shows(all.findViewById(R.id.rv_drama_result), "长安小厨娘"));
        assertTrue(shows(all.findViewById(R.id.rv_novel_result), "长安小厨娘"));
        await(() -> shows(page(result, SearchDramaFragment.class), "长安小厨娘")
                && shows(page(result, SearchNovelFragment.class), "长安小厨娘"));
    }

    @Test
    public void goods() {
        SearchResultActivity result = search("追剧");
        View all = page(result, SearchComprehensiveFragment.class);
        View tk = page(result, SearchTkFragment.class);
        await(() -> shows(all.findViewById(R.id.rv_tk_result), "追剧零食大礼包") && shows(tk, "平板支架"));
        tap(card(tk, "平板支架"));
        // The goods page is started asynchronously, so its intent is awaited before next() takes
        // it.
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        // The link carries the goods entry's own signed part, so the tapped row is the one opened.
        assertTrue(next(GoodsWebViewActivity.class).getStringExtra(GoodsWebViewActivity.TK_GOODS_LINK).contains("sign-g-6"));
    }
}
