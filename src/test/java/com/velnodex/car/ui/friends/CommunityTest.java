/*
 * Checks the community feed, the post pager, user home pages and the fans page under Robolectric
 * against the tables of server.store(), editing those tables first where a case needs it. Shared
 * static helpers do the repeated work: they lay out a RecyclerView found by id at 1080 by 4000,
 * read text and adapter counts, fetch the view of an activity's n-th fragment, and wait for the
 * next activity started through the application. Most tests log in, open a page with an id extra
 * and wait for it to load. They then act through clicks, refresh calls and dialogs, and check the
 * results in views and in stored rows.
 */
package com.velnodex.car.ui.friends;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.velnodex.car.AppTestCase;
import com.velnodex.car.R;
import com.velnodex.car.ui.friends.detail.UgcDetailsActivity;
import com.velnodex.car.ui.main.MainActivity;
import com.velnodex.car.ui.mine.fans.FansActivity;
import com.velnodex.car.ui.mine.home.UserHomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

public class CommunityTest extends AppTestCase {

    /**
     * OR-ing a size with EXACTLY builds an exact measure spec, the same as makeMeasureSpec for
     * these sizes. The 4000-pixel height lets more rows be bound than a screen-sized list would.
     */
    public static RecyclerView laidOut(View root, int id) {
        RecyclerView list = root.findViewById(id);
        list.measure(1080 | View.MeasureSpec.EXACTLY, 4000 | View.MeasureSpec.EXACTLY);
        list.layout(0, 0, 1080, 4000);
        return list;
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static int count(View root, int id) {
        return ((RecyclerView) root.findViewById(id)).getAdapter().getItemCount();
    }

    /**
     * Waits on the application's shadow rather than the activity's. getNextStartedActivity then
     * removes the intent from the queue, so a later call waits for a further start.
     */
    private static Intent opened(FragmentActivity activity) throws Exception {
        waitFor(() -> shadowOf(activity.getApplication()).peekNextStartedActivity() != null);
        return shadowOf(activity.getApplication()).getNextStartedActivity();
    }

    /**
     * The index follows the fragment manager's list of added fragments. The view is null until
     * that fragment is created, which is why callers test for null inside their waits.
     */
    private static View page(FragmentActivity activity, int index) {
        return activity.getSupportFragmentManager().getFragments().get(index).getView();
    }

    private static FragmentActivity open(Class<? extends FragmentActivity> page, String id) {
        return Robolectric.buildActivity(page, new Intent().putExtra("id", id)).setup().get();
    }

    @Test
    public void feedShowsPostsLoadsMoreAndOpensAPost() throws Exception {
        // a picture post whose pictures are gone, right after a video post in the feed
        server.store().table("ugc").get(1).add("imageUrl", new JsonArray());
        // The fragment is added over MainActivity's content with commitNow, so its view exists as
        // soon as this call returns.
        FragmentActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        FriendsFragment fragment = FriendsFragment.newInstance();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        View root = fragment.getView();
        waitFor(() -> count(root, R.id.rv_list) == 10);
        View card = laidOut(root, R.id.rv_list).getChildAt(0);
        assertEquals(false, text(card, R.id.tv_user_name).isEmpty());
        // A fresh holder of view type 0 is bound by hand to rows 0 and 1, so the play icon is
        // checked on one view for both posts. It must be visible for the first post and gone for
        // the second, whose picture list was emptied above.
        RecyclerView.Adapter<RecyclerView.ViewHolder> feed = ((RecyclerView) root.findViewById(R.id.rv_list)).getAdapter();
        RecyclerView.ViewHolder row = feed.createViewHolder(root.findViewById(R.id.rv_list), 0);
        feed.bindViewHolder(row, 0);
        assertEquals(View.VISIBLE, row.itemView.findViewById(R.id.iv_play).getVisibility());
        feed.bindViewHolder(row, 1);
        assertEquals(View.GONE, row.itemView.findViewById(R.id.iv_play).getVisibility());
        ((SmartRefreshLayout) root.findViewById(R.id.rl_list_refresh)).autoLoadMore();
        // The load-more call above must take the feed from 10 to 20 items.
        waitFor(() -> count(root, R.id.rv_list) == 20);
        // card was laid out before the load; clicking it must open the post detail page.
        card.performClick();
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(UgcDetailsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void postShowsFoldsLikesPinsCommentsSharesAndGoesOn() throws Exception {
        login("13800000001");
        JsonObject post = server.store().table("ugc").get(0);
        post.addProperty("intro", "好风景好心情".repeat(14));
        FragmentActivity activity = open(UgcDetailsActivity.class, "1");
        ViewPager2 pager = activity.findViewById(R.id.vp);
        // The pager must hold more than 5 items, and its first page must show the author name,
        // before that page is used.
        waitFor(() -> pager.getAdapter().getItemCount() > 5 && page(activity, 0) != null && text(page(activity, 0), R.id.tv_user_name).equals("老司机阿强"));
        View page = page(activity, 0);
        // The intro is 84 characters, 6 repeated 14 times. Folded, it is expected to show 69
        // characters, written as 60 + 9. Tapping the fold control switches its label to the
        // collapse text.
        assertEquals(60 + 9, text(page, R.id.tv_intro).length());
        page.findViewById(R.id.tv_info_action).performClick();
        assertEquals("收起", text(page, R.id.tv_info_action));
        // One tap raises both the shown count and the stored likeNum to 3, and a second tap takes
        // the shown count back to 2.
        page.findViewById(R.id.iv_like).performClick();
        waitFor(() -> text(page, R.id.tv_like_num).equals("3") && post.get("likeNum").getAsInt() == 3);
        page.findViewById(R.id.iv_like).performClick();
        waitFor(() -> text(page, R.id.tv_like_num).equals("2"));

        // The pin action opens a dialog that reuses the share list id. Its first entry must clear
        // the stored top flag and show the success toast.
        page.findViewById(R.id.iv_top).performClick();
        laidOut(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.rv_share_list).getChildAt(0).performClick();
        waitFor(() -> "操作成功".equals(ShadowToast.getTextOfLatestToast()) && !post.get("top").getAsBoolean());
        page.findViewById(R.id.iv_comment).performClick();
        assertEquals(true, ShadowDialog.getLatestDialog().findViewById(R.id.et_comment).isShown());
        // Sharing through the first entry must end in the no-platform toast.
        page.findViewById(R.id.iv_share).performClick();
        laidOut(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.rv_share_list).getChildAt(0).performClick();
        assertEquals("没有可用的分享平台", ShadowToast.getTextOfLatestToast());

        // Tapping the author name must open user u1's home page, taken from the application's
        // queue by opened().
        page.findViewById(R.id.tv_user_name).performClick();
        Intent home = opened(activity);
        assertEquals(UserHomeActivity.class.getName() + " u1", home.getComponent().getClassName() + " " + home.getStringExtra("id"));
        // Jumping to page 1 without smooth scrolling must create a second fragment whose author
        // name is filled in.
        pager.setCurrentItem(1, false);
        waitFor(() -> activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.getView() != null && !text(f.getView(), R.id.tv_user_name).isEmpty()).count() > 1);
    }

    @Test
    public void postPagerTakesEachRecommendedPostOnce() throws Exception {
        FragmentActivity activity = open(UgcDetailsActivity.class, "1");
        ViewPager2 pager = activity.findViewById(R.id.vp);
        // the stand-in recommends its 48 published posts ten at a time, then starts over
        for (int i = 0; i < 8 && pager.getAdapter().getItemCount() < 48; i++) {
            // Each round jumps to the last loaded item to trigger the next load, then waits for
            // the count to grow. There are at most 8 rounds, and the loop stops once 48 items are
            // held, so the final count must be exactly 48.
            int seen = pager.getAdapter().getItemCount();
            pager.setCurrentItem(seen - 1, false);
            waitFor(() -> pager.getAdapter().getItemCount() > seen);
        }
        assertEquals(48, pager.getAdapter().getItemCount());
    }

    @Test
    public void ownPageLoadsEachNextPageAndRefreshStartsAgain() throws Exception {
        login("13800000001");
        List<JsonObject> posts = server.store().table("ugc");
        // Post 0 belongs to u1, who has 24 posts in the next test. 21 copies with ids 100 to 120
        // bring that to 45, enough for two full pages of 20.
        for (int i = 0; i < 21; i++) {
            JsonObject copy = posts.get(0).deepCopy();
            copy.addProperty("id", String.valueOf(100 + i));
            posts.add(copy);
        }
        FragmentActivity activity = open(UserHomeActivity.class, "u1");
        waitFor(() -> activity.getSupportFragmentManager().getFragments().size() > 0 && page(activity, 0) != null
                && count(page(activity, 0), R.id.rv_list) == 20);
        SmartRefreshLayout refresh = page(activity, 0).findViewById(R.id.rl_list_refresh);
        // Load more appends the second page, giving 40 items. Refresh then reloads the first page
        // in place of the list, so the count drops back to 20. Both waits also require the refresh
        // layout to be back in its idle state.
        refresh.autoLoadMore();
        waitFor(() -> count(page(activity, 0), R.id.rv_list) == 40 && refresh.getState() == RefreshState.None);
        refresh.autoRefresh();
        waitFor(() -> count(page(activity, 0), R.id.rv_list) == 20 && refresh.getState() == RefreshState.None);
    }

    @Test
    public void ownPageShowsCountsPagesDeletesTickedPostsAndEditsIntro() throws Exception {
        login("13800000001");
        FragmentActivity activity = open(UserHomeActivity.class, "u1");
        View root = activity.getWindow().getDecorView();
        waitFor(() -> text(root, R.id.tv_user_name).equals("老司机阿强") && count(page(activity, 0), R.id.rv_list) == 20);
        // The following count, the fans count and the number of navigation tabs are joined into
        // one string. Here they are 2, 3 and 3 tabs, against only 2 tabs on another user's page.
        assertEquals("2 3 3", text(root, R.id.tv_attention_num) + " " + text(root, R.id.tv_fans_num) + " " + count(root, R.id.rv_navigate));
        ((SmartRefreshLayout) page(activity, 0).findViewById(R.id.rl_list_refresh)).autoLoadMore();
        // u1 has 24 posts, so load more adds a short page of 4.
        waitFor(() -> count(page(activity, 0), R.id.rv_list) == 24);

        // Manage mode shows the bottom bar. Clicking the first row ticks it, and delete removes it
        // from the store, leaving 23 posts for u1; the list then reloads its first 20.
        root.findViewById(R.id.tv_ugc_manage).performClick();
        assertEquals(View.VISIBLE, root.findViewById(R.id.ll_bottom).getVisibility());
        laidOut(page(activity, 0), R.id.rv_list).getChildAt(0).performClick();
        root.findViewById(R.id.tv_delete).performClick();
        waitFor(() -> stored("ugc", p -> p.get("userId").getAsString().equals("u1")) == 23);
        waitFor(() -> count(page(activity, 0), R.id.rv_list) == 20);

        // The intro is edited through an input dialog, and confirming must update the shown intro
        // and show the success toast.
        root.findViewById(R.id.tv_self_intro).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.tv_input_message)).setText("只开电车");
        dialog.findViewById(R.id.tv_ui_confirm).performClick();
        waitFor(() -> text(root, R.id.tv_self_intro).equals("只开电车"));
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void otherUsersPageFollowsAndUnfollowsAndOpensNoFansList() throws Exception {
        login("13800000001");
        // On u4's page the intro and manage controls are hidden, and only 2 navigation tabs show.
        FragmentActivity activity = open(UserHomeActivity.class, "u4");
        View root = activity.getWindow().getDecorView();
        waitFor(() -> text(root, R.id.tv_favorites).equals("+关注"));
        assertEquals("false false 2", root.findViewById(R.id.tv_self_intro).isShown() + " " + root.findViewById(R.id.tv_ugc_manage).isShown() + " " + count(root, R.id.rv_navigate));
        // The fans count is kept as text, so the follow can be checked as +1 and the unfollow as a
        // return to the same text.
        String fans = text(root, R.id.tv_fans_num);
        root.findViewById(R.id.tv_favorites).performClick();
        waitFor(() -> text(root, R.id.tv_favorites).equals("取消关注"));
        assertEquals(Integer.parseInt(fans) + 1, Integer.parseInt(text(root, R.id.tv_fans_num)));
        // Tapping the fans area on another user's page must start nothing, which the final null
        // check confirms.
        root.findViewById(R.id.ll_fans).performClick();
        root.findViewById(R.id.tv_favorites).performClick();
        waitFor(() -> text(root, R.id.tv_favorites).equals("+关注") && text(root, R.id.tv_fans_num).equals(fans));
        assertEquals(null, shadowOf(activity.getApplication()).getNextStartedActivity());
    }

    @Test
    public void fansPageListsFollowingAndFansWithStatesAndOpensAUser() throws Exception {
        login("13800000001");
        FragmentActivity activity = Robolectric.buildActivity(FansActivity.class).setup().get();
        // Fragment 1 is the fans list with 3 entries, and fragment 0 is the following list with 2.
        waitFor(() -> activity.getSupportFragmentManager().getFragments().size() > 1 && count(page(activity, 1), R.id.rv_list) == 3);
        RecyclerView following = laidOut(page(activity, 0), R.id.rv_list);
        View fan = laidOut(page(activity, 1), R.id.rv_list).getChildAt(2);
        assertEquals(2, following.getAdapter().getItemCount());
        assertEquals("互相关注", text(following.getChildAt(0), R.id.tv_status));
        // The third fan's title and status visibility are joined into one string. 8 is View.GONE,
        // so its status is hidden, and clicking its title must open u4's page.
        assertEquals("改装控 8", text(fan, R.id.tv_title) + " " + fan.findViewById(R.id.tv_status).getVisibility());
        fan.findViewById(R.id.tv_title).performClick();
        assertEquals("u4", opened(activity).getStringExtra("id"));
    }
}
