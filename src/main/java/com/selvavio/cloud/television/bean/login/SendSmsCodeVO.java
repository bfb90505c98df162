package com.selvavio.cloud.television.bean.login;

/**
 * scene: 1 login, 2 register, 3 log off, 4 bind mobile, 5 update password, 6 old mobile, 7 new
 * mobile.
 */
public class SendSmsCodeVO {
    private String mobile;
    private Integer scene;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public Integer getScene() {
        return scene;
    }

    public void setScene(Integer scene) {
        this.scene = scene;
    }
}
