/*
 * Posts phone and password to weapp/user/login through the inherited post helper and types the
 * reply as Bean, which exposes only a token.
 */
package com.velnodex.car.http.api.mine;

import com.hjq.http.listener.HttpCallback;
import com.velnodex.car.app.AppRequest;
import com.velnodex.car.http.model.HttpData;

public final class LoginApi extends AppRequest<LoginApi.Bean> {

    private String phone;
    private String password;

    public LoginApi setPhone(String phone) {
        this.phone = phone;
        return this;
    }

    public LoginApi setPassword(String password) {
        this.password = password;
        return this;
    }

    @Override
    public void request(HttpCallback<HttpData<Bean>> callback) {
        post(callback);
    }

    @Override
    public String getApi() {
        return "weapp/user/login";
    }

    /**
     * token has a getter but no setter, so it can only be filled by code that writes the field
     * directly, and it stays null otherwise.
     */
    public static final class Bean {

        private String token;

        public String getToken() {
            return token;
        }
    }
}
