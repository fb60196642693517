// Stand-in for EasyHttp (com.hjq.http): a plain class written from the app's calls; not the library itself.
package com.hjq.http.model;

/** Named by the Api classes; this stand-in keeps no cache and always asks the server. */
public enum CacheMode {
    DEFAULT, USE_CACHE_FIRST, USE_CACHE_AFTER_FAILURE
}
