package com.selvavio.cloud.television.csj;

import android.app.Dialog;

import com.blankj.utilcode.util.Utils;
import com.selvavio.cloud.television.engine.UserModel;
import com.selvavio.cloud.television.ui.HomeActivity;
import com.selvavio.cloud.television.ui.login.AccountTestBase;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import server.ApiServer;

/** Home with the ad switch on, the stand-in ad SDK started, and the shown placeholder ad. */
public abstract class CsjTestBase extends AccountTestBase {

    @Before
    public void freshApp() {
        Utils.init(RuntimeEnvironment.getApplication());
        UserModel.getInstance().lastInterstitialTime = 0L;
        ApiServer.config("base").addProperty("adSwitch", true);
    }

    @After
    public void noLocalAudit() {
        UserModel.getInstance().setsLocalAudit(false);
    }

    /** Home once this test's ad config has loaded and the ad SDK has started. */
    protected HomeActivity adsOn() {
        UserModel m = UserModel.getInstance();
        Object before = m.appConfigReady() ? m.getAppAdConfigRespVO() : null;
        HomeActivity home = home();
        await(() -> m.showAD() && m.getAppAdConfigRespVO() != before);
        return home;
    }

    /** The placeholder ad shown full screen, or null. */
    protected static Dialog shownAd() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(android.R.id.closeButton) != null) return d;
        }
        return null;
    }
}
