/*
 * Pages through recommended news using the inherited post call to weapp/news/recommend. The
 * request carries the page number, the page size and a query object holding the navigate id. Each
 * entry has a title, media name, browse count and image URLs.
 */
package com.velnodex.car.http.api.news;

import com.hjq.http.listener.HttpCallback;
import com.velnodex.car.app.AppRequest;
import com.velnodex.car.http.model.HttpData;
import com.velnodex.car.http.model.HttpListResponseData;

import java.util.List;

/**
 * 相关推荐资讯
 */
public final class NewsRecommendListApi extends AppRequest<HttpListResponseData<NewsRecommendListApi.Bean>> {

    private int pageNum;
    private int pageSize;
    /**
     * Null until setQuery is called. RequestBean's own setter returns it, so it can be built
     * inline.
     */
    private RequestBean query;

    public NewsRecommendListApi setPageNum(int pageNum) {
        this.pageNum = pageNum;
        return this;
    }

    public NewsRecommendListApi setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public NewsRecommendListApi setQuery(RequestBean query) {
        this.query = query;
        return this;
    }

    @Override
    public void request(HttpCallback<HttpData<HttpListResponseData<Bean>>> callback) {
        post(callback);
    }

    @Override
    public String getApi() {
        return "weapp/news/recommend";
    }

    /**
     * Only navigateId is held, and it is passed exactly as set.
     */
    public static final class RequestBean {
        private String navigateId;

        public RequestBean setNavigateId(String navigateId) {
            this.navigateId = navigateId;
            return this;
        }
    }

    public static final class Bean {
        private String title;
        private String mediaName;
        /**
         * The browse count is text, so callers that compare or add counts must parse it.
         */
        private String browseCount;
        private List<String> imgUrl;

        public String getTitle() {
            return title;
        }

        public String getMediaName() {
            return mediaName;
        }

        public String getBrowseCount() {
            return browseCount;
        }

        public List<String> getImgUrl() {
            return imgUrl;
        }
    }
}
