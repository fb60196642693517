/*
 * Shares a web page to one platform through the Umeng share SDK and reports the outcome per
 * platform. share() maps the Platform to the SDK's media constant, attaches the page and a
 * callback, and then starts the share. The callback turns the result, error and cancel events into
 * the matching listener call, passing the caller's Platform instead of the SDK's media value.
 */
package com.hjq.umeng;

import android.app.Activity;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

/**
 * 友盟分享
 */
public final class UmengShare {

    /**
     * 分享网页到指定平台，结果交给监听器
     */
    public static void share(Activity activity, Platform platform, UMWeb web, OnShareListener listener) {
        new ShareAction(activity)
                .setPlatform(platform.getThirdParty())
                .withMedia(web)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onResult(SHARE_MEDIA media) {
                        // A null listener is allowed; the outcome is then simply dropped.
                        if (listener != null) {
                            listener.onSucceed(platform);
                        }
                    }

                    @Override
                    public void onError(SHARE_MEDIA media, Throwable t) {
                        if (listener != null) {
                            listener.onError(platform, t);
                        }
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA media) {
                        if (listener != null) {
                            listener.onCancel(platform);
                        }
                    }
                })
                .share();
    }

    public interface OnShareListener {

        void onSucceed(Platform platform);

        void onError(Platform platform, Throwable t);

        void onCancel(Platform platform);
    }
}
