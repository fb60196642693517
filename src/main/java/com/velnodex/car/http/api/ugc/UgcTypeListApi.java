/*
 * Sends a GET to the UGC type list endpoint and parses a list of the TypeBean entries that
 * UgcSaveApi.setUgcTypeList later filters by their selected flag.
 */
package com.velnodex.car.http.api.ugc;

import com.hjq.http.listener.HttpCallback;
import com.velnodex.car.app.AppRequest;
import com.velnodex.car.http.model.HttpData;

import java.util.List;

public final class UgcTypeListApi extends AppRequest<List<UgcRecommendListApi.TypeBean>> {

    private String type;

    public UgcTypeListApi() {
        type = "";
    }

    @Override
    public void request(HttpCallback<HttpData<List<UgcRecommendListApi.TypeBean>>> callback) {
        get(callback);
    }

    @Override
    public String getApi() {
        return "weapp/ugc/type/list";
    }

}
