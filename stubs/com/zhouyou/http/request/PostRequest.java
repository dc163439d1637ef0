// Part of the replacement for zhouyou RxEasyHttp: a POST whose body is a JSON object built with json().
package com.zhouyou.http.request;

import com.google.gson.Gson;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

public class PostRequest extends BaseRequest<PostRequest> {
    private final Map<String, Object> json = new LinkedHashMap<>();

    public PostRequest(String url) {
        super(url);
    }

    /** Adds a member to the JSON object body. */
    public PostRequest json(String key, Object value) {
        json.put(key, value);
        return this;
    }

    @Override
    protected void build(Request.Builder builder, HttpUrl.Builder urlBuilder) {
        builder.post(RequestBody.create(MediaType.get("application/json; charset=utf-8"), new Gson().toJson(json)));
    }
}
