package com.rennolio.ebook.repository;

import android.os.Handler;
import android.os.Looper;

import com.rennolio.ebook.BuildConfig;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit client for ApiInterface. The server address is BuildConfig.SERVER_URL,
 * unless the system property "ebook.server.url" names another (it must end with "/").
 */
public class ApiClient {

    public static String getBaseUrl() {
        return System.getProperty("ebook.server.url", BuildConfig.SERVER_URL);
    }

    /**
     * Callbacks run on the main thread, as on a device.
     */
    public static Retrofit getClient() {
        return new Retrofit.Builder()
                .baseUrl(getBaseUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build();
    }
}
