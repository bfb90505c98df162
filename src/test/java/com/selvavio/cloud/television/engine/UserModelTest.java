/*
 * Tests `UserModel`, the app's per-process singleton, against the test API server: config loading,
 * retry and cached fallback, switch reads before config, session restore and logout, token
 * refresh, and the toasts and dialogs raised by server hints. Before each test, every instance
 * field of the singleton is reset from a newly built instance and `init` is run again. The test
 * also subscribes to RxBus codes 1, 7, 8, 19 and 20, recording each value as "code=value" for the
 * tests to wait on. Server behaviour is switched per test through `ApiServer` (down, expired
 * tokens, last SMS code).
 */
package com.selvavio.cloud.television.engine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.selvavio.cloud.television.AppTestBase;
import com.selvavio.cloud.television.app.App;
import com.selvavio.cloud.television.bean.login.LoginCodeVO;
import com.selvavio.cloud.television.bean.login.RegisterReqVO;
import com.selvavio.cloud.television.bean.login.SendSmsCodeVO;
import com.selvavio.cloud.television.bean.login.SmsLoginCodeVO;
import com.selvavio.cloud.television.bean.user.AppAuthLoginRespVO;
import com.selvavio.cloud.television.data.SpLogicEngine;
import com.selvavio.cloud.television.engine.http.XjCloudObserver;
import com.selvavio.cloud.television.http.XjCloudClient;
import com.selvavio.cloud.television.infra.http.RefreshToken;
import com.selvavio.cloud.television.infra.rxbus.RxBus;
import com.selvavio.cloud.television.ui.login.LoginActivity;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.ApiServer;

/** Core jobs, driven through UserModel as the app starts it, against the API stand-in. */
public class UserModelTest extends AppTestBase {
    /**
     * Filled by the RxBus subscribers and read by `has`; tests clear it to wait only for events
     * that come after a given step.
     */
    private final List<Object> events = new ArrayList<>();
    private final CompositeDisposable subs = new CompositeDisposable();
    private UserModel um;

    @Before
    public void setUp() throws Exception {
        // The App from the manifest hands itself to UserModel.
        assertSame(App.getInstance(), UserModel.getInstance().getAppContext());
        // The reset and re-init happen before the subscriptions are made here.
        fresh();
        for (int code : new int[]{1, 7, 8, 19, 20}) {
            // Every value is stored as text, so `has("1=true")` matches the value `true` posted on
            // code 1.
            subs.add(RxBus.getDefault().toObservable(code, Object.class).subscribe(v -> events.add(code + "=" + v)));
        }
        // Takes a plain Activity through create, start and resume before each test.
        Robolectric.buildActivity(Activity.class).setup();
    }

    @After
    public void tearDown() {
        // Ends the subscriptions, so a later test's events are not added to this instance's list.
        subs.clear();
    }

    /** UserModel is one per process: each test starts from a new one's state. */
    private void fresh() throws Exception {
        // The constructor is private, so reflection is used to build a second instance whose field
        // values serve as the clean state.
        Constructor<UserModel> c = UserModel.class.getDeclaredConstructor();
        c.setAccessible(true);
        UserModel clean = c.newInstance();
        um = UserModel.getInstance();
        for (Field f : UserModel.class.getDeclaredFields()) {
            // Only fields that are neither static nor final are copied. Static state, including
            // the singleton reference, and final fields keep their current values.
            if ((f.getModifiers() & (Modifier.STATIC | Modifier.FINAL)) == 0) {
                f.setAccessible(true);
                f.set(um, f.get(clean));
            }
        }
        // Runs `init` on the reset instance, as the app does at start.
        um.init(App.getInstance());
    }

    private boolean has(String event) {
        return events.contains(event);
    }

    /**
     * Reads a private int field of the live instance by name, for counters that have no getter.
     */
    private int field(String name) throws Exception {
        Field f = UserModel.class.getDeclaredField(name);
        f.setAccessible(true);
        return f.getInt(um);
    }

    private void loadConfig() {
        um.initAppConfig(true);
        // Config counts as loaded once codes 1, 19 and 20 have each posted true and
        // `appConfigReady()` agrees.
        waitUntil(() -> has("1=true") && has("19=true") && has("20=true") && um.appConfigReady());
    }

    private AppAuthLoginRespVO login(String mobile) {
        XjCloudClient api = XjCloudClient.Builder.getXjyLogicServer();
        SendSmsCodeVO send = new SendSmsCodeVO();
        send.setMobile(mobile);
        send.setScene(1);
        // A code must be sent first so the server has one to hand back through `lastSmsCode`. Each
        // `blockingFirst` waits for the reply.
        api.sendSmsCode(send).blockingFirst();
        SmsLoginCodeVO vo = new SmsLoginCodeVO();
        vo.setMobile(mobile);
        vo.setCode(ApiServer.lastSmsCode(mobile));
        return api.smsLogin(vo).blockingFirst().getData();
    }

