/*
 * Tests MineFragment in both login states. Logged out, it offers the login screen. Logged in, it
 * shows the user's name, and its rows open their pages. Logout clears the user, and account
 * deletion removes the user from the server's store. showMineTab() must run after each login() so
 * the fragment is resumed and its view re-read into the mine field, which click() and
 * waitForName() then use.
 */
package com.velnodex.car.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.velnodex.car.AppTestCase;
import com.velnodex.car.R;
import com.velnodex.car.ui.main.MainActivity;
import com.velnodex.car.ui.mine.login.LoginPhoneActivity;
import com.velnodex.car.utils.UserUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

public class MineFragmentTest extends AppTestCase {

    /**
     * A new controller and activity per test instance, already set up.
     */
    private final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    private final MainActivity activity = controller.get();
    private View mine;

    private void showMineTab() throws Exception {
        // Pausing and resuming passes the fragments through resume again, which the tests use to
        // show a login done through login() outside the UI.
        controller.pause().resume();
        ((ViewPager2) activity.findViewById(R.id.vp_home_pager)).setCurrentItem(4, false);
        waitFor(() -> activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof MineFragment && f.isResumed()));
        mine = activity.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof MineFragment).findFirst().get().getView();
    }

    private Intent click(int id) throws Exception {
        mine.findViewById(id).performClick();
        // Each click's intent is removed from the queue, so the following click reads only its
        // own.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    private void waitForName(String name) throws Exception {
        waitFor(() -> name.equals(((TextView) mine.findViewById(R.id.tv_user_name)).getText().toString()));
    }

    @Test
    public void loggedOutOffersLoginLoggedInShowsTheUserAndRowsOpenTheirPages() throws Exception {
        showMineTab();
        assertEquals(View.GONE, mine.findViewById(R.id.ll_login_success).getVisibility());
        assertEquals(LoginPhoneActivity.class.getName(), click(R.id.tv_login).getComponent().getClassName());

        String id = login("13900000003");
        showMineTab();
        // The name expected for a fresh user is "用户" plus the phone's last four digits, here 0003.
        waitForName("用户0003");
        assertEquals(id, click(R.id.tv_user_home).getStringExtra("id"));
        List<String> opened = new ArrayList<>();
        for (int row : new int[]{R.id.ll_person_info, R.id.iv_points_banner, R.id.sb_browse_record, R.id.sb_liked, R.id.sb_appointment_record, R.id.sb_about}) {
            Intent next = click(row);
            // Simple class name plus "/type" when the intent has a type extra, e.g.
            // "BrowseRecordActivity/browse".
            opened.add(next.getComponent().getClassName().replaceAll(".*\\.", "") + (next.hasExtra("type") ? "/" + next.getStringExtra("type") : ""));
        }
        assertEquals("[PersonalDataActivity, PointsCenterActivity, BrowseRecordActivity/browse, BrowseRecordActivity/like, "
                + "AppointmentRecordActivity, AboutUsActivity]", opened.toString());
    }

    @Test
    public void logoutClearsTheUserAndDeletingTheAccountRemovesIt() throws Exception {
        login("13900000004");
        showMineTab();
        waitForName("用户0004");
        mine.findViewById(R.id.tv_login_out).performClick();
        // Logout takes effect at once, with no wait, unlike account deletion below.
        assertFalse(UserUtils.isLogin());
        assertEquals(View.VISIBLE, mine.findViewById(R.id.ll_login_no).getVisibility());

        String id = login("13900000004");
        showMineTab();
        waitForName("用户0004");
        mine.findViewById(R.id.sb_destory).performClick();
        // Confirms the deletion dialog, the latest one shown.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ui_confirm).performClick();
        waitFor(() -> !UserUtils.isLogin());
        // The store must no longer hold any user with this id.
        assertTrue(server.store().table("users").stream().noneMatch(u -> id.equals(u.get("userId").getAsString())));
        assertEquals(View.VISIBLE, mine.findViewById(R.id.ll_login_no).getVisibility());
    }
}
