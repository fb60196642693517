/*
 * GET request to weapp/car/grade/series/info for one seriesId; its Bean of score strings is also
 * the response type of CarGradeSaveApi and CarGradeUserApi.
 */
package com.velnodex.car.http.api.car;

import com.hjq.http.listener.HttpCallback;
import com.velnodex.car.app.AppRequest;
import com.velnodex.car.http.model.HttpData;

/**
 * 车系评分信息
 *
 */
public final class CarGradeInfoApi extends AppRequest<CarGradeInfoApi.Bean> {

    public String seriesId;

    @Override
    public void request(HttpCallback<HttpData<Bean>> callback) {
        get(callback);
    }

    @Override
    public String getApi() {
        return "weapp/car/grade/series/info";
    }

    public static final class Bean {

        /**
         * All values arrive as strings, so callers must parse them before any arithmetic.
         */
        public String aqpj;
        public String grade;
        public String kjbx;
        public String rjjh;
        public String sscd;
        public String xnck;
        public String yhsp;
    }
}
