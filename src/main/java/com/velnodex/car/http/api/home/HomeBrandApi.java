/*
 * Fetches the home page brand list from weapp/home/brand through the inherited get call, sending
 * no request fields of its own.
 */
package com.velnodex.car.http.api.home;

import com.hjq.http.listener.HttpCallback;
import com.velnodex.car.app.AppRequest;
import com.velnodex.car.http.model.HttpData;

import java.util.List;

/**
 * 首页品牌
 */
public final class HomeBrandApi extends AppRequest<List<HomeBrandApi.Bean>> {

    /**
     * No fields are declared, so nothing beyond the fixed path is added by this class.
     */
    @Override
    public void request(HttpCallback<HttpData<List<Bean>>> callback) {
        get(callback);
    }

    @Override
    public String getApi() {
        return "weapp/home/brand";
    }

    /**
     * Entries are read-only and carry an id, a name and an image.
     */
    public static final class Bean {
        private String id;
        private String brandName;
        private String brandImg;

        public String getId() {
            return id;
        }

        public String getBrandName() {
            return brandName;
        }

        public String getBrandImg() {
            return brandImg;
        }
    }
}
