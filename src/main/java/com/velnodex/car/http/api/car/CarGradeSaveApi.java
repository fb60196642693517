/*
 * POST request to weapp/car/grade/series/user/save whose public fields mirror CarGradeInfoApi.Bean
 * plus seriesId; the response reuses that Bean type.
 */
package com.velnodex.car.http.api.car;

import com.hjq.http.listener.HttpCallback;
import com.velnodex.car.app.AppRequest;
import com.velnodex.car.http.model.HttpData;

/**
 * 车系评分
 *
 */
public final class CarGradeSaveApi extends AppRequest<CarGradeInfoApi.Bean> {

    public String aqpj;
    public String grade;
    public String kjbx;
    public String rjjh;
    public String sscd;
    public String xnck;
    public String yhsp;

    /**
     * Names the series the scores belong to, as in the info and user requests.
     */
    public String seriesId;

    @Override
    public void request(HttpCallback<HttpData<CarGradeInfoApi.Bean>> callback) {
        post(callback);
    }

    @Override
    public String getApi() {
        return "weapp/car/grade/series/user/save";
    }
}
