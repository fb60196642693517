/*
 * Sends a GET to the UGC topic list endpoint and parses a list of Bean entries, each with an id,
 * topic text and heat degree.
 */
package com.velnodex.car.http.api.ugc;

import com.hjq.http.listener.HttpCallback;
import com.velnodex.car.app.AppRequest;
import com.velnodex.car.http.model.HttpData;

import java.util.List;

public final class UgcTopicListApi extends AppRequest<List<UgcTopicListApi.Bean>> {

    public String topic;

    public UgcTopicListApi() {
        // Starting as an empty string means topic is never null unless a caller assigns null.
        topic = "";
    }

    @Override
    public void request(HttpCallback<HttpData<List<Bean>>> callback) {
        get(callback);
    }

    @Override
    public String getApi() {
        return "weapp/ugc/topic/list";
    }

    public static final class Bean {
        public String id;
        public String topic;
        public String heatDegree;
    }
}
