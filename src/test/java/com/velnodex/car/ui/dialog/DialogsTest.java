package com.velnodex.car.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.hjq.http.EasyConfig;
import com.hjq.toast.ToastUtils;
import com.hjq.umeng.Platform;
import com.hjq.umeng.UmengShare;
import com.umeng.socialize.media.UMWeb;
import com.velnodex.car.R;
import com.velnodex.car.http.model.RequestHandler;
import com.velnodex.stub.server.StubServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import okhttp3.OkHttpClient;
import okhttp3.Request;

@RunWith(RobolectricTestRunner.class)
public class DialogsTest {

    private final StubServer server = StubServer.start(0);
    private final Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void commentDialogListsSendsRepliesAndLikes() throws Exception {
        ToastUtils.init(RuntimeEnvironment.getApplication());
        OkHttpClient client = new OkHttpClient();
        String reply = client.newCall(new Request.Builder().url(server.url() + "weapp/user/login?phone=13800000001").build())
                .execute().body().string();
        EasyConfig.with(client).setServer(server.url()).setHandler(new RequestHandler())
                .addHeader("token", JsonParser.parseString(reply).getAsJsonObject().getAsJsonObject("data").get("token").getAsString())
                .into();

        CommentDialog.Builder builder = new CommentDialog.Builder(activity).setId("1").setType("0");
        builder.getData();
        builder.show();
        TextView title = builder.findViewById(R.id.tv_title);
        EditText input = builder.findViewById(R.id.et_comment);
        RecyclerView list = builder.findViewById(R.id.rv_comment);
        int before = comments().size();
        waitFor(() -> title.getText().toString().equals(before + "条评论"));

        builder.findViewById(R.id.tv_send).performClick();
        assertEquals("请输入评论内容", ShadowToast.getTextOfLatestToast());
        assertEquals(before, comments().size());

        input.setText("好文章");
        builder.findViewById(R.id.tv_send).performClick();
        waitFor(() -> title.getText().toString().equals((before + 1) + "条评论"));
        JsonObject sent = comments().get(before);
        assertEquals("好文章", sent.get("content").getAsString());
        assertTrue(!sent.has("parentId") && input.getText().length() == 0);

        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        View row = list.getChildAt(0);
        ((ViewGroup) row).getChildAt(2).performClick();
        waitFor(() -> sent.get("likeNum").getAsInt() == 1);

        row.performClick();
        input.setText("同意");
        builder.findViewById(R.id.tv_send).performClick();
        waitFor(() -> comments().size() == before + 2);
        assertEquals(sent.get("commentId").getAsString(), comments().get(before + 1).get("parentId").getAsString());
    }

    @Test
    public void shareReportsThatNoPlatformIsAvailable() {
        String[] error = new String[1];
        UmengShare.share(activity, Platform.WECHAT, new UMWeb("http://x/"), new UmengShare.OnShareListener() {
            public void onSucceed(Platform platform) {}

            public void onError(Platform platform, Throwable t) {
                error[0] = platform + ":" + t.getMessage();
            }

            public void onCancel(Platform platform) {}
        });
        assertEquals("WECHAT:没有可用的分享平台", error[0]);
    }

    private List<JsonObject> comments() {
        return server.store().table("comments").stream()
                .filter(c -> c.get("ascription").getAsString().equals("1") && c.get("subjectType").getAsString().equals("0"))
                .collect(Collectors.toList());
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(condition.getAsBoolean());
    }
}
