/*
 * POST request to weapp/car/series/search/list/v2 with the same brand and condition filters as
 * CarSeriesSearchApi, but the response is one Bean that splits results into inSell and stopSell
 * lists.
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
public final class CarSeriesSearchV2Api extends AppRequest<CarSeriesSearchV2Api.Bean> {

    private String brand;
    private String searchConditionId;
    private String sortConditionId;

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
    public void request(HttpCallback<HttpData<Bean>> callback) {
        post(callback);
    }

    @Override
    public String getApi() {
        return "weapp/car/series/search/list/v2";
    }

    /**
     * Groups the series of one vendor under its vendorName.
     */
    public static final class SellBean {
        public String vendorName;
        public List<CarSeriesSellApi.Bean> seriesList;
    }

    /**
     * Either list stays null when the response omits it, since Gson leaves absent fields unset.
     */
    public static final class Bean {
        public List<SellBean> inSell;
        public List<SellBean> stopSell;
    }
}
