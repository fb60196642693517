/*
 * Logs in with a phone number and verification code through the inherited post call to
 * weapp/user/phone/login. It receives a token and a user id.
 */
package com.velnodex.car.http.api.mine;

import com.hjq.http.listener.HttpCallback;
import com.velnodex.car.app.AppRequest;
import com.velnodex.car.http.model.HttpData;

/**
 * 手机号验证码登录
 */
public final class LoginPhoneApi extends AppRequest<LoginPhoneApi.Bean> {

    /**
     * Both values stay null unless their setters are called, and neither is checked here.
     */
    private String phoneNumber;
    private String verificationCode;

    public LoginPhoneApi setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
        return this;
    }

    public LoginPhoneApi setVerificationCode(String verificationCode) {
        this.verificationCode = verificationCode;
        return this;
    }

    @Override
    public void request(HttpCallback<HttpData<Bean>> callback) {
        // Uses post, so the phone number and code are not part of the path.
        post(callback);
    }

    @Override
    public String getApi() {
        return "weapp/user/phone/login";
    }

    /**
     * Read-only result holding the token and user id returned for the login.
     */
    public static final class Bean {
        private String token;
        private String userId;

        public String getToken() {
            return token;
        }

        public String getUserId() {
            return userId;
        }
    }
}
