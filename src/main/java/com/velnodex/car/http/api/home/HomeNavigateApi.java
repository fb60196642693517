/*
 * Fetches the home page navigation entries with a GET and returns a list of Beans, each an id with
 * a display name and a value string.
 */
package com.velnodex.car.http.api.home;

import com.hjq.http.listener.HttpCallback;
import com.hjq.http.model.CacheMode;
import com.velnodex.car.app.AppRequest;
import com.velnodex.car.http.model.HttpData;

import java.util.List;

/**
 * 首页 车商banner
 */
public final class HomeNavigateApi extends AppRequest<List<HomeNavigateApi.Bean>> {

    @Override
    public CacheMode getCacheMode() {
        // A stored copy is used first when present, so the entries need not wait on the network.
        return CacheMode.USE_CACHE_FIRST;
    }

    @Override
    public void request(HttpCallback<HttpData<List<Bean>>> callback) {
        get(callback);
    }

    @Override
    public String getApi() {
        return "weapp/home/navigate";
    }

    /**
     * All three fields are strings. navigateValue is passed on exactly as received, and this class
     * gives it no further meaning.
     */
    public static final class Bean {
        private String id;
        private String navigateName;
        private String navigateValue;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getNavigateName() {
            return navigateName;
        }

        public void setNavigateName(String navigateName) {
            this.navigateName = navigateName;
        }

        public String getNavigateValue() {
            return navigateValue;
        }

        public void setNavigateValue(String navigateValue) {
            this.navigateValue = navigateValue;
        }
    }
}
