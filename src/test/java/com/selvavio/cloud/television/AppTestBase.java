package com.selvavio.cloud.television;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.os.Looper;

import com.blankj.utilcode.util.ClickUtils;
import com.selvavio.cloud.television.engine.UserModel;
import com.selvavio.cloud.television.infra.rxbus.RxBus;

import io.reactivex.subjects.PublishSubject;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import server.ApiServer;

/** Base of the job tests: the App from the manifest, the API stand-in on the port the app's api_server setting names. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    static {
        outsideHostsRefused();
    }

    /**
     * This machine reaches no outside host. Calls to one go to a closed local port and fail at once: an unknown
     * host instead makes Umeng APM's config refresh retry without end, opening sockets until the JVM has no files left.
     */
    public static void outsideHostsRefused() {
        ProxySelector.setDefault(new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                return "127.0.0.1".equals(uri.getHost()) ? List.of(Proxy.NO_PROXY)
                        : List.of(new Proxy(Proxy.Type.HTTP, new InetSocketAddress(InetAddress.getLoopbackAddress(), 9)));
            }

            @Override
            public void connectFailed(URI uri, SocketAddress address, IOException e) {
            }
        });
    }

    /**
     * Umeng push binds these services (and an implicit MessageReceiverService intent), which the manifest does not
     * declare: a phone refuses the bind, while Robolectric answers onServiceConnected(null, null), on which ACCS throws.
     */
    public static void pushServicesUnbindable() {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        for (String service : new String[] {"com.taobao.accs.ChannelService", "com.taobao.accs.data.MsgDistributeService",
                "org.android.agoo.accs.AgooService", "com.umeng.message.UmengIntentService",
                "com.umeng.message.XiaomiIntentService", "anetwork.channel.aidl.NetworkService"}) {
            app.declareComponentUnbindable(new ComponentName(RuntimeEnvironment.getApplication(), service));
        }
        app.declareActionUnbindable("org.android.agoo.client.MessageReceiverService");
    }

    @Before
    public void startServer() {
        pushServicesUnbindable();
        ApiServer.start(6068);
        ApiServer.reset();
    }

    /** The app's singletons outlive a test: each test starts logged out, with no call in flight, no old subscribers and clicks enabled. */
    @Before
    @After
    public void resetSingletons() throws Exception {
        Constructor<UserModel> constructor = UserModel.class.getDeclaredConstructor();
        constructor.setAccessible(true);
        UserModel fresh = constructor.newInstance();
        for (Field field : UserModel.class.getDeclaredFields()) {
            String name = field.getName();
            if (!name.endsWith("Being") && !name.equals("authorization") && !name.startsWith("mAppAuth") && !name.startsWith("mAppUser")) continue;
            field.setAccessible(true);
            field.set(UserModel.getInstance(), field.get(fresh));
        }
        Field bus = RxBus.class.getDeclaredField("bus");
        bus.setAccessible(true);
        bus.set(RxBus.getDefault(), PublishSubject.create().toSerialized());
        Field clicks = ClickUtils.OnDebouncingClickListener.class.getDeclaredField("mEnabled");
        clicks.setAccessible(true);
        clicks.set(null, true);
    }

    /** Runs the main looper and waits (up to 10 s) until the condition holds, so Retrofit/Rx calls can finish; fails otherwise. */
    protected void waitUntil(BooleanSupplier condition) {
        for (int i = 0; i < 400; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue("condition not met within 10 s", condition.getAsBoolean());
    }
}
