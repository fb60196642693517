/*
 * Fetches recent video news from weapp/news/recent through the inherited get call. It sends no
 * request fields, and each entry carries an id, a title and a list of image URLs.
 */
package com.velnodex.car.http.api.news;

import com.hjq.http.listener.HttpCallback;
import com.velnodex.car.app.AppRequest;
import com.velnodex.car.http.model.HttpData;

import java.util.List;

/**
 * 最近视频资讯
 */
public final class NewsRecentApi extends AppRequest<List<NewsRecentApi.Bean>> {

    @Override
    public void request(HttpCallback<HttpData<List<Bean>>> callback) {
        get(callback);
    }

    @Override
    public String getApi() {
        return "weapp/news/recent";
    }

    public static final class Bean {
        private String newsId;
        private String title;
        /**
         * A list of URLs rather than one string, so an entry may have several images or none.
         */
        private List<String> imgUrl;

        public String getNewsId() {
            return newsId;
        }

        public String getTitle() {
            return title;
        }

        public List<String> getImgUrl() {
            return imgUrl;
        }
    }
}
