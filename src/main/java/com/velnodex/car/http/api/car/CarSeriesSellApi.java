/*
 * Requests the car series a brand has on sale from weapp/car/series/sell through the inherited get
 * call, with the brand id held as a request field. The response is a list of series entries. Each
 * entry also carries a local flag, isTitleType, for group title rows, and vendorName is its one
 * field with a setter.
 */
package com.velnodex.car.http.api.car;

import com.hjq.http.listener.HttpCallback;
import com.velnodex.car.app.AppRequest;
import com.velnodex.car.http.model.HttpData;

import java.util.List;

/**
 * 品牌在售车系
 */
public final class CarSeriesSellApi extends AppRequest<List<CarSeriesSellApi.Bean>> {

    private String brandId;

    public CarSeriesSellApi setBrandId(String brandId) {
        this.brandId = brandId;
        return this;
    }

    @Override
    public void request(HttpCallback<HttpData<List<Bean>>> callback) {
        get(callback);
    }

    @Override
    public String getApi() {
        return "weapp/car/series/sell";
    }

    /**
     * isTitleType is public and has no getter, and it marks local group title rows per its field
     * comment.
     */
    public static final class Bean {
        /** 列表中的分组标题项（本地使用） */
        public boolean isTitleType;

        private String id;
        private String seriesName;
        private String seriesImg;
        /** 指导价，单位万 */
        private String offer;
        /** 级别 */
        private String level;
        /** 能源类型 */
        private String nengYuanType;
        private String brandName;
        private String brandImg;
        /** 厂商 */
        private String vendorName;

        public String getId() {
            return id;
        }

        public String getSeriesName() {
            return seriesName;
        }

        public String getSeriesImg() {
            return seriesImg;
        }

        public String getOffer() {
            return offer;
        }

        public String getLevel() {
            return level;
        }

        public String getNengYuanType() {
            return nengYuanType;
        }

        public String getBrandName() {
            return brandName;
        }

        public String getBrandImg() {
            return brandImg;
        }

        public String getVendorName() {
            return vendorName;
        }

        /**
         * Apart from the public isTitleType flag, vendorName is the only field callers can change
         * after the entry is built.
         */
        public void setVendorName(String vendorName) {
            this.vendorName = vendorName;
        }
    }
}
