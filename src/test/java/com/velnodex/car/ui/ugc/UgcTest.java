/*
 * Drives the UGC search, publish and topic screens under Robolectric and checks their views, their
 * toasts and the rows the test server stores. Picking an image is simulated from end to end. media
 * registers a "media" content provider that returns one temp file of a chosen size. pickImage then
 * builds ImageSelectActivity from the intent the publish screen started and confirms the first
 * cell. Every pickImage therefore relies on an earlier media call, and a zero-byte file is used to
 * make the upload fail. The count, laidOut and text helpers come from CommunityTest.
 */
package com.velnodex.car.ui.ugc;

import static com.velnodex.car.ui.friends.CommunityTest.count;
import static com.velnodex.car.ui.friends.CommunityTest.laidOut;
import static com.velnodex.car.ui.friends.CommunityTest.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velnodex.car.AppTestCase;
import com.velnodex.car.R;
import com.velnodex.car.ui.activity.ImageSelectActivity;
import com.velnodex.car.ui.ugc.publish.PublishActivity;
import com.velnodex.car.ui.ugc.publish.UgcTopicActivity;
import com.velnodex.car.ui.ugc.search.UgcSearchActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class UgcTest extends AppTestCase {

    @Test
    public void searchListsMatchesPagesAndIgnoresEmptyText() throws Exception {
        Activity activity = Robolectric.buildActivity(UgcSearchActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        EditText box = activity.findViewById(R.id.et_search_box);
        // Setting the text alone starts the search; no button is pressed.
        box.setText("车");
        waitFor(() -> count(root, R.id.rv_list) == 20);
        ((SmartRefreshLayout) activity.findViewById(R.id.rl_list_refresh)).autoLoadMore();
        // The second page brings 13 more rows, so 33 is the full match count for this query.
        waitFor(() -> count(root, R.id.rv_list) == 33);
        // Clearing the box and pressing search must leave the 33 rows in place, because empty text
        // starts no new search.
        box.setText("");
        activity.findViewById(R.id.tv_search).performClick();
        // Idles the looper for two seconds and sleeps so that any request started by the empty
        // search would have finished before the recount.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        Thread.sleep(300);
        waitFor(() -> count(root, R.id.rv_list) == 33);
        // Appending to the existing text narrows the results to 9 matches without the search
        // button.
        box.getText().append("露营");
        waitFor(() -> count(root, R.id.rv_list) == 9);
        // Lets the previous query's work settle before the text changes again.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        box.setText("无此内容");
        // A query with no matches must empty the list rather than keep the old rows.
        waitFor(() -> count(root, R.id.rv_list) == 0);
    }

    /** The device's media library as ImageSelectActivity reads it: the given file. */
    private static void media(int bytes) throws Exception {
        // The file's length is the parameter. The last test uses 0 bytes to reach the
        // upload-failure toast.
        File file = File.createTempFile("pic", ".png");
        Files.write(file.toPath(), new byte[bytes]);
        ShadowContentResolver.registerProviderInternal("media", new ContentProvider() {
            public boolean onCreate() { return true; }
            // Ignores the selection and sort and returns one row holding the file path, with the
            // row shaped by the requested projection.
            public Cursor query(Uri u, String[] p, String s, String[] a, String o) {
                MatrixCursor c = new MatrixCursor(p);
                c.addRow(new Object[]{file.getPath()});
                return c;
            }
            public String getType(Uri u) { return null; }
            public Uri insert(Uri u, ContentValues v) { return null; }
            public int delete(Uri u, String s, String[] a) { return 0; }
            public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
        });
    }

    /** Taps the add-picture box, ticks the first picture and confirms. */
    private static void pickImage(Activity publish) {
        // The tap starts the picker for a result. The test builds that activity from the same
        // intent by hand instead of letting Robolectric start it.
        publish.findViewById(R.id.add_pic).performClick();
        Activity select = Robolectric.buildActivity(ImageSelectActivity.class, shadowOf(publish).getNextStartedActivityForResult().intent).setup().get();
        laidOut(select.getWindow().getDecorView(), R.id.rv_image_select_list).getChildAt(0).performClick();
        select.findViewById(R.id.fab_image_select_floating).performClick();
    }

    private static void pickFirstType(Activity publish) {
        publish.findViewById(R.id.ll_classify).performClick();
        // Uses the most recent dialog, the type menu, to tick its first entry and confirm it.
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        laidOut(dialog, R.id.rv_menu_list).getChildAt(0).performClick();
        dialog.findViewById(R.id.tv_commit).performClick();
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void publishUploadsAnImageTakesTypeTopicAndAdAndCommits() throws Exception {
        login("13800000004");
        media(64);
        Activity activity = Robolectric.buildActivity(PublishActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        ((EditText) activity.findViewById(R.id.et_content)).setText("新车首秀");
        // The counter shows the typed length over the limit of 200, which is 4 for this text.
        assertEquals("4/200", text(root, R.id.tv_text_count));
        pickImage(activity);
        // After one pick the list is shown with two cells, and after the second pick it has three.
        // Deleting the first cell brings it back to two.
        waitFor(() -> root.findViewById(R.id.rv_upload_images).isShown() && count(root, R.id.rv_upload_images) == 2);
        pickImage(activity);
        waitFor(() -> count(root, R.id.rv_upload_images) == 3);
        laidOut(root, R.id.rv_upload_images).getChildAt(0).findViewById(R.id.iv_delete).performClick();
        assertEquals(2, count(root, R.id.rv_upload_images));
        pickFirstType(activity);
        assertEquals(" 用车心得", text(root, R.id.tv_classify));
        activity.findViewById(R.id.ll_topic).performClick();
        waitFor(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        // Returns the topic list under TOPIC_REQUEST_CODE, with the same "topics" extra the topic
        // screen sends back.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, PublishActivity.TOPIC_REQUEST_CODE,
                new Intent().putStringArrayListExtra("topics", new ArrayList<>(Arrays.asList("我的第一台车", "新车"))));
        assertEquals(" 我的第一台车、新车", text(root, R.id.tv_topic));
        activity.findViewById(R.id.sb_ad).performClick();
        activity.findViewById(R.id.tv_commit).performClick();
        waitFor(() -> "上传成功，等待后台管理员审核".equals(toast()));
        List<JsonObject> posts = server.store().table("ugc");
        JsonObject saved = posts.get(posts.size() - 1);
        // Checks several stored fields in one string. The advertise flag is 1 after the switch
        // tap, draft is false for a commit, one image is left after the delete, and the first type
        // id is 1.
        assertEquals("新车首秀 u4 1 3 false 1 1", saved.get("intro").getAsString() + " " + saved.get("userId").getAsString() + " "
                + saved.get("advertise").getAsString() + " " + saved.get("type").getAsString() + " " + saved.get("draft").getAsBoolean()
                + " " + saved.getAsJsonArray("imageUrl").size() + " " + saved.getAsJsonArray("ugcType").get(0).getAsJsonObject().get("id").getAsString());
        assertEquals(true, saved.get("ugcTopic").toString().contains("新车"));
        // a used topic's heat rises from its seeded "1.2万", so it stays at the top of the hot list
        assertEquals("12001", server.store().table("ugcTopics").get(0).get("heatDegree").getAsString());
        // A successful commit also finishes the publish screen.
        waitFor(activity::isFinishing);
    }

    @Test
    public void draftOpensFilledFromItsPost() throws Exception {
        login("13800000001");
        // the types arrive well after the post would have
        poorNetwork("ugc/type/list", 600);
        // The id extra opens post 1 as a draft. Its content, topic, type and images are filled in
        // even though the type list arrives late.
        Activity activity = Robolectric.buildActivity(PublishActivity.class, new Intent().putExtra("id", "1")).setup().get();
        View root = activity.getWindow().getDecorView();
        waitFor(() -> text(root, R.id.et_content).startsWith("阳澄湖服务区的大闸蟹面"));
        assertEquals(" 阳澄湖服务区  服务区美食", text(root, R.id.tv_topic) + " " + text(root, R.id.tv_classify));
        assertEquals(4, count(root, R.id.rv_upload_images));
        // With four images loaded, the add-picture box is hidden.
        assertEquals(View.GONE, root.findViewById(R.id.add_pic).getVisibility());
    }

    @Test
    public void topicsAreSearchedPickedTypedAndReturned() throws Exception {
        Activity activity = Robolectric.buildActivity(UgcTopicActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        waitFor(() -> count(root, R.id.rv_hot_topic) == 5);
        activity.findViewById(R.id.tv_search).performClick();
        // Pressing search with an empty box adds no chosen topic.
        assertEquals(0, count(root, R.id.rv_choose_topic));
        EditText box = activity.findViewById(R.id.et_search_box);
        box.setText("电车");
        waitFor(() -> count(root, R.id.rv_hot_topic) == 1);
        // Tapping the single search result chooses it as the first topic.
        laidOut(root, R.id.rv_hot_topic).getChildAt(0).performClick();
        box.setText("露营");
        // Pressing search with text that is not a listed topic adds the text itself as a chosen
        // topic and clears the box. It lands at position 1, after the earlier pick.
        activity.findViewById(R.id.tv_search).performClick();
        assertEquals("", box.getText().toString());
        assertEquals("露营", text(laidOut(root, R.id.rv_choose_topic).getChildAt(1), R.id.tv_topic));
        activity.findViewById(R.id.tv_commit).performClick();
        // The result code is TOPIC_REQUEST_CODE itself, and the topics come back in the order they
        // were chosen.
        assertEquals(PublishActivity.TOPIC_REQUEST_CODE, shadowOf(activity).getResultCode());
        assertEquals(Arrays.asList("电车冬季续航", "露营"), shadowOf(activity).getResultIntent().getStringArrayListExtra("topics"));
    }

    @Test
    public void publishChecksInOrderAndSaysWhenUploadOrSaveFails() throws Exception {
        login("13800000004");
        // The post count is recorded first, so the end of the test can show that no failed step
        // stored a post.
        int before = server.store().table("ugc").size();
        Activity activity = Robolectric.buildActivity(PublishActivity.class).setup().get();
        // Checks run in order: content first, then a picture or video, then a type. The draft
        // button applies the same picture-or-video rule.
        activity.findViewById(R.id.tv_commit).performClick();
        assertEquals("请填写内容", toast());
        ((EditText) activity.findViewById(R.id.et_content)).setText("路上");
        activity.findViewById(R.id.tv_draft).performClick();
        assertEquals("请上传图片或视频", toast());
        // A zero-byte file makes the image upload fail with its toast.
        media(0);
        pickImage(activity);
        waitFor(() -> "上传失败".equals(toast()));
        media(64);
        pickImage(activity);
        waitFor(() -> activity.findViewById(R.id.rv_upload_images).isShown());
        activity.findViewById(R.id.tv_commit).performClick();
        assertEquals("请选择分类", toast());
        pickFirstType(activity);
        // Removes the first stored type after it was picked, so the commit fails with the same
        // toast and the post count stays unchanged.
        server.store().table("ugcTypes").remove(0);
        activity.findViewById(R.id.tv_commit).performClick();
        waitFor(() -> "上传失败".equals(toast()));
        assertEquals(before, server.store().table("ugc").size());
    }
}
