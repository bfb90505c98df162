package com.selvavio.cloud.television.bean.config;

public class AppOtherConfigRespVO {
    private String id, shareAppUrl, shareAndroidPoster, inviteUserRule, inviteUserNumber, vipNote, rewardNote, homeRecommendNote;

    public String getId() { return id; }
    public String getShareAppUrl() { return shareAppUrl; }
    public String getShareAndroidPoster() { return shareAndroidPoster; }
    public String getInviteUserRule() { return inviteUserRule; }
    public String getInviteUserNumber() { return inviteUserNumber; }
    public String getVipNote() { return vipNote; }
    public String getRewardNote() { return rewardNote; }
    public String getHomeRecommendNote() { return homeRecommendNote; }
}
