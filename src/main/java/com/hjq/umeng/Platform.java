/*
 * Share targets, each pairing a display name with the share SDK's media constant that is handed to
 * the SDK. values() returns them in declaration order.
 */
package com.hjq.umeng;

import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * 分享平台
 */
public enum Platform {

    WECHAT("微信", SHARE_MEDIA.WEIXIN),
    CIRCLE("朋友圈", SHARE_MEDIA.WEIXIN_CIRCLE),
    QQ("QQ", SHARE_MEDIA.QQ),
    QZONE("QQ空间", SHARE_MEDIA.QZONE);

    private final String mName;
    private final SHARE_MEDIA mThirdParty;

    Platform(String name, SHARE_MEDIA thirdParty) {
        mName = name;
        mThirdParty = thirdParty;
    }

    public String getName() {
        return mName;
    }

    public SHARE_MEDIA getThirdParty() {
        return mThirdParty;
    }
}
