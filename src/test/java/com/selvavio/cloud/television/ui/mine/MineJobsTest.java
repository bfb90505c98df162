/*
 * Robolectric tests of the Mine tab and the VIP purchase flow, run from the app's start against
 * the test server. The Mine test checks the logged-out card, then logs in, creates a collection
 * and a footprint through XjCloudClient and refreshes the tab to see them, and checks that logging
 * out clears them. recharge() opens the recharge page from a given entry, checks which entry it
 * names and the coupon price, and taps pay until qr() finds the payment dialog. The two VIP tests
 * then close that dialog with the order left unpaid, or after ApiServer marks it paid, and check
 * the VIP state that follows.
 */
package com.selvavio.cloud.television.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.selvavio.cloud.television.R;
import com.selvavio.cloud.television.bean.media.VideoCollectionCreateRespVO;
import com.selvavio.cloud.television.engine.UserModel;
import com.selvavio.cloud.television.http.XjCloudClient;
import com.selvavio.cloud.television.ui.HomeActivity;
import com.selvavio.cloud.television.ui.login.AccountTestBase;
import com.selvavio.cloud.television.ui.login.LoginActivity;
import com.selvavio.cloud.television.ui.setting.AppSettingActivity;
import com.selvavio.cloud.television.ui.vip.VipNoteActivity;
import com.selvavio.cloud.television.ui.vip.VipRechargeActivity;

import java.lang.reflect.Field;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import server.ApiServer;

/** Mine tab and VIP jobs, from the app's start against the API stand-in. */
public class MineJobsTest extends AccountTestBase {

    @Test
    public void mineShowsUserAndPreviews() throws Exception {
        HomeActivity home = home();
        View mine = mine(home);
        // loading the tab leaves the drawer closed, not opening
        Field state = DrawerLayout.LayoutParams.class.getDeclaredField("openState");
        state.setAccessible(true);
        assertEquals(0, state.getInt(home.findViewById(R.id.view_mine_menu).getLayoutParams()));
        assertTrue(shows(mine, "登录/注册"));
        tap(mine.findViewById(R.id.ll_user_card));
        next(LoginActivity.class);
        login("13800000021");
        XjCloudClient client = XjCloudClient.Builder.getXjyLogicServer();
        VideoCollectionCreateRespVO collect = new VideoCollectionCreateRespVO();
        collect.setVideoId("10002");
        client.videoCollectionCreate(collect).blockingFirst();
        client.getDetail("10003").blockingFirst();
        // The collection and footprint were made behind the UI, so the tab needs a refresh to load
        // them.
        tap(mine.findViewById(R.id.iv_refresh_account));
        await(() -> shows(mine.findViewById(R.id.user_collect_rv), "星海旅人") && shows(mine.findViewById(R.id.user_footprint_rv), "剑与樱之歌"));
        // The invite code comes from the logged-in user model, not a fixed value.
        assertTrue(shows(mine, "邀请码：" + UserModel.getInstance().getAppUserInfoRespVO().getInviteCode()));
        assertTrue(shows(mine, "Lv"));
        UserModel.getInstance().loginOut();
        // Logging out updates the tab asynchronously, hence the wait for both the card text and
        // the emptied list.
        await(() -> shows(mine, "登录/注册") && !shows(mine, "星海旅人"));
    }

    /**
     * original is the extra the entry passes to say where the recharge started, such as the Mine
     * tab or the VIP note.
     */
    private VipRechargeActivity recharge(View entry, String original) {
        tap(entry);
        VipRechargeActivity vip = open(VipRechargeActivity.class);
        assertEquals(original, vip.getIntent().getStringExtra("original"));
        await(() -> shows(root(vip), "月度会员") && shows(root(vip), "年度会员") && shows(root(vip), "立减¥5"));
        // first card with the new-user coupon: 18 - 5
        assertTrue(shows(root(vip), "立即支付 ¥13"));
        tap(vip.findViewById(R.id.tv_vip_pay));
        // The payment dialog appears only after the order request answers.
        await(() -> qr() != null);
        return vip;
    }

    /** The shown payment QR dialog; another dialog may have come on top of it. */
    private static Dialog qr() {
        // Scans every shown dialog for the QR image, because the latest one may be a different
        // dialog on top.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(R.id.iv_wechat_pay_qr) != null) return d;
        }
        return null;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void rechargeStaysUnpaid() {
        HomeActivity home = home();
        login("13800000022");
        recharge(mine(home).findViewById(R.id.tv_user_vip), "menu2");
        // the code to scan: the image the server drew (real decoding, so only an image gives a drawable)
        await(() -> ((ImageView) qr().findViewById(R.id.iv_wechat_pay_qr)).getDrawable() != null);
        qr().findViewById(R.id.view_close_dialog).performClick();
        // Closing the dialog triggers the payment check; settle() lets it finish before the unpaid
        // state is asserted.
        settle();
        assertFalse(UserModel.getInstance().isVip());
        assertTrue(shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "订单未支付，如已支付请联系客服"));
    }

    @Test
    public void vipNoteForVip() {
        HomeActivity home = home();
        login("13800000023");
        tap(mine(home).findViewById(R.id.tv_app_setting));
        AppSettingActivity setting = open(AppSettingActivity.class);
        // not a VIP yet: the note sends to recharge; a test alone sets the order paid
        VipRechargeActivity vip = recharge(setting.findViewById(R.id.tv_vip_note), "vip-note");
        Dialog qr = qr();
        // Marked paid on the server before the dialog closes, so the check on closing finds the
        // order paid.
        ApiServer.setOrderPaid(ApiServer.lastOrderId());
        qr.findViewById(R.id.view_close_dialog).performClick();
        // A successful payment both makes the user VIP and finishes the recharge page.
        await(() -> UserModel.getInstance().isVip() && vip.isFinishing());
        tap(setting.findViewById(R.id.tv_vip_note));
        VipNoteActivity note = open(VipNoteActivity.class);
        assertTrue(shows(root(note), "会员可免除全部广告"));
        // logged out, the Mine tab keeps nothing of the VIP
        View mine = mine(home);
        // The VIP logo and copy-code button show only for a VIP, so they are checked before
        // logout.
        await(() -> mine.findViewById(R.id.iv_vip_logo).isShown() && mine.findViewById(R.id.tv_copy_code).isShown());
        UserModel.getInstance().loginOut();
        await(() -> shows(mine, "登录/注册"));
        assertFalse(mine.findViewById(R.id.iv_vip_logo).isShown() || mine.findViewById(R.id.tv_copy_code).isShown());
        assertEquals("开通会员", ((TextView) mine.findViewById(R.id.tv_user_vip)).getText().toString());
    }
}
