package com.velnodex.car.ui.friends;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.velnodex.car.AppTestCase;
import com.velnodex.car.R;
import com.velnodex.car.ui.friends.detail.UgcDetailsActivity;
import com.velnodex.car.ui.main.MainActivity;

import com.google.gson.JsonObject;
import com.velnodex.car.ui.mine.home.UserHomeActivity;
import androidx.viewpager2.widget.ViewPager2;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import android.app.Dialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velnodex.car.ui.mine.fans.FansActivity;
import org.robolectric.shadows.ShadowLooper;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.robolectric.Robolectric;

public class CommunityTest extends AppTestCase {

    public static RecyclerView laidOut(View root, int id) {
        RecyclerView list = root.findViewById(id);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list;
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void feedShowsPostsLoadsMoreAndOpensAPost() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        FriendsFragment fragment = FriendsFragment.newInstance();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        View root = fragment.getView();
        RecyclerView list = root.findViewById(R.id.rv_list);
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        View card = laidOut(root, R.id.rv_list).getChildAt(0);
        assertTrue(text(card, R.id.tv_user_name).length() > 0);
        ((com.scwang.smart.refresh.layout.SmartRefreshLayout) root.findViewById(R.id.rl_list_refresh)).autoLoadMore();
        waitFor(() -> list.getAdapter().getItemCount() == 20);
        card.performClick();
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(UgcDetailsActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void postShowsFoldsLikesPinsCommentsSharesAndGoesOn() throws Exception {
        login("13800000001");
        JsonObject post = server.store().table("ugc").stream().filter(p -> p.get("id").getAsString().equals("1")).findFirst().get();
        post.addProperty("intro", String.join("", java.util.Collections.nCopies(14, "好风景好心情")));
        FragmentActivity activity = Robolectric.buildActivity(UgcDetailsActivity.class, new Intent().putExtra("id", "1")).setup().get();
        ViewPager2 pager = activity.findViewById(R.id.vp);
        waitFor(() -> pager.getAdapter().getItemCount() > 5 && activity.getSupportFragmentManager().getFragments().size() > 0
                && activity.getSupportFragmentManager().getFragments().get(0).getView() != null
                && text(activity.getSupportFragmentManager().getFragments().get(0).getView(), R.id.tv_user_name).equals("老司机阿强"));
        View page = activity.getSupportFragmentManager().getFragments().get(0).getView();
        assertEquals(60 + 9, text(page, R.id.tv_intro).length());
        page.findViewById(R.id.tv_info_action).performClick();
        assertEquals("收起", text(page, R.id.tv_info_action));
        assertEquals("2", text(page, R.id.tv_like_num));
        page.findViewById(R.id.iv_like).performClick();
        waitFor(() -> text(page, R.id.tv_like_num).equals("3"));
        assertEquals(3, post.get("likeNum").getAsInt());
        page.findViewById(R.id.iv_like).performClick();
        waitFor(() -> text(page, R.id.tv_like_num).equals("2"));

        page.findViewById(R.id.iv_top).performClick();
        laidOut(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.rv_share_list).getChildAt(0).performClick();
        waitFor(() -> "操作成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(false, post.get("top").getAsBoolean());

        page.findViewById(R.id.iv_comment).performClick();
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.et_comment) != null);
        page.findViewById(R.id.iv_share).performClick();
        laidOut(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.rv_share_list).getChildAt(0).performClick();
        assertEquals("没有可用的分享平台", ShadowToast.getTextOfLatestToast());

        page.findViewById(R.id.tv_user_name).performClick();
        waitFor(() -> shadowOf(activity.getApplication()).peekNextStartedActivity() != null);
        Intent home = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(UserHomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("u1", home.getStringExtra("id"));
        pager.setCurrentItem(1, false);
        waitFor(() -> activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.getView() != null && text(f.getView(), R.id.tv_user_name).length() > 0).count() > 1);
    }

    private static View page(FragmentActivity activity, int index) {
        return activity.getSupportFragmentManager().getFragments().get(index).getView();
    }

    @Test
    public void ownPageShowsCountsPagesDeletesTickedPostsAndEditsIntro() throws Exception {
        login("13800000001");
        FragmentActivity activity = Robolectric.buildActivity(UserHomeActivity.class, new Intent().putExtra("id", "u1")).setup().get();
        View root = activity.getWindow().getDecorView();
        waitFor(() -> text(root, R.id.tv_user_name).equals("老司机阿强"));
        assertEquals("2 3", text(root, R.id.tv_attention_num) + " " + text(root, R.id.tv_fans_num));
        assertEquals(3, ((RecyclerView) activity.findViewById(R.id.rv_navigate)).getAdapter().getItemCount());
        RecyclerView works = page(activity, 0).findViewById(R.id.rv_list);
        waitFor(() -> works.getAdapter().getItemCount() == 20);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        ((SmartRefreshLayout) page(activity, 0).findViewById(R.id.rl_list_refresh)).autoLoadMore();
        waitFor(() -> works.getAdapter().getItemCount() == 24);

        activity.findViewById(R.id.tv_ugc_manage).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_bottom).getVisibility());
        laidOut(page(activity, 0), R.id.rv_list).getChildAt(0).performClick();
        activity.findViewById(R.id.tv_delete).performClick();
        waitFor(() -> server.store().table("ugc").stream().filter(p -> p.get("userId").getAsString().equals("u1")).count() == 23);
        waitFor(() -> works.getAdapter().getItemCount() == 20);

