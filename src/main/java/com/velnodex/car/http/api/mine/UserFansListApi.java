/*
 * Fetches one page of a user list whose endpoint depends on setType. FANS selects the fan path,
 * and any other value, ATTENTION included, selects the likes path. The @HttpIgnore holder keeps
 * type out of the request parameters. Each item is a Bean with an isFriend check.
 */
package com.velnodex.car.http.api.mine;

import android.text.TextUtils;

import com.hjq.http.annotation.HttpIgnore;
import com.hjq.http.listener.HttpCallback;
import com.velnodex.car.app.AppRequest;
import com.velnodex.car.http.model.HttpData;
import com.velnodex.car.http.model.HttpListResponseData;

public final class UserFansListApi extends AppRequest<HttpListResponseData<UserFansListApi.Bean>> {

    @HttpIgnore
    public static final String FANS = "fans";
    @HttpIgnore
    public static final String ATTENTION = "attention";

    private int pageNum;
    private int pageSize;
    @HttpIgnore
    private final QueryBean query = new QueryBean();

    @Override
    public String getApi() {
        // setType must run before getApi, because switching on a null String throws
        // NullPointerException. For example, setType(FANS) gives weapp/user/ugc/fan/user, while
        // setType("x") falls through to the likes path.
        switch (query.type) {
            case FANS:
                return "weapp/user/ugc/fan/user";
            case ATTENTION:
                break;
        }
        return "weapp/user/ugc/likes/user";
    }

    public UserFansListApi setPageNum(int pageNum) {
        this.pageNum = pageNum;
        return this;
    }

    public UserFansListApi setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public UserFansListApi setType(String type) {
        this.query.type = type;
        return this;
    }

    @Override
    public void request(HttpCallback<HttpData<HttpListResponseData<Bean>>> callback) {
        post(callback);
    }

    public static final class Bean {

        public String userId;
        public String avatarUrl;
        public String nickname;
        public String gender;
        public String followStatus;
        public int type;

        public boolean isFriend() {
            // Returns true only when followStatus is exactly "0". TextUtils.equals makes a null
            // status return false instead of throwing.
            return TextUtils.equals(this.followStatus, "0");
        }
    }


    public static final class QueryBean {

        public String type;

    }
}
