/*
 * Batch request to weapp/car/series/detail that posts a JSON array of ids and gets back a list of
 * CarSeriesModelsApi.Bean. It skips the inherited helpers and builds the EasyHttp call itself.
 */
package com.velnodex.car.http.api.car;

import androidx.lifecycle.LifecycleOwner;

import com.google.gson.JsonArray;
import com.hjq.gson.factory.GsonFactory;
import com.hjq.http.EasyHttp;
import com.hjq.http.body.JsonBody;
import com.hjq.http.config.IRequestType;
import com.hjq.http.listener.HttpCallback;
import com.hjq.http.model.BodyType;
import com.velnodex.car.app.AppRequest;
import com.velnodex.car.http.model.HttpData;
import com.velnodex.car.manager.ActivityManager;

import java.util.List;

/**
 * 批量获取车系型号
 *
 */
public final class CarSeriesModelDetailApi extends AppRequest<List<CarSeriesModelsApi.Bean>> implements IRequestType {
    private JsonArray mIdArray;

    public void setIdArray(JsonArray idArray) {
        this.mIdArray = idArray;
    }

    @Override
    public void request(HttpCallback<HttpData<List<CarSeriesModelsApi.Bean>>> callback) {
        // Serializes the id array with the shared Gson singleton; setIdArray must run before
        // request.
        String idArrayJson = GsonFactory.getSingletonGson()
                .toJson(mIdArray);
        // Binds the call to the current top activity, which must implement LifecycleOwner or the
        // cast throws ClassCastException.
        LifecycleOwner lifecycleOwner = (LifecycleOwner) ActivityManager.getInstance().getTopActivity();
        // The JsonBody attached here carries the serialized ids as the request body.
        EasyHttp.post(lifecycleOwner).api(this)
                .body(new JsonBody(idArrayJson))
                .request(callback);
    }

    @Override
    public BodyType getBodyType() {
        return BodyType.FORM;
    }

    @Override
    public String getApi() {
        return "weapp/car/series/detail";
    }
}
