/*
 * Tests MainActivity's bottom navigation and ARouter routing. Each of the five tabs moves the
 * ViewPager2. The points centre route ends at LoginPhoneActivity until login() has run. Every
 * route in the generated app group reaches its destination class. Activity routes are read from
 * Robolectric's started-activity queue, and fragment routes are checked through the object
 * navigation returns.
 */
package com.velnodex.car.ui.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$app;
import com.velnodex.car.AppTestCase;
import com.velnodex.car.R;
import com.velnodex.car.ui.mine.login.LoginPhoneActivity;
import com.velnodex.car.ui.mine.points.PointsCenterActivity;
import com.velnodex.car.utils.PagePaths;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

public class MainActivityTest extends AppTestCase {

    @Test
    public void launcherShowsTheFiveTabsAndEachTabOpensItsPage() throws Exception {
        // The package's launcher intent starts the activity the way a launch from the home screen
        // would.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        RecyclerView tabs = activity.findViewById(R.id.rv_home_navigation);
        ViewPager2 pager = activity.findViewById(R.id.vp_home_pager);
        // measure(0, 0) passes unspecified specs; the layout call then gives the list bounds so it
        // creates its five tab children.
        tabs.measure(0, 0);
        tabs.layout(0, 0, 1080, 200);
        assertEquals(5, tabs.getAdapter().getItemCount());
        // Going from the last tab back to the first makes every click move the pager: 0 to 4
        // first, and 1 back to 0 last; an upward loop would start on item 0, where the wait passes
        // without any move.
        for (int i = 4; i >= 0; i--) {
            tabs.getChildAt(i).performClick();
            // The lambda needs an effectively final copy of i.
            int position = i;
            waitFor(() -> pager.getCurrentItem() == position);
        }
    }

    @Test
    public void loginPagesRedirectToPhoneLoginUntilLoggedIn() throws Exception {
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // No login has happened yet in this test, so this route must end at LoginPhoneActivity.
        ARouter.getInstance().build(PagePaths.MINE_POINTS_CENTER).navigation(activity);
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(LoginPhoneActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        login("13800000002");
        ARouter.getInstance().build(PagePaths.MINE_POINTS_CENTER).navigation(activity);
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(PointsCenterActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void everyRouteOfTheAppGroupIsReached() throws Exception {
        login("13800000003");
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Map<String, RouteMeta> routes = new HashMap<>();
        // Fills the map with the route table that ARouter generates for the "app" group, keyed by
        // path.
        new ARouter$$Group$$app().loadInto(routes);
        for (RouteMeta meta : routes.values()) {
            Object page = ARouter.getInstance().build(meta.getPath()).navigation(activity);
            if (meta.getType() == RouteType.FRAGMENT) {
                // For fragment routes navigation returns the fragment itself, so its class is
                // compared directly; the path serves as the failure message.
                assertEquals(meta.getPath(), meta.getDestination(), page.getClass());
            } else {
                // Activity routes start an intent; the login at the top lets login-guarded routes
                // reach their own page rather than the login screen.
                waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
                assertEquals(meta.getPath(), meta.getDestination().getName(),
                        shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            }
        }
    }
}
