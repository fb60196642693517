// Stand-in for EasyHttp (com.hjq.http): a plain class written from the app's calls; not the library itself.
package com.hjq.http.model;

public enum BodyType {
    FORM, JSON
}
