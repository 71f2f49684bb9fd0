/*
 * Lazily builds one shared Retrofit service and caches it. The first call creates an OkHttp client
 * with 15-second connect and read timeouts, then a Retrofit instance with Gson and RxJava 2
 * adapters; every later call returns that same object.
 */
package com.example.privateorder.Api;

import com.example.privateorder.App.BaseApplication;
import com.example.privateorder.R;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the one apiService of the app: Retrofit with Gson and RxJava 2, against the server
 * named by the base_url resource.
 */
public class api {

    /**
     * Null until the first createService call; from then on, every presenter shares this one
     * instance.
     */
    private static apiService service;

    /**
     * Synchronized so two threads calling at once cannot both see null and build two services.
     */
    public static synchronized apiService createService() {
        if (service == null) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(15, TimeUnit.SECONDS)
                    .build();
            // The base URL comes from resources through BaseApplication's stored context, so
            // BaseApplication.onCreate must have run before the first request.
            service = new Retrofit.Builder()
                    .baseUrl(BaseApplication.getContexe().getString(R.string.base_url))
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(apiService.class);
        }
        return service;
    }
}
