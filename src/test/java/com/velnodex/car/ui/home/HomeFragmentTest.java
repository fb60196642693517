/*
 * Robolectric tests that start MainActivity, find the HomeFragment's view and check two things:
 * that the home screen fills its brand, tab, pager and banner lists, and that banners, pop-up ads,
 * hot brands and shortcuts start the expected activities. Tests seed rows through server.store()
 * before open(), and waitFor polls until the asynchronous loads arrive. layout() forces a measure
 * pass so RecyclerView children exist before they are clicked, and next() takes one started intent
 * at a time off the application's queue. open() sets the activity and home fields, so it must run
 * before any helper that reads them.
 */
package com.velnodex.car.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.JsonParser;
import com.hjq.base.BaseDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velnodex.car.AppTestCase;
import com.velnodex.car.R;
import com.velnodex.car.ui.main.MainActivity;
import com.velnodex.car.ui.news.NewsListFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.stream.Collectors;

public class HomeFragmentTest extends AppTestCase {

    /**
     * Set by open(); layout() measures this activity's decor view.
     */
    private Activity activity;
    /**
     * Root view of the HomeFragment, null until open() runs, so banners() and every findViewById
     * on it need open() first.
     */
    private View home;

    @Test
    public void dashboardLoadsOnOpenAndOnPull() throws Exception {
        open();
        RecyclerView brands = home.findViewById(R.id.rv_home_brand);
        RecyclerView tabs = home.findViewById(R.id.rv_home_navigate);
        ViewPager pager = home.findViewById(R.id.vp_home_pager);
        // The four counts (8 brands, 5 tabs, 5 pages, 3 banners) load independently, so the wait
        // holds until all are met together.
        waitFor(() -> brands.getAdapter().getItemCount() == 8 && tabs.getAdapter().getItemCount() == 5
                && pager.getAdapter().getCount() == 5 && count(banners()) == 3);
        // Without a measure and layout pass the RecyclerViews have no child views, and
        // getChildAt(0) would return null.
        layout();
        assertEquals("2024款新车盘点", ((TextView) home.findViewById(R.id.banner_title)).getText().toString());
        assertEquals("推荐", ((TextView) tabs.getChildAt(0)).getText().toString());
        // Position 4, the fifth page, is instantiated to check the type of the last tab's page.
        assertTrue(pager.getAdapter().instantiateItem(pager, 4) instanceof NewsListFragment);

        // A fourth banner added after the first load shows that a pull-to-refresh fetches again:
        // the count must move from 3 to 4.
        add("banners", "{dataType:2,imgUrl:'',relData:'',title:'新'}");
        ((SmartRefreshLayout) home.findViewById(R.id.sl_refresh)).autoRefresh();
        waitFor(() -> count(banners()) == 4);
    }

