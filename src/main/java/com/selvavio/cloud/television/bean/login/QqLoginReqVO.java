/*
 * Holds a QQ identity for login: openid, unionid, nickname and avatar, each a mutable string that
 * is null until set. WxLoginReqVO has the same fields but is a separate type, so a change to one
 * does not reach the other.
 */
package com.selvavio.cloud.television.bean.login;

public class QqLoginReqVO {
    private String openid;
    private String unionid;
    private String nickname;
    private String avatar;

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getUnionid() {
        return unionid;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
