/*
 * Launches `HomeActivity` through the package's launch intent and drives first start and the app
 * shell. This covers privacy consent (agree, or disagree through two dialogs and exit), the tabs
 * built from config, the drawer entries, search, back to exit, the retry error view, a "bomb"
 * config flag, and the policy web pages. Helpers take started intents off Robolectric's queue to
 * build the next activity, and advance the main looper past click debounce and the drawer's slide.
 * Text is found by exact match among visible TextViews. `UserModel` outlives each test, so its
 * config-loading flag is cleared first.
 */
package com.selvavio.cloud.television.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.selvavio.cloud.television.AppTestBase;
import com.selvavio.cloud.television.R;
import com.selvavio.cloud.television.data.SpLogicEngine;
import com.selvavio.cloud.television.engine.UserModel;
import com.selvavio.cloud.television.infra.rxbus.RxBus;
import com.selvavio.cloud.television.ui.login.LoginActivity;
import com.selvavio.cloud.television.ui.media.rank.CategoryRankActivity;
import com.selvavio.cloud.television.ui.search.SearchPreActivity;
import com.selvavio.cloud.television.ui.setting.AppSettingActivity;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.Permission;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.plugins.RxJavaPlugins;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import server.ApiServer;

/** Jobs of the app shell and first start, driven from the launcher against the API stand-in. */
public class HomeActivityTest extends AppTestBase {
    private final Application app = RuntimeEnvironment.getApplication();

    /** A config request cut off by the end of an earlier test would block every later load. */
    @Before
    public void noConfigInFlight() throws Exception {
        Field loading = UserModel.class.getDeclaredField("sBaseConfigBeing");
        loading.setAccessible(true);
        // The flag is private, so it is reset by reflection on the shared instance.
        loading.set(UserModel.getInstance(), false);
    }

    private HomeActivity launch() {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Checks that the manifest's launcher entry is `HomeActivity` before building it from that
        // intent.
        assertEquals(HomeActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
    }

    private Intent next(Class<?> type) {
        // Intents are consumed in order and any that don't match are dropped, so a later `next`
        // cannot find an activity skipped here.
        for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; ) {
            if (i.getComponent() != null && i.getComponent().getClassName().equals(type.getName())) return i;
        }
        throw new AssertionError("not started: " + type.getSimpleName());
    }

    private <T extends Activity> T open(Class<T> type) {
        return Robolectric.buildActivity(type, next(type)).setup().get();
    }

    /** Clicks, then lets the debounced click listeners come back on. */
    private void click(View v) {
        assertTrue(v.performClick());
        // 1500 ms of looper time lets the debounce end, so the next click in a test is not
        // ignored.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
    }

