/*
 * Posts with no parameters to weapp/user/info and types the reply as Bean. The same profile shape
 * is also used by UpdateUserInfoApi and UserInfoByIdApi.
 */
package com.velnodex.car.http.api.mine;

import android.text.TextUtils;

import com.hjq.http.listener.HttpCallback;
import com.velnodex.car.app.AppRequest;
import com.velnodex.car.http.model.HttpData;

public final class UserInfoApi extends AppRequest<UserInfoApi.Bean> {

    @Override
    public void request(HttpCallback<HttpData<Bean>> callback) {
        post(callback);
    }


    @Override
    public String getApi() {
        return "weapp/user/info";
    }

    public static final class Bean {
        public String token;
        public String userId;
        public String nickname;
        public String gender;
        public String avatarUrl;
        public String birthday;
        public String bindPhone;
        public String attentionNum;
        public String fanNum;
        public String likeNum;
        public String intro;
        public boolean isMutual;


        public String getSex() {
            // Maps gender "1" to the female label and every other value, including null, to the
            // male label.
            return TextUtils.equals("1", gender) ? "女" : "男";
        }
    }

}
