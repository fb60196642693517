// Stand-in for EasyHttp (com.hjq.http): a plain class written from the app's calls; not the library itself.
package com.hjq.http.body;

import com.hjq.gson.factory.GsonFactory;

import java.util.List;

/** An explicit JSON request body. */
public final class JsonBody {

    private final String mJson;

    public JsonBody(String json) {
        mJson = json;
    }

    public JsonBody(List<?> list) {
        this(GsonFactory.getSingletonGson().toJson(list));
    }

    public String getJson() {
        return mJson;
    }
}
