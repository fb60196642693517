// Stand-in for EasyHttp (com.hjq.http): a plain class written from the app's calls; not the library itself.
package com.hjq.http.listener;

/** A listener that also hears the upload progress (0-100). */
public interface OnUpdateListener<T> extends OnHttpListener<T> {

    void onProgress(int progress);
}
