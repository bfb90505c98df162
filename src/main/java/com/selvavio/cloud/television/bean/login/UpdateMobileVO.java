/*
 * Change-mobile request holding two codes: oldCode on its own, and code paired with mobile, in
 * line with the separate old-mobile and new-mobile scenes of SendSmsCodeVO.
 */
package com.selvavio.cloud.television.bean.login;

public class UpdateMobileVO {
    private String oldCode;
    private String mobile;
    private String code;

    public String getOldCode() {
        return oldCode;
    }

    public void setOldCode(String oldCode) {
        this.oldCode = oldCode;
    }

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
}
