/*
 * Posts a reply to an existing comment, identified by commentId, together with its content text.
 */
package com.velnodex.car.http.api.comment;

import com.hjq.http.listener.HttpCallback;
import com.velnodex.car.app.AppRequest;
import com.velnodex.car.http.model.HttpData;

/**
 * 保存回复
 */
public final class CommentSaveReplyApi extends AppRequest<CommentSaveMainApi.Bean> {

    /**
     * 评论ID
     */
    public String commentId;

    /**
     * 内容
     */
    public String content;

    @Override
    public void request(HttpCallback<HttpData<CommentSaveMainApi.Bean>> callback) {
        // The response is read into CommentSaveMainApi.Bean, the same avatar-only shape used when
        // saving a main comment.
        post(callback);
    }

    @Override
    public String getApi() {
        return "weapp/comment/save/reply";
    }

    public static final class Bean {
        public String avatar;
    }
}
