// Stand-in for the Umeng social sharing SDK (com.umeng.socialize): a plain class written from the app's calls; not the library itself.
package com.umeng.socialize.media;

import android.content.Context;

/** A share thumbnail: an image url or a resource id. */
public class UMImage {

    /**
     * Both constructors drop their arguments, while Umeng's keeps the image for the share
     * thumbnail.
     */
    public UMImage(Context context, String url) {}

    public UMImage(Context context, int resId) {}
}
