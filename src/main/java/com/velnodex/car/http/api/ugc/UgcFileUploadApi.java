/*
 * Uploads one file as a form POST to the UGC file upload endpoint and reads the reply data as a
 * String. The inherited request method does nothing here, so callers send the request through
 * upload and pass their own lifecycle owner.
 */
package com.velnodex.car.http.api.ugc;

import androidx.lifecycle.LifecycleOwner;

import com.hjq.http.EasyHttp;
import com.hjq.http.config.IRequestType;
import com.hjq.http.listener.HttpCallback;
import com.hjq.http.listener.OnHttpListener;
import com.hjq.http.model.BodyType;
import com.velnodex.car.app.AppRequest;
import com.velnodex.car.http.model.HttpData;

import java.io.File;

public final class UgcFileUploadApi extends AppRequest<String> implements IRequestType {

    private File file;

    public void setFile(File file) {
        this.file = file;
    }

    /**
     * FORM makes the library send this object's fields, including the file, as a form body rather
     * than as JSON.
     */
    @Override
    public BodyType getBodyType() {
        return BodyType.FORM;
    }

    @Override
    public void request(HttpCallback<HttpData<String>> callback) {
        // noop
    }

    public void upload(LifecycleOwner lifecycleOwner, OnHttpListener<HttpData<String>> callback) {
        EasyHttp.post(lifecycleOwner)
                .api(this)
                .request(callback);
    }

    @Override
    public String getApi() {
        return "weapp/ugc/file/upload";
    }

}
