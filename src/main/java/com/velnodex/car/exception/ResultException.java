/*
 * Wraps a failed request result as an HttpException and keeps the parsed HttpData response, so
 * error handlers can still read its payload.
 */
package com.velnodex.car.exception;

import com.hjq.http.exception.HttpException;
import com.velnodex.car.http.model.HttpData;

/**
 * 返回的结果异常
 *
 */
public final class ResultException extends HttpException {

    /**
     * The response that caused the failure; null if a caller passes null.
     */
    private final HttpData<?> mData;

    public ResultException(String message, HttpData<?> data) {
        super(message);
        mData = data;
    }

    public ResultException(String message, Throwable cause, HttpData<?> data) {
        super(message, cause);
        mData = data;
    }

    public HttpData<?> getHttpData() {
        return mData;
    }
}
