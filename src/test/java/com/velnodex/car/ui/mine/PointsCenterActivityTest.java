/*
 * Drives the points-center screen under Robolectric with a newly logged-in user and checks it
 * through its views, toasts and started activities. The first test works with the seven-day
 * sign-in strip, in which position 3 is today. It taps an earlier day, a later day and today, then
 * opens a second instance of the screen to see that the points were kept. The second test taps
 * task rows and reads which activity each tap started. Before reading children, every check goes
 * through laidOut, because the lists create no row views until they are measured and laid out.
 */
package com.velnodex.car.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velnodex.car.AppTestCase;
import com.velnodex.car.R;
import com.velnodex.car.ui.main.MainActivity;
import com.velnodex.car.ui.mine.points.PointsCenterActivity;
import com.velnodex.car.ui.ugc.publish.PublishActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class PointsCenterActivityTest extends AppTestCase {

    /**
     * Measures and lays out the list at a fixed 1080 by 3000 pixels so the adapter binds its rows.
     * Polling conditions call it again because newly arrived data only shows up as children after
     * another layout pass.
     */
    private static RecyclerView laidOut(Activity activity, int id) {
        RecyclerView list = activity.findViewById(id);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 3000);
        return list;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    @Test
    public void signingInTodayMarksTheDayAndAddsPoints() throws Exception {
        login("13800000007");
        Activity activity = Robolectric.buildActivity(PointsCenterActivity.class).setup().get();
        // Waits for both the zero balance and all seven day cells, so the child indexes used below
        // point at bound rows.
        waitFor(() -> text(activity.getWindow().getDecorView(), R.id.tv_points).equals("0") && laidOut(activity, R.id.rv_sign_in).getChildCount() == 7);
        RecyclerView days = laidOut(activity, R.id.rv_sign_in);
        assertEquals("今天", text(days.getChildAt(3), R.id.tv_date));
        assertEquals("+5", text(days.getChildAt(3), R.id.tv_point));
        String[] messages = {"对不起，您已错过签到时间，下次要记得哦~", "客官别急，日子还没到呢~"};
        // Position 0 is a day before today's cell at 3, and position 4 is a day after it. Each tap
        // must only raise its own toast and must not sign in.
        int[] positions = {0, 4};
        for (int i = 0; i < 2; i++) {
            days.getChildAt(positions[i]).performClick();
            assertEquals(messages[i], ShadowToast.getTextOfLatestToast());
        }
        days.getChildAt(3).performClick();
        waitFor(() -> laidOut(activity, R.id.rv_sign_in).getChildAt(3).findViewById(R.id.iv_image).getVisibility() == View.VISIBLE);
        assertEquals("1", text(activity.getWindow().getDecorView(), R.id.tv_sign_in_num));
        days.getChildAt(3).performClick();
        assertEquals("已经签过到啦~", ShadowToast.getTextOfLatestToast());

        // A fresh instance loads the balance anew, so reading 5 here shows that the sign-in was
        // stored, not only drawn.
        Activity again = Robolectric.buildActivity(PointsCenterActivity.class).setup().get();
        waitFor(() -> text(again.getWindow().getDecorView(), R.id.tv_points).equals("5"));
    }

    @Test
    public void taskButtonsOpenPublishingPersonalDataOrTheMainTabs() throws Exception {
        login("13800000008");
        Activity activity = Robolectric.buildActivity(PointsCenterActivity.class).setup().get();
        // Seven rows means headings and tasks together. Row 0 holds the daily-task heading, and
        // rows 2, 4 and 6 are the task rows tapped below.
        waitFor(() -> laidOut(activity, R.id.rv_task).getChildCount() == 7);
        RecyclerView tasks = laidOut(activity, R.id.rv_task);
        assertEquals("每日任务", text(tasks.getChildAt(0), R.id.tv_name));
        assertEquals("去完成", text(tasks.getChildAt(1), R.id.tv_play));
        int[] rows = {2, 4, 6};
        String[] opened = {MainActivity.class.getName(), PublishActivity.class.getName(), PersonalDataActivity.class.getName()};
        for (int i = 0; i < 3; i++) {
            laidOut(activity, R.id.rv_task).getChildAt(rows[i]).findViewById(R.id.tv_play).performClick();
            // getNextStartedActivity removes the intent it returns, so each loop round compares
            // only the activity started by its own tap.
            waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
            assertEquals(opened[i], shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
