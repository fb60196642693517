/*
 * Implements IRequestApi directly and supplies only the user/logout path, with no parameters and
 * no request method.
 */
package com.velnodex.car.http.api.mine;

import com.hjq.http.config.IRequestApi;

/**
 * desc   : 退出登录接口
 */
public final class LogoutApi implements IRequestApi {

    @Override
    public String getApi() {
        return "user/logout";
    }
}
