// Part of the replacement for zhouyou RxEasyHttp: sends a request to base url + path with the
// common headers and hands the result to a CallBack on the main thread.
package com.zhouyou.http.request;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

public abstract class BaseRequest<R extends BaseRequest<R>> {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    protected final String url;
    private LifecycleOwner owner;

    protected BaseRequest(String url) {
        this.url = url;
    }

    /** Drops the result once the owner has been destroyed. */
    @SuppressWarnings("unchecked")
    public R bindLife(LifecycleOwner owner) {
        this.owner = owner;
        return (R) this;
    }

    /** Sets method and body on a builder whose url is base url + path (plus any query). */
    protected abstract void build(Request.Builder builder, HttpUrl.Builder urlBuilder);

    /**
     * Returns nothing here, so a call once sent can't be cancelled, whereas RxEasyHttp's execute
     * returns a Disposable that disposes of the request.
     */
    public <T> void execute(CallBack<T> callBack) {
        Request.Builder builder = new Request.Builder();
        for (Map.Entry<String, String> header : EasyHttp.getInstance().getCommonHeaders().headersMap.entrySet()) {
            if (header.getValue() != null) {
                builder.header(header.getKey(), header.getValue());
            }
        }
        HttpUrl.Builder urlBuilder = HttpUrl.get(EasyHttp.getInstance().getBaseUrl() + url).newBuilder();
        build(builder, urlBuilder);
        Request request = builder.url(urlBuilder.build()).build();
        EasyHttp.getInstance().getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(callBack, null, new ApiException(ApiException.ERROR, e.getMessage(), e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (Response r = response) {
                    if (!r.isSuccessful()) {
                        deliver(callBack, null, new ApiException(r.code(), r.message(), null));
                        return;
                    }
                    parse(callBack, r.body().string());
                } catch (Exception e) {
                    deliver(callBack, null, new ApiException(ApiException.ERROR, e.getMessage(), e));
                }
            }
        });
    }

    /** An envelope whose code is present and not 0 is an error; otherwise the body becomes T. */
    private <T> void parse(CallBack<T> callBack, String body) {
        Type type = resultType(callBack.getClass());
        JsonElement json = null;
        try {
            json = JsonParser.parseString(body);
        } catch (RuntimeException notJson) {
            if (type != String.class) {
                throw notJson;
            }
        }
        if (json != null && json.isJsonObject()) {
            JsonObject envelope = json.getAsJsonObject();
            if (envelope.has("code") && envelope.get("code").getAsInt() != 0) {
                String msg = envelope.has("msg") && !envelope.get("msg").isJsonNull() ? envelope.get("msg").getAsString() : "";
                deliver(callBack, null, new ApiException(envelope.get("code").getAsInt(), msg, null));
                return;
            }
        }
        // When the envelope's code is 0 or absent, the whole body is parsed into T; RxEasyHttp's
        // default result instead reads a code, msg and data envelope and hands only the data
        // member to the callback.
        Object result = type == String.class ? body : new Gson().fromJson(json, type);
        deliver(callBack, result, null);
    }

    /** T as given by the first type argument found going up from the callback's class. */
    private static Type resultType(Class<?> cls) {
        for (Class<?> c = cls; c != null; c = c.getSuperclass()) {
            Type superType = c.getGenericSuperclass();
            if (superType instanceof ParameterizedType) {
                Type arg = ((ParameterizedType) superType).getActualTypeArguments()[0];
                if (arg instanceof Class || arg instanceof ParameterizedType) {
                    return arg;
                }
            }
        }
        return String.class;
    }

    @SuppressWarnings("unchecked")
    private <T> void deliver(CallBack<T> callBack, Object result, ApiException error) {
        MAIN.post(() -> {
            if (owner != null && owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                return;
            }
            if (error != null) {
                callBack.onError(error);
            } else {
                callBack.onSuccess((T) result);
            }
        });
    }
}
