/*
 * Fetches one shop's details with a get call to weapp/area/shop/ followed by the shop id. The
 * response bean holds name, rating, logo, manager, hours, intro and phone number, all read-only
 * through getters.
 */
package com.velnodex.car.http.api.area;

import com.hjq.http.annotation.HttpIgnore;
import com.hjq.http.listener.HttpCallback;
import com.velnodex.car.app.AppRequest;
import com.velnodex.car.http.model.HttpData;

/**
 * 商户详情
 */
public final class ShopDetailApi extends AppRequest<ShopDetailApi.Bean> {

    /** 路径参数：商户id */
    @HttpIgnore
    private String shopId;

    /**
     * Must be called before the request is sent, because getApi reads shopId to build the path.
     */
    public ShopDetailApi setShopId(String shopId) {
        this.shopId = shopId;
        return this;
    }

    @Override
    public void request(HttpCallback<HttpData<Bean>> callback) {
        get(callback);
    }

    @Override
    public String getApi() {
        // With shopId "7" this gives weapp/area/shop/7, and with it unset it gives
        // weapp/area/shop/null.
        return "weapp/area/shop/" + shopId;
    }

    public static final class Bean {
        private String shopName;
        /**
         * The rating is delivered both as text in score and as a float in scoreFloat, with no
         * conversion between them.
         */
        private String score;
        private float scoreFloat;
        private String logo;
        private String manager;
        private String workingHours;
        private String intro;
        private String phoneNum;

        public String getShopName() {
            return shopName;
        }

        public String getScore() {
            return score;
        }

        public float getScoreFloat() {
            return scoreFloat;
        }

        public String getLogo() {
            return logo;
        }

        public String getManager() {
            return manager;
        }

        public String getWorkingHours() {
            return workingHours;
        }

        public String getIntro() {
            return intro;
        }

        public String getPhoneNum() {
            return phoneNum;
        }
    }
}
