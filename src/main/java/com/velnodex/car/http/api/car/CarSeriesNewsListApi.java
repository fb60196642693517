/*
 * Paged POST request to weapp/car/series/news, shaped like the brand news request but filtered by
 * seriesId, with items typed as NewsBriefListApi.Bean. Page fields sit on the request; navigateId
 * and seriesId go into a nested query object.
 */
package com.velnodex.car.http.api.car;

import com.hjq.http.listener.HttpCallback;
import com.velnodex.car.app.AppRequest;
import com.velnodex.car.http.api.news.NewsBriefListApi;
import com.velnodex.car.http.model.HttpData;
import com.velnodex.car.http.model.HttpListResponseData;

/**
 * 车系新闻列表
 *
 */
public final class CarSeriesNewsListApi extends AppRequest<HttpListResponseData<NewsBriefListApi.Bean>> {

    private int pageNum;

    private int pageSize;

    /**
     * Created with the request and final, so the forwarding setters never see it null.
     */
    private final RequestBean query = new RequestBean();

    public CarSeriesNewsListApi setPageNum(int pageNum) {
        this.pageNum = pageNum;
        return this;
    }

    public CarSeriesNewsListApi setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public CarSeriesNewsListApi setNavigateId(String navigateId) {
        query.setNavigateId(navigateId);
        return this;
    }

    public CarSeriesNewsListApi setSeriesId(String seriesId) {
        query.setSeriesId(seriesId);
        return this;
    }

    @Override
    public void request(HttpCallback<HttpData<HttpListResponseData<NewsBriefListApi.Bean>>> callback) {
        post(callback);
    }

    @Override
    public String getApi() {
        return "weapp/car/series/news";
    }

    /**
     * Its setters return void, so only the outer request's setters chain.
     */
    public static final class RequestBean {

        private String navigateId;
        private String seriesId;

        public void setNavigateId(String navigateId) {
            this.navigateId = navigateId;
        }

        public void setSeriesId(String seriesId) {
            this.seriesId = seriesId;
        }
    }
}
