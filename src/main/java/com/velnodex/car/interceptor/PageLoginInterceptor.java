/*
 * Runs as a router interceptor on each navigation. Pages in the login set go through only when a
 * user is logged in; otherwise the navigation is interrupted and the phone login page opens
 * instead. Every page outside the set passes untouched.
 */
package com.velnodex.car.interceptor;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Interceptor;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.alibaba.android.arouter.launcher.ARouter;
import com.velnodex.car.utils.PagePaths;
import com.velnodex.car.utils.UserUtils;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * 登录拦截器：需要用户 token 的页面，未登录时跳转到手机号登录
 */
@Interceptor(priority = 1)
public class PageLoginInterceptor implements IInterceptor {

    /** 需要登录的页面 */
    private static final Set<String> LOGIN_PAGES = new HashSet<>(Arrays.asList(
            PagePaths.MINE_AUTH, PagePaths.MINE_POINTS_CENTER, PagePaths.MINE_BROWSE_RECORD,
            PagePaths.MINE_APPOINTMENT_RECORD, PagePaths.MINE_PERSON_INFO, PagePaths.MINE_PUBLISH,
            PagePaths.MINE_FANS, PagePaths.UGC_TOPIC, PagePaths.DRIVE_APPOINTMENT, PagePaths.DRIVE_COMMENT));

    /**
     * Set by init and used to open the login page, since process receives no context of its own.
     */
    private Context mContext;

    @Override
    public void init(Context context) {
        mContext = context;
    }

    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        if (UserUtils.isLogin() || !LOGIN_PAGES.contains(postcard.getPath())) {
            callback.onContinue(postcard);
            return;
        }
        // Interrupting ends the original navigation; the login page is a separate navigation,
        // started with the context kept from init.
        callback.onInterrupt(new IllegalStateException("未登录"));
        ARouter.getInstance().build(PagePaths.MINE_LOGIN_PHONE).navigation(mContext);
    }
}
