/*
 * Lazily builds one shared OkHttpClient and one Retrofit HomeApi for the backend, and wraps JSON
 * text into request bodies. Both getters are synchronized so concurrent first calls build a single
 * instance. getHomeApi reuses getClient, so backend calls and direct OkHttp calls share one
 * connection pool and the same timeouts.
 */
package com.example.light_year.network;

import com.example.light_year.R;
import com.example.light_year.apps.MyApp;
import com.example.light_year.model.api.HomeApi;

import java.util.concurrent.TimeUnit;

import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app backend's client, at the base_url setting.
 */
public class NetUtil {

    /**
     * Content type used by getJsonRequestBody; the charset tells the server the text is UTF-8.
     */
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private static OkHttpClient client;
    private static HomeApi homeApi;

    public static synchronized OkHttpClient getClient() {
        if (client == null) {
            // Image processing answers can take a while, hence the longer read timeout.
            client = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .writeTimeout(60, TimeUnit.SECONDS)
                    .build();
        }
        return client;
    }

    public static synchronized HomeApi getHomeApi() {
        // The base URL is read from string resources on the first call, so MyApp's context must be
        // available by then. Retrofit also requires that URL to end in a slash.
        if (homeApi == null) {
            // Calls run on the io scheduler unless the caller picks another one.
            homeApi = new Retrofit.Builder()
                    .baseUrl(MyApp.getContext().getString(R.string.base_url))
                    .client(getClient())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(HomeApi.class);
        }
        return homeApi;
    }

    public static RequestBody getJsonRequestBody(String json) {
        return RequestBody.create(JSON, json);
    }
}
