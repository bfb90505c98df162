/*
 * Checks how the ad layer follows the "ad" section of the server config, which the tests edit
 * before `adsOn` makes the app load it into `UserModel`. One test reads the `AdPositionEngine`
 * controllers to see how switches, probabilities and slot ids decide each position. Another
 * follows the SDK start, the splash ad and then the home interstitial. The last checks that a VIP
 * user and local audit both make the ad loaders answer at once with no ad shown. All tests share
 * the `UserModel` singleton and the server config, so each test sets the values it relies on
 * before calling `adsOn`.
 */
package com.selvavio.cloud.television.csj;

import static com.selvavio.cloud.television.csj.ad.AdPositionEngine.*;
import static org.junit.Assert.*;

import android.app.Dialog;

import com.bytedance.sdk.djx.DJXSdk;
import com.bytedance.sdk.nov.api.NovSdk;
import com.google.gson.JsonObject;
import com.selvavio.cloud.television.bean.user.AppUserInfoRespVO;
import com.selvavio.cloud.television.csj.ad.CsjSplashActivity;
import com.selvavio.cloud.television.csj.ad.InterstitialEngine;
import com.selvavio.cloud.television.csj.ad.RewardEngine;
import com.selvavio.cloud.television.data.SpLogicEngine;
import com.selvavio.cloud.television.engine.UserModel;
import com.selvavio.cloud.television.ui.HomeActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import server.ApiServer;

/** Ad jobs: position rules from the ad config, the SDK start, splash then home interstitial, no ads for VIP or audit. */
public class CsjAdsTest extends CsjTestBase {

    @Test
    public void positionRulesFollowTheAdConfig() {
        // The returned object is the config the server will send next, so these edits must come
        // before `adsOn` triggers the load.
        JsonObject ad = ApiServer.config("ad");
        ad.addProperty("homeInterstitialSlotSwitch", false);
        ad.addProperty("playRewardSlotProbability", 0);
        // A probability above 100 still means always shown: the loop below asserts `SEARCH_FEED`
        // on every one of its 400 reads.
        ad.addProperty("searchFeedSlotProbability", 150);
        ad.addProperty("playFeedSlotProbability", 50);
        ad.addProperty("playBannerSlotId", "");
        adsOn();
        // An empty banner slot id only appears once this test's config has been loaded, not one
        // left over from an earlier test.
        await(() -> UserModel.getInstance().appConfigReady() && "".equals(UserModel.getInstance().getAppAdConfigRespVO().getPlayBannerSlotId()));
        int feed = 0;
        // At probability 50, the expected count over 400 reads is 200 with a standard deviation of
        // 10. The window 141..259 is about six deviations each side, so a correct draw almost
        // never fails.
        for (int i = 0; i < 400; i++) {
            assertTrue(getController(GLOBAL_REWARD).isShowAd());
            assertTrue(getController(SEARCH_FEED).isShowAd());
            // A false switch turns the position off, and probability 0 on the next line does the
            // same for `PLAY_REWARD`.
            assertFalse(getController(HOME_INTERSTITIAL).isShowAd());
            assertFalse(getController(PLAY_REWARD).isShowAd());
            if (getController(PLAY_FEED).isShowAd()) feed++;
        }
        assertTrue("about half of 400: " + feed, feed > 140 && feed < 260);
        // No slot id was edited for `GLOBAL_REWARD`, so the id comes straight from the config as
        // served.
        assertEquals("980000009", getController(GLOBAL_REWARD).getSlotId());
        // An empty slot id leaves the position with no controller at all, not one that merely
        // hides its ad.
        assertNull(getController(PLAY_BANNER));
    }

    @Test
    public void sdkStartsWithConsentThenSplashThenHomeInterstitial() {
        // Clearing the start flag makes `adsOn` go through the SDK start again instead of reusing
        // the earlier one.
        CsjAdHolder.INSTANCE.setSStart(false);
        adsOn();
        assertTrue(CsjAdHolder.INSTANCE.getSInit());
        // Both content SDKs must report a successful start, and the novel switch must be on,
        // before the splash is looked for.
        await(() -> DJXSdk.isStartSuccess() && NovSdk.isStartSuccess() && UserModel.getInstance().showNovel());
        CsjSplashActivity splash = started(CsjSplashActivity.class);
        await(() -> splash.findViewById(android.R.id.closeButton) != null);
        tap(splash.findViewById(android.R.id.closeButton));
        // Closing the placeholder splash ad finishes the splash page, and the home interstitial is
        // expected next.
        assertTrue(splash.isFinishing());
        await(() -> shownAd() != null);
        Dialog interstitial = shownAd();
        // The count is read before closing. Both it and `lastInterstitialTime` being above zero
        // show the interstitial was recorded when shown.
        int shown = SpLogicEngine.getInterstitialAdTimes();
        tap(interstitial.findViewById(android.R.id.closeButton));
        assertFalse(interstitial.isShowing());
        assertTrue(shown > 0 && UserModel.getInstance().lastInterstitialTime > 0);
    }

    @Test
    public void vipAndAuditGetNoAds() throws Exception {
        HomeActivity home = adsOn();
        login("13800005678");
        // The flag is written by reflection into the very object `UserModel` holds, so `showAD()`
        // sees the change with no reload.
        var vip = AppUserInfoRespVO.class.getDeclaredField("vip");
        vip.setAccessible(true);
        vip.set(UserModel.getInstance().getAppUserInfoRespVO(), true);
        assertNoAd(home);
        vip.set(UserModel.getInstance().getAppUserInfoRespVO(), false);
        // Clearing VIP brings ads back, so the second `assertNoAd` proves local audit alone turns
        // them off.
        assertTrue(UserModel.getInstance().showAD());
        UserModel.getInstance().setsLocalAudit(true);
        assertNoAd(home);
    }

    /** The interstitial closes at once and the reward is granted at once, with nothing shown. */
    private void assertNoAd(HomeActivity home) {
        assertFalse(UserModel.getInstance().showAD());
        List<String> heard = new ArrayList<>();
        // Each listener records its callbacks in the order they arrive, so the check below covers
        // both order and absence.
        InterstitialEngine.loadInterstitialFullAd(HOME_INTERSTITIAL, home, new InterstitialEngine.InterstitialLoadListener() {
            public void interstitialShow() { heard.add("show"); }
            public void interstitialClose() { heard.add("close"); }
        });
        RewardEngine.loadRewardAd(GLOBAL_REWARD, home, new RewardEngine.RewardResultListener() {
            public void rewardResult(boolean result) { heard.add("reward " + result); }
            public void rewardSkip() { heard.add("skip"); }
        });
        await(() -> true);
        // With ads off, the interstitial reports only a close (never a show), and the reward
        // reports success with no skip.
        assertEquals(List.of("close", "reward true"), heard);
        assertNull(shownAd());
    }
}
