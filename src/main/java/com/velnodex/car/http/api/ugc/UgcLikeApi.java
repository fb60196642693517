/*
 * Sends a GET to the UGC like endpoint for the id held in this object and reads the reply data as
 * a Boolean; the id is null until setUgcId runs.
 */
package com.velnodex.car.http.api.ugc;

import com.hjq.http.listener.HttpCallback;
import com.velnodex.car.app.AppRequest;
import com.velnodex.car.http.model.HttpData;

public final class UgcLikeApi extends AppRequest<Boolean> {

    private String ugcId;

    public void setUgcId(String ugcId) {
        this.ugcId = ugcId;
    }

    @Override
    public void request(HttpCallback<HttpData<Boolean>> callback) {
        get(callback);
    }

    @Override
    public String getApi() {
        return "weapp/ugc/like";
    }
}
