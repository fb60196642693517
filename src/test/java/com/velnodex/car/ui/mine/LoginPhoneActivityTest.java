/*
 * Tests LoginPhoneActivity's phone-and-code login, the rules it checks before sending, and the
 * service and privacy links it shares with AboutUsActivity. Codes come from the test server
 * through lastCode, and a successful login must leave the user id and token in UserUtils and the
 * token in EasyConfig's headers. Each test gets its own activity and views from the field
 * initialisers.
 */
package com.velnodex.car.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.hjq.http.EasyConfig;
import com.velnodex.car.AppTestCase;
import com.velnodex.car.R;
import com.velnodex.car.ui.activity.BrowserActivity;
import com.velnodex.car.ui.mine.about.AboutUsActivity;
import com.velnodex.car.ui.mine.login.LoginPhoneActivity;
import com.velnodex.car.utils.UserUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.Set;
import java.util.TreeSet;

public class LoginPhoneActivityTest extends AppTestCase {

    /**
     * JUnit makes a new test instance per method, so these fields build a fresh activity for each
     * test.
     */
    private final Activity activity = Robolectric.buildActivity(LoginPhoneActivity.class).setup().get();
    private final TextView phone = activity.findViewById(R.id.et_login_phone);
    private final TextView code = activity.findViewById(R.id.et_login_verify_code);
    private final TextView send = activity.findViewById(R.id.cv);
    private final TextView submit = activity.findViewById(R.id.tv_login);

    @Test
    public void rightCodeLogsInAndClosesTheScreen() throws Exception {
        // Ticks the agreement box; without it login is refused with a toast, as the next test
        // shows.
        activity.findViewById(R.id.tv_protocol_icon).performClick();
        phone.setText("13912345678");
        send.performClick();
        waitFor(() -> "发送成功".equals(ShadowToast.getTextOfLatestToast()));
        // After a code is sent, focus moves to the code field and the send button stays disabled.
        assertTrue(code.hasFocus() && !send.isEnabled());
        // The code the server issued for this number is typed, so the login must succeed.
        code.setText(server.lastCode("13912345678"));
        submit.performClick();
        waitFor(activity::isFinishing);
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        JsonObject user = server.store().table("users").stream().filter(u -> u.get("bindPhone").getAsString().equals("13912345678")).findFirst().get();
        assertEquals(user.get("userId").getAsString(), UserUtils.getUserId());
        assertEquals(user.get("token").getAsString(), UserUtils.getToken());
        assertEquals(UserUtils.getToken(), EasyConfig.getInstance().getHeaders().get("token"));
    }

    @Test
    public void loginChecksAgreementPhoneAndCode() throws Exception {
        // Submit starts disabled and becomes enabled once both fields hold any text; the checks
        // happen only on click.
        assertFalse(submit.isEnabled());
        phone.setText("1391234");
        code.setText("1");
        assertTrue(submit.isEnabled());
        submit.performClick();
        assertEquals("请阅读并同意服务协议与隐私政策", ShadowToast.getTextOfLatestToast());
        activity.findViewById(R.id.tv_protocol_icon).performClick();
        send.performClick();
        // A 7-digit number fails the format check with no request; the send button stays enabled.
        assertEquals(activity.getString(R.string.common_phone_input_error), ShadowToast.getTextOfLatestToast());
        assertTrue(send.isEnabled());

        phone.setText("13912345678");
        // The number is now valid but the code "1" is not, so the server rejects it and no user is
        // stored.
        submit.performClick();
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing() || UserUtils.isLogin());

        // With the server stopped, the send button disables at once and then comes back with its
        // "获取验证码" label; the latest toast is no longer the wrong-code message, so the failed
        // request raised a new one.
        server.stop();
        send.performClick();
        assertFalse(send.isEnabled());
        waitFor(send::isEnabled);
        assertEquals("获取验证码", send.getText().toString());
        assertNotEquals("验证码错误", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void agreementLinksAndAboutRowsOpenTheServiceAndPrivacyPages() {
        TextView link = activity.findViewById(R.id.tv_link);
        Spanned text = (Spanned) link.getText();
        Set<String> urls = new TreeSet<>();
        for (ClickableSpan span : text.getSpans(0, text.length(), ClickableSpan.class)) {
            span.onClick(link);
            // Rewrites each url as "login:" plus its last path segment, e.g. ".../service" becomes
            // "login:service", so host and order don't matter.
            urls.add(shadowOf(activity).getNextStartedActivity().getStringExtra("url").replaceAll(".*/", "login:"));
        }
        Activity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        for (int row : new int[]{R.id.sb_ua, R.id.sb_pa}) {
            about.findViewById(row).performClick();
            Intent next = shadowOf(about).getNextStartedActivity();
            assertEquals(BrowserActivity.class.getName(), next.getComponent().getClassName());
            urls.add(next.getStringExtra("url").replaceAll(".*/", "about:"));
        }
        // The TreeSet sorts the four labels; a duplicate would shrink the set and fail this check.
        assertEquals("[about:privacy, about:service, login:privacy, login:service]", urls.toString());
    }
}
