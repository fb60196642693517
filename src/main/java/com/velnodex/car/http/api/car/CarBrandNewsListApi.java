/*
 * Paged POST request to weapp/car/brand/news. Page number and size sit at the top level, while
 * navigateId and brandId are written into a nested query object created with the request and never
 * replaced. The response is an HttpListResponseData of Beans, each describing one news item with
 * its media source and browse count.
 */
package com.velnodex.car.http.api.car;

import com.hjq.http.listener.HttpCallback;
import com.velnodex.car.app.AppRequest;
import com.velnodex.car.http.model.HttpData;
import com.velnodex.car.http.model.HttpListResponseData;

import java.util.List;

/**
 * 品牌新闻列表
 *
 */
public final class CarBrandNewsListApi extends AppRequest<HttpListResponseData<CarBrandNewsListApi.Bean>> {

    /**
     * Both page fields are primitive ints, so they stay 0 until their setters run.
     */
    private int pageNum;

    private int pageSize;

    /**
     * Final and built eagerly, so setNavigateId and setBrandId can write into it without null
     * checks; those two values live inside this object, not as top-level fields.
     */
    private final RequestBean query = new RequestBean();

    public CarBrandNewsListApi setPageNum(int pageNum) {
        this.pageNum = pageNum;
        return this;
    }

    public CarBrandNewsListApi setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    /**
     * Forwards to the query object but returns this, not the query, so the chain stays on the
     * request.
     */
    public CarBrandNewsListApi setNavigateId(String navigateId) {
        query.setNavigateId(navigateId);
        return this;
    }

    public CarBrandNewsListApi setBrandId(String brandId) {
        query.setBrandId(brandId);
        return this;
    }

    @Override
    public void request(HttpCallback<HttpData<HttpListResponseData<Bean>>> callback) {
        post(callback);
    }

    @Override
    public String getApi() {
        return "weapp/car/brand/news";
    }

    public static final class Bean {

        /**
         * Primitive, so it reads 0 when the response carries no type.
         */
        private int type;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        private String newsId;
        private String newsIntro;
        private String title;
        /**
         * A list of image URLs; null when the response carries none.
         */
        private List<String> imgUrl;
        private String mediaId;
        private String mediaName;
        private String mediaImg;
        private String mediaFans;
        private String browseCount;

        public String getNewsId() {
            return newsId;
        }

        public void setNewsId(String newsId) {
            this.newsId = newsId;
        }

        public String getNewsIntro() {
            return newsIntro;
        }

        public void setNewsIntro(String newsIntro) {
            this.newsIntro = newsIntro;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<String> getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(List<String> imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getMediaId() {
            return mediaId;
        }

        public void setMediaId(String mediaId) {
            this.mediaId = mediaId;
        }

        public String getMediaName() {
            return mediaName;
        }

        public void setMediaName(String mediaName) {
            this.mediaName = mediaName;
        }

        public String getMediaImg() {
            return mediaImg;
        }

        public void setMediaImg(String mediaImg) {
            this.mediaImg = mediaImg;
        }

        public String getMediaFans() {
            return mediaFans;
        }

        public void setMediaFans(String mediaFans) {
            this.mediaFans = mediaFans;
        }

        public String getBrowseCount() {
            return browseCount;
        }

        public void setBrowseCount(String browseCount) {
            this.browseCount = browseCount;
        }
    }

    /**
     * Holds the query filters; its setters return the bean itself so they can also be chained
     * directly.
     */
    public static final class RequestBean {

        private String navigateId;
        private String brandId;

        public RequestBean setNavigateId(String navigateId) {
            this.navigateId = navigateId;
            return this;
        }

        public RequestBean setBrandId(String brandId) {
            this.brandId = brandId;
            return this;
        }
    }
}
