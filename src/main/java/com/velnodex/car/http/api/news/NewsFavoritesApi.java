/*
 * Sends a GET with no parameters to the news favorites endpoint and reads the reply data as a
 * Boolean; the class holds no state.
 */
package com.velnodex.car.http.api.news;

import com.hjq.http.listener.HttpCallback;
import com.velnodex.car.app.AppRequest;
import com.velnodex.car.http.model.HttpData;

public final class NewsFavoritesApi extends AppRequest<Boolean> {

    @Override
    public void request(HttpCallback<HttpData<Boolean>> callback) {
        get(callback);
    }

    @Override
    public String getApi() {
        return "weapp/news/favorites";
    }

}
