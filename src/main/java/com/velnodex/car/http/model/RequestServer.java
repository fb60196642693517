/*
 * Gives the server base URL, read from the app.server system property, with a local default.
 */
package com.velnodex.car.http.model;

/**
 * 服务器地址：系统属性 app.server，默认本机
 */
public final class RequestServer {

    public static final String DEFAULT_HOST = "http://localhost:8080/";

    public static String getHost() {
        return System.getProperty("app.server", DEFAULT_HOST);
    }
}
