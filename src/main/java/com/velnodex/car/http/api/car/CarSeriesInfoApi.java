/*
 * GET request to weapp/car/series/info for one series, returning a CarSeriesSellApi.Bean.
 */
package com.velnodex.car.http.api.car;

import com.hjq.http.listener.HttpCallback;
import com.velnodex.car.app.AppRequest;
import com.velnodex.car.http.model.HttpData;

/**
 * 车系信息
 *
 */
public final class CarSeriesInfoApi extends AppRequest<CarSeriesSellApi.Bean> {
    private String seriesId;

    /**
     * Returns void, unlike the chainable setters of other requests, so it cannot be chained.
     */
    public void setSeriesId(String seriesId) {
        this.seriesId = seriesId;
    }

    @Override
    public void request(HttpCallback<HttpData<CarSeriesSellApi.Bean>> callback) {
        get(callback);
    }


    @Override
    public String getApi() {
        return "weapp/car/series/info";
    }

}
