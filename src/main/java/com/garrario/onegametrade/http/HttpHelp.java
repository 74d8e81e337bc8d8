/*
 * Keeps one lazily built Retrofit client and hands out service proxies made from it. getInstance
 * builds the client on its first call. create then turns each service interface into an
 * implementation once and reuses that proxy on later calls.
 */
package com.garrario.onegametrade.http;

import com.garrario.library.base.BaseApp;
import com.garrario.onegametrade.R;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The Retrofit client of the trade server: Gson for the {state, msg, data} answers and RxJava 2
 * Observables. Its base URL is the one setting R.string.trade_server_url (res/values/request.xml).
 */
public class HttpHelp {
    /**
     * volatile lets the double-checked lock in getInstance publish a fully built instance to other
     * threads.
     */
    private static volatile HttpHelp httpHelp;

    private final Retrofit retrofit;
    private final Map<Class<?>, Object> services = new ConcurrentHashMap<>();

    private HttpHelp() {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .build();
        // The base URL is read from app resources, so BaseApp.instance must exist before the first
        // getInstance call. Retrofit rejects a base URL whose path does not end in "/".
        retrofit = new Retrofit.Builder()
                .baseUrl(BaseApp.instance.getString(R.string.trade_server_url))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public static HttpHelp getInstance() {
        if (httpHelp == null) {
            synchronized (HttpHelp.class) {
                if (httpHelp == null) {
                    httpHelp = new HttpHelp();
                }
            }
        }
        return httpHelp;
    }

    @SuppressWarnings("unchecked")
    public <T> T create(Class<T> service) {
        Object s = services.get(service);
        // If two threads miss at the same time, each builds a proxy and the later put replaces the
        // earlier one. Proxies of one interface behave alike, so either may be returned.
        if (s == null) {
            s = retrofit.create(service);
            services.put(service, s);
        }
        return (T) s;
    }
}
