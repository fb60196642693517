/*
 * Builds a paged request for a browsed-car list at weapp/user/browse/car. Callers chain
 * setPageNum, setPageSize and setQuery on one instance, then call request, which passes the
 * callback to the inherited post helper. The generic types give the reply as HttpData wrapping
 * HttpListResponseData of Bean. Each Bean is one list item, and its nested NevParam holds further
 * string figures. QueryBean carries the single navigateId filter.
 */
package com.velnodex.car.http.api.mine;

import com.hjq.http.listener.HttpCallback;
import com.velnodex.car.app.AppRequest;
import com.velnodex.car.http.model.HttpData;
import com.velnodex.car.http.model.HttpListResponseData;

/**
 * The type argument must stay in step with the callback type in request, because request overrides
 * a method parameterised by it. Changing Bean here changes what every consumer of this list
 * receives.
 */
public final class BrowseCarListApi extends AppRequest<HttpListResponseData<BrowseCarListApi.Bean>> {
    /**
     * Both paging values are plain ints with no bounds check, so they stay 0 when their setters
     * are never called.
     */
    private int pageNum;
    private int pageSize;
    /**
     * This stays null until setQuery is called, because no default object is created here, unlike
     * UserFansListApi, which builds its own holder.
     */
    private QueryBean query;


    /**
     * Each setter returns this so the calls chain, as in new
     * BrowseCarListApi().setPageNum(1).setPageSize(20).setQuery(q). Zero or negative values are
     * stored unchanged.
     */
    public BrowseCarListApi setPageNum(int pageNum) {
        this.pageNum = pageNum;
        return this;
    }

    public BrowseCarListApi setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    /**
     * Only the reference is stored, so later changes made through the caller's QueryBean are
     * visible through this request's query field.
     */
    public BrowseCarListApi setQuery(QueryBean query) {
        this.query = query;
        return this;
    }

    @Override
    public void request(HttpCallback<HttpData<HttpListResponseData<Bean>>> callback) {
        post(callback);
    }

    @Override
    public String getApi() {
        return "weapp/user/browse/car";
    }

    /**
     * One browsed-car entry with brand, series, model and vendor ids and labels. The int fields
     * stay 0 if never set, while the String fields, including vendorPrice and the time fields,
     * stay null, so callers must null-check them before display or parsing.
     */
    public static final class Bean {
        private int brandId;
        private String brandImg;
        private String brandName;
        private int id;
        private String modelName;
        /**
         * Nothing in this class ties nev to nevParam, so nevParam may be null whatever value nev
         * holds.
         */
        private int nev;
        private NevParam nevParam;
        private String nianKuan;
        private String pubTime;
        private String salesStatus;
        private int seriesId;
        private String seriesImg;
        private String seriesName;
        private String sortLetter;
        private String updateTime;
        private int vendorId;
        private String vendorName;
        /**
         * The price is kept as a String, so any numeric comparison or sort must parse it first and
         * must cope with null or non-numeric text.
         */
        private String vendorPrice;

        public int getBrandId() {
            return brandId;
        }

        public void setBrandId(int brandId) {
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

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getModelName() {
            return modelName;
        }

        public void setModelName(String modelName) {
            this.modelName = modelName;
        }

        public int getNev() {
            return nev;
        }

        public void setNev(int nev) {
            this.nev = nev;
        }

        public NevParam getNevParam() {
            return nevParam;
        }

        public void setNevParam(NevParam nevParam) {
            this.nevParam = nevParam;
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

        public String getSalesStatus() {
            return salesStatus;
        }

        public void setSalesStatus(String salesStatus) {
            this.salesStatus = salesStatus;
        }

        public int getSeriesId() {
            return seriesId;
        }

        public void setSeriesId(int seriesId) {
            this.seriesId = seriesId;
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

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public int getVendorId() {
            return vendorId;
        }

        public void setVendorId(int vendorId) {
            this.vendorId = vendorId;
        }

        public String getVendorName() {
            return vendorName;
        }

        public void setVendorName(String vendorName) {
            this.vendorName = vendorName;
        }

        public String getVendorPrice() {
            return vendorPrice;
        }

        public void setVendorPrice(String vendorPrice) {
            this.vendorPrice = vendorPrice;
        }
    }

    /**
     * All five values are Strings with getter and setter pairs. Empty or non-numeric text is
     * stored as it is, so any arithmetic must parse it and handle null first.
     */
    public static final class NevParam {

        private String chunDianXuHangKm;
        private String dianChiNengLiangKwh;
        private String kuaiChongTimeH;
        private String manChongTimeH;
        private String zuiDaMaLiPs;

        public String getChunDianXuHangKm() {
            return chunDianXuHangKm;
        }

        public void setChunDianXuHangKm(String chunDianXuHangKm) {
            this.chunDianXuHangKm = chunDianXuHangKm;
        }

        public String getDianChiNengLiangKwh() {
            return dianChiNengLiangKwh;
        }

        public void setDianChiNengLiangKwh(String dianChiNengLiangKwh) {
            this.dianChiNengLiangKwh = dianChiNengLiangKwh;
        }

        public String getKuaiChongTimeH() {
            return kuaiChongTimeH;
        }

        public void setKuaiChongTimeH(String kuaiChongTimeH) {
            this.kuaiChongTimeH = kuaiChongTimeH;
        }

        public String getManChongTimeH() {
            return manChongTimeH;
        }

        public void setManChongTimeH(String manChongTimeH) {
            this.manChongTimeH = manChongTimeH;
        }

        public String getZuiDaMaLiPs() {
            return zuiDaMaLiPs;
        }

        public void setZuiDaMaLiPs(String zuiDaMaLiPs) {
            this.zuiDaMaLiPs = zuiDaMaLiPs;
        }
    }


    /**
     * The setter returns the QueryBean itself, so the filter can be built inline, as in
     * setQuery(new QueryBean().setNavigateId(id)).
     */
    public static final class QueryBean {
        private String navigateId;

        public String getNavigateId() {
            return navigateId;
        }

        public QueryBean setNavigateId(String navigateId) {
            this.navigateId = navigateId;
            return this;
        }
    }

}
