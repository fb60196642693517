/*
 * Exercises the news screens under Robolectric against the test server's store: the news tab's
 * paged list, the article and video detail screens, and the browse and like records. Tests open
 * screens through launch with an "id" extra and poll with waitFor until asynchronous replies reach
 * the views. The layout helper forces a measure and layout pass so RecyclerView rows exist before
 * row() or getChildAt reads them. Store rows are changed directly through server.store() to set up
 * cases such as news with an empty image list. Activities started by taps are read back with next,
 * which consumes them from the application shadow.
 */
package com.velnodex.car.ui.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.hjq.base.BaseDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.velnodex.car.AppTestCase;
import com.velnodex.car.R;
import com.velnodex.car.ui.main.MainActivity;
import com.velnodex.car.ui.mine.record.browse.BrowseRecordActivity;
import com.velnodex.car.ui.news.video.VideoDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.stream.Collectors;
import java.util.stream.IntStream;

public class NewsTest extends AppTestCase {

    @Test
    public void newsTabPagesToTheLastAndOpensRowsByType() throws Exception {
        // MainActivity hosts NewsFragment, so the news view is taken from the fragment manager
        // rather than found in the activity.
        FragmentActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View news = activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof NewsFragment).findFirst().get().getView();
        RecyclerView tabs = news.findViewById(R.id.rv_navigate);
        // The list is looked up only once the five tabs have loaded, which is why the condition
        // also checks that rv_list exists.
        waitFor(() -> tabs.getAdapter().getItemCount() == 5 && news.findViewById(R.id.rv_list) != null);
        RecyclerView list = news.findViewById(R.id.rv_list);
        SmartRefreshLayout refresh = news.findViewById(R.id.rl_list_refresh);
        waitFor(() -> list.getAdapter().getItemCount() == 20);
        // Each load-more adds a page of 20 until the store runs out. The expected counts are 40,
        // 60 and 80, and then 84 in the 100 round, because Math.min caps them at 84. The loop
        // therefore asks for more four times.
        for (int count = 40; count <= 100; count += 20) {
            int expected = Math.min(count, 84);
            // Each round waits for the refresh layout to return to its idle state before asking
            // for the next page.
            waitFor(() -> refresh.getState() == RefreshState.None);
            assertTrue(refresh.autoLoadMore());
            waitFor(() -> list.getAdapter().getItemCount() == expected);
        }
        waitFor(() -> refresh.getState() == RefreshState.None);
        // The false result shows that no further load is started once all 84 rows are in.
        assertFalse(refresh.autoLoadMore());

