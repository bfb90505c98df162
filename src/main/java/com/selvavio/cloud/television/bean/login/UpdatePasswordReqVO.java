/*
 * Password change proved by mobile number and code rather than by the current password; it carries
 * mobile, code and the new password, each null until set.
 */
package com.selvavio.cloud.television.bean.login;

public class UpdatePasswordReqVO {
    private String mobile;
    private String code;
    private String password;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
