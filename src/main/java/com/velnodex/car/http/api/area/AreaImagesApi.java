/*
 * Pages through the images of a service area by requesting weapp/area/image/page through the
 * inherited post call. The request carries a page number, a page size and a query object, and the
 * response is a list of image entries. Each setter returns this, so a request can be built in one
 * chain before request is called.
 */
package com.velnodex.car.http.api.area;

import com.hjq.http.listener.HttpCallback;
import com.velnodex.car.app.AppRequest;
import com.velnodex.car.http.model.HttpData;
import com.velnodex.car.http.model.HttpListResponseData;

/**
 * 服务区相册
 */
public final class AreaImagesApi extends AppRequest<HttpListResponseData<AreaImagesApi.Bean>> {

    /**
     * pageNum and pageSize stay 0 unless set, and the class applies no bounds to either.
     */
    private int pageNum;
    private int pageSize;
    /**
     * Stays null until setQuery is called.
     */
    private QueryBean query;

    public AreaImagesApi setPageNum(int pageNum) {
        this.pageNum = pageNum;
        return this;
    }

    public AreaImagesApi setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public AreaImagesApi setQuery(QueryBean query) {
        this.query = query;
        return this;
    }

    @Override
    public void request(HttpCallback<HttpData<HttpListResponseData<Bean>>> callback) {
        post(callback);
    }

    @Override
    public String getApi() {
        return "weapp/area/image/page";
    }

    /**
     * Filter for the page: type 0 selects service area images per its field comment, and relId is
     * passed on exactly as set.
     */
    public static final class QueryBean {
        /** 0 服务区图片 */
        private int type;
        private String relId;

        public QueryBean setType(int type) {
            this.type = type;
            return this;
        }

        public QueryBean setRelId(String relId) {
            this.relId = relId;
            return this;
        }
    }

    /**
     * Carries only the image string, read through its getter.
     */
    public static final class Bean {
        private String image;

        public String getImage() {
            return image;
        }
    }
}
