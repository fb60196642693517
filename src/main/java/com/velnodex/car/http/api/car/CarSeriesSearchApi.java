/*
 * POST request to weapp/car/series/search/list that filters by brand, search condition and sort
 * condition and returns a flat list of CarSeriesSellApi.Bean. CarSeriesSearchV2Api takes the same
 * fields but groups results by sale status and vendor.
 */
package com.velnodex.car.http.api.car;

import com.hjq.http.listener.HttpCallback;
import com.velnodex.car.app.AppRequest;
import com.velnodex.car.http.model.HttpData;

import java.util.List;

/**
 * 车系搜索
 *
 */
public final class CarSeriesSearchApi extends AppRequest<List<CarSeriesSellApi.Bean>> {

    private String brand;
    private String searchConditionId;
    private String sortConditionId;

    /**
     * Void setters; any filter never set stays null.
     */
    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setSearchConditionId(String searchConditionId) {
        this.searchConditionId = searchConditionId;
    }

    public void setSortConditionId(String sortConditionId) {
        this.sortConditionId = sortConditionId;
    }

    @Override
    public void request(HttpCallback<HttpData<List<CarSeriesSellApi.Bean>>> callback) {
        post(callback);
    }

    @Override
    public String getApi() {
        return "weapp/car/series/search/list";
    }
}
