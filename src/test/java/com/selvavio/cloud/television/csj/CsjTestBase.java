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

    protected HomeActivity adsOn() {
        HomeActivity home = home();
        await(() -> UserModel.getInstance().showAD());
        return home;
    }

    /** The placeholder ad shown full screen, or null. */
    protected static Dialog shownAd() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() && d.findViewById(android.R.id.closeButton) != null ? d : null;
    }
}