        // Scrolls back to the top and lays the window out again so positions 0 to 2 have views for
        // row().
        list.scrollToPosition(0);
        layout(activity);
        // Each row type inflates its own view: a play icon for row 0, an image strip for row 1 and
        // a single news image for row 2.
        assertNotNull(row(list, 0).findViewById(R.id.iv_play));
        assertNotNull(row(list, 1).findViewById(R.id.ll_images));
        assertNotNull(row(list, 2).findViewById(R.id.iv_news));
        assertEquals("纯电轿车冬季续航实测", ((TextView) row(list, 1).findViewById(R.id.tv_news)).getText().toString());
        row(list, 2).performClick();
        // next() returns the started screen's simple class name and its id extra. This shows that
        // the row's type chooses the detail screen and that the row's id is passed along.
        assertEquals("NewsDetailActivity 2", next());
        row(list, 0).performClick();
        assertEquals("VideoDetailActivity 4", next());
    }

    @Test
    public void articleShowsPageLikesCommentsAndShares() throws Exception {
        login("13800000011");
        Activity activity = launch(NewsDetailActivity.class, "1");
        TextView likes = activity.findViewById(R.id.tv_like_num);
        // The like count appearing marks that the article reply has been bound to the screen.
        waitFor(() -> "32".equals(likes.getText().toString()));
        assertEquals("汽车之声", activity.getTitle().toString());
        // The web view is pointed at a page whose path ends with the article id.
        assertTrue(shadowOf((WebView) activity.findViewById(R.id.wv_browser_view)).getLastLoadedUrl().endsWith("/h5/news/1"));
        activity.findViewById(R.id.fl_like).performClick();
        // Liking toggles. A tap on the frame raises the count to 33 and selects the icon, and a
        // tap on the icon brings it back to 32 and clears the frame's selection.
        waitFor(() -> "33".equals(likes.getText().toString()) && activity.findViewById(R.id.iv_like).isSelected());
        activity.findViewById(R.id.iv_like).performClick();
        waitFor(() -> "32".equals(likes.getText().toString()) && !activity.findViewById(R.id.fl_like).isSelected());

        commentAndShare(activity);
    }

    @Test
    public void videoPlaysAndSwitchesToARecentVideo() throws Exception {
        login("13800000012");
        // a recent video without a cover image
        server.store().table("news").stream().filter(n -> n.get("type").getAsInt() == 1).skip(2).findFirst().get()
                .add("imgUrl", new JsonArray());
        // Opens video 4. The recent list must also bind the row whose cover list was just emptied.
        Activity activity = launch(VideoDetailActivity.class, "4");
        TextView title = activity.findViewById(R.id.tv_title);
        RecyclerView recent = activity.findViewById(R.id.rv_recent);
        RecyclerView recommend = activity.findViewById(R.id.rv_recommend);
        waitFor(() -> "试驾视频：电动SUV对比".equals(title.getText().toString()) && recent.getAdapter().getItemCount() > 1
                && recommend.getAdapter().getItemCount() > 0);
        assertEquals("播放5401次", ((TextView) activity.findViewById(R.id.tv_play_count)).getText().toString());
        // The player view wraps a VideoView as its first child, and the shadow records the path it
        // was given.
        VideoView video = (VideoView) ((ViewGroup) activity.findViewById(R.id.pv_video_play_view)).getChildAt(0);
        assertTrue(shadowOf(video).getVideoPath().endsWith(".mp4"));
        activity.findViewById(R.id.iv_like).performClick();
        waitFor(() -> "121".equals(((TextView) activity.findViewById(R.id.tv_like_num)).getText().toString()));

        activity.findViewById(R.id.iv_comment).performClick();
        // Closes the comment dialog so that later calls to shown() find the next dialog instead of
        // this one.
        shown().dismiss();

        layout(activity);
        String other = ((TextView) recent.getChildAt(1).findViewById(R.id.tv_title)).getText().toString();
        recent.getChildAt(1).performClick();
        // Tapping a recent row reloads this same screen with that video's title instead of
        // starting another activity.
        waitFor(() -> other.equals(title.getText().toString()));
        commentAndShare(activity);
        // the comments now belong to the video on screen
        activity.findViewById(R.id.iv_comment).performClick();
        // After the switch, the comment is sent from this screen's dialog.
        Dialog comments = shown();
        ((EditText) comments.findViewById(R.id.et_comment)).setText("好视频");
        comments.findViewById(R.id.tv_send).performClick();
        // Looks up the switched-to video's id in the store by its title, for comparison with the
        // stored comment's ascription.
        String otherId = server.store().table("news").stream().filter(n -> other.equals(n.get("title").getAsString()))
                .findFirst().get().get("newsId").getAsString();
        waitFor(() -> stored("comments", c -> "好视频".equals(c.get("content").getAsString())) > 0);
        // Exactly one comment carries the text, and it is ascribed to the video now on screen
        // rather than to video 4.
        assertEquals("[" + otherId + "]", server.store().table("comments").stream().filter(c -> "好视频".equals(c.get("content").getAsString()))
                .map(c -> c.get("ascription").getAsString()).collect(Collectors.toList()).toString());
    }

    @Test
    public void browseHistoryAndLikedNewsListWhatTheUserDid() throws Exception {
        login("13800000013");
        // Only views article 2. Article 3 is both viewed and liked.
        TextView seen = launch(NewsDetailActivity.class, "2").findViewById(R.id.tv_like_num);
        waitFor(() -> "15".equals(seen.getText().toString()));
        Activity article = launch(NewsDetailActivity.class, "3");
        waitFor(() -> "48".equals(((TextView) article.findViewById(R.id.tv_like_num)).getText().toString()));
        article.findViewById(R.id.iv_like).performClick();
        waitFor(() -> "49".equals(((TextView) article.findViewById(R.id.tv_like_num)).getText().toString()));
        // an article whose image list is empty
        server.store().table("news").stream().filter(n -> n.get("newsId").getAsString().equals("2")).findFirst().get()
                .add("imgUrl", new JsonArray());

        // Both viewed articles appear in the browse history, but only the liked one appears under
        // likes. Both titles still show after article 2's images were emptied.
        assertEquals("[纯电轿车冬季续航实测, 二十万预算买什么SUV]", records("browse"));
        assertEquals("[纯电轿车冬季续航实测]", records("like"));
    }

    @Test
    public void failedRepliesAndEmptyListsLeaveTheScreenAsItWas() throws Exception {
        // An unknown id raises the not-found toast. Tapping share on this screen, and on a video
        // opened with an unknown id, must still run without an exception.
        Activity missing = launch(NewsDetailActivity.class, "nope");
        waitFor(() -> "资讯不存在".equals(ShadowToast.getTextOfLatestToast()));
        missing.findViewById(R.id.iv_share).performClick();
        launch(VideoDetailActivity.class, "nope").findViewById(R.id.iv_share).performClick();
        Activity article = launch(NewsDetailActivity.class, "1");
        TextView likes = article.findViewById(R.id.tv_like_num);
        waitFor(() -> "32".equals(likes.getText().toString()));
        article.findViewById(R.id.iv_like).performClick();
        // With no user logged in, the like tap only raises the login toast and the count stays at
        // 32.
        waitFor(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("32", likes.getText().toString());

        login("13800000014");
        // The newly logged-in user starts with no liked news.
        assertEquals("[]", records("like"));
        // a like tapped while the article could not be loaded changes nothing
        poorNetwork("news/info", -1);
        // news/info is set up through poorNetwork with -1, and the test expects the
        // network-unavailable toast. After that, the like tap must have recorded nothing.
        Activity offline = launch(NewsDetailActivity.class, "1");
        offline.findViewById(R.id.fl_like).performClick();
        waitFor(() -> "网络不可用".equals(ShadowToast.getTextOfLatestToast()));
        // Sleeps and then drains the main looper so that any late like request would have reached
        // the store before it is read.
        Thread.sleep(200);
        ShadowLooper.idleMainLooper();
        assertEquals("[]", records("like"));
    }

    private static View row(RecyclerView list, int position) {
        // findViewByPosition returns null for positions without a laid-out view, so callers lay
        // the window out first.
        return list.getLayoutManager().findViewByPosition(position);
    }

    /**
     * Opens the record screen for the given type ("like" or "browse") and checks its title. It
     * then returns the news titles of the laid-out rows as a list string such as "[a, b]".
     */
    private String records(String type) throws Exception {
        Activity activity = launch(BrowseRecordActivity.class, null, type);
        assertEquals(type.equals("like") ? "我的点赞" : "浏览记录", activity.getTitle().toString());
        RecyclerView list = activity.findViewById(R.id.rv_list);
        // Waits only until the adapter's data is set, including an empty list, so the method can
        // return "[]" when there are no records.
        waitFor(() -> ((NewsListAdapter) list.getAdapter()).getData() != null);
        layout(activity);
        return IntStream.range(0, list.getChildCount())
                .mapToObj(i -> ((TextView) list.getChildAt(i).findViewById(R.id.tv_news)).getText()).collect(Collectors.toList()).toString();
    }

    /** Comment opens the comments of this news (as many as it counts); share reports that no platform is available. */
    private static void commentAndShare(Activity activity) throws Exception {
        // Opens the comment dialog, which shown() then picks as the last showing BaseDialog.
        activity.findViewById(R.id.iv_comment).performClick();
        Dialog comments = shown();
        // Builds the expected title from the screen's comment count plus the suffix; for example,
        // a count of 7 becomes "7条评论". Waiting for that title confirms the dialog loaded this news
        // item's comments.
        String count = ((TextView) activity.findViewById(R.id.tv_comment_num)).getText() + "条评论";
        waitFor(() -> ((TextView) comments.findViewById(R.id.tv_title)).getText().toString().equals(count));
        comments.dismiss();
        activity.findViewById(R.id.iv_share).performClick();
        RecyclerView platforms = shown().findViewById(R.id.rv_share_list);
        // The share dialog's list is measured and laid out by hand so that child 0, the first
        // platform, exists to be tapped.
        platforms.measure(0, 0);
        platforms.layout(0, 0, 1000, 200);
        platforms.getChildAt(0).performClick();
        waitFor(() -> "没有可用的分享平台".equals(ShadowToast.getTextOfLatestToast()));
    }

    private static Dialog shown() {
        // Takes the last dialog that is still showing, in the order dialogs were shown. get()
        // throws if no BaseDialog is open.
        return ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof BaseDialog && d.isShowing()).reduce((a, b) -> b).get();
    }

    /**
     * Always puts the id extra, even when it is null. A "type" extra is added only when one is
     * passed, which is how the record screen chooses its list.
     */
    private static Activity launch(Class<? extends Activity> screen, String id, String... type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("id", id);
        if (type.length > 0) intent.putExtra("type", type[0]);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static void layout(Activity activity) {
        View root = activity.getWindow().getDecorView();
        // Uses the same 1080 width as the other tests, with 4000 pixels of height so several rows
        // fit at once.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 4000);
    }

    private static String next() throws Exception {
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The regex strips everything up to the last dot, giving values such as
        // "NewsDetailActivity 2".
        return intent.getComponent().getShortClassName().replaceAll(".*\\.", "") + " " + intent.getStringExtra("id");
    }
}
