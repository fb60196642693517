// Stand-in for the Umeng social sharing SDK (com.umeng.socialize): a plain class written from the app's calls; not the library itself.
// No share platform (WeChat, QQ, ...) is installed or registered on this host, so every share ends in onError.
package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

/** Shares a web page to one platform and reports the outcome to its callback. */
public class ShareAction {

    private SHARE_MEDIA mPlatform;
    private UMShareListener mListener;

    public ShareAction(Activity activity) {}

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        mPlatform = platform;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        // The page is dropped here, while Umeng attaches it to the share.
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        mListener = listener;
        return this;
    }

    public void share() {
        if (mListener != null) {
            mListener.onError(mPlatform, new IllegalStateException("没有可用的分享平台"));
        }
    }
}
