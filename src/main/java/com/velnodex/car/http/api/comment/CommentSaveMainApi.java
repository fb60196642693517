/*
 * Posts a new top-level comment built from ascription, subjectType and content, and receives a
 * Bean carrying an avatar string.
 */
package com.velnodex.car.http.api.comment;

import com.hjq.http.listener.HttpCallback;
import com.velnodex.car.app.AppRequest;
import com.velnodex.car.http.model.HttpData;

/**
 * 保存主评论
 */
public final class CommentSaveMainApi extends AppRequest<CommentSaveMainApi.Bean> {

    /**
     * 关联ID
     */
    public String ascription;

    /**
     * {@link CommentListApi#NEWS}
     * {@link CommentListApi#NEWS_VIDEO}
     * {@link CommentListApi#UGC}
     */
    public String subjectType;

    /**
     * 评论内容
     */
    public String content;

    public static final class Bean {
        public String avatar;
    }

    @Override
    public void request(HttpCallback<HttpData<Bean>> callback) {
        // Uses POST rather than GET, so the comment text travels in the request body instead of
        // the URL.
        post(callback);
    }

    @Override
    public String getApi() {
        return "weapp/comment/save/main";
    }
}
