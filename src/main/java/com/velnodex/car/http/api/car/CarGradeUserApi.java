/*
 * GET request to weapp/car/grade/series/user/info for one public seriesId, answered with the
 * shared CarGradeInfoApi.Bean of score strings.
 */
package com.velnodex.car.http.api.car;

import com.hjq.http.listener.HttpCallback;
import com.velnodex.car.app.AppRequest;
import com.velnodex.car.http.model.HttpData;

/**
 * 车系评分个人评分
 *
 */
public final class CarGradeUserApi extends AppRequest<CarGradeInfoApi.Bean> {

    public String seriesId;


    @Override
    public void request(HttpCallback<HttpData<CarGradeInfoApi.Bean>> callback) {
        get(callback);
    }

    @Override
    public String getApi() {
        return "weapp/car/grade/series/user/info";
    }
}
