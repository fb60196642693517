/*
 * Sends no parameters: request passes the callback to the inherited get helper, and the reply
 * payload is typed as a plain String.
 */
package com.velnodex.car.http.api.mine;

import com.hjq.http.listener.HttpCallback;
import com.velnodex.car.app.AppRequest;
import com.velnodex.car.http.model.HttpData;

/**
 * desc   : 获取小程序用户ID
 */
public final class UidApi extends AppRequest<String> {

    @Override
    public void request(HttpCallback<HttpData<String>> callback) {
        get(callback);
    }

    @Override
    public String getApi() {
        return "weapp/user/uid";
    }
}
