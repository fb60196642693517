// Stand-in for EasyHttp (com.hjq.http): a plain class written from the app's calls; not the library itself.
package com.hjq.http.request;

import androidx.lifecycle.LifecycleOwner;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.hjq.http.EasyUtils;
import com.hjq.http.annotation.HttpIgnore;
import com.hjq.http.body.JsonBody;
import com.hjq.http.config.IRequestType;
import com.hjq.http.listener.OnHttpListener;
import com.hjq.http.listener.OnUpdateListener;
import com.hjq.http.model.BodyType;

import java.io.File;
import java.io.IOException;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

/**
 * POST: an explicit {@link JsonBody} as given; else multipart when the Api has a File field;
 * else a form for {@link BodyType#FORM}; else the Api as a JSON object (nulls and @HttpIgnore left out).
 */
public final class PostRequest extends HttpRequest<PostRequest> {

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private static final Gson BODY_GSON = new GsonBuilder()
            .setExclusionStrategies(new ExclusionStrategy() {
                @Override
                public boolean shouldSkipField(FieldAttributes f) {
                    return f.getAnnotation(HttpIgnore.class) != null;
                }

                @Override
                public boolean shouldSkipClass(Class<?> clazz) {
                    return false;
                }
            })
            .create();

    private JsonBody mJsonBody;

    public PostRequest(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
    }

    public PostRequest body(JsonBody body) {
        mJsonBody = body;
        return this;
    }

    @Override
    Request.Builder createRequest(String url, OnHttpListener listener) {
        RequestBody body;
        Map<String, Object> params = getParams();
        if (mJsonBody != null) {
            body = RequestBody.create(JSON, mJsonBody.getJson());
        } else if (params.values().stream().anyMatch(value -> value instanceof File)) {
            MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, Object> param : params.entrySet()) {
                if (param.getValue() instanceof File) {
                    File file = (File) param.getValue();
                    builder.addFormDataPart(param.getKey(), file.getName(),
                            RequestBody.create(MediaType.parse("application/octet-stream"), file));
                } else {
                    builder.addFormDataPart(param.getKey(), String.valueOf(param.getValue()));
                }
            }
            body = builder.build();
            if (listener instanceof OnUpdateListener) {
                body = withProgress(body, (OnUpdateListener) listener);
            }
        } else if (getRequestApi() instanceof IRequestType
                && ((IRequestType) getRequestApi()).getBodyType() == BodyType.FORM) {
            FormBody.Builder builder = new FormBody.Builder();
            for (Map.Entry<String, Object> param : params.entrySet()) {
                builder.add(param.getKey(), String.valueOf(param.getValue()));
            }
            body = builder.build();
        } else {
            body = RequestBody.create(JSON, BODY_GSON.toJson(getRequestApi()));
        }
        return new Request.Builder().url(url).post(body);
    }

    /** Reports the share of the body written so far (0-100) to the listener on the main thread. */
    private static RequestBody withProgress(RequestBody body, OnUpdateListener listener) {
        return new RequestBody() {

            @Override
            public MediaType contentType() {
                return body.contentType();
            }

            @Override
            public long contentLength() throws IOException {
                return body.contentLength();
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                long total = contentLength();
                BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
                    private long mWritten;
                    private int mProgress = -1;

                    @Override
                    public void write(Buffer source, long byteCount) throws IOException {
                        super.write(source, byteCount);
                        mWritten += byteCount;
                        int progress = total > 0 ? (int) (mWritten * 100 / total) : 100;
                        if (progress != mProgress) {
                            mProgress = progress;
                            EasyUtils.post(() -> listener.onProgress(progress));
                        }
                    }
                });
                body.writeTo(counting);
                counting.flush();
            }
        };
    }
}
