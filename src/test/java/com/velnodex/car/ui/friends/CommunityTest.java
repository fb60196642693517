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

import org.junit.Test;
import org.robolectric.Robolectric;

public class CommunityTest extends AppTestCase {

    static RecyclerView laidOut(View root, int id) {
        RecyclerView list = root.findViewById(id);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list;
    }

    static String text(View root, int id) {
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
}
