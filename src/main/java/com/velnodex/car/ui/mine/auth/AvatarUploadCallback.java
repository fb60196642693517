/*
 * Handles the server's reply to an image request for PersonAuthActivity. On success the returned
 * string is parsed as a URI and stored in the activity's shared mAvatarUrl field. It is then
 * loaded into the given ImageView, center-cropped and masked to a circle. If the caller asked for
 * it, the local file passed in is then deleted.
 */
package com.velnodex.car.ui.mine.auth;

import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.hjq.http.listener.HttpCallback;
import com.hjq.http.listener.OnHttpListener;
import com.velnodex.car.http.glide.GlideApp;
import com.velnodex.car.http.model.HttpData;

import java.io.File;

class AvatarUploadCallback extends HttpCallback<HttpData<String>> {

    final PersonAuthActivity activity;
    final ImageView imageView;
    final boolean deleteFile;
    final File file;

    AvatarUploadCallback(PersonAuthActivity activity, OnHttpListener listener, ImageView imageView, boolean deleteFile, File file) {
        super(listener);
        this.activity = activity;
        this.imageView = imageView;
        this.deleteFile = deleteFile;
        this.file = file;
    }

    @Override
    public void onSucceed(HttpData<String> result) {
        // This writes the activity's package-visible field, so mAvatarUrl now holds the server's
        // URI instead of a local file or content URI.
        activity.mAvatarUrl = Uri.parse(result.getData());
        GlideApp.with(activity.getActivity())
                .load(activity.mAvatarUrl)
                .transform(new MultiTransformation<>(new CenterCrop(), new CircleCrop()))
                .into(imageView);
        // Deletion happens only in onSucceed, after the image load is issued, so on failure the
        // local file stays.
        if (deleteFile) {
            file.delete();
        }
    }
}
