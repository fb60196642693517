// Stand-in for EasyHttp (com.hjq.http): a plain class written from the app's calls; not the library itself.
package com.hjq.http.request;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.hjq.http.EasyConfig;
import com.hjq.http.EasyUtils;
import com.hjq.http.annotation.HttpIgnore;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.exception.HttpException;
import com.hjq.http.listener.OnHttpListener;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends the Api object with OkHttp, has the configured handler parse the reply into the
 * listener's declared type, and calls the listener on the main thread unless its
 * LifecycleOwner has been destroyed by then.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class HttpRequest<R extends HttpRequest<?>> {

    private final LifecycleOwner mLifecycleOwner;
    private IRequestApi mRequestApi;

    HttpRequest(LifecycleOwner lifecycleOwner) {
        mLifecycleOwner = lifecycleOwner;
    }

    public R api(IRequestApi api) {
        mRequestApi = api;
        return (R) this;
    }

    IRequestApi getRequestApi() {
        return mRequestApi;
    }

    /** The method and body (or query) of the request to the given url. */
    abstract Request.Builder createRequest(String url, OnHttpListener listener);

    /** The Api's non-static, non-@HttpIgnore, non-null fields, by name. */
    Map<String, Object> getParams() {
        Map<String, Object> params = new LinkedHashMap<>();
        for (Class<?> c = mRequestApi.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) || field.isSynthetic()
                        || field.isAnnotationPresent(HttpIgnore.class)) {
                    continue;
                }
                field.setAccessible(true);
                try {
                    Object value = field.get(mRequestApi);
                    if (value != null && !params.containsKey(field.getName())) {
                        params.put(field.getName(), value);
                    }
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return params;
    }

    public void request(OnHttpListener listener) {
        EasyConfig config = EasyConfig.getInstance();
        if (isDestroyed()) {
            return;
        }
        // Always requests the configured server followed by the Api path; the library also lets an
        // Api name its own host or server, which this stub never reads.
        Request.Builder builder = createRequest(config.getServer() + mRequestApi.getApi(), listener);
        for (Map.Entry<String, String> header : config.getHeaders().entrySet()) {
            builder.header(header.getKey(), header.getValue());
        }
        Type type = EasyUtils.getGenericType(listener);
        Call call = config.getClient().newCall(builder.build());
        EasyUtils.post(() -> {
            if (!isDestroyed()) {
                listener.onStart(call);
            }
        });
        call.enqueue(new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                deliver(listener, call, null, new HttpException(e.getMessage(), e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (Response r = response) {
                    deliver(listener, call, config.getHandler().requestSucceed(mRequestApi, r, type), null);
                } catch (Exception e) {
                    deliver(listener, call, null, e);
                }
            }
        });
    }

    private void deliver(OnHttpListener listener, Call call, Object result, Exception e) {
        EasyUtils.post(() -> {
            if (isDestroyed()) {
                return;
            }
            if (e == null) {
                listener.onSucceed(result);
            } else {
                listener.onFail(e);
            }
            listener.onEnd(call);
        });
    }

    private boolean isDestroyed() {
        return mLifecycleOwner != null
                && mLifecycleOwner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED;
    }
}
