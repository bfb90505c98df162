/*
 * Decides, for a named ad position, whether an ad should be shown and which slot ID to request.
 * getController reads that position's switch, percentage and slot ID from the ad config held by
 * UserModel. It clamps the percentage, rolls a random number, and returns an AdSlotController.
 * That object carries the decision, the slot ID and a readable log of each step.
 */
package com.selvavio.cloud.television.csj.ad;

import com.selvavio.cloud.television.bean.config.AppAdConfigRespVO;
import com.selvavio.cloud.television.engine.UserModel;

import java.io.Serializable;
import java.util.Objects;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.math.RandomUtils;

public class AdPositionEngine {

    /**
     * Callers must pass these exact constants, because the switch below matches on full string
     * equality. The text after '@' only makes the log readable.
     */
    public static final String INIT_SPLASH = "init_splash@冷启动开屏～🚀";
    public static final String HOME_INTERSTITIAL = "home_interstitial@首页插屏～🚀";
    public static final String PLAY_INTERSTITIAL = "play_interstitial@播放详情页插屏～🚀";
    public static final String PLAY_REWARD = "play_reward@播放详情页激励视频～🚀";
    public static final String PLAY_FEED = "play_feed@播放详情页信息流～🚀";
    public static final String PLAY_BANNER = "play_banner@播放详情页 Banner～🚀";
    public static final String BACKGROUND_SPLASH = "background_splash@后台开屏～🚀";
    public static final String GLOBAL_REWARD = "global_reward@全局激励视频～🚀";
    public static final String SEARCH_INTERSTITIAL = "search_interstitial@搜索插屏～🚀";
    public static final String SEARCH_FEED = "search_feed@搜索信息流～🚀";

    /**
     * Result holder whose fields are filled only inside getController; callers read them through
     * the getters.
     */
    public static class AdSlotController implements Serializable {
        private boolean showAd;
        private String slotId;
        private String log;

        public boolean isShowAd() {
            return showAd;
        }

        public String getSlotId() {
            return slotId;
        }

        public String getLog() {
            return log;
        }
    }

    /**
     * Returns null when no ad config is loaded or the position's slot ID is blank. An unrecognised
     * position also returns null, since slotId keeps its empty default.
     */
    public static AdSlotController getController(String position) {
        AppAdConfigRespVO vo = UserModel.getInstance().getAppAdConfigRespVO();
        if (Objects.isNull(vo)) {
            return null;
        }
        AdSlotController controller = new AdSlotController();
        boolean swi = true;
        int probability = 100;
        String slotId = "";
        controller.log = position + "；";
        switch (position) {
            case SEARCH_FEED:
                swi = vo.getSearchFeedSlotSwitch();
                probability = vo.getSearchFeedSlotProbability();
                slotId = vo.getSearchFeedSlotId();
                break;
            case BACKGROUND_SPLASH:
                swi = vo.getBackgroundSplashSlotSwitch();
                probability = vo.getBackgroundSplashSlotProbability();
                slotId = vo.getBackgroundSplashSlotId();
                break;
            case INIT_SPLASH:
                swi = vo.getInitSplashSlotSwitch();
                probability = vo.getInitSplashSlotProbability();
                slotId = vo.getInitSplashSlotId();
                break;
            case HOME_INTERSTITIAL:
                swi = vo.getHomeInterstitialSlotSwitch();
                probability = vo.getHomeInterstitialSlotProbability();
                slotId = vo.getHomeInterstitialSlotId();
                break;
            case PLAY_INTERSTITIAL:
                swi = vo.getPlayInterstitialSlotSwitch();
                probability = vo.getPlayInterstitialSlotProbability();
                slotId = vo.getPlayInterstitialSlotId();
                break;
            case PLAY_REWARD:
                swi = vo.getPlayRewardSlotSwitch();
                probability = vo.getPlayRewardSlotProbability();
                slotId = vo.getPlayRewardSlotId();
                break;
            case PLAY_FEED:
                swi = vo.getPlayFeedSlotSwitch();
                probability = vo.getPlayFeedSlotProbability();
                slotId = vo.getPlayFeedSlotId();
                break;
            case PLAY_BANNER:
                swi = vo.getPlayBannerSlotSwitch();
                probability = vo.getPlayBannerSlotProbability();
                slotId = vo.getPlayBannerSlotId();
                break;
            case GLOBAL_REWARD:
                swi = vo.getGlobalRewardSlotSwitch();
                probability = vo.getGlobalRewardSlotProbability();
                slotId = vo.getGlobalRewardSlotId();
                break;
            case SEARCH_INTERSTITIAL:
                swi = vo.getSearchInterstitialSlotSwitch();
                probability = vo.getSearchInterstitialSlotProbability();
                slotId = vo.getSearchInterstitialSlotId();
                break;
        }
        if (StringUtils.isBlank(slotId)) {
            return null;
        }

        // Clamps the configured percentage into 0..100, so out-of-range config can neither disable
        // the roll oddly nor exceed certainty.
        if (probability < 0) {
            probability = 0;
        }
        if (probability > 100) {
            probability = 100;
        }

        controller.log += "广告ID：" + slotId + "；";

        controller.slotId = slotId;

        controller.log += "广告开关：" + swi + "；";

        // nextInt(100) yields 0..99. Example: with probability 30, rolls 0 to 29 show the ad, 30
        // out of 100 values. Probability 0 never shows and 100 always shows.
        int prob = RandomUtils.nextInt(100);
        controller.log += "概率：" + probability + "%，生成的随机数：" + prob + "；";
        // A false switch suppresses the ad whatever the roll.
        controller.showAd = swi && prob < probability;
        controller.log += "是否展示广告：" + controller.showAd + "；";
        return controller;
    }
}
