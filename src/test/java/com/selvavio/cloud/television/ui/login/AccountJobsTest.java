/*
 * Drives account jobs through the app's screens, with a server that keeps accounts by phone
 * number: password registration and login, SMS login, logout, stored setting switches, phone
 * binding and change, password change, account deletion, and inviter binding with its reward. Each
 * test starts from home() and walks the pages with the tap, open, started and await helpers,
 * checking the shared UserModel login state and what the pages show. Each test that logs in uses
 * its own phone numbers, so an account one test creates or deletes is never one another test
 * needs. A few checks skip the UI and ask the server through a fresh view model.
 */
package com.selvavio.cloud.television.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.selvavio.cloud.television.R;
import com.selvavio.cloud.television.bean.user.AppUserInfoRespVO;
import com.selvavio.cloud.television.data.SpLogicEngine;
import com.selvavio.cloud.television.engine.UserModel;
import com.selvavio.cloud.television.ui.HomeActivity;
import com.selvavio.cloud.television.ui.setting.AppSettingActivity;
import com.selvavio.cloud.television.ui.user.BindPhoneActivity;
import com.selvavio.cloud.television.ui.user.UpdatePassWordActivity;
import com.selvavio.cloud.television.ui.user.UpdatePhoneActivity;
import com.selvavio.cloud.television.ui.user.UserBindInviteActivity;
import com.selvavio.cloud.television.ui.user.UserInviteReportActivity;
import com.selvavio.cloud.television.ui.user.UserSettingActivity;
import com.selvavio.cloud.television.viewmodel.login.LoginOffViewModel;
import com.selvavio.cloud.television.viewmodel.login.LoginPassWordViewModel;
import com.selvavio.cloud.television.viewmodel.login.LoginPhoneViewModel;
import com.selvavio.cloud.television.viewmodel.login.LoginViewModel;
import com.selvavio.cloud.television.viewmodel.login.UserInviteViewModel;

import java.security.Permission;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Account jobs, from the app's start against the API stand-in. */
public class AccountJobsTest extends AccountTestBase {

    /**
     * Opens the login page from the Mine page's user card and taps the privacy-agreement row once,
     * so callers can go straight to a login option.
     */
    private LoginActivity loginPage(View mine) {
        tap(mine.findViewById(R.id.ll_user_card));
        LoginActivity login = open(LoginActivity.class);
        tap(login.findViewById(R.id.ll_agree_privacy));
        return login;
    }

    @Test
    public void registerThenLoginWithPassword() {
        View mine = mine(home());
        assertTrue(shows(mine, "登录/注册"));
        // Register is reached from the password page, so that page stays open underneath and later
        // receives the new number.
        LoginActivity login = loginPage(mine);
        tap(login.findViewById(R.id.tv_login_password));
        LoginPassWordActivity password = open(LoginPassWordActivity.class);
        tap(text(root(password), "注册"));
        RegisterActivity register = open(RegisterActivity.class);
        edit(root(register), "手机号").setText("13800000001");
        edit(root(register), "密码").setText("secret-1");
        tap(text(root(register), "注册"));
        // The register page closing is the only sign that the server answered, so the phone field
        // is read only after it.
        await(register::isFinishing);
        // the password page gets the registered number back; the new account is not logged in yet
        assertEquals("13800000001", ((EditText) password.findViewById(R.id.phone_et)).getText().toString());
        assertFalse(UserModel.getInstance().isLogin());
        ((EditText) password.findViewById(R.id.password_et)).setText("secret-1");
        tap(text(root(password), "登录"));
        // A password login closes both the password page and the login page under it, not just the
        // page that was tapped.
        await(() -> UserModel.getInstance().isLogin() && password.isFinishing() && login.isFinishing());
        // The Mine page refreshes on its own after login, so this waits for it; the expected
        // invite code is read from UserModel, not typed in.
        await(() -> !shows(mine, "登录/注册") && shows(mine, "邀请码：" + UserModel.getInstance().getAppUserInfoRespVO().getInviteCode()));
    }

    @Test
    public void loginWithSmsCode() {
        View mine = mine(home());
        tap(loginPage(mine).findViewById(R.id.fl_login_phone));
        LoginPhoneActivity sms = started(LoginPhoneActivity.class);
        EditText code = edit(root(sms), "验证码");
        edit(root(sms), "手机号").setText("13800000002");
        // code() asks the server for a fresh code and types it, so the right code is known before
        // a wrong one is tried.
        code(sms.findViewById(R.id.tv_code), code, "13800000002");
        String right = code.getText().toString();
        // The wrong code always differs from the right one: if the server sent "000000" the test
        // types "111111", otherwise "000000".
        code.setText(right.equals("000000") ? "111111" : "000000");
        tap(text(root(sms), "登录"));
        LoginPhoneViewModel vm = new ViewModelProvider(sms).get(LoginPhoneViewModel.class);
        // The loading flag going back to FALSE is the only visible sign that the rejected login
        // has answered; without this wait the next assert could pass too early.
        await(() -> Boolean.FALSE.equals(vm.getLoadingStatus().getValue()));
        assertFalse(UserModel.getInstance().isLogin() || sms.isFinishing());
        // The field still holds the wrong code, so the right one is typed again before the second
        // attempt.
        code.setText(right);
        tap(text(root(sms), "登录"));
        await(() -> UserModel.getInstance().isLogin() && sms.isFinishing());
        assertEquals("13800000002", UserModel.getInstance().getAppUserInfoRespVO().getMobile());
    }

