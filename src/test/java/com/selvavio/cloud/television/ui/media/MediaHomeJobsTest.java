package com.selvavio.cloud.television.ui.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.selvavio.cloud.television.R;
import com.selvavio.cloud.television.csj.CsjAdHolder;
import com.selvavio.cloud.television.data.SpLogicEngine;
import com.selvavio.cloud.television.engine.UserModel;
import com.selvavio.cloud.television.ui.HomeActivity;
import com.selvavio.cloud.television.ui.PrivacyStatementActivity;
import com.selvavio.cloud.television.ui.TkWebViewActivity;
import com.selvavio.cloud.television.ui.classify.ClassifyVideoFragment;
import com.selvavio.cloud.television.ui.media.rank.CategoryRankActivity;
import com.selvavio.cloud.television.ui.media.rank.CategoryRankFragment;
import com.selvavio.cloud.television.ui.search.JobTestBase;
import com.selvavio.cloud.television.ui.search.SearchResultActivity;
import com.selvavio.cloud.television.ui.vip.VipRechargeActivity;
import com.zhpan.bannerview.BannerViewPager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import server.ApiServer;

/** Home tab jobs, from the app's start: media home, category rank, classify. */
public class MediaHomeJobsTest extends JobTestBase {

    @Test
    public void mediaHome() {
        HomeActivity home = home();
        View page = fragment(home, HomeMediaFragment.class).getView();
        BannerViewPager banner = page.findViewById(R.id.banner_home);
        assertFalse(banner.getData().isEmpty());
        // the recommend chip lists child category 101 by douban score; another chip switches category
        assertTrue(grid(page, "星海旅人"));
        tap(text(page, "国产动漫"));
        await(() -> grid(page, "山海小神仙") && !grid(page, "星海旅人"));
        // a category chip lists by detail views, the recommend chip by douban score
        assertTrue(row(page, "熊猫快递") < row(page, "长安灯火"));
        tap(text(page, "推荐"));
        await(() -> grid(page, "星海旅人"));
        assertTrue(row(page, "樱花街的夏天") < row(page, "放学后的魔法社"));
        // update check (same version: no dialog), then the VIP notification beside the retention dialog that home() put away
        NotificationManager nm = (NotificationManager) home.getSystemService(Context.NOTIFICATION_SERVICE);
        assertNotNull(shadowOf(nm).getNotification(666));
        // ticket row opens the life-ticket page; a video opens search results for its title
        tap(card(page, "电影票特惠"));
        next(TkWebViewActivity.class);
        tap(card(page.findViewById(R.id.rv_recommend_home), "星海旅人"));
        assertEquals("星海旅人", next(SearchResultActivity.class).getStringExtra("keyword"));
    }

    /** Whether a card of the home list (below the header with its banner) shows the text. */
    private static boolean grid(View page, String text) {
        return row(page, text) >= 0;
    }

    /** The position in the home list of the card that shows the text, or -1. */
    private static int row(View page, String text) {
        RecyclerView list = page.findViewById(R.id.rv_recommend_home);
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            if (child.findViewById(R.id.banner_home) == null && shows(child, text)) return i;
        }
        return -1;
    }

    @Test
    public void categoryRank() {
        HomeActivity home = home();
        View tab = fragment(home, CategoryRankFragment.class).getView();
        // hot-search page first: child category 101 ordered by searches
        await(() -> shows(tab, "搜索 ") && shows(tab, "樱花街的夏天") && shows(tab, "欧美动漫"));
        tap(text(tab, "国产动漫"));
        await(() -> shows(tab, "热度 ") && shows(tab, "长安灯火"));
        // from the drawer
        tap(home.findViewById(R.id.view_mine_menu).findViewById(R.id.tv_category_rank));
        CategoryRankActivity rank = open(CategoryRankActivity.class);
        await(() -> shows(rank.getWindow().getDecorView(), "实时热搜") && shows(rank.getWindow().getDecorView(), "剑与樱之歌"));
    }

    @Test
    public void classify() {
        HomeActivity home = home();
        tap(card(home.findViewById(R.id.tab_home), "分类"));
        View tab = fragment(home, ClassifyVideoFragment.class).getView();
        RecyclerView grid = tab.findViewById(R.id.rv_grid_media);
        await(() -> shows(tab, "放学后的魔法社"));
        // year, finished and order filters narrow the recommended category
        tap(text(tab, "2024"));
        await(() -> shows(tab, "樱花街的夏天") && !shows(tab, "放学后的魔法社"));
        // tapping the chosen year again drops its filter
        tap(text(tab.findViewById(R.id.year_rv), "2024"));
        await(() -> shows(tab, "放学后的魔法社"));
        tap(text(tab, "已完结"));
        await(() -> shows(tab, "剑与樱之歌") && !shows(tab, "星海旅人"));
        tap(text(tab, "已完结"));
        await(() -> shows(tab, "星海旅人"));
        // the same four by douban score; its reply must land before the next filter's
        tap(text(tab, "豆瓣榜单"));
        long settled = System.currentTimeMillis() + 1500;
        await(() -> System.currentTimeMillis() > settled);
        // all categories: 26 videos in pages of 18
        tap(text(tab.findViewById(R.id.child_category_rv), "全部"));
        await(() -> shows(tab, "深海守望者"));
        tap(text(tab.findViewById(R.id.parent_category_rv), "全部"));
        await(() -> grid.getAdapter().getItemCount() >= 19);
        grid.scrollToPosition(grid.getAdapter().getItemCount() - 1);
        await(() -> {
            grid.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
            return grid.getAdapter().getItemCount() >= 1 + 26;
        });
        // the VIP teaser over the list: no ads, so no reward button; a tap leads to recharge
        View teaser = tab.findViewById(R.id.fl_faker_video);
        assertEquals(View.VISIBLE, teaser.getVisibility());
        assertEquals(View.GONE, tab.findViewById(R.id.tv_play_reward).getVisibility());
        tap(teaser);
        assertEquals("classify", next(VipRechargeActivity.class).getStringExtra("original"));
    }

    @Test
    public void classifyRewardUnlock() {
        // a new user with ads on: the ad SDK starts once the consent is agreed, after the tabs are made
        ApiServer.config("base").addProperty("adSwitch", true);
        CsjAdHolder.INSTANCE.setSStart(false);
        SpLogicEngine.setPrivacyAgree(false);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        tap(open(PrivacyStatementActivity.class).findViewById(R.id.tv_confirm_agree));
        await(() -> UserModel.getInstance().showAD() && text(home.findViewById(R.id.tab_home), "分类") != null);
        tap(card(home.findViewById(R.id.tab_home), "分类"));
        View tab = fragment(home, ClassifyVideoFragment.class).getView();
        await(() -> shows(tab, "看广告解锁"));
        tap(tab.findViewById(R.id.tv_play_reward));
        tap(text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认观看"));
        await(() -> ShadowDialog.getLatestDialog().findViewById(android.R.id.closeButton) != null);
        tap(ShadowDialog.getLatestDialog().findViewById(android.R.id.closeButton));
        // the reward counts and the teaser over the list goes
        assertEquals(Integer.valueOf(1), SpLogicEngine.getRewardAdTimes());
        assertEquals(View.GONE, tab.findViewById(R.id.fl_faker_video).getVisibility());
    }
}
