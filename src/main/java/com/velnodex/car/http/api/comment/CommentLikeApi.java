/*
 * Sends a GET to the like endpoint for one comment, with the public commentId field sent as its
 * parameter, and hands back a Boolean result.
 */
package com.velnodex.car.http.api.comment;

import com.hjq.http.listener.HttpCallback;
import com.velnodex.car.app.AppRequest;
import com.velnodex.car.http.model.HttpData;

/**
 * 点赞
 */
public final class CommentLikeApi extends AppRequest<Boolean> {

    /**
     * 评论id
     */
    public String commentId;

    @Override
    public void request(HttpCallback<HttpData<Boolean>> callback) {
        get(callback);
    }

    @Override
    public String getApi() {
        return "weapp/comment/like";
    }
}
