// Stand-in for the Umeng social sharing SDK (com.umeng.socialize): a plain class written from the app's calls; not the library itself.
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

/** Hears how a share ended. */
public interface UMShareListener {

    /**
     * Umeng's listener also has onStart, called before the share begins; this one has no such
     * method.
     */
    void onResult(SHARE_MEDIA platform);

    void onError(SHARE_MEDIA platform, Throwable t);

    void onCancel(SHARE_MEDIA platform);
}
