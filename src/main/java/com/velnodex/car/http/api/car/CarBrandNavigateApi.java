/*
 * GET request to weapp/navigate/list whose only field is a fixed navigateValue; it reuses
 * HomeNavigateApi.Bean for the returned list.
 */
package com.velnodex.car.http.api.car;

import com.hjq.http.listener.HttpCallback;
import com.velnodex.car.app.AppRequest;
import com.velnodex.car.http.api.home.HomeNavigateApi;
import com.velnodex.car.http.model.HttpData;

import java.util.List;

/**
 * 品牌导航
 *
 */
public final class CarBrandNavigateApi extends AppRequest<List<HomeNavigateApi.Bean>> {

    /**
     * Final and set only in the constructor, so every instance carries the same value.
     */
    private final String navigateValue;

    public CarBrandNavigateApi() {
        navigateValue = "weapp:brand.info:news";
    }


    @Override
    public void request(HttpCallback<HttpData<List<HomeNavigateApi.Bean>>> callback) {
        get(callback);
    }

    @Override
    public String getApi() {
        return "weapp/navigate/list";
    }

}
