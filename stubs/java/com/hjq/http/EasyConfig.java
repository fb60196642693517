// Stand-in for EasyHttp (com.hjq.http): a plain class written from the app's calls; not the library itself.
package com.hjq.http;

import com.hjq.http.config.IRequestHandler;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.OkHttpClient;

/**
 * The one request configuration: OkHttp client, server address, reply handler, headers.
 * Set up once with {@code EasyConfig.with(client).setServer(url).setHandler(handler).into()}.
 */
public final class EasyConfig {

    private static volatile EasyConfig sConfig;

    /**
     * Returns null until into() has run in this stub. EasyHttp's getInstance throws
     * IllegalStateException instead.
     */
    public static EasyConfig getInstance() {
        return sConfig;
    }

    public static EasyConfig with(OkHttpClient client) {
        return new EasyConfig(client);
    }

    private final OkHttpClient mClient;
    private final Map<String, String> mHeaders = new LinkedHashMap<>();
    private String mServer;
    private IRequestHandler mHandler;

    private EasyConfig(OkHttpClient client) {
        mClient = client;
    }

    public EasyConfig setServer(String server) {
        mServer = server;
        return this;
    }

    public EasyConfig setHandler(IRequestHandler handler) {
        mHandler = handler;
        return this;
    }

    public synchronized EasyConfig addHeader(String key, String value) {
        if (key != null && value != null) {
            mHeaders.put(key, value);
        }
        return this;
    }

    public synchronized EasyConfig removeHeader(String key) {
        mHeaders.remove(key);
        return this;
    }

    /**
     * Installs the config without checks in this stub. EasyHttp's into() rejects a missing client,
     * server or handler.
     */
    public void into() {
        sConfig = this;
    }

    public OkHttpClient getClient() {
        return mClient;
    }

    public String getServer() {
        return mServer;
    }

    public IRequestHandler getHandler() {
        return mHandler;
    }

    public synchronized Map<String, String> getHeaders() {
        return new LinkedHashMap<>(mHeaders);
    }
}
