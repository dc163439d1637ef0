// Part of the replacement for zhouyou RxEasyHttp: the callback the app subclasses.
package com.zhouyou.http.callback;

public abstract class SimpleCallBack<T> extends CallBack<T> {
    public SimpleCallBack() {
    }
}