        activity.findViewById(R.id.tv_self_intro).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.tv_input_message)).setText("只开电车");
        dialog.findViewById(R.id.tv_ui_confirm).performClick();
        waitFor(() -> text(root, R.id.tv_self_intro).equals("只开电车"));
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void otherUsersPageFollowsAndUnfollows() throws Exception {
        login("13800000001");
        FragmentActivity activity = Robolectric.buildActivity(UserHomeActivity.class, new Intent().putExtra("id", "u4")).setup().get();
        View root = activity.getWindow().getDecorView();
        waitFor(() -> text(root, R.id.tv_favorites).equals("+关注"));
        assertEquals(View.GONE, root.findViewById(R.id.tv_self_intro).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.tv_ugc_manage).getVisibility());
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.rv_navigate)).getAdapter().getItemCount());
        String fans = text(root, R.id.tv_fans_num);
        root.findViewById(R.id.tv_favorites).performClick();
        waitFor(() -> text(root, R.id.tv_favorites).equals("取消关注"));
        assertEquals(Integer.parseInt(fans) + 1, Integer.parseInt(text(root, R.id.tv_fans_num)));
        root.findViewById(R.id.ll_fans).performClick();
        root.findViewById(R.id.tv_favorites).performClick();
        waitFor(() -> text(root, R.id.tv_favorites).equals("+关注"));
        assertEquals(fans, text(root, R.id.tv_fans_num));
        assertEquals(null, shadowOf(activity.getApplication()).getNextStartedActivity());
    }

    @Test
    public void fansPageListsFollowingAndFansWithStatesAndOpensAUser() throws Exception {
        login("13800000001");
        FragmentActivity activity = Robolectric.buildActivity(FansActivity.class).setup().get();
        waitFor(() -> activity.getSupportFragmentManager().getFragments().size() > 1
                && ((RecyclerView) page(activity, 1).findViewById(R.id.rv_list)).getAdapter().getItemCount() == 3);
        RecyclerView following = laidOut(page(activity, 0), R.id.rv_list);
        RecyclerView fans = laidOut(page(activity, 1), R.id.rv_list);
        assertEquals(2, following.getAdapter().getItemCount());
        assertEquals("互相关注", text(following.getChildAt(0), R.id.tv_status));
        assertEquals(View.GONE, fans.getChildAt(2).findViewById(R.id.tv_status).getVisibility());
        assertEquals("改装控", text(fans.getChildAt(2), R.id.tv_title));
        fans.getChildAt(2).findViewById(R.id.tv_title).performClick();
        waitFor(() -> shadowOf(activity.getApplication()).peekNextStartedActivity() != null);
        assertEquals("u4", shadowOf(activity.getApplication()).getNextStartedActivity().getStringExtra("id"));
    }
}
