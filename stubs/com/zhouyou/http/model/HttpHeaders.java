// Part of the replacement for zhouyou RxEasyHttp: request headers by name.
package com.zhouyou.http.model;

import java.util.LinkedHashMap;

public class HttpHeaders {
    public final LinkedHashMap<String, String> headersMap = new LinkedHashMap<>();

    public void put(String key, String value) {
        headersMap.put(key, value);
    }

    public String get(String key) {
        return headersMap.get(key);
    }
}
