/*
 * Sends a GET that sets or removes the top flag on a UGC entry by id; the endpoint is chosen from
 * isTop and the reply data is read as a Boolean.
 */
package com.velnodex.car.http.api.ugc;

import com.hjq.http.annotation.HttpIgnore;
import com.hjq.http.listener.HttpCallback;
import com.velnodex.car.app.AppRequest;
import com.velnodex.car.http.model.HttpData;

public final class UgcTopApi extends AppRequest<Boolean> {

    /**
     * HttpIgnore keeps this flag out of the parameters because it only chooses the route: true
     * gives the remove-top URL, and false or unset gives the top URL.
     */
    @HttpIgnore
    private boolean isTop;
    private String ugcId;

    @Override
    public String getApi() {
        String url = "weapp/ugc/top";
        if (isTop) {
            url = "weapp/ugc/remove/top";
        }
        return url;
    }

    public void setTop(boolean top) {
        isTop = top;
    }

    public void setUgcId(String ugcId) {
        this.ugcId = ugcId;
    }

    @Override
    public void request(HttpCallback<HttpData<Boolean>> callback) {
        get(callback);
    }
}
