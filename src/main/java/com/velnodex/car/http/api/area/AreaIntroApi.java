/*
 * Fetches the introduction of one service area with a get call whose path ends in the area id. The
 * id is set through setAreaId and read only in getApi, so it must be set before the request is
 * sent.
 */
package com.velnodex.car.http.api.area;

import com.hjq.http.annotation.HttpIgnore;
import com.hjq.http.listener.HttpCallback;
import com.velnodex.car.app.AppRequest;
import com.velnodex.car.http.model.HttpData;

/**
 * 服务区介绍
 */
public final class AreaIntroApi extends AppRequest<AreaIntroApi.Bean> {

    /** 路径参数 */
    @HttpIgnore
    private String areaId;

    public AreaIntroApi setAreaId(String areaId) {
        this.areaId = areaId;
        return this;
    }

    @Override
    public void request(HttpCallback<HttpData<Bean>> callback) {
        get(callback);
    }

    @Override
    public String getApi() {
        // With areaId "12" this yields weapp/area/intro/12. With areaId unset, string
        // concatenation yields weapp/area/intro/null.
        return "weapp/area/intro/" + areaId;
    }

    public static final class Bean {
        private String id;
        private String name;
        private String address;
        /**
         * The score comes in two forms, text in score and a number in scoreFloat, and neither is
         * derived from the other here.
         */
        private String score;
        private float scoreFloat;
        private String workingHours;
        private String imager;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getAddress() {
            return address;
        }

        public String getScore() {
            return score;
        }

        public float getScoreFloat() {
            return scoreFloat;
        }

        public String getWorkingHours() {
            return workingHours;
        }

        public String getImager() {
            return imager;
        }
    }
}
