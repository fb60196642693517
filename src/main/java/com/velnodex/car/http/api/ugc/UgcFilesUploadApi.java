/*
 * Posts the file held here as a form body to the same upload endpoint as UgcFileUploadApi and
 * reads the reply data as a String. The only difference is upload, which takes no lifecycle owner
 * and uses the top activity from ActivityManager instead.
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
import com.velnodex.car.manager.ActivityManager;

import java.io.File;

public final class UgcFilesUploadApi extends AppRequest<String> implements IRequestType {

    private File file;

    public void setFile(File file) {
        this.file = file;
    }

    @Override
    public BodyType getBodyType() {
        return BodyType.FORM;
    }

    @Override
    public void request(HttpCallback<HttpData<String>> callback) {
        // noop
    }

    public void upload(OnHttpListener<HttpData<String>> callback) {
        // The top activity is cast to LifecycleOwner, so one that does not implement it throws
        // ClassCastException before the request is built.
        EasyHttp.post((LifecycleOwner) ActivityManager.getInstance().getTopActivity())
                .api(this)
                .request(callback);
    }

    @Override
    public String getApi() {
        return "weapp/ugc/file/upload";
    }

}
