// Part of the replacement for zhouyou RxEasyHttp: a failed request, with the server's error code
// (or the HTTP status, or ERROR for network and parse failures) and its message.
package com.zhouyou.http.exception;

public class ApiException extends Exception {
    /** Code of a failure that has no server code: no connection, or a body that can't be read. */
    public static final int ERROR = -1;

    private final int code;

    public ApiException(int code, String message, Throwable cause) {
        super(message, cause);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
