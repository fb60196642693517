/*
 * Sends a GET to the news like endpoint for the news id held in this object and reads the reply
 * data as a Boolean; the id stays null until setNewsId is called.
 */
package com.velnodex.car.http.api.news;

import com.hjq.http.listener.HttpCallback;
import com.velnodex.car.app.AppRequest;
import com.velnodex.car.http.model.HttpData;

public final class NewsLikeApi extends AppRequest<Boolean> {

    private String newsId;

    public void setNewsId(String newsId) {
        this.newsId = newsId;
    }

    @Override
    public void request(HttpCallback<HttpData<Boolean>> callback) {
        get(callback);
    }

    @Override
    public String getApi() {
        return "weapp/news/like";
    }

}
