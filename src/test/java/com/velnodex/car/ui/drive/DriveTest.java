/*
 * Exercises the test-drive pages under Robolectric against the tables of server.store(): the route
 * page with its brand tabs and series pages, booking with the date and time pickers, the booking
 * records list, the booking detail, the rating pages, and the failure and empty cases. Small
 * helpers open an activity from pairs of string extras, read a TextView, lay out a RecyclerView so
 * its rows exist, fill and confirm the picker dialog, and press the booking menu item. Tests that
 * need a user call login first, and started activities are read from the activity's shadow.
 */
package com.velnodex.car.ui.drive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.gson.JsonObject;
import com.hjq.base.FragmentPagerAdapter;
import com.velnodex.car.AppTestCase;
import com.velnodex.car.R;
import com.velnodex.car.ui.drive.comment.DriveCommentActivity;
import com.velnodex.car.ui.mine.login.LoginPhoneActivity;
import com.velnodex.car.ui.mine.record.appointment.AppointmentRecordActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class DriveTest extends AppTestCase {

    /**
     * Extras are given as key and value pairs, so open(X, "id", "1") puts id=1. An odd count
     * throws ArrayIndexOutOfBoundsException on the last key. setup() takes the activity through
     * creation, start and resume before returning it.
     */
    private static <T extends Activity> T open(Class<T> clazz, String... extras) {
        Intent intent = new Intent();
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return Robolectric.buildActivity(clazz, intent).setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Measures and lays out at exactly 1080 by 1920 so the list binds the rows that fit; on a list
     * that was never laid out, getChildAt returns null. Calling it again on the same list lays it
     * out anew after its data has changed.
     */
    private static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    @Test
    public void routePageShowsTheLineAndOneSeriesPagePerBrand() throws Exception {
        DriveInfoActivity activity = open(DriveInfoActivity.class, "id", "1");
        RecyclerView tabs = activity.findViewById(R.id.rv_brand_list);
        // Area 1 is expected to have four brand tabs, and the pager gets one page per tab, so both
        // counts are 4.
        waitFor(() -> tabs.getAdapter().getItemCount() == 4);
        assertEquals("阳澄湖环湖试驾线", ((CollapsingToolbarLayout) activity.findViewById(R.id.toolbar_layout)).getTitle());
        assertEquals("路线距离：12公里", text(activity, R.id.tv_distance));
        assertEquals("路线时长：30分钟", text(activity, R.id.tv_time));
        ViewPager pager = activity.findViewById(R.id.vp_list);
        assertEquals(4, pager.getAdapter().getCount());
        // Tab 2 is the third brand, and clicking it must move the pager to page 2.
        View tab = laidOut(tabs).getChildAt(2);
        assertEquals("特斯拉", ((TextView) tab.findViewById(R.id.tv_brand)).getText().toString());
        tab.performClick();
        waitFor(() -> pager.getCurrentItem() == 2);
    }

    @Test
    public void aSeriesOpensItsBookingOnThatRouteOnceLoggedIn() throws Exception {
        DriveInfoActivity activity = open(DriveInfoActivity.class, "id", "1");
        ViewPager pager = activity.findViewById(R.id.vp_list);
        waitFor(() -> pager.getAdapter().getCount() == 4);
        // getItem(0) returns the first brand's fragment. Its view may not exist yet, so the wait
        // checks both that the view exists and that its list has three rows.
        SeriesListFragment page = (SeriesListFragment) ((FragmentPagerAdapter<?>) pager.getAdapter()).getItem(0);
        waitFor(() -> page.getView() != null && ((RecyclerView) page.getView().findViewById(R.id.rv_list)).getAdapter().getItemCount() == 3);
        RecyclerView list = laidOut(page.getView().findViewById(R.id.rv_list));
        assertEquals("秦PLUS", ((TextView) list.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        // This first click happens while logged out and is expected to open the phone login page
        // instead of the booking.
        list.getChildAt(1).performClick();
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(LoginPhoneActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        login("13800000003");
        // After login, the list is laid out again and the same row is clicked. The started intent
        // must carry that series, its brand and the route id as string extras.
        laidOut(list).getChildAt(1).performClick();
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(AppointmentActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1007", next.getStringExtra("seriesId"));
        assertEquals("3", next.getStringExtra("brandId"));
        assertEquals("l1", next.getStringExtra("lineId"));
    }

    /** Sets the pickers of the dialog on top and confirms it. */
    private static void pick(int... values) {
        // Pickers are gathered depth-first from the decor view, and values are assigned in that
        // order. The assertions below show the order: year, month, day for the date dialog, and
        // hour, minute, second for the time dialog. Passing more values than there are pickers
        // throws IndexOutOfBoundsException.
        Dialog dialog = ShadowDialog.getLatestDialog();
        List<NumberPicker> pickers = new ArrayList<>();
        collect(dialog.getWindow().getDecorView(), pickers);
        for (int i = 0; i < values.length; i++) {
            pickers.get(i).setValue(values[i]);
        }
        dialog.findViewById(R.id.tv_ui_confirm).performClick();
    }

    /**
     * Recursion stops at a NumberPicker, so its own children are not searched. Every other
     * ViewGroup is searched child by child in index order.
     */
    private static void collect(View view, List<NumberPicker> pickers) {
        if (view instanceof NumberPicker) {
            pickers.add((NumberPicker) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), pickers);
            }
        }
    }

    /** The records list, its delayed auto refresh let run (the clock doesn't move by itself here). */
    private static AppointmentRecordActivity records() {
        AppointmentRecordActivity records = open(AppointmentRecordActivity.class);
        // Advances the paused main looper by one second, so anything posted with a delay of up to
        // a second runs before the list is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return records;
    }

    private static void book(AppointmentActivity activity) {
        // The toolbar is taken as child 0 of the list's parent. The booking is sent by performing
        // its menu item, not by clicking a view.
        Toolbar bar = (Toolbar) ((ViewGroup) activity.findViewById(R.id.rv_list).getParent()).getChildAt(0);
        bar.getMenu().performIdentifierAction(R.id.menu_appointment, 0);
    }

    @Test
    public void bookingSendsThePickedDateAndTimeAndStandsInTheRecords() throws Exception {
        login("13800000003");
        AppointmentActivity activity = open(AppointmentActivity.class, "seriesId", "1006", "brandId", "3", "lineId", "l1");
        ((EditText) activity.findViewById(R.id.et_name)).setText("张三");
        ((EditText) activity.findViewById(R.id.et_contact)).setText("13800000003");
        // Using next year keeps March 5 ahead of the current date on any run.
        int year = Calendar.getInstance().get(Calendar.YEAR) + 1;
        activity.findViewById(R.id.tv_date).performClick();
        pick(year, 3, 5);
        activity.findViewById(R.id.tv_time).performClick();
        // Picking 9, 5, 0 is shown zero-padded as 09:05:00.
        pick(9, 5, 0);
        assertEquals(year + "年03月05日", text(activity, R.id.tv_date));
        assertEquals("09:05:00", text(activity, R.id.tv_time));

        book(activity);
        waitFor(() -> server.store().table("appointments").size() == 1);
        JsonObject saved = server.store().table("appointments").get(0);
        // The four stored fields are joined with spaces into one string. So startTime must hold
        // the date alone, as year-03-05, and endTime must hold the hour and minute, as 09:05.
        assertEquals("张三 1006 " + year + "-03-05 09:05", saved.get("name").getAsString() + " " + saved.get("seriesId").getAsString()
                + " " + saved.get("startTime").getAsString() + " " + saved.get("endTime").getAsString());

        // The single booking must appear in the records with the entered name as its row title.
        RecyclerView list = records().findViewById(R.id.rv_list);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("张三", ((TextView) laidOut(list).getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void detailShowsTheRoute() throws Exception {
        // Opened with route id l1, the detail must show that route's name both in the address line
        // and as the collapsing title.
        AppointmentDetailActivity activity = open(AppointmentDetailActivity.class, "id", "1", "lineId", "l1");
        waitFor(() -> text(activity, R.id.tv_address).equals("阳澄湖环湖试驾线"));
        assertEquals("阳澄湖环湖试驾线", ((CollapsingToolbarLayout) activity.findViewById(R.id.toolbar_layout)).getTitle());
    }

    @Test
    public void routePagesOfAnAreaWithoutRoutesStayEmpty() throws Exception {
        // With the lines table emptied, area 1 has no routes. Each page is awaited only until its
        // loading dialog closes, and the detail, opened here without a lineId, must leave its
        // address empty.
        server.store().table("lines").clear();
        open(DriveInfoActivity.class, "id", "1");
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        AppointmentDetailActivity detail = open(AppointmentDetailActivity.class, "id", "1");
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals("", text(detail, R.id.tv_address));
    }

    @Test
    public void commentPagesFromTheRatingsToTheCompletePage() throws Exception {
        DriveCommentActivity activity = open(DriveCommentActivity.class, "id", "1");
        // Once the complete button exists, both ratings are set. Clicking complete must leave the
        // ViewPager2 on page 1.
        waitFor(() -> activity.findViewById(R.id.tv_complete) != null);
        ((RatingBar) activity.findViewById(R.id.rb_rating)).setRating(4);
        ((RatingBar) activity.findViewById(R.id.rb_rating1)).setRating(5);
        activity.findViewById(R.id.tv_complete).performClick();
        assertEquals(1, ((ViewPager2) activity.findViewById(R.id.vp_pager)).getCurrentItem());
    }

    @Test
    public void bookingChecksNothingAndShowsTheServersRefusal() throws Exception {
        login("13800000003");
        // Name and contact are left empty. Booking must still end in the name toast and leave the
        // appointments table empty.
        AppointmentActivity activity = open(AppointmentActivity.class, "seriesId", "1006", "brandId", "3", "lineId", "l1");
        book(activity);
        waitFor(() -> "请输入姓名".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(server.store().table("appointments").isEmpty());
    }

    @Test
    public void failuresAndEmptyListsAreShown() throws Exception {
        // Area 99 does not exist in the store, so the route page must show the error toast. A user
        // with no bookings then gets a second child in the status layout, and that child's own
        // second child holds the empty-list text.
        open(DriveInfoActivity.class, "id", "99");
        waitFor(() -> "服务区不存在".equals(ShadowToast.getTextOfLatestToast()));
        login("13800000004");
        ViewGroup status = records().findViewById(R.id.status_layout);
        waitFor(() -> status.getChildCount() == 2);
        assertEquals("暂无数据", ((TextView) ((ViewGroup) status.getChildAt(1)).getChildAt(1)).getText().toString());
    }
}
