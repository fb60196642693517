/*
 * Takes no parameters: request passes the callback to the inherited get helper for
 * weapp/user/cancel, and the reply payload is typed as String.
 */
package com.velnodex.car.http.api.mine;

import com.hjq.http.listener.HttpCallback;
import com.velnodex.car.app.AppRequest;
import com.velnodex.car.http.model.HttpData;

/**
 * desc   : 注销账号接口
 */
public final class UserDestroyApi extends AppRequest<String> {

    @Override
    public void request(HttpCallback<HttpData<String>> callback) {
        get(callback);
    }

    @Override
    public String getApi() {
        return "weapp/user/cancel";
    }
}
