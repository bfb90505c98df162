/*
 * Carries one userId string for an invite-binding request, null until set.
 */
package com.selvavio.cloud.television.bean.user;

public class BindInviteUserVO {
    private String userId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
