// Part of the replacement for zhouyou RxEasyHttp: receives a request's parsed result on the main
// thread. T (read from the subclass's type argument) is the type the body is parsed into.
package com.zhouyou.http.callback;

import com.zhouyou.http.exception.ApiException;

public abstract class CallBack<T> {
    public abstract void onError(ApiException e);

    public abstract void onSuccess(T t);
}
