/*
 * Checks how the HTTP layer hands replies to HttpCallback. A success reply reaches onSucceed as
 * HttpData wrapping the API's bean. A failed reply reaches onFail as a ResultException carrying
 * the server's message, and a request that needs a login fails with a TokenException. Requests go
 * to AppTestCase's StubServer, and callbacks are delivered while waitFor idles the main looper.
 */
package com.velnodex.car.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.hjq.http.listener.HttpCallback;
import com.velnodex.car.AppTestCase;
import com.velnodex.car.exception.ResultException;
import com.velnodex.car.exception.TokenException;
import com.velnodex.car.http.api.home.HomeNavigateApi;
import com.velnodex.car.http.api.mine.LoginPhoneApi;
import com.velnodex.car.http.api.mine.UserInfoApi;
import com.velnodex.car.http.model.HttpData;

import org.junit.Test;

import java.util.List;

public class RequestRulesTest extends AppTestCase {

    @Test
    public void replyReachesOnSucceedAsTheApiBean() throws Exception {
        // A one-slot array lets the anonymous callback store its result where the waitFor lambda
        // can read it.
        Object[] result = new Object[1];
        new HomeNavigateApi().request(new HttpCallback<HttpData<List<HomeNavigateApi.Bean>>>(null) {
            @Override
            public void onSucceed(HttpData<List<HomeNavigateApi.Bean>> data) {
                result[0] = data.getData();
            }
        });
        waitFor(() -> result[0] != null);
        HomeNavigateApi.Bean first = ((List<HomeNavigateApi.Bean>) result[0]).get(0);
        // The first bean must match the first "home" row of the server's navigates table, so the
        // reply keeps the table's order.
        assertEquals(server.store().table("navigates").stream().filter(n -> n.get("group").getAsString().equals("home"))
                .findFirst().get().get("navigateName").getAsString(), first.getNavigateName());
    }

    @Test
    public void failedReplyCarriesTheServerMessageAndTokenFailureIsTokenException() throws Exception {
        Exception[] failure = new Exception[2];
        // A code that was never sent for this number makes the server refuse the login with its
        // own message.
        new LoginPhoneApi().setPhoneNumber("13800000009").setVerificationCode("000000")
                .request(new HttpCallback<HttpData<LoginPhoneApi.Bean>>(null) {
                    @Override
                    public void onFail(Exception e) {
                        failure[0] = e;
                    }
                });
        // This request is sent without a login token, so its failure must come back as a
        // TokenException.
        new UserInfoApi().request(new HttpCallback<HttpData<UserInfoApi.Bean>>(null) {
            @Override
            public void onFail(Exception e) {
                failure[1] = e;
            }
        });
        waitFor(() -> failure[0] != null && failure[1] != null);
        assertTrue(failure[0] instanceof ResultException);
        assertEquals("验证码错误", failure[0].getMessage());
        assertTrue(failure[1] instanceof TokenException);
        assertEquals("请先登录", failure[1].getMessage());
    }
}