    private static String toastText() {
        // The latest toast's text is read from its message view.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    private static String dialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Fails at once if no dialog was shown or the latest one is already closed.
        assertTrue(dialog != null && dialog.isShowing());
        StringBuilder sb = new StringBuilder();
        collect(dialog.getWindow().getDecorView(), sb);
        return sb.toString();
    }

    private static void collect(android.view.View v, StringBuilder sb) {
        // Only TextViews on screen are collected, each followed by '|', so `contains` checks match
        // text from a single view.
        if (v instanceof TextView && v.isShown()) sb.append(((TextView) v).getText()).append('|');
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) collect(((android.view.ViewGroup) v).getChildAt(i), sb);
        }
    }

    /**
     * Records the error code of a failed call, so a test can poll `failCode` until it is non-null;
     * subscribe and complete do nothing.
     */
    private abstract static class Obs<T> extends XjCloudObserver<T> {
        Long failCode;

        @Override
        public void onFail(Long errCode, String message, String trace) {
            failCode = errCode;
        }

        @Override
        public void onSubscribe(Disposable d) {
        }

        @Override
        public void onComplete() {
        }
    }

    @Test
    public void configLoadsAndStartsSubConfigs() {
        loadConfig();
        String id = ApiServer.config("base").get("id").getAsString();
        assertEquals(id, um.getAppConfigRespVO().getId());
        // The loaded config is also saved in `SpLogicEngine`, the copy that the failure test falls
        // back to.
        assertTrue(SpLogicEngine.getConfigInfo().contains(id));
        assertEquals(ApiServer.config("ad").get("id").getAsString(), um.getAppAdConfigRespVO().getId());
        assertEquals(ApiServer.config("tk").get("id").getAsString(), um.getTkConfigRespVO().getId());
        assertEquals(ApiServer.config("other").get("id").getAsString(), um.getOtherConfigRespVO().getId());
        // The umeng config arrives separately from the four read above, so it has its own wait.
        waitUntil(() -> um.getAppUmengConfigRespVO() != null);
        assertEquals(ApiServer.config("umeng").get("id").getAsString(), um.getAppUmengConfigRespVO().getId());
        // No session saved: the start logs out locally.
        assertTrue(has("7=false") && has("8=false"));
        // The update check runs its callback when the server offers nothing newer.
        AtomicBoolean done = new AtomicBoolean();
        // With no newer version on the server, the callback must still run, or `waitUntil` never
        // ends.
        um.checkUpdateConfig(null, () -> done.set(true));
        waitUntil(done::get);
    }

    @Test
    public void configFailureRetriesThenUsesCachedCopyOrFails() throws Exception {
        // The first, successful load leaves a saved copy of the config.
        loadConfig();
        String id = um.getAppConfigRespVO().getId();
        fresh();
        events.clear();
        ApiServer.setDown(true);
        // With the server down and a saved copy present, the load reports success on code 1 after
        // its retries.
        um.initAppConfig(true);
        waitUntil(() -> has("1=true"));
        // The retry counter reads 3 once the failed load has given up.
        assertEquals(3, field("sConfigRetryTimes"));
        // The config now held is the saved copy, so its id matches the one loaded before the
        // reset.
        assertEquals(id, um.getAppConfigRespVO().getId());
        assertTrue(dialogText().contains("暂时无法连接服务器"));

        fresh();
        events.clear();
        // With the saved copy cleared, nothing can stand in for the server, so the load reports
        // only failure on code 1.
        SpLogicEngine.setConfigInfo("");
        um.initAppConfig(false);
        waitUntil(() -> has("1=false"));
        assertFalse(has("1=true"));
    }

    @Test
    public void switchesReadBeforeTheConfigAnswerAtOnce() {
        // no config yet: the getter starts the load, and the main thread, on which its reply comes, does not wait
        long start = System.currentTimeMillis();
        // Both switches read false before config exists, and the 2000 ms bound checks that reading
        // them does not block the main thread.
        assertFalse(um.auditApp());
        assertFalse(um.showRechargeVip());
        assertTrue(System.currentTimeMillis() - start < 2000);
        // Waits for the load the getters started, so it does not finish during the next test.
        waitUntil(() -> has("1=true"));
    }

    @Test
    public void userInfoCallWithNoAnswerKeepsTheSession() throws Exception {
        loadConfig();
        um.setAppAuthLoginRespVO(login("13800000005"));
        waitUntil(() -> um.isLogin());
        // `sUserInfoBeing` stays true while a user info request is running; waiting for it to turn
        // false shows the failed call has ended.
        Field being = UserModel.class.getDeclaredField("sUserInfoBeing");
        being.setAccessible(true);
        ApiServer.setDown(true);
        events.clear();
        um.requestUserInfo(null);
        waitUntil(() -> {
            try {
                return !being.getBoolean(um);
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });
        // No logout event was posted, and the session and saved token below are kept.
        assertFalse(has("7=false"));
        assertTrue(um.isLogin());
        assertNotEquals("", SpLogicEngine.getTokenBean());
    }

    @Test
    public void savedSessionIsRestoredWithUserInfoThenLogsOut() {
        AppAuthLoginRespVO auth = login("13800000001");
        // The token is saved before the config loads, so startup finds it and restores the
        // session.
        SpLogicEngine.setTokenBean(um.toJson(auth));
        loadConfig();
        // Code 8 posts true once the restored session has fetched the user info.
        waitUntil(() -> has("8=true"));
        assertTrue(um.isLogin());
        assertEquals("13800000001", um.getAppUserInfoRespVO().getMobile());
        assertEquals(auth.getAccessToken(), um.getAuthorization());

        events.clear();
        um.loginOut();
        waitUntil(() -> has("7=false") && has("8=false"));
        assertFalse(um.isLogin());
        // Logout writes an empty string, not null, as the saved token.
        assertEquals("", SpLogicEngine.getTokenBean());
    }

    @Test
    public void serverHintsShowToastsAndDialogs() {
        loadConfig();
        Obs<Boolean> sent = new Obs<Boolean>() {
            @Override
            public void onSuccess(Boolean ok) {
            }
        };
        SendSmsCodeVO send = new SendSmsCodeVO();
        send.setMobile("13800000002");
        // The server's success message for the SMS send appears as a toast.
        UserModel.execute(XjCloudClient.Builder.getXjyLogicServer().sendSmsCode(send), sent);
        waitUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals("验证码已发送", toastText());

        Obs<AppAuthLoginRespVO> wrong = new Obs<AppAuthLoginRespVO>() {
            @Override
            public void onSuccess(AppAuthLoginRespVO data) {
            }
        };
        LoginCodeVO vo = new LoginCodeVO();
        vo.setMobile("13800000002");
        vo.setPassword("nope");
        UserModel.execute(XjCloudClient.Builder.getXjyLogicServer().login(vo), wrong);
        // The wrong password fails with a code, and the server's message appears as a toast.
        waitUntil(() -> wrong.failCode != null);
        assertEquals("手机号或密码错误", toastText());

        RegisterReqVO reg = new RegisterReqVO();
        reg.setMobile("13800000002");
        reg.setPassword("secret-2");
        // The first register succeeds, so the second one for the same number gets the hint that
        // shows as a dialog.
        XjCloudClient.Builder.getXjyLogicServer().register(reg).blockingFirst();
        UserModel.execute(XjCloudClient.Builder.getXjyLogicServer().register(reg), wrong);
        waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        assertTrue(dialogText().contains("该手机号已注册"));
        // Shows a hint dialog directly, with no server call.
        um.showHttpHint(UserModel.TYPE_HINT_CUSTOMER_DIALOG, "请联系客服处理");
        assertTrue(dialogText().contains("请联系客服处理"));
    }

    @Test
    public void expiredTokenIsRefreshedAndTheCallRetried() throws Exception {
        loadConfig();
        AppAuthLoginRespVO auth = login("13800000003");
        um.setAppAuthLoginRespVO(auth);
        waitUntil(() -> um.isLogin());
        // Makes the server reject current access tokens, so the next call gets 401 and must
        // refresh.
        ApiServer.expireAccessTokens();
        events.clear();
        um.requestUserInfo(null);
        // Code 8 posting true means the user info call succeeded after the refresh and retry.
        waitUntil(() -> has("8=true"));
        String fresh = um.getAppAuthLoginRespVO().getAccessToken();
        assertNotNull(fresh);
        assertNotEquals(auth.getAccessToken(), fresh);
        // The refreshed token also replaces the saved token.
        assertTrue(SpLogicEngine.getTokenBean().contains(fresh));
        assertTrue(um.isLogin());
        // a call stamped with the replaced token gets 401, refreshes once more and stays logged in
        events.clear();
        // Setting the old login again sends a call stamped with a token the server has already
        // replaced.
        um.setAppAuthLoginRespVO(auth);
        waitUntil(() -> has("8=true"));
        assertNotEquals(fresh, um.getAppAuthLoginRespVO().getAccessToken());
        assertTrue(um.isLogin());
        // No activity was started, so the login page did not open.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        // a 401 that a refresh has already answered gets the current token, with no refresh of its own
        String current = um.getAppAuthLoginRespVO().getAccessToken();
        // The header value is "Bearer " plus the stale token. Because a refresh has already
        // replaced it, the current token comes back without another refresh.
        assertEquals(current, new RefreshToken().getNewToken("Bearer " + fresh));
    }

    @Test
    public void failedRefreshLogsOut() {
        loadConfig();
        AppAuthLoginRespVO auth = login("13800000004");
        ApiServer.expireAccessTokens();
        events.clear();
        // The refresh token "gone" is not one the server issued, so the refresh after the 401
        // fails.
        um.setAppAuthLoginRespVO(um.fromJson("{\"accessToken\":\"" + auth.getAccessToken() + "\",\"refreshToken\":\"gone\"}",
                AppAuthLoginRespVO.class));
        waitUntil(() -> has("7=false") && has("8=false"));
        assertFalse(um.isLogin());
        assertEquals("", SpLogicEngine.getTokenBean());
        waitUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals("登录过期，请重新登录", toastText());
        // the call is not sent again with the old token: the login page opens
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        // The next started activity is the login page.
        assertEquals(LoginActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}
