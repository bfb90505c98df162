/*
 * Holds eight String settings for sharing, invites and notes, each exposed read-only through a
 * getter that returns it unchanged.
 */
package com.selvavio.cloud.television.bean.config;

public class AppOtherConfigRespVO {
    private String id;
    private String shareAppUrl;
    private String shareAndroidPoster;
    private String inviteUserRule;
    /**
     * A String even if numeric: a caller must parse it, e.g. Integer.parseInt("5") gives 5, and a
     * non-numeric value throws NumberFormatException.
     */
    private String inviteUserNumber;
    private String vipNote;
    private String rewardNote;
    private String homeRecommendNote;

    public String getId() {
        return id;
    }

    public String getShareAppUrl() {
        return shareAppUrl;
    }

    public String getShareAndroidPoster() {
        return shareAndroidPoster;
    }

    public String getInviteUserRule() {
        return inviteUserRule;
    }

    public String getInviteUserNumber() {
        return inviteUserNumber;
    }

    public String getVipNote() {
        return vipNote;
    }

    public String getRewardNote() {
        return rewardNote;
    }

    public String getHomeRecommendNote() {
        return homeRecommendNote;
    }
}
