/*
 * GET request to weapp/car/series/search/condition that lists condition id and name pairs for one
 * brand or series. The relation kind is chosen with setBrand or setSeries, and the id with
 * setRelId.
 */
package com.velnodex.car.http.api.car;

import com.hjq.http.listener.HttpCallback;
import com.velnodex.car.app.AppRequest;
import com.velnodex.car.http.model.HttpData;

import java.util.List;

/**
 * 车系搜索条件
 *
 */
public final class CarSeriesSearchConditionApi extends AppRequest<List<CarSeriesSearchConditionApi.Bean>> {

    private String relType;
    private String relId;

    public void setRelId(String relId) {
        this.relId = relId;
    }

    /**
     * setBrand and setSeries each overwrite relType, so the last call wins; if neither runs,
     * relType stays null.
     */
    public void setBrand() {
        relType = "brand";
    }

    public void setSeries() {
        relType = "series";
    }

    @Override
    public void request(HttpCallback<HttpData<List<Bean>>> callback) {
        get(callback);
    }

    @Override
    public String getApi() {
        return "weapp/car/series/search/condition";
    }

    public static final class Bean {
        private String conditionId;
        private String conditionName;

        public String getConditionId() {
            return conditionId;
        }

        public void setConditionId(String conditionId) {
            this.conditionId = conditionId;
        }

        public String getConditionName() {
            return conditionName;
        }

        public void setConditionName(String conditionName) {
            this.conditionName = conditionName;
        }
    }
}
