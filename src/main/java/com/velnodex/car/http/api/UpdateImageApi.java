/*
 * Plain IRequestApi for update/image that holds one File set through a chainable setter and
 * defines no request method of its own.
 */
package com.velnodex.car.http.api;

import com.hjq.http.config.IRequestApi;

import java.io.File;

/**
 * 上传图片
 *
 */
public final class UpdateImageApi implements IRequestApi {

    private File image;

    public UpdateImageApi setImage(File image) {
        this.image = image;
        return this;
    }

    @Override
    public String getApi() {
        return "update/image";
    }
}
