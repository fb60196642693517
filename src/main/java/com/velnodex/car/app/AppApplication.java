/*
 * Sets up app-wide services when the process starts: key-value storage, toasts, activity tracking,
 * the default refresh header and footer, and the HTTP client with its host, handler and optional
 * token header. Then it starts the router. Route tables are registered by reflection on router
 * internals after ARouter.init. Any reflection failure stops startup with an
 * IllegalStateException.
 */
package com.velnodex.car.app;

import android.app.Application;
import android.text.TextUtils;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.hjq.http.EasyConfig;
import com.hjq.toast.ToastUtils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.mmkv.MMKV;
import com.velnodex.car.http.model.RequestHandler;
import com.velnodex.car.http.model.RequestServer;
import com.velnodex.car.manager.ActivityManager;
import com.velnodex.car.utils.UserUtils;

import java.lang.reflect.Method;

import okhttp3.OkHttpClient;

/**
 * desc   : 应用入口：初始化网络请求、路由、存储、吐司和 Activity 管理
 */
public final class AppApplication extends Application {

    /** 路由表：由 ARouter 的注册插件在编译时写入，这里在启动时注册 */
    private static final String[] ROUTE_CLASSES = {
            "com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$app",
            "com.alibaba.android.arouter.routes.ARouter$$Interceptors$$app"};

    @Override
    public void onCreate() {
        super.onCreate();
        MMKV.initialize(this);
        ToastUtils.init(this);
        ActivityManager.getInstance().init(this);
        // 下拉刷新的头部和上拉加载的底部
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new ClassicsHeader(context));
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new ClassicsFooter(context));

        // into() at the end applies this configuration, so the token header must be added before
        // it.
        EasyConfig config = EasyConfig.with(new OkHttpClient())
                .setServer(RequestServer.getHost())
                .setHandler(new RequestHandler());
        String token = UserUtils.getToken();
        // TextUtils.isEmpty treats both null and "" as empty, so no header is sent when no token
        // is present at launch.
        if (!TextUtils.isEmpty(token)) {
            config.addHeader(UserUtils.TOKEN, token);
        }
        config.into();

        ARouter.init(this);
        try {
            // register is invoked with a null receiver, which requires it to be static. It is
            // called once per class name, in array order.
            Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
            register.setAccessible(true);
            for (String className : ROUTE_CLASSES) {
                register.invoke(null, className);
            }
            // afterInit runs only after every route class has been registered.
            Method afterInit = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredMethod("afterInit");
            afterInit.setAccessible(true);
            afterInit.invoke(null);
        } catch (ReflectiveOperationException e) {
            // Wrapping the checked exception makes a missing router method crash onCreate instead
            // of leaving the routes unregistered.
            throw new IllegalStateException(e);
        }
    }
}