    /**
     * Reaches the user settings page through app settings; started() waits until the app starts
     * the page, then creates it.
     */
    private UserSettingActivity userSetting(View mine) {
        tap(mine.findViewById(R.id.iv_app_setting));
        AppSettingActivity setting = open(AppSettingActivity.class);
        tap(setting.findViewById(R.id.ll_user_info));
        return started(UserSettingActivity.class);
    }

    @Test
    public void logout() {
        View mine = mine(home());
        // Logs in after the Mine page exists, so the test also checks that the page drops its
        // logged-in view on logout.
        login("13800000003");
        tap(mine.findViewById(R.id.iv_app_setting));
        AppSettingActivity setting = open(AppSettingActivity.class);
        tap(setting.findViewById(R.id.tv_login_out));
        // Logout asks first; answer() taps the confirm button in the dialog on top.
        answer("退出登录");
        await(() -> !UserModel.getInstance().isLogin() && shows(mine, "登录/注册"));
    }

    @Test
    public void settingSwitchesKept() {
        View mine = mine(home());
        tap(mine.findViewById(R.id.tv_app_setting));
        AppSettingActivity setting = open(AppSettingActivity.class);
        // Both stored values are read before the taps. For example, if recommend is true, one tap
        // stores false and the new page shows the switch unchecked.
        boolean recommend = SpLogicEngine.getUserRecommend(), young = SpLogicEngine.getUserYoung();
        tap(setting.findViewById(R.id.sw_recommend_switch));
        tap(setting.findViewById(R.id.sw_young_mode));
        setting.finish();
        // A new activity reads the switches from storage, so matching states show that the taps
        // were saved, not only drawn.
        AppSettingActivity again = Robolectric.buildActivity(AppSettingActivity.class).setup().get();
        assertEquals(!recommend, ((CompoundButton) again.findViewById(R.id.sw_recommend_switch)).isChecked());
        assertEquals(!young, ((CompoundButton) again.findViewById(R.id.sw_young_mode)).isChecked());
    }

    @Test
    public void bindChangePhoneAndPassword() {
        HomeActivity home = home();
        // a WeChat account has no phone yet
        new LoginViewModel(RuntimeEnvironment.getApplication()).loginByWechat(Map.of("openid", "wx-1", "name", "微信用户"));
        await(() -> UserModel.getInstance().isLogin());
        UserSettingActivity user = userSetting(mine(home));
        tap(user.findViewById(R.id.tv_change_password));
        // Without a bound phone, the change-password row starts no page at all.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        tap(user.findViewById(R.id.tv_bind_phone));
        BindPhoneActivity bind = open(BindPhoneActivity.class);
        edit(root(bind), "手机号").setText("13800000004");
        code(bind.findViewById(R.id.tv_code), edit(root(bind), "验证码"), "13800000004");
        tap(text(root(bind), "绑定手机号"));
        await(() -> bind.isFinishing() && "13800000004".equals(UserModel.getInstance().getAppUserInfoRespVO().getMobile()));
        // The update-phone row shows only after the bind reply has reached the user settings page.
        await(() -> user.findViewById(R.id.tv_update_phone).isShown());
        tap(user.findViewById(R.id.tv_update_phone));
        UpdatePhoneActivity change = open(UpdatePhoneActivity.class);
        code(change.findViewById(R.id.code_tv), edit(root(change), "验证码"), "13800000004");
        edit(root(change), "新手机号").setText("13800000005");
        // The new number's code field is found as the first child of its send button's parent, not
        // by its hint.
        EditText newCode = (EditText) ((android.view.ViewGroup) change.findViewById(R.id.new_code_tv).getParent()).getChildAt(0);
        code(change.findViewById(R.id.new_code_tv), newCode, "13800000005");
        tap(text(root(change), "更换手机号"));
        await(() -> change.isFinishing() && "13800000005".equals(UserModel.getInstance().getAppUserInfoRespVO().getMobile()));
        tap(user.findViewById(R.id.tv_change_password));
        UpdatePassWordActivity password = open(UpdatePassWordActivity.class);
        code(password.findViewById(R.id.tv_code), edit(root(password), "验证码"), "13800000005");
        edit(root(password), "新密码").setText("secret-5");
        tap(text(root(password), "修改密码"));
        await(password::isFinishing);
        // The new password is checked straight against the server with a fresh view model, so no
        // login page has to be opened.
        LoginPassWordViewModel check = new LoginPassWordViewModel(RuntimeEnvironment.getApplication());
        check.phone.set("13800000005");
        check.password.set("secret-5");
        LiveData<Boolean> ok = check.login();
        await(() -> Boolean.TRUE.equals(ok.getValue()));
    }

