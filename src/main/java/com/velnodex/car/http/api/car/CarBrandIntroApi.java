/*
 * Requests a brand's introduction from weapp/car/brand/intro through the inherited get call. The
 * brand id is held as a request field and is not put into the path.
 */
package com.velnodex.car.http.api.car;

import com.hjq.http.listener.HttpCallback;
import com.velnodex.car.app.AppRequest;
import com.velnodex.car.http.model.HttpData;

/**
 * 品牌介绍
 */
public final class CarBrandIntroApi extends AppRequest<CarBrandIntroApi.Bean> {

    private String brandId;

    public CarBrandIntroApi setBrandId(String brandId) {
        this.brandId = brandId;
        return this;
    }

    @Override
    public void request(HttpCallback<HttpData<Bean>> callback) {
        get(callback);
    }

    @Override
    public String getApi() {
        return "weapp/car/brand/intro";
    }

    /**
     * The response bean, read-only through its getters.
     */
    public static final class Bean {
        private String id;
        private String brandName;
        private String brandIntro;
        private String brandImg;

        public String getId() {
            return id;
        }

        public String getBrandName() {
            return brandName;
        }

        public String getBrandIntro() {
            return brandIntro;
        }

        public String getBrandImg() {
            return brandImg;
        }
    }
}
