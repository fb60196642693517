/*
 * Requests the featured car brands with a GET and hands them to the callback as a list of
 * CarBrandListApi.Bean wrapped in HttpData.
 */
package com.velnodex.car.http.api.car;

import com.hjq.http.listener.HttpCallback;
import com.hjq.http.model.CacheMode;
import com.velnodex.car.app.AppRequest;
import com.velnodex.car.http.model.HttpData;

import java.util.List;

/**
 * 精选车系 品牌
 */
public final class CarTopBrandApi extends AppRequest<List<CarBrandListApi.Bean>> {

    @Override
    public CacheMode getCacheMode() {
        // Asks the HTTP library to use a stored response first when one exists, instead of always
        // waiting on the network.
        return CacheMode.USE_CACHE_FIRST;
    }

    @Override
    public void request(HttpCallback<HttpData<List<CarBrandListApi.Bean>>> callback) {
        get(callback);
    }

    @Override
    public String getApi() {
        return "weapp/top/config/type/rel/weapp:car:selection:brand";
    }
}
