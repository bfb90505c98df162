// Stand-in for Umeng one-click login's auth page style: the page never shows here, so the builder only accepts the settings.
package com.umeng.umverify.view;

import android.graphics.drawable.Drawable;

public class UMAuthUIConfig {
    /**
     * Every setter is ignored and create returns an empty config, while the real builder keeps the
     * settings.
     */
    public static class Builder {
        public Builder setStatusBarColor(int v0) { return this; }
        public Builder setStatusBarHidden(boolean v0) { return this; }
        public Builder setStatusBarUIFlag(int v0) { return this; }
        public Builder setLightColor(boolean v0) { return this; }
        public Builder setNavHidden(boolean v0) { return this; }
        public Builder setNavColor(int v0) { return this; }
        public Builder setNavText(String v0) { return this; }
        public Builder setNavTextColor(int v0) { return this; }
        public Builder setWebViewStatusBarColor(int v0) { return this; }
        public Builder setWebNavColor(int v0) { return this; }
        public Builder setWebNavTextColor(int v0) { return this; }
        public Builder setLogoHidden(boolean v0) { return this; }
        public Builder setLogoImgPath(String v0) { return this; }
        public Builder setSloganHidden(boolean v0) { return this; }
        public Builder setNumberColor(int v0) { return this; }
        public Builder setSloganTextColor(int v0) { return this; }
        public Builder setLogBtnText(String v0) { return this; }
        public Builder setLogBtnBackgroundPath(String v0) { return this; }
        public Builder setLogBtnTextColor(int v0) { return this; }
        public Builder setSwitchAccHidden(boolean v0) { return this; }
        public Builder setSwitchAccText(String v0) { return this; }
        public Builder setSwitchAccTextColor(int v0) { return this; }
        public Builder setLogBtnToastHidden(boolean v0) { return this; }
        public Builder setAppPrivacyColor(int v0, int v1) { return this; }
        public Builder setNumberLayoutGravity(int v0) { return this; }
        public Builder setLogBtnLayoutGravity(int v0) { return this; }
        public Builder setProtocolGravity(int v0) { return this; }
        public Builder setProtocolLayoutGravity(int v0) { return this; }
        public Builder setCheckboxHidden(boolean v0) { return this; }
        public Builder setPageBackgroundDrawable(Drawable v0) { return this; }
        public Builder setPrivacyAlertIsNeedShow(boolean v0) { return this; }
        public Builder setPrivacyAlertIsNeedAutoLogin(boolean v0) { return this; }
        public Builder setPrivacyAlertMaskIsNeedShow(boolean v0) { return this; }
        public Builder setPrivacyAlertBtnTextColor(int v0) { return this; }
        public Builder setPrivacyAlertBtnBackgroundImgPath(String v0) { return this; }
        public Builder setPrivacyAlertCloseBtnShow(boolean v0) { return this; }
        public Builder setTapPrivacyAlertMaskCloseAlert(boolean v0) { return this; }
        public Builder setPrivacyAlertContentAlignment(int v0) { return this; }
        public Builder setPrivacyAlertWidth(int v0) { return this; }
        public Builder setPrivacyAlertHeight(int v0) { return this; }
        public Builder setPrivacyAlertBtnWidth(int v0) { return this; }
        public Builder setPrivacyAlertBtnHeigth(int v0) { return this; }
        public Builder setPrivacyAlertContentVerticalMargin(int v0) { return this; }
        public Builder setPrivacyAlertContentHorizontalMargin(int v0) { return this; }
        public UMAuthUIConfig create() { return new UMAuthUIConfig(); }
    }
}
