// Stand-in for EasyHttp (com.hjq.http): a plain class written from the app's calls; not the library itself.
package com.hjq.http.config;

public interface IRequestApi {

    /** Path of the request, appended to the server address. */
    String getApi();
}
