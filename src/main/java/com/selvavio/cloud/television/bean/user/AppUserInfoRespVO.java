/*
 * Holds a user's profile as returned to the app, mostly as plain read-only getters, plus a UI
 * selection flag. A few getters derive display values instead of returning the raw field.
 * getNickname fills in a missing nickname from other name fields, the phone number or the app
 * name. The level time getters format epoch-millisecond fields as Chinese-style date strings.
 */
package com.selvavio.cloud.television.bean.user;

import com.selvavio.cloud.television.bugly.BuglyEngine;
import com.selvavio.cloud.television.engine.UserModel;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Objects;

import org.apache.commons.lang.StringUtils;

public class AppUserInfoRespVO {

    /**
     * 用户编号
     */
    private String id;
    /**
     * 用户昵称
     */
    private String nickname;
    /**
     * 微信昵称
     */
    private String wechatNickname;
    /**
     * 真实姓名
     */
    private String realname;
    /**
     * 绑定微信时的 unionid
     */
    private String wechatUnionid;
    /**
     * 头像
     */
    private String avatar;
    /**
     * 手机号
     */
    private String mobile;
    /**
     * 用户性别
     *
     */
    private Integer sex;
    /**
     * 积分
     */
    private Integer point;
    /**
     * 经验
     */
    private Integer experience;
    /**
     * 绑定微信的 openid
     */
    private String wechatAppOpenid;
    /**
     * QQ昵称
     */
    private String qqNickname;
    /**
     * QQ登录的UnionID
     */
    private String qqUnionid;
    /**
     * QQ登录的OpenID
     */
    private String qqAppOpenid;
    /**
     * 父邀请人邀请码
     */
    private String fatherInviteCode;
    /**
     * 当前邀请码
     */
    private String inviteCode;
    /**
     * 是否VIP
     */
    private Boolean vip;
    /**
     * 用户等级
     */
    private Level level;
    /**
     * 用户等级
     */
    private String levelName;
    /**
     * 等级开始时间
     */
    private Long levelStartTime;
    /**
     * 等级结束时间
     */
    private Long levelExpireTime;
    /**
     * 是否返佣
     */
    private Boolean brokerageEnabled;
    /**
     * 是否开启邀请有奖
     */
    private Boolean rewardInviteUser;

    /**
     * Not part of the profile data; a local flag that defaults to false and is changed only
     * through setSelected.
     */
    private boolean sSelected = false;

    /**
     * Walks a fallback chain: nickname, then wechatNickname, qqNickname, realname, app name plus
     * phone tail, then app name alone. Each step is tried only while the result is still blank.
     * The chosen value is written back into nickname, so later calls return it directly without
     * re-running the chain.
     */
    public String getNickname() {
        try {
            if (StringUtils.isBlank(nickname)) {
                nickname = wechatNickname;
            }
            if (StringUtils.isBlank(nickname)) {
                nickname = qqNickname;
            }
            if (StringUtils.isBlank(nickname)) {
                nickname = realname;
            }
            // Example: mobile "13800001234" gives tail "1234", so the nickname becomes the app
            // name followed by "1234". A mobile of four characters or fewer is appended whole.
            if (StringUtils.isBlank(nickname) && StringUtils.isNotBlank(mobile)) {
                String mobileTail = mobile;
                if (mobileTail.length() > 4) {
                    mobileTail = mobileTail.substring(mobileTail.length() - 4);
                }
                nickname = UserModel.getInstance().getAppName() + mobileTail;
            }
            if (StringUtils.isBlank(nickname)) {
                nickname = UserModel.getInstance().getAppName();
            }
        } catch (Exception e) {
            BuglyEngine.catchEx(e);
        }
        return nickname;
    }

    public String getId() {
        return id;
    }

    public String getWechatNickname() {
        return wechatNickname;
    }

    public String getRealname() {
        return realname;
    }

    public String getWechatUnionid() {
        return wechatUnionid;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getMobile() {
        return mobile;
    }

    public Integer getSex() {
        return sex;
    }

    public Integer getPoint() {
        return point;
    }

    public Integer getExperience() {
        return experience;
    }

    public String getWechatAppOpenid() {
        return wechatAppOpenid;
    }

    public String getQqNickname() {
        return qqNickname;
    }

    public String getQqUnionid() {
        return qqUnionid;
    }

    public String getQqAppOpenid() {
        return qqAppOpenid;
    }

    public String getFatherInviteCode() {
        return fatherInviteCode;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public Boolean getVip() {
        return vip;
    }

    public Level getLevel() {
        return level;
    }

    /**
     * Formats the epoch-millisecond start time with the device's default time zone, using a
     * formatter created on each call. A null start time yields an empty string rather than null.
     */
    public String getLevelStartTime() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd号 HH:mm:ss", Locale.CHINA);
        if (Objects.nonNull(levelStartTime)) {
            return sdf.format(levelStartTime);
        } else {
            return "";
        }
    }

    /**
     * Returns an empty string when no expiry time is set. When an expiry is set and the level
     * number equals 99, it returns the level's name instead of a date. Otherwise it returns the
     * formatted expiry.
     */
    public String getLevelExpireTime() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd号 HH:mm:ss", Locale.CHINA);
        if (Objects.nonNull(levelExpireTime)) {
            if (Objects.nonNull(level) && level.getLevel() == 99) {
                return level.getName();
            }
            return sdf.format(levelExpireTime);
        } else {
            return "";
        }
    }

    public Boolean getBrokerageEnabled() {
        return brokerageEnabled;
    }

    public Boolean getRewardInviteUser() {
        return rewardInviteUser;
    }

    public boolean isSelected() {
        return sSelected;
    }

    public void setSelected(boolean selected) {
        sSelected = selected;
    }

    public String getLevelName() {
        return levelName;
    }

    /**
     * Level details nested in the profile. getLevelExpireTime reads its numeric level and name.
     */
    public static class Level {

        private String id;
        private String name;
        private Integer level;
        private String icon;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public Integer getLevel() {
            return level;
        }

        public String getIcon() {
            return icon;
        }
    }
}
