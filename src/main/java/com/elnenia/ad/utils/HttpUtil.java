/*
 * Sends ad config requests through one shared OkHttpClient, and can first move each url to another
 * origin.
 */
package com.elnenia.ad.utils;

import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class HttpUtil {
    /**
     * When set, e.g. "http://127.0.0.1:8080", its scheme, host and port replace those of every
     * requested url, so a run or test can serve the config locally; null keeps the url as given.
     */
    public static String baseUrl;

    /**
     * One client serves every call, so all requests share its connection pool and dispatcher
     * threads.
     */
    private static final OkHttpClient client = new OkHttpClient();

    /**
     * Enqueues a GET of url; callback runs on OkHttp's thread.
     */
    public static void requestAd(String url, Callback callback) {
        // HttpUrl.get throws IllegalArgumentException for a url it cannot parse, before anything
        // is sent.
        HttpUrl httpUrl = HttpUrl.get(url);
        if (baseUrl != null) {
            HttpUrl base = HttpUrl.get(baseUrl);
            // Path and query of the requested url stay as they were; only the origin parts are
            // taken from baseUrl.
            httpUrl = httpUrl.newBuilder().scheme(base.scheme()).host(base.host()).port(base.port()).build();
        }
        client.newCall(new Request.Builder().url(httpUrl).build()).enqueue(callback);
    }
}
