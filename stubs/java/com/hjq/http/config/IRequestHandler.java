// Stand-in for EasyHttp (com.hjq.http): a plain class written from the app's calls; not the library itself.
package com.hjq.http.config;

import java.lang.reflect.Type;

import okhttp3.Response;

/** Turns a reply into the callback's declared type, or throws the failure to report. */
public interface IRequestHandler {

    /**
     * Only the success hook: EasyHttp's handler also has requestFail, which is never called here,
     * so failures reach the listener unconverted.
     */
    Object requestSucceed(IRequestApi api, Response response, Type type) throws Exception;
}
