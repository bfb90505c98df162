/*
 * Drives content screens reached from home: the drama tab into the player, the novel tab into its
 * reader, and the drawer entry into the DP page. In the player, the test plays the first episodes
 * freely. Moving past them opens a reward ad that unlocks more, or unlocks with no ad when local
 * audit is on. Both splash switches are turned off before each test so no startup ad covers the
 * pages. The helpers pick the first child fragment of a host as its list and click rows by data
 * position.
 */
package com.selvavio.cloud.television.csj;

import static org.junit.Assert.*;

import android.app.Dialog;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.bytedance.sdk.djx.DramaDetailWidget;
import com.selvavio.cloud.television.R;
import com.selvavio.cloud.television.csj.dp.XjDpHomeActivity;
import com.selvavio.cloud.television.csj.drama.XjDramaDetailActivity;
import com.selvavio.cloud.television.csj.drama.XjDramaHomeFragment;
import com.selvavio.cloud.television.csj.nov.XjNovHomeFragment;
import com.selvavio.cloud.television.engine.UserModel;
import com.selvavio.cloud.television.ui.HomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import server.ApiServer;

/** Content jobs from the home screen: drama tab and player with unlocks, novel tab and reader, DP page. */
public class CsjContentTest extends CsjTestBase {

    @Before
    public void noSplash() {
        // Without this, a splash ad could cover the pages and be found by `shownAd()` in place of
        // the unlock ad.
        ApiServer.config("ad").addProperty("initSplashSlotSwitch", false);
        ApiServer.config("ad").addProperty("backgroundSplashSlotSwitch", false);
    }

    @Test
    public void dramaPlaysFreeEpisodesThenUnlocksByReward() {
        HomeActivity home = adsOn();
        tab(home, "短剧");
        // The list counts as loaded once a known title is visible anywhere in the home window.
        await(() -> fragment(home, XjDramaHomeFragment.class) != null && shows(home.getWindow().getDecorView(), "重回十八岁（24集）"));
        click(list(fragment(home, XjDramaHomeFragment.class)), 0);
        XjDramaDetailActivity player = started(XjDramaDetailActivity.class);
        await(() -> fragment(player, DramaDetailWidget.class) != null);
        DramaDetailWidget widget = fragment(player, DramaDetailWidget.class);
        await(() -> shows(player.getWindow().getDecorView(), "重回十八岁 第1集"));
        // Item index is `episode - 1`, so this plays episodes 2 through 5 and leaves episode 5
        // current.
        for (int episode = 2; episode <= 5; episode++) click(widget, episode - 1);
        assertEquals(5, widget.current());
        // Index 5 is episode 6, which is locked. The player stays on episode 5 while the reward ad
        // shows.
        click(widget, 5);
        await(() -> shownAd() != null);
        assertEquals(5, widget.current());
        tap(shownAd().findViewById(android.R.id.closeButton));
        // Closing the ad grants the reward. The unlocked count becomes 7 and playback moves to
        // episode 6.
        assertEquals(7, widget.unlocked());
        assertEquals(6, widget.current());
        await(() -> shows(player.getWindow().getDecorView(), "重回十八岁 第6集"));
    }

    @Test
    public void auditUnlocksWithoutAnAd() {
        adsOn();
        UserModel.getInstance().setsLocalAudit(true);
        // Opens the player directly, skipping the drama tab.
        XjDramaDetailActivity.start(UserModel.getInstance().getAppContext(), 1002, 1, 0);
        XjDramaDetailActivity player = started(XjDramaDetailActivity.class);
        // The widget's view must exist because `click` finds the list inside it.
        await(() -> fragment(player, DramaDetailWidget.class) != null && fragment(player, DramaDetailWidget.class).getView() != null);
        DramaDetailWidget widget = fragment(player, DramaDetailWidget.class);
        // The same locked episode 6 as in the reward test; under audit it opens at once and no ad
        // appears.
        click(widget, 5);
        assertNull(shownAd());
        assertEquals(6, widget.current());
    }

    @Test
    public void novelTabOpensTheReaderAndDrawerOpensDp() {
        HomeActivity home = adsOn();
        tab(home, "小说");
        await(() -> fragment(home, XjNovHomeFragment.class) != null && shows(home.getWindow().getDecorView(), "星河尽头"));
        click(list(fragment(home, XjNovHomeFragment.class)), 0);
        // The reader opens as a dialog, so it is taken as the latest dialog rather than a started
        // activity.
        Dialog reader = ShadowDialog.getLatestDialog();
        assertTrue(reader.isShowing() && shows(reader.getWindow().getDecorView(), "人类最后一艘方舟"));
        tap(home.findViewById(R.id.tv_csj_dp));
        XjDpHomeActivity dp = started(XjDpHomeActivity.class);
        await(() -> shows(dp.getWindow().getDecorView(), "小猫第一次见到雪"));
    }

    private static void tab(HomeActivity home, String name) {
        // The tab is found by its visible label inside the tab strip.
        tap(card(home.findViewById(R.id.tab_home), name));
    }

    private static Fragment list(Fragment host) {
        // Takes the first child fragment as the list. This throws if the host has no child
        // fragments yet, which is why callers wait first.
        return host.getChildFragmentManager().getFragments().get(0);
    }

    private static void click(Fragment list, int row) {
        ListView lv = list.getView().findViewById(android.R.id.list);
        // The position passed is offset by the header count, so row 0 is the first data row and
        // not a header; the row index is also passed as the item id.
        lv.performItemClick(null, row + lv.getHeaderViewsCount(), row);
    }
}
