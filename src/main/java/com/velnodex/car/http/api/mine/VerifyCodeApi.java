/*
 * Sends phoneNum to weapp/user/phone/send/code through the inherited get helper and types the
 * reply payload as Boolean.
 */
package com.velnodex.car.http.api.mine;

import com.hjq.http.listener.HttpCallback;
import com.velnodex.car.app.AppRequest;
import com.velnodex.car.http.model.HttpData;

public final class VerifyCodeApi extends AppRequest<Boolean> {

    private String phoneNum;

    /**
     * Unlike the chained setters elsewhere, this returns void, so it must be called as its own
     * statement before request.
     */
    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    @Override
    public void request(HttpCallback<HttpData<Boolean>> callback) {
        get(callback);
    }

    @Override
    public String getApi() {
        return "weapp/user/phone/send/code";
    }
}
