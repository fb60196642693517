// Stand-in for GsonFactory (com.hjq.gson.factory): a plain Gson holder written from the app's calls; not the library itself.
package com.hjq.gson.factory;

import com.google.gson.Gson;

public final class GsonFactory {

    private static Gson sGson;

    public static synchronized Gson getSingletonGson() {
        if (sGson == null) {
            // A plain Gson, without the tolerant type adapters of GsonFactory's, so a JSON value
            // of the wrong type throws.
            sGson = new Gson();
        }
        return sGson;
    }
}
