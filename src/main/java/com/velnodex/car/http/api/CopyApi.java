/*
 * Request for weapp/user/login that carries a phone value and expects a Bean holding a token.
 */
package com.velnodex.car.http.api;

import com.hjq.http.listener.HttpCallback;
import com.velnodex.car.app.AppRequest;
import com.velnodex.car.http.model.HttpData;

/**
 * 登录接口
 */
public final class CopyApi extends AppRequest<CopyApi.Bean> {

    /**
     * Set through the chainable setPhone, which returns this so calls can be strung together.
     */
    private String phone;

    public CopyApi setPhone(String phone) {
        this.phone = phone;
        return this;
    }

    @Override
    public void request(HttpCallback<HttpData<Bean>> callback) {
        // Hands the caller's callback to the inherited post helper.
        post(callback);
    }

    @Override
    public String getApi() {
        return "weapp/user/login";
    }

    public static final class Bean {

        private String token;

        public String getToken() {
            return token;
        }
    }
}
