/*
 * Sends the public userId field to weapp/user/byId through the inherited get helper, using
 * UserInfoApi.Bean as the reply type.
 */
package com.velnodex.car.http.api.mine;

import com.hjq.http.listener.HttpCallback;
import com.velnodex.car.app.AppRequest;
import com.velnodex.car.http.model.HttpData;

public final class UserInfoByIdApi extends AppRequest<UserInfoApi.Bean> {

    public String userId;

    @Override
    public void request(HttpCallback<HttpData<UserInfoApi.Bean>> callback) {
        get(callback);
    }


    @Override
    public String getApi() {
        return "weapp/user/byId";
    }

}
