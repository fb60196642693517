/*
 * Fetches one news item through the inherited get call to weapp/news/info, with the news id held
 * as a request field. The response bean holds the title, page and share data, counts, the like
 * state and a nested media info object. likeNum is the one counter with a setter, so callers can
 * update it in place.
 */
package com.velnodex.car.http.api.news;

import com.hjq.http.listener.HttpCallback;
import com.velnodex.car.app.AppRequest;
import com.velnodex.car.http.model.HttpData;

/**
 * 资讯详情
 */
public final class NewsDetailApi extends AppRequest<NewsDetailApi.Bean> {

    private String newsId;

    public NewsDetailApi setNewsId(String newsId) {
        this.newsId = newsId;
        return this;
    }

    @Override
    public void request(HttpCallback<HttpData<Bean>> callback) {
        get(callback);
    }

    @Override
    public String getApi() {
        return "weapp/news/info";
    }

    public static final class Bean {
        private String title;
        /** 资讯网页，也是分享链接 */
        private String h5;
        /** 分享缩略图 */
        private String image;
        private String newsIntro;
        /**
         * The like state has a getter but no setter, so only likeNum can be changed on the bean.
         */
        private boolean like;
        private int likeNum;
        private int commentNum;
        private int browseNum;
        private String createTime;
        /** 视频地址 */
        private String outLink;
        /**
         * May be null if absent from the response. Callers read mediaName through it, so they
         * should check before dereferencing.
         */
        private MediaInfoVO mediaInfoVO;

        public String getTitle() {
            return title;
        }

        public String getH5() {
            return h5;
        }

        public String getImage() {
            return image;
        }

        public String getNewsIntro() {
            return newsIntro;
        }

        public boolean isLike() {
            return like;
        }

        public int getLikeNum() {
            return likeNum;
        }

        /**
         * Lets a caller adjust the like count locally, for example from 10 to 11, without fetching
         * the item again.
         */
        public void setLikeNum(int likeNum) {
            this.likeNum = likeNum;
        }

        public int getCommentNum() {
            return commentNum;
        }

        public int getBrowseNum() {
            return browseNum;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getOutLink() {
            return outLink;
        }

        public MediaInfoVO getMediaInfoVO() {
            return mediaInfoVO;
        }
    }

    /**
     * Holds only the media name shown with a news item.
     */
    public static final class MediaInfoVO {
        private String mediaName;

        public String getMediaName() {
            return mediaName;
        }
    }
}