    /** Runs the drawer's slide, which Robolectric does not draw frames for. */
    private static void settle(DrawerLayout drawer) {
        // 40 steps of 25 ms give one second of simulated time, and `computeScroll` advances the
        // drawer's scroller at each step.
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
            drawer.computeScroll();
        }
    }

    /** The text in a dialog shown over the given page (the home tabs show dialogs of their own, on top or below). */
    private static TextView dialogText(Activity owner, String text) {
        TextView found = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            Context c = d.getContext();
            while (c instanceof ContextWrapper && c != owner) c = ((ContextWrapper) c).getBaseContext();
            TextView shown = d.isShowing() && c == owner ? text(d.getWindow().getDecorView(), text) : null;
            // A later match replaces an earlier one, so the dialog shown last wins.
            if (shown != null) found = shown;
        }
        assertNotNull("no dialog over " + owner + " shows " + text, found);
        return found;
    }

    private static List<TextView> texts(View v, List<TextView> out) {
        if (v instanceof TextView) out.add((TextView) v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
        return out;
    }

    private static TextView text(View root, String s) {
        // Exact text match on views on screen; `contentEquals` compares the characters of the
        // view's `CharSequence`.
        for (TextView t : texts(root, new ArrayList<>())) if (t.isShown() && s.contentEquals(t.getText())) return t;
        return null;
    }

    private static int tabs(Activity a) {
        ViewPager2 vp = a.findViewById(R.id.vp_home);
        // Reads 0 until the pager has an adapter, which is set once the config tabs are built.
        return vp.getAdapter() == null ? 0 : vp.getAdapter().getItemCount();
    }

    private void agreed(HomeActivity home) {
        waitUntil(() -> tabs(home) > 0);
        // Clears intents started during start-up, so `next` sees only those started by the test
        // afterwards.
        shadowOf(app).clearNextStartedActivities();
    }

    @Test
    public void firstStartConsentThenAgreeShowsConfigTabs() {
        HomeActivity home = launch();
        PrivacyStatementActivity privacy = open(PrivacyStatementActivity.class);
        click(privacy.findViewById(R.id.tv_confirm_agree));
        assertTrue(SpLogicEngine.getPrivacyAgree());
        click(dialogText(privacy, "稍后再说"));
        // Six tabs appear, and the privacy page finishes, once the dialog after agreeing is
        // dismissed.
        waitUntil(() -> tabs(home) == 6 && privacy.isFinishing());
        View tab = home.findViewById(R.id.tab_home);
        for (String name : new String[] {"首页", "排行", "分类", "短剧", "小说", "我的"}) assertNotNull(name, text(tab, name));
    }

    @Test
    public void firstStartDisagreeLeadsThroughBothDialogsAndExits() {
        HomeActivity home = launch();
        PrivacyStatementActivity privacy = open(PrivacyStatementActivity.class);
        // Back on the privacy page must not close it.
        privacy.getOnBackPressedDispatcher().onBackPressed();
        assertFalse(privacy.isFinishing());
        click(privacy.findViewById(R.id.tv_dis_agree));
        click(dialogText(privacy, "不同意"));
        SecurityManager sm = System.getSecurityManager();
        // `System.exit` is turned into a `SecurityException` so the JVM keeps running. Every other
        // permission check passes, so the old manager can be put back in `finally`.
        System.setSecurityManager(new SecurityManager() {
            @Override public void checkPermission(Permission perm) {}
            @Override public void checkExit(int status) { throw new SecurityException("exit " + status); }
        });
        try {
            dialogText(privacy, "退出应用").performClick();
            fail("the app did not exit");
        } catch (SecurityException expected) {
            // The app exits with status 0.
            assertEquals("exit 0", expected.getMessage());
        } finally {
            System.setSecurityManager(sm);
        }
        assertFalse(SpLogicEngine.getPrivacyAgree());
        // Refusing leaves consent unset and finishes both the privacy page and home.
        assertTrue(privacy.isFinishing() && home.isFinishing());
    }

    @Test
    public void tabsSwitchDrawerEntriesSearchAndBack() {
        SpLogicEngine.setPrivacyAgree(true);
        HomeActivity home = launch();
        agreed(home);
        ViewPager2 vp = home.findViewById(R.id.vp_home);
        // The label's grandparent is the view that handles the tab click.
        click((View) text(home.findViewById(R.id.tab_home), "我的").getParent().getParent());
        assertEquals(5, vp.getCurrentItem());
        // RxBus code 2 with "recommend" switches the pager to page 1.
        RxBus.getDefault().post(2, "recommend");
        assertEquals(1, vp.getCurrentItem());
        DrawerLayout drawer = home.findViewById(R.id.dl_mine_menu);
        View title = home.findViewById(R.id.view_title), menu = home.findViewById(R.id.view_mine_menu);
        click(title.findViewById(R.id.fl_mine_menu));
        settle(drawer);
        assertTrue(drawer.isDrawerOpen(Gravity.LEFT));
        assertEquals("登录/注册 >", ((TextView) menu.findViewById(R.id.tv_user_name)).getText().toString());
        // Paired by index with `targets`: logged out, the first three entries open the login page.
        int[] entries = {R.id.tv_media_collect, R.id.tv_media_history, R.id.ll_user_card, R.id.tv_media_search,
                R.id.tv_category_rank, R.id.tv_app_setting};
        Class<?>[] targets = {LoginActivity.class, LoginActivity.class, LoginActivity.class, SearchPreActivity.class,
                CategoryRankActivity.class, AppSettingActivity.class};
        for (int i = 0; i < entries.length; i++) {
            click(menu.findViewById(entries[i]));
            next(targets[i]);
        }
        // RxBus code 4 with false closes the drawer.
        RxBus.getDefault().post(4, false);
        settle(drawer);
        assertFalse(drawer.isDrawerVisible(Gravity.LEFT));
        click(title.findViewById(R.id.ll_search_root));
        next(SearchPreActivity.class);
        // Waits for the recommend list before pressing back.
        waitUntil(() -> UserModel.getInstance().recommendList != null);
        home.getOnBackPressedDispatcher().onBackPressed();
        click(dialogText(home, "退出"));
        // Choosing exit starts the launcher home intent, and the activity itself is not finished.
        assertTrue(shadowOf(app).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
        assertFalse(home.isFinishing());
    }

    @Test
    public void failedConfigShowsErrorViewThatRetriesOnTap() {
        SpLogicEngine.setPrivacyAgree(true);
        ApiServer.setDown(true);
        HomeActivity home = launch();
        View root = home.getWindow().getDecorView();
        waitUntil(() -> text(root, "加载失败，点击重试") != null);
        // Three more seconds of looper time check that nothing timed removes the error view.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        TextView error = text(root, "加载失败，点击重试");
        assertNotNull("the error view must stay", error);
        assertEquals(0, tabs(home));
        ApiServer.setDown(false);
        // With the server back up, one tap on the error view loads the config and builds the six
        // tabs.
        error.performClick();
        waitUntil(() -> tabs(home) == 6 && !error.isShown());
    }

    @Test
    public void bombInConfigStopsTheHome() {
        SpLogicEngine.setPrivacyAgree(true);
        // The "bomb" flag makes the home stop: the error reaches RxJava's global handler, and no
        // tabs are built.
        ApiServer.config("base").addProperty("bomb", true);
        AtomicReference<Throwable> thrown = new AtomicReference<>();
        RxJavaPlugins.setErrorHandler(thrown::set);
        try {
            HomeActivity home = launch();
            waitUntil(() -> thrown.get() != null);
            assertTrue(String.valueOf(thrown.get().getCause()), thrown.get().getCause().getMessage().startsWith("Bomb"));
            assertEquals(0, tabs(home));
        } finally {
            // The handler is global, so it is reset even when an assertion fails.
            RxJavaPlugins.setErrorHandler(null);
        }
    }

    @Test
    public void policyListAndPagesLoadTheServersPages() throws Exception {
        HomeActivity home = launch();
        PrivacyStatementActivity privacy = open(PrivacyStatementActivity.class);
        Spanned statement = (Spanned) ((TextView) privacy.findViewById(R.id.tv_amj_statement)).getText();
        // The first clickable span in the statement opens the "user" policy page.
        statement.getSpans(0, statement.length(), ClickableSpan.class)[0].onClick(privacy.findViewById(R.id.tv_amj_statement));
        assertPage(open(PolicyWebViewActivity.class), "user");
        click(privacy.findViewById(R.id.tv_confirm_agree));
        agreed(home);
        PolicyListActivity list = Robolectric.buildActivity(PolicyListActivity.class).setup().get();
        int[] rows = {R.id.tv_policy_user, R.id.tv_policy_privacy, R.id.tv_policy_vip};
        String[] keys = {"user", "privacy", "vip"};
        for (int i = 0; i < rows.length; i++) {
            click(list.findViewById(rows[i]));
            assertPage(open(PolicyWebViewActivity.class), keys[i]);
        }
        click(list.findViewById(R.id.fl_activity_close));
        assertTrue(list.isFinishing());
    }

    private void assertPage(PolicyWebViewActivity page, String key) throws Exception {
        String url = shadowOf((WebView) page.findViewById(R.id.wb_content)).getLastLoadedUrl();
        // The page must come from the local test server and end with its page key. It is then
        // fetched to check it holds real HTML.
        assertTrue(url, url.startsWith("http://127.0.0.1:6068/") && url.endsWith("&pageKey=" + key));
        try (InputStream in = new URL(url).openStream()) {
            String html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            assertTrue(html, html.contains("<h3>"));
        }
    }
}