    @Test
    public void deleteAccount() {
        HomeActivity home = home();
        login("13800000006");
        UserSettingActivity user = userSetting(mine(home));
        tap(user.findViewById(R.id.tv_account_logoff));
        answer("确认注销");
        LoginOffActivity off = started(LoginOffActivity.class);
        // The logoff page fills in the logged-in number by itself.
        assertEquals("13800000006", edit(root(off), "手机号").getText().toString());
        code(off.findViewById(R.id.tv_code), edit(root(off), "验证码"), "13800000006");
        // the app relaunches itself and ends its process: the test keeps the JVM (the call's observer swallows the refusal)
        System.setSecurityManager(new SecurityManager() {
            // Every other permission check passes, so the test can still install and later clear
            // this manager; only an exit is refused.
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit");
            }
        });
        try {
            tap(text(root(off), "注销账号"));
            await(() -> !UserModel.getInstance().isLogin());
        } finally {
            // Cleared in finally so that even a failed wait leaves later tests with normal exits.
            System.setSecurityManager(null);
        }
        // The relaunch lands on the home page.
        next(HomeActivity.class);
        // the account is gone: the server no longer knows the number
        LoginOffViewModel gone = new LoginOffViewModel(RuntimeEnvironment.getApplication());
        gone.phone.set("13800000006");
        LiveData<Boolean> sent = gone.sendCode();
        // Sending a code for the deleted number fails, which shows the server has removed the
        // account.
        await(() -> Boolean.FALSE.equals(sent.getValue()));
    }

    @Test
    public void bindInviterAndClaimReward() {
        HomeActivity home = home();
        login("13800000007");
        // Kept before logging out, because after the next login UserModel holds only the second
        // user's info.
        AppUserInfoRespVO inviter = UserModel.getInstance().getAppUserInfoRespVO();
        UserModel.getInstance().loginOut();
        login("13800000008");
        UserSettingActivity user = userSetting(mine(home));
        tap(user.findViewById(R.id.tv_invite_code));
        UserBindInviteActivity bind = open(UserBindInviteActivity.class);
        // the reply for a code that was cleared before it came is dropped
        ((EditText) bind.findViewById(R.id.et_invite_code)).setText(inviter.getInviteCode());
        ((EditText) bind.findViewById(R.id.et_invite_code)).setText("");
        // Nothing on screen shows that the dropped reply came in, so settle() waits a fixed while
        // and the button must still read "下一步".
        settle();
        assertTrue(shows(bind.findViewById(R.id.tv_bind_user), "下一步"));
        ((EditText) bind.findViewById(R.id.et_invite_code)).setText(inviter.getInviteCode());
        // With the code typed again, the lookup's reply changes the button to "绑定用户".
        await(() -> shows(bind.findViewById(R.id.tv_bind_user), "绑定用户"));
        tap(bind.findViewById(R.id.fl_bind_user));
        // The binding shows up as the user's father invite code, set to the inviter's code.
        await(() -> inviter.getInviteCode().equals(UserModel.getInstance().getAppUserInfoRespVO().getFatherInviteCode()));
        // After binding, the app starts the user settings page; it is taken here before the report
        // page is opened.
        started(UserSettingActivity.class);
        UserInviteReportActivity report = open(UserInviteReportActivity.class);
        await(() -> shows(root(report), "已绑定的邀请人") && shows(root(report), "已接受邀请的好友：0/3"));
        // the reward needs three invited friends
        tap(report.findViewById(R.id.tv_apply_vip));
        settle();
        assertFalse(UserModel.getInstance().getAppUserInfoRespVO().getRewardInviteUser());
        UserInviteViewModel invites = new UserInviteViewModel(RuntimeEnvironment.getApplication());
        // The second user already counts as one; these two numbers make 1 + 2 = 3 friends bound to
        // the inviter's id.
        for (String phone : new String[]{"13800000009", "13800000010"}) {
            UserModel.getInstance().loginOut();
            login(phone);
            LiveData<Boolean> bound = invites.bindInviteCode(inviter.getId());
            await(() -> Boolean.TRUE.equals(bound.getValue()));
        }
        UserModel.getInstance().loginOut();
        login("13800000007");
        // A new report page is built while logged in as the inviter, so it loads his count, now
        // 3/3.
        UserInviteReportActivity own = Robolectric.buildActivity(UserInviteReportActivity.class).setup().get();
        await(() -> shows(root(own), "已接受邀请的好友：3/3"));
        tap(own.findViewById(R.id.tv_apply_vip));
        // The success dialog is the sign that the claim went through, and the reward flag is then
        // true.
        await(() -> ShadowDialog.getLatestDialog() != null && shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "恭喜您领取成功"));
        assertTrue(UserModel.getInstance().getAppUserInfoRespVO().getRewardInviteUser());
    }
}
