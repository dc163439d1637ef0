// Part of the replacement for zhouyou RxEasyHttp: a GET with query parameters.
package com.zhouyou.http.request;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Request;

public class GetRequest extends BaseRequest<GetRequest> {
    private final Map<String, String> params = new LinkedHashMap<>();

    public GetRequest(String url) {
        super(url);
    }

    /** Adds a query parameter. */
    public GetRequest params(String key, String value) {
        params.put(key, value);
        return this;
    }

    @Override
    protected void build(Request.Builder builder, HttpUrl.Builder urlBuilder) {
        for (Map.Entry<String, String> param : params.entrySet()) {
            urlBuilder.addQueryParameter(param.getKey(), param.getValue());
        }
        builder.get();
    }
}
