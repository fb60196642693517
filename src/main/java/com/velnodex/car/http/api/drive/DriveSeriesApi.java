/*
 * Fetches the car series offered for a test drive with a GET, keyed by brand and route. It returns
 * a list of series Beans that combine brand, vendor, image and price range details.
 */
package com.velnodex.car.http.api.drive;

import com.hjq.http.listener.HttpCallback;
import com.velnodex.car.app.AppRequest;
import com.velnodex.car.http.model.HttpData;

import java.util.List;

/**
 * 试驾车系信息
 */
public final class DriveSeriesApi extends AppRequest<List<DriveSeriesApi.Bean>> {

    /**
     * Both ids are private with accessors. Set them through the setters before request() is
     * called.
     */
    private String brandId;
    private String lineId;

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public String getLineId() {
        return lineId;
    }

    public void setLineId(String lineId) {
        this.lineId = lineId;
    }

    @Override
    public void request(HttpCallback<HttpData<List<Bean>>> callback) {
        get(callback);
    }

    @Override
    public String getApi() {
        return "weapp/drive/appointment/series/list";
    }

    /**
     * One Bean per series, holding its own fields along with those of its brand and vendor.
     */
    public static final class Bean {

        private String brandId;
        private String id;
        /**
         * The two price bounds are ints, unlike the String fields around them. If the response
         * omits one, it stays 0, which cannot be told apart from a real zero.
         */
        private int priceHeight;
        private int priceLow;
        private String vendorId;
        private String brandImg;
        private String brandName;
        private String seriesImg;

        public String getBrandId() {
            return brandId;
        }

        public void setBrandId(String brandId) {
            this.brandId = brandId;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getPriceHeight() {
            return priceHeight;
        }

        public void setPriceHeight(int priceHeight) {
            this.priceHeight = priceHeight;
        }

        public int getPriceLow() {
            return priceLow;
        }

        public void setPriceLow(int priceLow) {
            this.priceLow = priceLow;
        }

        public String getVendorId() {
            return vendorId;
        }

        public void setVendorId(String vendorId) {
            this.vendorId = vendorId;
        }

        public String getBrandImg() {
            return brandImg;
        }

        public void setBrandImg(String brandImg) {
            this.brandImg = brandImg;
        }

        public String getBrandName() {
            return brandName;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public String getSeriesImg() {
            return seriesImg;
        }

        public void setSeriesImg(String seriesImg) {
            this.seriesImg = seriesImg;
        }

        public String getSeriesName() {
            return seriesName;
        }

        public void setSeriesName(String seriesName) {
            this.seriesName = seriesName;
        }

        public String getSortLetter() {
            return sortLetter;
        }

        public void setSortLetter(String sortLetter) {
            this.sortLetter = sortLetter;
        }

        public String getVendorName() {
            return vendorName;
        }

        public void setVendorName(String vendorName) {
            this.vendorName = vendorName;
        }

        /**
         * These three fields are declared after the accessors, which Java allows. They belong to
         * the same Bean and are filled the same way as the fields above.
         */
        private String seriesName;
        private String sortLetter;
        private String vendorName;

    }
}
