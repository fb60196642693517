/*
 * Removes UGC entries by posting the list of ids as a JSON body to the remove endpoint and reading
 * the reply data as a Boolean.
 */
package com.velnodex.car.http.api.ugc;

import androidx.lifecycle.LifecycleOwner;

import com.hjq.http.EasyHttp;
import com.hjq.http.body.JsonBody;
import com.hjq.http.listener.HttpCallback;
import com.velnodex.car.app.AppRequest;
import com.velnodex.car.http.model.HttpData;
import com.velnodex.car.manager.ActivityManager;

import java.util.ArrayList;
import java.util.List;

public final class UgcDeleteApi extends AppRequest<Boolean> {

    public List<String> ugcId;

    public UgcDeleteApi() {
        ugcId = new ArrayList<>();
    }

    @Override
    public void request(HttpCallback<HttpData<Boolean>> callback) {
        // The top activity from ActivityManager is cast to LifecycleOwner, so one that does not
        // implement it throws ClassCastException; the body is the bare id array, so ids a and b
        // are sent as ["a","b"].
        EasyHttp.post((LifecycleOwner) ActivityManager.getInstance().getTopActivity())
                .api(this)
                .body(new JsonBody(ugcId))
                .request(callback);
    }

    @Override
    public String getApi() {
        return "weapp/ugc/remove";
    }
}
