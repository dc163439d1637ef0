package com.dorvatia.hfszbbb.custom;

import android.content.Context;

import com.zhouyou.http.callback.SimpleCallBack;

/**
 * The app's request callback: the whole response envelope arrives in onSuccess, a non-zero code
 * arrives in onError as an ApiException with that code and message.
 */
public abstract class ExSimpleCallBack<T> extends SimpleCallBack<T> {
    protected final Context context;

    public ExSimpleCallBack(Context context) {
        this.context = context;
    }
}
