/*
 * Fetches the comments attached to one subject with a GET, sending ascription and subjectType as
 * parameters. Each result Bean is a comment that may carry its own replies as nested Beans.
 */
package com.velnodex.car.http.api.comment;

import com.hjq.http.annotation.HttpIgnore;
import com.hjq.http.listener.HttpCallback;
import com.velnodex.car.app.AppRequest;
import com.velnodex.car.http.model.HttpData;

import java.util.List;

/**
 * 评论列表
 */
public final class CommentListApi extends AppRequest<List<CommentListApi.Bean>> {

    /**
     * HttpIgnore keeps these static constants out of the request parameters, so they are not sent
     * alongside ascription and subjectType.
     */
    @HttpIgnore
    public static final String NEWS = "0";
    @HttpIgnore
    public static final String NEWS_VIDEO = "1";
    @HttpIgnore
    public static final String UGC = "10";

    /**
     * 关联ID
     */
    public String ascription;

    /**
     * {@link NEWS}
     * {@link NEWS_VIDEO}
     * {@link UGC}
     */
    public String subjectType;

    @Override
    public void request(HttpCallback<HttpData<List<Bean>>> callback) {
        get(callback);
    }

    @Override
    public String getApi() {
        return "weapp/comment/query/ascription";
    }

    public static final class Bean {
        public boolean isMain;
        public String userId;
        public String commentUserName;
        public String content;
        public String time;
        public String likeNum;
        public boolean like;
        public String commentId;
        public String avatar;
        public String replyUserName;
        /**
         * Replies reuse this same Bean type, so a reply can itself hold a list, and the depth
         * follows whatever the response nests.
         */
        public List<Bean> replyCommentList;

    }
}
