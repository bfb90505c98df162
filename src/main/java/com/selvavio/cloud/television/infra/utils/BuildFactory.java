/*
 * Hands out Retrofit service proxies, each built once per pair of service interface and base URL
 * and then cached, all sharing one lazily created OkHttp client. Every request passes the header
 * interceptor first, which adds UserModel's headers, and then RefreshTokenInterceptor. Responses
 * are parsed with UserModel's Gson, and calls return RxJava 2 types. The two named getters read
 * the api_server string resource and delegate to getXjyLogicHttp.
 */
package com.selvavio.cloud.television.infra.utils;

import com.selvavio.cloud.television.R;
import com.selvavio.cloud.television.engine.UserModel;
import com.selvavio.cloud.television.infra.http.RefreshTokenInterceptor;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/** Retrofit services per base URL over one OkHttp client (identity headers, then token refresh). */
public class BuildFactory {
    private static final BuildFactory sInstance = new BuildFactory();
    /**
     * The cache key is the class name joined to the URL, so the same interface against two base
     * URLs yields two proxies.
     */
    private final Map<String, Object> services = new ConcurrentHashMap<>();
    private OkHttpClient client;

    public static BuildFactory getInstance() {
        return sInstance;
    }

    @SuppressWarnings("unchecked")
    public <T> T getXjyLogicHttp(Class<T> cls, String url) {
        // computeIfAbsent builds the proxy only on a key's first use. Retrofit rejects a base URL
        // that does not end in a slash.
        return (T) services.computeIfAbsent(cls.getName() + url, k -> new Retrofit.Builder().baseUrl(url).client(client())
                .addConverterFactory(GsonConverterFactory.create(UserModel.getInstance().getGson()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build().create(cls));
    }

    /** The controller server (setting api_server). */
    public <T> T getXjySelectHttp(Class<T> cls) {
        return getXjyLogicHttp(cls, UserModel.getInstance().getAppContext().getString(R.string.api_server));
    }

    /** The default server (setting api_server). */
    public <T> T getXjyDefaultHttp(Class<T> cls) {
        return getXjyLogicHttp(cls, UserModel.getInstance().getAppContext().getString(R.string.api_server));
    }

    /**
     * Synchronized so that concurrent first callers build a single client that every proxy then
     * shares.
     */
    private synchronized OkHttpClient client() {
        if (client == null) {
            client = new OkHttpClient.Builder().addInterceptor(chain -> {
                Request.Builder builder = chain.request().newBuilder();
                UserModel.getInstance().loadOkhttpHeader(builder);
                return chain.proceed(builder.build());
            }).addInterceptor(new RefreshTokenInterceptor()).build();
        }
        return client;
    }
}
