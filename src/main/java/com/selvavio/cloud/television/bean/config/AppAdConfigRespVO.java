/*
 * Holds ad settings as read-only values: an id, two csj strings, and ten ad placements, each with
 * a Boolean switch, an Integer probability and a String slot id sharing one name prefix. Every
 * field has a getter, none has a setter, and each getter returns its field unchanged. The boxed
 * types let any value be null when absent.
 */
package com.selvavio.cloud.television.bean.config;

public class AppAdConfigRespVO {
    /**
     * The record's own id, not tied by name to any placement.
     */
    private String id;
    /**
     * Used as-is; no format is checked.
     */
    private String csjAppSlotId;
    private String csjAppLogId;
    /**
     * Switches are Boolean, not boolean: unboxing a null one in an if throws NullPointerException,
     * while Boolean.TRUE.equals(value) treats null as off.
     */
    private Boolean searchFeedSlotSwitch;
    private Boolean backgroundSplashSlotSwitch;
    private Boolean initSplashSlotSwitch;
    private Boolean homeInterstitialSlotSwitch;
    private Boolean playInterstitialSlotSwitch;
    private Boolean playRewardSlotSwitch;
    private Boolean playFeedSlotSwitch;
    private Boolean playBannerSlotSwitch;
    private Boolean globalRewardSlotSwitch;
    private Boolean searchInterstitialSlotSwitch;
    /**
     * Probabilities are raw Integers with no range check here; a null one also throws when unboxed
     * in a comparison such as value > 0.
     */
    private Integer searchFeedSlotProbability;
    private Integer backgroundSplashSlotProbability;
    private Integer initSplashSlotProbability;
    private Integer homeInterstitialSlotProbability;
    private Integer playInterstitialSlotProbability;
    private Integer playRewardSlotProbability;
    private Integer playFeedSlotProbability;
    private Integer playBannerSlotProbability;
    private Integer globalRewardSlotProbability;
    private Integer searchInterstitialSlotProbability;
    /**
     * Slot ids are plain Strings, null when absent; they pair by prefix with a switch and
     * probability above, e.g. searchFeedSlotId with searchFeedSlotSwitch and
     * searchFeedSlotProbability.
     */
    private String searchFeedSlotId;
    private String backgroundSplashSlotId;
    private String initSplashSlotId;
    private String homeInterstitialSlotId;
    private String playInterstitialSlotId;
    private String playRewardSlotId;
    private String playFeedSlotId;
    private String playBannerSlotId;
    private String globalRewardSlotId;
    private String searchInterstitialSlotId;

    /**
     * Null when the source carried no id.
     */
    public String getId() {
        return id;
    }

    public String getCsjAppSlotId() {
        return csjAppSlotId;
    }

    public String getCsjAppLogId() {
        return csjAppLogId;
    }

    /**
     * Returns the stored Boolean itself, so null passes through to the caller.
     */
    public Boolean getSearchFeedSlotSwitch() {
        return searchFeedSlotSwitch;
    }

    public Boolean getBackgroundSplashSlotSwitch() {
        return backgroundSplashSlotSwitch;
    }

    public Boolean getInitSplashSlotSwitch() {
        return initSplashSlotSwitch;
    }

    public Boolean getHomeInterstitialSlotSwitch() {
        return homeInterstitialSlotSwitch;
    }

    public Boolean getPlayInterstitialSlotSwitch() {
        return playInterstitialSlotSwitch;
    }

    public Boolean getPlayRewardSlotSwitch() {
        return playRewardSlotSwitch;
    }

    public Boolean getPlayFeedSlotSwitch() {
        return playFeedSlotSwitch;
    }

    public Boolean getPlayBannerSlotSwitch() {
        return playBannerSlotSwitch;
    }

    public Boolean getGlobalRewardSlotSwitch() {
        return globalRewardSlotSwitch;
    }

    public Boolean getSearchInterstitialSlotSwitch() {
        return searchInterstitialSlotSwitch;
    }

    /**
     * May be null; nothing here defaults it.
     */
    public Integer getSearchFeedSlotProbability() {
        return searchFeedSlotProbability;
    }

    public Integer getBackgroundSplashSlotProbability() {
        return backgroundSplashSlotProbability;
    }

    public Integer getInitSplashSlotProbability() {
        return initSplashSlotProbability;
    }

    public Integer getHomeInterstitialSlotProbability() {
        return homeInterstitialSlotProbability;
    }

    public Integer getPlayInterstitialSlotProbability() {
        return playInterstitialSlotProbability;
    }

    public Integer getPlayRewardSlotProbability() {
        return playRewardSlotProbability;
    }

    public Integer getPlayFeedSlotProbability() {
        return playFeedSlotProbability;
    }

    public Integer getPlayBannerSlotProbability() {
        return playBannerSlotProbability;
    }

    public Integer getGlobalRewardSlotProbability() {
        return globalRewardSlotProbability;
    }

    public Integer getSearchInterstitialSlotProbability() {
        return searchInterstitialSlotProbability;
    }

    /**
     * Same value as the field, with no trimming or empty check.
     */
    public String getSearchFeedSlotId() {
        return searchFeedSlotId;
    }

    public String getBackgroundSplashSlotId() {
        return backgroundSplashSlotId;
    }

    public String getInitSplashSlotId() {
        return initSplashSlotId;
    }

    public String getHomeInterstitialSlotId() {
        return homeInterstitialSlotId;
    }

    public String getPlayInterstitialSlotId() {
        return playInterstitialSlotId;
    }

    public String getPlayRewardSlotId() {
        return playRewardSlotId;
    }

    public String getPlayFeedSlotId() {
        return playFeedSlotId;
    }

    public String getPlayBannerSlotId() {
        return playBannerSlotId;
    }

    public String getGlobalRewardSlotId() {
        return globalRewardSlotId;
    }

    /**
     * Last of the ten placements; adding a placement means a field and getter in each of the three
     * groups.
     */
    public String getSearchInterstitialSlotId() {
        return searchInterstitialSlotId;
    }
}
