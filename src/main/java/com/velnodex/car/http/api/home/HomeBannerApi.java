/*
 * Loads the home page banners with a GET and returns a list of Beans. Each Bean has an image URL,
 * a title, a numeric type and two strings of related data.
 */
package com.velnodex.car.http.api.home;

import com.hjq.http.listener.HttpCallback;
import com.hjq.http.model.CacheMode;
import com.velnodex.car.app.AppRequest;
import com.velnodex.car.http.model.HttpData;

import java.util.List;

/**
 * 首页banner
 */
public final class HomeBannerApi extends AppRequest<List<HomeBannerApi.Bean>> {

    @Override
    public CacheMode getCacheMode() {
        // The cache is consulted only after the network request fails, so fresh banners are shown
        // whenever the call succeeds.
        return CacheMode.USE_CACHE_AFTER_FAILURE;
    }

    @Override
    public void request(HttpCallback<HttpData<List<Bean>>> callback) {
        get(callback);
    }

    @Override
    public String getApi() {
        return "weapp/home/banner";
    }

    public static final class Bean {
        private int dataType;
        private String imgUrl;
        private String relData;
        private String title;
        /**
         * A public field with no accessors, filled by deserialization next to the private relData.
         */
        public String appRelData;

        /**
         * Only a dataType of exactly 1 counts as video. Any other value gives false, including 0,
         * which the field keeps when the response omits it.
         */
        public boolean isVideo() {
            return dataType == 1;
        }

        public int getDataType() {
            return dataType;
        }

        public void setDataType(int dataType) {
            this.dataType = dataType;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getRelData() {
            return relData;
        }

        public void setRelData(String relData) {
            this.relData = relData;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
