/*
 * Fetches the recommended UGC works from weapp/ugc/recommend/list through the inherited get call,
 * with no request fields. It also defines the types nested in each work: author, topic and
 * category. Besides the server data, the work and category types carry public flags used only
 * locally. likeNum is the one server field with a setter.
 */
package com.velnodex.car.http.api.ugc;

import com.hjq.http.listener.HttpCallback;
import com.velnodex.car.app.AppRequest;
import com.velnodex.car.http.model.HttpData;

import java.util.List;

/**
 * 推荐作品列表（作品、分类、话题、作者的数据结构也在这里）
 */
public final class UgcRecommendListApi extends AppRequest<List<UgcRecommendListApi.Bean>> {

    @Override
    public void request(HttpCallback<HttpData<List<Bean>>> callback) {
        get(callback);
    }

    @Override
    public String getApi() {
        return "weapp/ugc/recommend/list";
    }

    /**
     * A work entry. isChecked and top are public fields with no getters, unlike the server fields
     * below.
     */
    public static final class Bean {
        /** 是否选中（本地使用） */
        public boolean isChecked;
        /** 是否置顶 */
        public boolean top;

        private String id;
        private UserBean user;
        private String intro;
        /** 1 视频，3 图片 */
        private String type;
        private List<String> imageUrl;
        private String videoUrl;
        /** 封面 */
        private String frontCover;
        /**
         * likeNum, commentNum and browseCount are strings, so counting on them requires parsing.
         */
        private String likeNum;
        private String commentNum;
        private boolean like;
        private String browseCount;
        private String createDate;
        /** 分享链接 */
        private String h5;
        /**
         * Both lists may be null or empty, depending on the response.
         */
        private List<TopicBean> ugcTopic;
        private List<TypeBean> ugcType;
        private String advertise;
        private String advertiseUrl;
        private String address;
        /**
         * Coordinates are kept as strings and are not parsed here.
         */
        private String lat;
        private String lng;

        /**
         * The constant is compared first, so a null type returns false instead of throwing. A type
         * of "1" gives true, while "3" or any other value gives false.
         */
        public boolean isVideo() {
            return "1".equals(type);
        }

        public String getId() {
            return id;
        }

        public UserBean getUser() {
            return user;
        }

        public String getIntro() {
            return intro;
        }

        public String getType() {
            return type;
        }

        public List<String> getImageUrl() {
            return imageUrl;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public String getFrontCover() {
            return frontCover;
        }

        public String getLikeNum() {
            return likeNum;
        }

        /**
         * The only setter among the server fields, so a caller can change the like count in place,
         * for example from "5" to "6".
         */
        public void setLikeNum(String likeNum) {
            this.likeNum = likeNum;
        }

        public String getCommentNum() {
            return commentNum;
        }

        public boolean isLike() {
            return like;
        }

        public String getBrowseCount() {
            return browseCount;
        }

        public String getCreateDate() {
            return createDate;
        }

        public String getH5() {
            return h5;
        }

        public List<TopicBean> getUgcTopic() {
            return ugcTopic;
        }

        public List<TypeBean> getUgcType() {
            return ugcType;
        }

        public String getAdvertise() {
            return advertise;
        }

        public String getAdvertiseUrl() {
            return advertiseUrl;
        }

        public String getAddress() {
            return address;
        }

        public String getLat() {
            return lat;
        }

        public String getLng() {
            return lng;
        }
    }

    /**
     * Author of a work, holding the id, nickname and avatar URL.
     */
    public static final class UserBean {
        private String userId;
        private String nickname;
        private String avatarUrl;

        public String getUserId() {
            return userId;
        }

        public String getNickname() {
            return nickname;
        }

        public String getAvatarUrl() {
            return avatarUrl;
        }
    }

    /**
     * A category. Its public selected flag is local state, and the id and type names are
     * read-only.
     */
    public static final class TypeBean {
        /** 是否选中（本地使用） */
        public boolean selected;

        private String id;
        private String type;

        public String getId() {
            return id;
        }

        public String getType() {
            return type;
        }
    }

    /**
     * A topic, exposing only its text.
     */
    public static final class TopicBean {
        private String topic;

        public String getTopic() {
            return topic;
        }
    }
}
