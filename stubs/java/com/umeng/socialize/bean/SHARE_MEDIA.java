// Stand-in for the Umeng social sharing SDK (com.umeng.socialize): a plain class written from the app's calls; not the library itself.
package com.umeng.socialize.bean;

/** The third-party platforms a share can go to. */
public enum SHARE_MEDIA {
    /**
     * Only four platforms; Umeng's enum lists many more.
     */
    WEIXIN, WEIXIN_CIRCLE, QQ, QZONE
}
