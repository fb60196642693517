// Stand-in for EasyHttp (com.hjq.http): a plain class written from the app's calls; not the library itself.
package com.hjq.http.config;

import com.hjq.http.model.BodyType;

public interface IRequestType {

    BodyType getBodyType();
}
