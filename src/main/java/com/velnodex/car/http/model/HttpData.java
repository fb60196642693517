/*
 * Holds one server reply: a status code, a message and typed data, which RequestHandler checks
 * after parsing.
 */
package com.velnodex.car.http.model;

/**
 * 统一接口数据结构
 */
public class HttpData<T> {

    /** 返回码 */
    private int code;
    /** 提示语 */
    private String message;
    private String msg;
    /** 数据 */
    private T data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        // Falls back to msg when the reply carries no message field.
        return message != null ? message : msg;
    }

    public T getData() {
        return data;
    }

    /** 是否请求成功 */
    public boolean isRequestSucceed() {
        return code == 200;
    }

    /** 是否 Token 失效 */
    public boolean isTokenFailure() {
        return code == 1001;
    }
}
