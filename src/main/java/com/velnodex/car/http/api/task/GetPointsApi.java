/*
 * Sends a GET with no parameters to the task user integral endpoint and returns the reply data as
 * a String, without parsing it into a number.
 */
package com.velnodex.car.http.api.task;

import com.hjq.http.listener.HttpCallback;
import com.velnodex.car.app.AppRequest;
import com.velnodex.car.http.model.HttpData;

public final class GetPointsApi extends AppRequest<String> {

    @Override
    public void request(HttpCallback<HttpData<String>> callback) {
        get(callback);
    }

    @Override
    public String getApi() {
        return "weapp/task/user/integral";
    }

}
