package com.velnodex.car.ui.ugc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velnodex.car.AppTestCase;
import com.velnodex.car.R;
import com.velnodex.car.ui.ugc.search.UgcSearchActivity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.view.View;

import com.google.gson.JsonObject;
import com.velnodex.car.ui.activity.ImageSelectActivity;
import com.velnodex.car.ui.friends.CommunityTest;
import com.velnodex.car.ui.ugc.publish.PublishActivity;
import com.velnodex.car.ui.ugc.publish.UgcTopicActivity;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import org.robolectric.Robolectric;

public class UgcTest extends AppTestCase {

    @Test
    public void searchListsMatchesPagesAndIgnoresEmptyText() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(UgcSearchActivity.class).setup().get();
        EditText box = activity.findViewById(R.id.et_search_box);
        RecyclerView list = activity.findViewById(R.id.rv_list);
        box.setText("车");
        waitFor(() -> list.getAdapter().getItemCount() == 20);
        ((SmartRefreshLayout) activity.findViewById(R.id.rl_list_refresh)).autoLoadMore();
        waitFor(() -> list.getAdapter().getItemCount() == 33);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        box.setText("");
        activity.findViewById(R.id.tv_search).performClick();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        Thread.sleep(300);
        waitFor(() -> list.getAdapter().getItemCount() == 33);
        box.getText().append("露营");
        waitFor(() -> list.getAdapter().getItemCount() == 9);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        box.setText("无此内容");
        waitFor(() -> list.getAdapter().getItemCount() == 0);
    }

    /** The device's media library as ImageSelectActivity reads it: the given files. */
    private static void media(File... files) {
        ShadowContentResolver.registerProviderInternal("media", new ContentProvider() {
            public boolean onCreate() { return true; }
            public Cursor query(Uri u, String[] p, String s, String[] a, String o) {
                MatrixCursor c = new MatrixCursor(p);
                for (File f : files) c.addRow(new Object[]{f.getPath()});
                return c;
            }
            public String getType(Uri u) { return null; }
            public Uri insert(Uri u, ContentValues v) { return null; }
            public int delete(Uri u, String s, String[] a) { return 0; }
            public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
        });
    }

    private static File file(int bytes) throws Exception {
        File f = File.createTempFile("pic", ".png");
        Files.write(f.toPath(), new byte[bytes]);
        return f;
    }

    /** Taps the add-picture box, ticks the first picture and confirms. */
    private static void pickImage(Activity publish) {
        publish.findViewById(R.id.add_pic).performClick();
        Activity select = Robolectric.buildActivity(ImageSelectActivity.class, shadowOf(publish).getNextStartedActivityForResult().intent).setup().get();
        CommunityTest.laidOut(select.getWindow().getDecorView(), R.id.rv_image_select_list).getChildAt(0).performClick();
        select.findViewById(R.id.fab_image_select_floating).performClick();
    }

    private static void pickFirstType(Activity publish) throws Exception {
        publish.findViewById(R.id.ll_classify).performClick();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        CommunityTest.laidOut(dialog, R.id.rv_menu_list).getChildAt(0).performClick();
        dialog.findViewById(R.id.tv_commit).performClick();
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void publishUploadsAnImageTakesTypeTopicAndAdAndCommits() throws Exception {
        login("13800000004");
        media(file(64));
        Activity activity = Robolectric.buildActivity(PublishActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_content)).setText("新车首秀");
        assertEquals("4/200", CommunityTest.text(activity.getWindow().getDecorView(), R.id.tv_text_count));
        pickImage(activity);
        waitFor(() -> activity.findViewById(R.id.rv_upload_images).getVisibility() == View.VISIBLE);
        waitFor(() -> ((RecyclerView) activity.findViewById(R.id.rv_upload_images)).getAdapter().getItemCount() == 2);
        pickFirstType(activity);
        assertEquals(" 用车心得", CommunityTest.text(activity.getWindow().getDecorView(), R.id.tv_classify));
        activity.findViewById(R.id.ll_topic).performClick();
        waitFor(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, PublishActivity.TOPIC_REQUEST_CODE,
                new Intent().putStringArrayListExtra("topics", new ArrayList<>(Arrays.asList("自驾", "新车"))));
        assertEquals(" 自驾、新车", CommunityTest.text(activity.getWindow().getDecorView(), R.id.tv_topic));
        activity.findViewById(R.id.sb_ad).performClick();
        activity.findViewById(R.id.tv_commit).performClick();
        waitFor(() -> "上传成功，等待后台管理员审核".equals(toast()));
        List<JsonObject> posts = server.store().table("ugc");
        JsonObject saved = posts.get(posts.size() - 1);
        assertEquals("新车首秀 u4 1 3 false", saved.get("intro").getAsString() + " " + saved.get("userId").getAsString() + " "
                + saved.get("advertise").getAsString() + " " + saved.get("type").getAsString() + " " + saved.get("draft").getAsBoolean());
        assertTrue(saved.get("imageUrl").getAsJsonArray().size() == 1 && saved.get("ugcTopic").toString().contains("新车")
                && saved.getAsJsonArray("ugcType").size() == 1);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void draftOpensFilledFromItsPost() throws Exception {
        login("13800000001");
        Activity activity = Robolectric.buildActivity(PublishActivity.class, new Intent().putExtra("id", "1")).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        View root = activity.getWindow().getDecorView();
        waitFor(() -> CommunityTest.text(root, R.id.et_content).startsWith("阳澄湖服务区的大闸蟹面"));
        assertEquals(" 阳澄湖服务区", CommunityTest.text(root, R.id.tv_topic));
        assertTrue(CommunityTest.text(root, R.id.tv_classify).length() > 1);
        assertEquals(4, ((RecyclerView) root.findViewById(R.id.rv_upload_images)).getAdapter().getItemCount());
        assertEquals(View.GONE, root.findViewById(R.id.add_pic).getVisibility());
    }

    @Test
    public void topicsAreSearchedPickedTypedAndReturned() throws Exception {
        Activity activity = Robolectric.buildActivity(UgcTopicActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        RecyclerView hot = activity.findViewById(R.id.rv_hot_topic);
        RecyclerView chosen = activity.findViewById(R.id.rv_choose_topic);
        waitFor(() -> hot.getAdapter().getItemCount() == 5);
        activity.findViewById(R.id.tv_search).performClick();
        assertEquals(0, chosen.getAdapter().getItemCount());
        EditText box = activity.findViewById(R.id.et_search_box);
        box.setText("电车");
        waitFor(() -> hot.getAdapter().getItemCount() == 1);
        CommunityTest.laidOut(root, R.id.rv_hot_topic).getChildAt(0).performClick();
        box.setText("露营");
        activity.findViewById(R.id.tv_search).performClick();
        assertEquals("", box.getText().toString());
        assertEquals("露营", CommunityTest.text(CommunityTest.laidOut(root, R.id.rv_choose_topic).getChildAt(1), R.id.tv_topic));
        activity.findViewById(R.id.tv_commit).performClick();
        assertEquals(PublishActivity.TOPIC_REQUEST_CODE, shadowOf(activity).getResultCode());
        assertEquals(Arrays.asList("电车冬季续航", "露营"), shadowOf(activity).getResultIntent().getStringArrayListExtra("topics"));
    }

    @Test
    public void publishChecksInOrderAndSaysWhenUploadOrSaveFails() throws Exception {
        login("13800000004");
        File good = file(64);
        int before = server.store().table("ugc").size();
        Activity activity = Robolectric.buildActivity(PublishActivity.class).setup().get();
        activity.findViewById(R.id.tv_commit).performClick();
        assertEquals("请填写内容", toast());
        ((EditText) activity.findViewById(R.id.et_content)).setText("路上");
        activity.findViewById(R.id.tv_draft).performClick();
        assertEquals("请上传图片或视频", toast());
        media(file(0));
        pickImage(activity);
        waitFor(() -> "上传失败".equals(toast()));
        media(good);
        pickImage(activity);
        waitFor(() -> activity.findViewById(R.id.rv_upload_images).getVisibility() == View.VISIBLE);
        activity.findViewById(R.id.tv_commit).performClick();
        assertEquals("请选择分类", toast());
        pickFirstType(activity);
        server.store().table("ugcTypes").remove(0);
        activity.findViewById(R.id.tv_commit).performClick();
        waitFor(() -> "上传失败".equals(toast()));
        assertEquals(before, server.store().table("ugc").size());
    }
}
