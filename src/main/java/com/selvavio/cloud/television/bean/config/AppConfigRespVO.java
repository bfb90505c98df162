/*
 * Carries the main app settings as read-only fields: strings, two nested config objects, twenty
 * Boolean switches, two Long category ids and a list of strings. Every getter returns its field
 * directly with no default, so absent values reach callers as null.
 */
package com.selvavio.cloud.television.bean.config;

import java.util.List;

/**
 * Main app config (base-info); cached as JSON. engineConfig is the search engine handed to the
 * browser.
 */
public class AppConfigRespVO {
    /**
     * status is a String, so any state check is a string comparison.
     */
    private String id;
    private String status;
    private String hostApiLogic;
    private String appImageOriginal;
    private String recommendCategoryName;
    private String dispenseAppContent;
    /**
     * The three emas fields are plain Strings returned unchanged.
     */
    private String emasAppKey;
    private String emasAppSecret;
    private String emasRsaSecret;
    /**
     * Null when absent, and getEngineConfig returns it without a check.
     */
    private SearchConfigRespVO engineConfig;
    /**
     * Nested PayConfigRespVO, returned as held.
     */
    private PayConfigRespVO payConfig;
    /**
     * First of twenty Boolean switches; a null one throws NullPointerException when unboxed in a
     * condition, while Boolean.TRUE.equals(value) reads it as off.
     */
    private Boolean rechargeSwitch;
    private Boolean inviteSwitch;
    private Boolean dispenseSwitch;
    private Boolean adSwitch;
    private Boolean adLightSwitch;
    private Boolean forceLogin;
    private Boolean dramaSwitch;
    private Boolean novelSwitch;
    private Boolean clipboardSwitch;
    private Boolean rewardDescSwitch;
    private Boolean tkSwitch;
    private Boolean fakerPlaySwitch;
    private Boolean shareSwitch;
    private Boolean ticketSwitch;
    /**
     * bomb is a Boolean like the switches around it, though it lacks the suffix.
     */
    private Boolean bomb;
    private Boolean wechatLoginSwitch;
    private Boolean qqLoginSwitch;
    private Boolean phoneLoginSwitch;
    private Boolean accountLoginSwitch;
    private Boolean umengLoginSwitch;
    /**
     * Boxed Longs: compare with equals, not ==, since == on Long checks identity and Long.valueOf
     * caches only -128 to 127, e.g. two 200L values from separate parses can differ under ==.
     */
    private Long recommendParentCategory;
    private Long recommendChildCategory;
    /**
     * List of strings, null when absent.
     */
    private List<String> homepage;

    public String getId() {
        return id;
    }

    public String getStatus() {
        return status;
    }

    public String getHostApiLogic() {
        return hostApiLogic;
    }

    public String getAppImageOriginal() {
        return appImageOriginal;
    }

    public String getRecommendCategoryName() {
        return recommendCategoryName;
    }

    public String getDispenseAppContent() {
        return dispenseAppContent;
    }

    public String getEmasAppKey() {
        return emasAppKey;
    }

    public String getEmasAppSecret() {
        return emasAppSecret;
    }

    public String getEmasRsaSecret() {
        return emasRsaSecret;
    }

    public SearchConfigRespVO getEngineConfig() {
        return engineConfig;
    }

    public PayConfigRespVO getPayConfig() {
        return payConfig;
    }

    public Boolean getRechargeSwitch() {
        return rechargeSwitch;
    }

    public Boolean getInviteSwitch() {
        return inviteSwitch;
    }

    public Boolean getDispenseSwitch() {
        return dispenseSwitch;
    }

    public Boolean getAdSwitch() {
        return adSwitch;
    }

    public Boolean getAdLightSwitch() {
        return adLightSwitch;
    }

    public Boolean getForceLogin() {
        return forceLogin;
    }

    public Boolean getDramaSwitch() {
        return dramaSwitch;
    }

    public Boolean getNovelSwitch() {
        return novelSwitch;
    }

    public Boolean getClipboardSwitch() {
        return clipboardSwitch;
    }

    public Boolean getRewardDescSwitch() {
        return rewardDescSwitch;
    }

    public Boolean getTkSwitch() {
        return tkSwitch;
    }

    public Boolean getFakerPlaySwitch() {
        return fakerPlaySwitch;
    }

    public Boolean getShareSwitch() {
        return shareSwitch;
    }

    public Boolean getTicketSwitch() {
        return ticketSwitch;
    }

    public Boolean getBomb() {
        return bomb;
    }

    public Boolean getWechatLoginSwitch() {
        return wechatLoginSwitch;
    }

    public Boolean getQqLoginSwitch() {
        return qqLoginSwitch;
    }

    public Boolean getPhoneLoginSwitch() {
        return phoneLoginSwitch;
    }

    public Boolean getAccountLoginSwitch() {
        return accountLoginSwitch;
    }

    public Boolean getUmengLoginSwitch() {
        return umengLoginSwitch;
    }

    public Long getRecommendParentCategory() {
        return recommendParentCategory;
    }

    public Long getRecommendChildCategory() {
        return recommendChildCategory;
    }

    /**
     * Returns the held list, not a copy, so a caller's changes show up in this object.
     */
    public List<String> getHomepage() {
        return homepage;
    }
}
