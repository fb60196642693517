/*
 * Turns each response into the type the callback declares. It fails on a non-2xx status and, for
 * HttpData replies, on any server code other than 200.
 */
package com.velnodex.car.http.model;

import com.hjq.gson.factory.GsonFactory;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestHandler;
import com.hjq.http.exception.HttpException;
import com.velnodex.car.exception.ResultException;
import com.velnodex.car.exception.TokenException;

import java.lang.reflect.Type;

import okhttp3.Response;

/**
 * 请求处理：把返回的数据解析成回调声明的类型，失败时抛出带服务器提示语的异常
 */
public final class RequestHandler implements IRequestHandler {

    @Override
    public Object requestSucceed(IRequestApi api, Response response, Type type) throws Exception {
        if (!response.isSuccessful()) {
            throw new HttpException("服务器响应异常（" + response.code() + "）");
        }
        // The body is read once and parsed with the shared Gson instance.
        Object result = GsonFactory.getSingletonGson().fromJson(response.body().string(), type);
        if (result instanceof HttpData) {
            HttpData<?> data = (HttpData<?>) result;
            // Token expiry is checked before general failure, so code 1001 raises TokenException;
            // any other non-200 code raises ResultException carrying the whole reply.
            if (data.isTokenFailure()) {
                throw new TokenException(data.getMessage());
            }
            if (!data.isRequestSucceed()) {
                throw new ResultException(data.getMessage(), data);
            }
        }
        return result;
    }
}
