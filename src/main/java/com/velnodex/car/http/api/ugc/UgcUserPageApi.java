/*
 * Posts a paged request for a user's UGC and parses a paged list of recommend-list Beans. setType
 * sets both the draft flag in the query and the endpoint getApi returns, so it must be called
 * before the request is sent.
 */
package com.velnodex.car.http.api.ugc;

import com.hjq.http.annotation.HttpIgnore;
import com.hjq.http.listener.HttpCallback;
import com.velnodex.car.app.AppRequest;
import com.velnodex.car.http.model.HttpData;
import com.velnodex.car.http.model.HttpListResponseData;

public final class UgcUserPageApi extends AppRequest<HttpListResponseData<UgcRecommendListApi.Bean>> {

    @HttpIgnore
    public static final String PRODUCTION = "production";
    @HttpIgnore
    public static final String LIKE = "like";
    @HttpIgnore
    public static final String DRAFT = "draft";

    public int pageNum;
    public int pageSize;
    public String type;
    public final QueryBean query;

    public UgcUserPageApi() {
        this.query = new QueryBean();
    }

    public void setType(String type) {
        this.type = type;
        // Switching on a null type throws NullPointerException. Draft sets query.draft to true,
        // and every other value, production and like included, sets it to false.
        switch (type) {
            case DRAFT:
                query.draft = true;
                break;
            default:
                query.draft = false;
                break;
        }
    }

    @Override
    public void request(HttpCallback<HttpData<HttpListResponseData<UgcRecommendListApi.Bean>>> callback) {
        post(callback);
    }

    @Override
    public String getApi() {
        String url = "weapp/ugc/user/page";
        // Only like changes the URL; production, draft and any other value use the user page
        // endpoint. A type that was never set is null here, and the switch throws.
        switch (type) {
            case LIKE:
                url = "weapp/ugc/user/like/page";
                break;
            default:
                break;
        }
        return url;
    }

    public static final class QueryBean {
        /**
         * 用户id
         */
        public String userId;
        /**
         * 是否草稿
         */
        public boolean draft;
    }
}
