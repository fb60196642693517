// Stand-in for EasyHttp (com.hjq.http): a plain class written from the app's calls; not the library itself.
package com.hjq.http.model;

import android.content.Context;
import android.net.Uri;

import java.io.File;

/** A File that stands for a content Uri (Android 10+ crop results). */
public class FileContentResolver extends File {

    private final Uri mContentUri;

    public FileContentResolver(Context context, Uri uri, String fileName) {
        super(String.valueOf(fileName));
        mContentUri = uri;
    }

    public Uri getContentUri() {
        return mContentUri;
    }
}
