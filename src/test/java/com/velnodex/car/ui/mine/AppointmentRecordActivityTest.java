/*
 * Tests AppointmentRecordActivity's booking list: it shows the logged-in user's rows from the
 * server's "appointments" table, pages 20 at a time with load-more, and shows an empty state or an
 * error state in its status layout. state() reads that layout's overlay text, and open() builds a
 * fresh activity for each check.
 */
package com.velnodex.car.ui.mine;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velnodex.car.AppTestCase;
import com.velnodex.car.R;
import com.velnodex.car.ui.mine.record.appointment.AppointmentRecordActivity;
import com.velnodex.car.utils.UserUtils;

import org.junit.Test;
import org.robolectric.Robolectric;

public class AppointmentRecordActivityTest extends AppTestCase {

    private static Activity open() {
        return Robolectric.buildActivity(AppointmentRecordActivity.class).setup().get();
    }

    /** The text of the status layout's state view, or null while the list shows. */
    private static String state(Activity activity) {
        ViewGroup status = activity.findViewById(R.id.status_layout);
        // With fewer than two children no state view exists yet; if child 0, the content, is
        // visible the list is showing; otherwise the text is the second child of the state view.
        return status.getChildCount() < 2 || status.getChildAt(0).isShown() ? null
                : ((TextView) ((ViewGroup) status.getChildAt(1)).getChildAt(1)).getText().toString();
    }

    @Test
    public void listsTheUsersBookings() throws Exception {
        String id = login("13800000009");
        JsonObject booking = new JsonObject();
        booking.addProperty("id", "900");
        // userId ties the booking to the id login() returned, so it appears in that user's list.
        booking.addProperty("userId", id);
        booking.addProperty("name", "王五");
        server.store().table("appointments").add(booking);
        Activity activity = open();
        RecyclerView list = activity.findViewById(R.id.rv_list);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        // The list needs a layout pass before child 0 exists.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals("王五", ((TextView) list.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void loadsTheNextPageOfBookings() throws Exception {
        String id = login("13800000009");
        // 21 bookings against the first page's 20 leave exactly one for the second page.
        for (int i = 0; i < 21; i++) {
            JsonObject booking = new JsonObject();
            booking.addProperty("id", "90" + i);
            booking.addProperty("userId", id);
            server.store().table("appointments").add(booking);
        }
        Activity activity = open();
        RecyclerView list = activity.findViewById(R.id.rv_list);
        waitFor(() -> list.getAdapter().getItemCount() == 20);
        ((SmartRefreshLayout) activity.findViewById(R.id.rl_list_refresh)).autoLoadMore();
        waitFor(() -> list.getAdapter().getItemCount() == 21);
    }

    @Test
    public void showsEmptyWithoutBookingsAndErrorWhenRefused() throws Exception {
        login("13800000010");
        Activity empty = open();
        waitFor(() -> "暂无数据".equals(state(empty)));
        // Clearing the stored user and the token header makes the next request go out without a
        // token, and the test expects the failure state from it.
        UserUtils.clear();
        com.hjq.http.EasyConfig.getInstance().removeHeader(UserUtils.TOKEN);
        Activity refused = open();
        waitFor(() -> "加载失败，点击重试".equals(state(refused)));
    }
}
