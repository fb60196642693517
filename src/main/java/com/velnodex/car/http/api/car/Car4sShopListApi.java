/*
 * Pages through the 4S shops of a car series using the inherited post call. The request carries a
 * page number, a page size and a nested query holding the series id. The query object is created
 * with the request, so setSeriesId only fills in its field.
 */
package com.velnodex.car.http.api.car;

import com.hjq.http.listener.HttpCallback;
import com.velnodex.car.app.AppRequest;
import com.velnodex.car.http.model.HttpData;
import com.velnodex.car.http.model.HttpListResponseData;

/**
 * 车系4S店列表
 */
public final class Car4sShopListApi extends AppRequest<HttpListResponseData<Car4sShopListApi.Bean>> {

    /**
     * Both paging values stay 0 unless their setters are called.
     */
    private int pageNum;
    private int pageSize;
    /**
     * Final and created up front, so query is never null and setSeriesId never needs to allocate
     * it.
     */
    private final QueryBean query = new QueryBean();

    public Car4sShopListApi setPageNum(int pageNum) {
        this.pageNum = pageNum;
        return this;
    }

    public Car4sShopListApi setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    /**
     * Writes into the shared query object. seriesId stays null when this is not called.
     */
    public Car4sShopListApi setSeriesId(String seriesId) {
        query.seriesId = seriesId;
        return this;
    }

    @Override
    public void request(HttpCallback<HttpData<HttpListResponseData<Bean>>> callback) {
        post(callback);
    }

    @Override
    public String getApi() {
        return "weapp/car/series/4sShop";
    }

    /**
     * Its public seriesId field is set only through setSeriesId on the outer request.
     */
    public static final class QueryBean {
        public String seriesId;
    }

    public static final class Bean {
        private String shopName;
        private String workingHours;
        private String address;
        private String logo;

        public String getShopName() {
            return shopName;
        }

        public String getWorkingHours() {
            return workingHours;
        }

        public String getAddress() {
            return address;
        }

        public String getLogo() {
            return logo;
        }
    }
}
