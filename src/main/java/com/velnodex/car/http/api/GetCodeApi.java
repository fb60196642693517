/*
 * Plain IRequestApi for code/get with one phone field set by a chainable setter; it defines no
 * request method of its own.
 */
package com.velnodex.car.http.api;

import com.hjq.http.config.IRequestApi;

/**
 * 获取验证码
 *
 */
public final class GetCodeApi implements IRequestApi {

    private String phone;

    public GetCodeApi setPhone(String phone) {
        this.phone = phone;
        return this;
    }

    @Override
    public String getApi() {
        return "code/get";
    }
}
