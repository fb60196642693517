package com.velnodex.car;

import static org.junit.Assert.assertTrue;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.hjq.http.EasyConfig;
import com.velnodex.car.utils.UserUtils;
import com.velnodex.stub.server.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/** Runs each test against its own backend stand-in, with the app's Application started by Robolectric. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    /**
     * JUnit creates a new instance for each test method, so every test gets a fresh server with
     * its own store.
     */
    protected final StubServer server = StubServer.start(0);

    @Before
    public void pointAppAtStandIn() {
        // Each server has its own URL, so the app is pointed at it before the test makes any
        // request.
        EasyConfig.getInstance().setServer(server.url());
    }

    @After
    public void stopStandIn() {
        server.stop();
        // ARouter keeps its routes and Application in statics: let the next test's Application set it up anew
        ARouter.openDebug();
        ARouter.getInstance().destroy();
    }

    /** Logs in at the stand-in as the login screen does, and keeps the token as the app does. */
    protected String login(String phone) throws Exception {
        // A plain client, not the app's, so poorNetwork interceptors and the app's headers don't
        // touch the login.
        OkHttpClient client = new OkHttpClient();
        // Sending the code first gives the server one to return through lastCode. Only that side
        // effect matters, so the reply is just closed.
        client.newCall(new Request.Builder().url(server.url() + "weapp/user/phone/send/code?phoneNum=" + phone).build()).execute().close();
        String body = client.newCall(new Request.Builder().url(server.url() + "weapp/user/phone/login?phoneNumber=" + phone
                + "&verificationCode=" + server.lastCode(phone)).build()).execute().body().string();
        com.google.gson.JsonObject data = com.google.gson.JsonParser.parseString(body).getAsJsonObject().getAsJsonObject("data");
        UserUtils.setToken(data.get("token").getAsString());
        UserUtils.setUserId(data.get("userId").getAsString());
        // Only requests made after this carry the token; earlier ones stay without it.
        EasyConfig.getInstance().addHeader(UserUtils.TOKEN, UserUtils.getToken());
        return UserUtils.getUserId();
    }

    /** A poor network for requests whose path ends with pathEnd: they fail when delayMillis is negative, else arrive that late. */
    protected static void poorNetwork(String pathEnd, long delayMillis) {
        // Server, handler and headers are copied from the old config, so only the network changes
        // once into() installs the new one.
        EasyConfig old = EasyConfig.getInstance();
        EasyConfig config = EasyConfig.with(old.getClient().newBuilder().addInterceptor(chain -> {
            if (chain.request().url().encodedPath().endsWith(pathEnd)) {
                // A negative delay reaches the app as an IOException, the way a lost network
                // would.
                if (delayMillis < 0) throw new IOException("网络不可用");
                // This blocks the request's own network thread, not the main looper.
                LockSupport.parkNanos(TimeUnit.MILLISECONDS.toNanos(delayMillis));
            }
            return chain.proceed(chain.request());
        }).build()).setServer(old.getServer()).setHandler(old.getHandler());
        old.getHeaders().forEach(config::addHeader);
        config.into();
    }

    /** How many rows of the stand-in's table match, read under its lock, as its server thread may be writing them. */
    protected long stored(String table, Predicate<JsonObject> match) {
        synchronized (server.store()) {
            return server.store().table(table).stream().filter(match).count();
        }
    }

    /** Lets the main looper and the network run until the condition holds. */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // At most 200 rounds of 25 ms, about 5 s, before the final assert fails. Sleeping lets
        // network threads work, and idling runs what they posted.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper(25, TimeUnit.MILLISECONDS);
        }
        assertTrue(condition.getAsBoolean());
    }
}
