/*
 * Builds the POST request that pages through news briefs and picks one of four endpoints from the
 * query state. Callers set paging, navigate id and brand id through chained setters, then request
 * posts it and the reply is parsed as a paged list of Bean items. getApi reads the same QueryBean
 * the setters fill, so the setters must run before the request is sent for the chosen endpoint to
 * match.
 */
package com.velnodex.car.http.api.news;

import android.text.TextUtils;

import com.hjq.http.annotation.HttpIgnore;
import com.hjq.http.listener.HttpCallback;
import com.velnodex.car.app.AppRequest;
import com.velnodex.car.http.model.HttpData;
import com.velnodex.car.http.model.HttpListResponseData;

import java.util.List;

public final class NewsBriefListApi extends AppRequest<HttpListResponseData<NewsBriefListApi.Bean>> {

    /**
     * Navigate id values that switch getApi to the browse or like record endpoints; HttpIgnore
     * keeps these constants out of the request parameters.
     */
    @HttpIgnore
    public static final String BROWSE = "browse";
    @HttpIgnore
    public static final String LIKE = "like";

    private int pageNum;
    private int pageSize;
    /**
     * Created once in the constructor and changed by the setters; it holds both the values sent to
     * the server and the values getApi routes on.
     */
    private final QueryBean query;

    public NewsBriefListApi() {
        query = new QueryBean();
    }

    @Override
    public String getApi() {
        String url = "weapp/news/page";
        // A null navigate id becomes the empty string because switching on a null String throws
        // NullPointerException; the empty string falls to default and keeps the news page URL.
        switch (query.navigateId == null ? "" : query.navigateId) {
            case BROWSE:
                url = "weapp/user/news/browse/record";
                break;
            case LIKE:
                url = "weapp/user/news/like/record";
                break;
            default:
                break;
        }
        // A non-empty brand id wins over any navigate id because it is checked last: navigate id
        // like with brand id 12 still gives the brand news URL, while a null or empty brand id
        // leaves the earlier choice.
        if (!TextUtils.isEmpty(query.brandId)) {
            url = "weapp/car/brand/news";
        }
        return url;
    }

    /**
     * Each setter returns this, so the request can be set up in one chain before request is
     * called.
     */
    public NewsBriefListApi setPageNum(int pageNum) {
        this.pageNum = pageNum;
        return this;
    }

    public NewsBriefListApi setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public NewsBriefListApi setNavigateId(String navigateId) {
        query.navigateId = navigateId;
        return this;
    }

    public NewsBriefListApi setBrandId(String brandId) {
        query.brandId = brandId;
        return this;
    }

    @Override
    public void request(HttpCallback<HttpData<HttpListResponseData<Bean>>> callback) {
        post(callback);
    }

    public static final class QueryBean {
        public String navigateId;
        public String brandId;
    }

    public final static class Bean {

        /**
         * 新闻id
         */
        private String newsId;
        /**
         * 新闻简介
         */
        private String newsIntro;
        /**
         * 新闻标题
         */
        private String title;
        /**
         * 新闻封面
         */
        private List<String> imgUrl;
        /**
         * 媒体id
         */
        private String mediaId;
        /**
         * 媒体名称
         */
        private String mediaName;
        /**
         * 媒体头像
         */
        private String mediaImg;
        /**
         * 媒体粉丝
         */
        private String mediaFans;
        /**
         * 浏览量
         */
        private String browseCount;
        /**
         * 类型，1 为视频
         */
        private int type;

        /**
         * Any type other than 1, including 0 when the field is missing from the reply, counts as
         * not a video.
         */
        public boolean isVideo() {
            return type == 1;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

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

}
