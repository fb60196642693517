/*
 * Lists the brands available on a test drive line, via the inherited get call to
 * weapp/drive/appointment/brand/list with the line id held as a request field.
 */
package com.velnodex.car.http.api.drive;

import com.hjq.http.listener.HttpCallback;
import com.velnodex.car.app.AppRequest;
import com.velnodex.car.http.model.HttpData;

import java.util.List;

/**
 * 试驾线路品牌
 */
public final class DriveBrandsApi extends AppRequest<List<DriveBrandsApi.Bean>> {

    private String lineId;

    public DriveBrandsApi setLineId(String lineId) {
        this.lineId = lineId;
        return this;
    }

    @Override
    public void request(HttpCallback<HttpData<List<Bean>>> callback) {
        get(callback);
    }

    @Override
    public String getApi() {
        return "weapp/drive/appointment/brand/list";
    }

    /**
     * Each brand entry exposes its id, name and image through getters only.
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
