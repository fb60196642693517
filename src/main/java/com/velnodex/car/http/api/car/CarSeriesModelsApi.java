/*
 * POST request to weapp/car/series/model/list filtered by series, search condition and sort
 * condition, returning a list of model Beans. Bean fields are mostly strings; getVendorPrice
 * formats the raw price text on each read, and isSelected is a public mutable flag on each item.
 * The same Bean is the item type of CarSeriesModelDetailApi.
 */
package com.velnodex.car.http.api.car;

import com.hjq.http.listener.HttpCallback;
import com.velnodex.car.app.AppRequest;
import com.velnodex.car.http.api.mine.BrowseCarListApi;
import com.velnodex.car.http.model.HttpData;

import java.util.List;

/**
 * 车型列表
 *
 */
public final class CarSeriesModelsApi extends AppRequest<List<CarSeriesModelsApi.Bean>> {
    private String series;
    private String searchConditionId;
    private String sortConditionId;

    /**
     * Void setters, so the three filters are set in separate statements; unset ones stay null.
     */
    public void setSeries(String series) {
        this.series = series;
    }

    public void setSearchConditionId(String searchConditionId) {
        this.searchConditionId = searchConditionId;
    }

    public void setSortConditionId(String sortConditionId) {
        this.sortConditionId = sortConditionId;
    }

    @Override
    public void request(HttpCallback<HttpData<List<Bean>>> callback) {
        post(callback);
    }

    @Override
    public String getApi() {
        return "weapp/car/series/model/list";
    }

    public static final class Bean {

        private String brandId;
        private String brandImg;
        private String brandName;
        private String id;
        private String modelId;
        private String modelName;
        private String nianKuan;
        private String pubTime;
        private String salesStatus;
        private String seriesId;
        private String seriesImg;
        private String seriesName;
        private String updateTime;
        private String vendorId;
        private String vendorName;
        private String vendorPrice;
        /**
         * Type borrowed from BrowseCarListApi.
         */
        private BrowseCarListApi.NevParam nevParam;
        private String sortLetter;
        /**
         * Public with no getter or setter; false until a caller sets it.
         */
        public boolean isSelected;

        /**
         * Parses vendorPrice as an int, drops the last two digits by integer division, then
         * divides by 100 as a double and appends 万: "1234567" becomes 12345, then 123.45, giving
         * "123.45万", and "1000000" gives "100.0万". Non-integer text, a number beyond int range or
         * null makes parseInt throw; the stack trace is printed and the raw string, possibly null,
         * is returned instead.
         */
        public String getVendorPrice() {
            try {
                int price = Integer.parseInt(vendorPrice);
                // Truncates toward zero, so "1234599" also yields "123.45万".
                price = price / 100;
                return String.format("%s万", price / 100D);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return vendorPrice;
        }

        public String getVendorName() {
            return vendorName;
        }

        public BrowseCarListApi.NevParam getNevParam() {
            return nevParam;
        }

        public void setNevParam(BrowseCarListApi.NevParam nevParam) {
            this.nevParam = nevParam;
        }

        public void setVendorName(String vendorName) {
            this.vendorName = vendorName;
        }

        public String getSortLetter() {
            return sortLetter;
        }

        public void setSortLetter(String sortLetter) {
            this.sortLetter = sortLetter;
        }

        /**
         * Stores the text as given; passing getVendorPrice()'s formatted result back would store a
         * string that no longer parses, so the getter would then return it unchanged.
         */
        public void setVendorPrice(String vendorPrice) {
            this.vendorPrice = vendorPrice;
        }

        public String getVendorId() {
            return vendorId;
        }

        public void setVendorId(String vendorId) {
            this.vendorId = vendorId;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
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

        public String getSeriesId() {
            return seriesId;
        }

        public void setSeriesId(String seriesId) {
            this.seriesId = seriesId;
        }

        public String getSalesStatus() {
            return salesStatus;
        }

        public void setSalesStatus(String salesStatus) {
            this.salesStatus = salesStatus;
        }

        public String getNianKuan() {
            return nianKuan;
        }

        public void setNianKuan(String nianKuan) {
            this.nianKuan = nianKuan;
        }

        public String getPubTime() {
            return pubTime;
        }

        public void setPubTime(String pubTime) {
            this.pubTime = pubTime;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getModelName() {
            return modelName;
        }

        public void setModelName(String modelName) {
            this.modelName = modelName;
        }

        public String getBrandId() {
            return brandId;
        }

        public void setBrandId(String brandId) {
            this.brandId = brandId;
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

        public String getModelId() {
            return modelId;
        }

        public void setModelId(String modelId) {
            this.modelId = modelId;
        }

    }
}
