/*
 * Carries the one public intro field to weapp/user/update/intro through the inherited get helper,
 * and types the reply payload as Boolean.
 */
package com.velnodex.car.http.api.mine;

import com.hjq.http.listener.HttpCallback;
import com.velnodex.car.app.AppRequest;
import com.velnodex.car.http.model.HttpData;

public final class UpdateIntroApi extends AppRequest<Boolean> {

    public String intro;

    @Override
    public void request(HttpCallback<HttpData<Boolean>> callback) {
        get(callback);
    }

    @Override
    public String getApi() {
        return "weapp/user/update/intro";
    }
}
