/*
 * Sends nickname, avatarUrl, gender and birthday, all public Strings, to weapp/user/update/info
 * through the inherited post helper. The reply is typed as UserInfoApi.Bean, so callers get the
 * profile shape back.
 */
package com.velnodex.car.http.api.mine;

import com.hjq.http.listener.HttpCallback;
import com.velnodex.car.app.AppRequest;
import com.velnodex.car.http.model.HttpData;

public final class UpdateUserInfoApi extends AppRequest<UserInfoApi.Bean> {

    public String nickname;
    public String avatarUrl;
    public String gender;
    public String birthday;

    @Override
    public void request(HttpCallback<HttpData<UserInfoApi.Bean>> callback) {
        post(callback);
    }

    @Override
    public String getApi() {
        return "weapp/user/update/info";
    }
}
