// A small replacement for zhouyou RxEasyHttp (com.zhouyou.http), written from this app's calls:
// a base url, common headers and POST/GET requests sent through OkHttp.
package com.zhouyou.http;

import android.app.Application;

import com.zhouyou.http.model.HttpHeaders;
import com.zhouyou.http.request.GetRequest;
import com.zhouyou.http.request.PostRequest;

import okhttp3.OkHttpClient;

public final class EasyHttp {
    private static EasyHttp instance;

    private final OkHttpClient okHttpClient = new OkHttpClient();
    private final HttpHeaders commonHeaders = new HttpHeaders();
    private String baseUrl = "";

    private EasyHttp() {
    }

    public static void init(Application app) {
        getInstance();
    }

    public static synchronized EasyHttp getInstance() {
        if (instance == null) {
            instance = new EasyHttp();
        }
        return instance;
    }

    public EasyHttp setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        return this;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }

    /** Adds the given headers to those sent with every request (same names are replaced). */
    public EasyHttp addCommonHeaders(HttpHeaders headers) {
        commonHeaders.headersMap.putAll(headers.headersMap);
        return this;
    }

    public HttpHeaders getCommonHeaders() {
        return commonHeaders;
    }

    public static PostRequest post(String url) {
        return new PostRequest(url);
    }

    public static GetRequest get(String url) {
        return new GetRequest(url);
    }
}