    @Test
    public void bannerOpensItsTargetByDataType() throws Exception {
        // These three join the three banners already in the store, making six. Position 3 is this
        // dataType 0 banner, and positions 4 and 5 are the dataType 4 banners, one with relData
        // and one without.
        add("banners", "{dataType:0,imgUrl:'',relData:'1',appRelData:'http://a/b',title:'app'}");
        add("banners", "{dataType:4,imgUrl:'',relData:'{appId:\"gh_1\",path:\"pages/index\"}',title:'mp'}");
        add("banners", "{dataType:4,imgUrl:'',title:'mp without data'}");
        open();
        waitFor(() -> count(banners()) == 6);
        // Expected next() results for positions 0 to 3; positions 4 and 5 start no activity, so
        // the toast is checked for them instead.
        String[] opens = {"NewsDetailActivity 1", "VideoDetailActivity 4", "BrowserActivity " + server.url() + "h5/news/2",
                "BrowserActivity http://a/b"};
        for (int i = 0; i < 6; i++) {
            ((ViewPager2) banners().getParent()).setCurrentItem(i, false);
            layout();
            banners().getLayoutManager().findViewByPosition(i).findViewById(R.id.banner_image).performClick();
            if (i < 4) assertEquals(opens[i], next());
            // The mini-program banner that has relData must not raise the unsupported toast; only
            // the last one, without relData, does, which the check after the loop confirms.
            if (i == 4) assertNotEquals("暂不支持跳转微信小程序", ShadowToast.getTextOfLatestToast());
        }
        assertEquals("暂不支持跳转微信小程序", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void popUpAdsShowOneAfterAnother() throws Exception {
        add("adverts", "{img:'" + server.url() + "files/ad1.png',type:0,relData:'3'}");
        open();
        waitFor(() -> ads().size() == 1);
        Dialog first = ads().get(0);
        first.findViewById(R.id.home_dialog_close).performClick();
        // The identity check shows a new dialog replaced the closed one rather than the first
        // staying on screen.
        waitFor(() -> ads().size() == 1 && ads().get(0) != first);
        ads().get(0).findViewById(R.id.home_dialog_image).performClick();
        // The pattern accepts id 2 or 3 because the test does not fix which of the two adverts
        // shows first.
        assertTrue(next().matches("NewsDetailActivity [23]"));
        // Clicking the image must also dismiss the dialog, leaving no BaseDialog showing.
        assertEquals(0, ads().size());
    }

    @Test
    public void hotBrandAndShortcutsOpenTheirPages() throws Exception {
        open();
        RecyclerView brands = home.findViewById(R.id.rv_home_brand);
        waitFor(() -> brands.getAdapter().getItemCount() == 8);
        layout();
        brands.getChildAt(0).performClick();
        assertTrue(next().startsWith("CarBrandDetailActivity "));
        // Each click's intent is taken by next() before the following click, so the joined string
        // keeps this order.
        int[] ids = {R.id.tv_service_area, R.id.tv_appointment, R.id.ll_area_1, R.id.ll_area_2, R.id.ll_area_3,
                R.id.ll_area_4, R.id.iv_shop_map};
        StringBuilder opened = new StringBuilder();
        for (int id : ids) {
            home.findViewById(id).performClick();
            opened.append(next()).append(';');
        }
        // The map shortcut carries a url instead of an id, which next() falls back to.
        assertEquals("AreaDetailActivity 1;DriveInfoActivity 1;AreaLocationActivity https://uri.amap.com/marker?"
                + "position=120.770072,31.367292&name=阳澄湖服务区&src=your_amap_src;AroundActivity 2;"
                + "AroundActivity 1;AroundActivity 3;ShopMapActivity 1;", opened.toString());
    }

    private void open() {
        // setup() drives the activity through create, start and resume; findFirst().get() throws
        // NoSuchElementException if no HomeFragment is attached.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        home = ((FragmentActivity) activity).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HomeFragment).findFirst().get().getView();
    }

    /** The pop-up ads showing now. */
    private static List<Dialog> ads() {
        // The shown-dialog list can hold dialogs already dismissed, so isShowing narrows it to
        // those on screen.
        return ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof BaseDialog && d.isShowing()).collect(Collectors.toList());
    }

    private void add(String table, String json) {
        // JsonParser.parseString parses leniently, which lets the callers write single quotes and
        // unquoted keys.
        server.store().table(table).add(JsonParser.parseString(json).getAsJsonObject());
    }

    private RecyclerView banners() {
        // Goes from banner_view's first child, a ViewPager2, to that pager's first child, its
        // inner RecyclerView; a change in the banner's view tree breaks this cast.
        return (RecyclerView) ((ViewPager2) ((ViewGroup) home.findViewById(R.id.banner_view)).getChildAt(0)).getChildAt(0);
    }

    private static int count(RecyclerView list) {
        // Returns 0 while no adapter is set, so waitFor conditions don't throw before the first
        // load.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    private void layout() {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    /** The page opened last, as "Activity id-or-type-or-url". */
    private static String next() throws Exception {
        // A click may start its activity later, so this waits; getNextStartedActivity then removes
        // the intent, so each call returns the one after.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        String arg = intent.getStringExtra("id");
        arg = arg != null ? arg : intent.getStringExtra("type") != null ? intent.getStringExtra("type") : intent.getStringExtra("url");
        // Drops everything up to the last dot, leaving the simple class name.
        return intent.getComponent().getShortClassName().replaceAll(".*\\.", "") + " " + arg;
    }
}
