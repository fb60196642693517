/*
 * Posts a paged UGC search and parses the reply as a paged list of the recommend-list Bean type.
 * Paging and the search text are set through chained setters, and the text lives on a QueryBean
 * created once in the constructor.
 */
package com.velnodex.car.http.api.ugc;

import com.hjq.http.listener.HttpCallback;
import com.velnodex.car.app.AppRequest;
import com.velnodex.car.http.model.HttpData;
import com.velnodex.car.http.model.HttpListResponseData;

public final class UgcSearchApi extends AppRequest<HttpListResponseData<UgcRecommendListApi.Bean>> {

    private int pageNum;
    private int pageSize;
    private final QueryBean query;

    public UgcSearchApi() {
        query = new QueryBean();
    }

    /**
     * Each setter returns this, so the search can be set up in one chain before request is called.
     */
    public UgcSearchApi setPageNum(int pageNum) {
        this.pageNum = pageNum;
        return this;
    }

    public UgcSearchApi setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public UgcSearchApi setSearchContent(String searchContent) {
        query.searchContent = searchContent;
        return this;
    }

    @Override
    public void request(HttpCallback<HttpData<HttpListResponseData<UgcRecommendListApi.Bean>>> callback) {
        post(callback);
    }

    @Override
    public String getApi() {
        return "weapp/ugc/search";
    }

    public static final class QueryBean {
        public String searchContent;
    }
}
