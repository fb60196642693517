/*
 * Base for API requests. A subclass supplies the path and fields and implements request by calling
 * get or post. Each of these sends the request itself through EasyHttp, bound to the callback's
 * listener.
 */
package com.velnodex.car.app;

import androidx.lifecycle.LifecycleOwner;

import com.hjq.http.EasyHttp;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.listener.HttpCallback;
import com.hjq.http.model.CacheMode;
import com.velnodex.car.http.model.HttpData;

/**
 * 请求基类：子类给出路径和字段，在 request 中选择 get 或 post
 */
public abstract class AppRequest<T> implements IRequestApi {

    public abstract void request(HttpCallback<HttpData<T>> callback);

    public CacheMode getCacheMode() {
        return CacheMode.DEFAULT;
    }

    protected void get(HttpCallback<HttpData<T>> callback) {
        EasyHttp.get(getLifecycleOwner(callback)).api(this).request(callback);
    }

    protected void post(HttpCallback<HttpData<T>> callback) {
        EasyHttp.post(getLifecycleOwner(callback)).api(this).request(callback);
    }

    /** 请求跟随回调监听者（界面）的生命周期 */
    private static LifecycleOwner getLifecycleOwner(HttpCallback<?> callback) {
        // A listener that is not a LifecycleOwner yields a null owner.
        return callback.getListener() instanceof LifecycleOwner ? (LifecycleOwner) callback.getListener() : null;
    }
}
