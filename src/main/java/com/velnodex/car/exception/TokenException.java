/*
 * An HttpException for token failures, with constructors taking a message and, optionally, the
 * underlying cause.
 */
package com.velnodex.car.exception;

import com.hjq.http.exception.HttpException;

/**
 * token 异常
 *
 */
public final class TokenException extends HttpException {

    public TokenException(String message) {
        super(message);
    }

    public TokenException(String message, Throwable cause) {
        super(message, cause);
    }
}
