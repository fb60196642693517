/*
 * UI tests for the service-area screens: the area detail with its shop list, the photo album with
 * paging, empty and error states, the shop detail with its phone dialog, the north and south shop
 * map, the nearby-places list and place page, and the web map page. Each test opens a screen with
 * open, waits on the texts it shows, and taps through click. It then reads the next started Intent
 * with started. Text checks use texts, which flattens every visible TextView into one
 * "|"-separated string after laying the screen out at 1080x1920.
 */
package com.velnodex.car.ui.area;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.gson.Gson;
import com.hjq.http.EasyConfig;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.velnodex.car.AppTestCase;
import com.velnodex.car.R;
import com.velnodex.car.http.api.area.AroundListApi;
import com.velnodex.car.ui.activity.BrowserActivity;
import com.velnodex.car.ui.area.album.AreaAlbumActivity;
import com.velnodex.car.ui.around.AroundActivity;
import com.velnodex.car.ui.home.ShopMapActivity;
import com.velnodex.stub.server.StubServer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;


public class AreaTest extends AppTestCase {

    @Test
    public void areaShowsIntroAndShopsAndOpensAlbumIntroPageAndShop() throws Exception {
        Activity a = open(AreaDetailActivity.class, "id", "1");
        RecyclerView shops = a.findViewById(R.id.rv_shop_list);
        // Waits on both the 28 shop rows and the area's title, so the header texts checked below
        // are filled.
        waitFor(() -> shops.getAdapter().getItemCount() == 28 && "阳澄湖服务区".equals(a.getTitle().toString()));
        assertTrue(texts(a).contains("阳澄湖服务区|4.8|00:00-24:00|江苏省苏州市相城区沪宁高速阳澄湖服务区|游客中心|营业时间：00:00-24:00|"));
        // The delta allows for the RatingBar snapping the rating to its step size.
        assertEquals(4.8f, ((RatingBar) a.findViewById(R.id.rb_area_rating)).getRating(), 0.25);

        click(a, R.id.iv_area);
        Intent album = started();
        // One joined string checks the class, the int extra "type" (-1 when missing) and the id
        // together.
        assertEquals(AreaAlbumActivity.class.getName() + " 0 1", album.getComponent().getClassName() + " " + album.getIntExtra("type", -1) + " " + album.getStringExtra("id"));
        click(a, R.id.fl_area_detail);
        assertEquals(BrowserActivity.class.getName(), started().getComponent().getClassName());
        // Lays the screen out again so the shop list has bound rows for getChildAt.
        texts(a);
        // The third row on screen is the shop whose id is "3".
        shops.getChildAt(2).performClick();
        Intent shop = started();
        assertEquals(ShopDetailActivity.class.getName() + " 3", shop.getComponent().getClassName() + " " + shop.getStringExtra("id"));
    }

    @Test
    public void albumShowsPhotosInTwoColumnsAndLoadsMoreUntilTheLast() throws Exception {
        Activity a = open(AreaAlbumActivity.class, "type", 0, "id", "1");
        RecyclerView list = a.findViewById(R.id.rv_list);
        SmartRefreshLayout refresh = a.findViewById(R.id.rl_list_refresh);
        // The first page holds 20 photos.
        waitFor(() -> list.getAdapter().getItemCount() == 20);
        assertEquals(2, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
        refresh.autoLoadMore();
        // The second page adds 10 more, and state None means the load-more has finished.
        waitFor(() -> list.getAdapter().getItemCount() == 30 && refresh.getState() == RefreshState.None);
        // After the last page the layout starts no further load, so autoLoadMore returns false.
        assertFalse(refresh.autoLoadMore());
    }

    @Test
    public void albumShowsEmptyAndErrorWithRetry() throws Exception {
        // Area "9" has no photos in the server's data, so the album shows the empty state.
        Activity empty = open(AreaAlbumActivity.class, "type", 0, "id", "9");
        waitFor(() -> texts(empty).contains("暂无数据"));

        // Requests now go to a port with nothing listening and fail.
        pointAtStoppedStandIn();
        Activity a = open(AreaAlbumActivity.class, "type", 0, "id", "1");
        waitFor(() -> texts(a).contains("加载失败，点击重试"));
        // The server URL is restored before the retry tap on the StatusLayout's state view (child
        // 1, added after the content), so the retried request succeeds.
        EasyConfig.getInstance().setServer(server.url());
        ((ViewGroup) a.findViewById(R.id.status_layout)).getChildAt(1).performClick();
        RecyclerView list = a.findViewById(R.id.rv_list);
        // The refilled list and the vanished error text together show that the retry worked.
        waitFor(() -> list.getAdapter().getItemCount() == 20 && !texts(a).contains("加载失败"));
    }

    @Test
    public void shopShowsHeaderGoodsAndInfoAndCallsTheShop() throws Exception {
        Activity a = open(ShopDetailActivity.class, "id", "3");
        // Waits for the shop header texts and the first goods row of the first tab.
        waitFor(() -> texts(a).contains("4.2|菜品介绍|商家|") && texts(a).contains("达林达味招牌套餐|店内人气第一|¥ 38|"));
        assertEquals("达林达味", ((CollapsingToolbarLayout) a.findViewById(R.id.toolbar_layout)).getTitle().toString());
        assertEquals(4.2f, ((RatingBar) a.findViewById(R.id.rb_rating)).getRating(), 0.25);
        RecyclerView tabs = a.findViewById(R.id.rv_navigate);
        // Tapping the second tab moves the pager to page 1, the shop info page.
        tabs.getChildAt(1).performClick();
        waitFor(() -> ((ViewPager) a.findViewById(R.id.vp_list)).getCurrentItem() == 1);
        assertTrue(texts(a).contains("负责人：张店长|营业时间：07:00-22:00|达林达味，阳澄湖服务区北侧商户|"));
        click(a, R.id.iv_phone);
        // The phone icon shows a confirm dialog holding the number, and confirming starts
        // ACTION_DIAL with a tel: URI of that number.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("0512-65610003", ((TextView) dialog.findViewById(R.id.tv_message_message)).getText().toString());
        dialog.findViewById(R.id.tv_ui_confirm).performClick();
        Intent dial = started();
        assertEquals(Intent.ACTION_DIAL + " tel:0512-65610003", dial.getAction() + " " + dial.getData());
    }

    @Test
    public void phoneButtonSaysWhenTheNumberIsEmpty() throws Exception {
        // Blanks shop 3's phoneNum in the server's store before the screen loads it.
        server.store().table("shops").stream().filter(s -> s.get("id").getAsString().equals("3"))
                .forEach(s -> s.addProperty("phoneNum", ""));
        Activity a = open(ShopDetailActivity.class, "id", "3");
        // The info label appearing shows the details have loaded, so the tap sees the empty
        // number.
        waitFor(() -> texts(a).contains("负责人："));
        click(a, R.id.iv_phone);
        assertEquals("电话号码为空", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void tapsBeforeTheDetailsHaveLoadedAreIgnored() throws Exception {
        // With the server unreachable the details never load, so both taps below come before any
        // data.
        pointAtStoppedStandIn();
        click(open(AreaDetailActivity.class, "id", "1"), R.id.iv_area);
        click(open(ShopDetailActivity.class, "id", "3"), R.id.iv_phone);
        // Gives the failing requests time to finish and their callbacks a turn on the main looper.
        Thread.sleep(300);
        ShadowLooper.idleMainLooper();
        // No screen was started, and no dialog holding tv_message_message was shown.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(d -> d.findViewById(R.id.tv_message_message) != null));
    }

    @Test
    public void shopMapSwitchesSidesAndALabelOpensItsShop() throws Exception {
        Activity a = open(ShopMapActivity.class, "id", "1");
        ViewGroup north = a.findViewById(R.id.fl_layout_north);
        ViewGroup south = a.findViewById(R.id.fl_layout_south);
        // The north side has 15 labels and the south side has 13, and only the north side is shown
        // at first.
        assertEquals("15 13 true false", north.getChildCount() + " " + south.getChildCount() + " " + north.isShown() + " " + south.isShown());
        TextView label = (TextView) north.getChildAt(0);
        FrameLayout.LayoutParams at = (FrameLayout.LayoutParams) label.getLayoutParams();
        // The first north label is placed by its left and top margins.
        assertEquals("游客中心 80 110", label.getText() + " " + at.leftMargin + " " + at.topMargin);

        click(a, R.id.tv_south);
        // Tapping tv_south hides the north side and shows the south one.
        assertEquals("false true", north.isShown() + " " + south.isShown());
        // The fourth south label opens the shop with id "20".
        south.getChildAt(3).performClick();
        Intent shop = started();
        assertEquals(ShopDetailActivity.class.getName() + " 20", shop.getComponent().getClassName() + " " + shop.getStringExtra("id"));
        // The back icon finishes the map screen.
        click(a, R.id.iv_back);
        assertTrue(a.isFinishing());
    }

    @Test
    public void aroundListsPlacesForTheKeywordsAndOpensOne() throws Exception {
        Activity a = open(AroundActivity.class, "type", "1");
        // Type "1" sets the screen's title.
        assertEquals("餐饮", a.getTitle().toString());
        RecyclerView list = a.findViewById(R.id.rv_list);
        // Waits for the first search to return two places.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        ((EditText) a.findViewById(R.id.et_search_box)).setText("蟹");
        // Typing in the search box narrows the list to the one matching place, shown with its
        // category and rating.
        waitFor(() -> list.getAdapter().getItemCount() == 1 && texts(a).contains("阳澄湖蟹庄|大闸蟹/湖鲜|4.6分|"));
        list.getChildAt(0).performClick();
        // The row opens the around package's ShopDetailActivity and passes the place as the
        // Serializable extra "bean".
        Intent place = started();
        assertEquals(com.velnodex.car.ui.around.ShopDetailActivity.class.getName() + " 阳澄湖蟹庄",
                place.getComponent().getClassName() + " " + ((AroundListApi.Bean) place.getSerializableExtra("bean")).name);
    }

    @Test
    public void aroundWithEmptyKeywordsShowsEmptyAndSendsNothing() throws Exception {
        Activity a = open(AroundActivity.class, "type", "2");
        assertEquals("住宿", a.getTitle().toString());
        RecyclerView list = a.findViewById(R.id.rv_list);
        SmartRefreshLayout refresh = a.findViewById(R.id.rl_list_refresh);
        // Waits for the first load to settle: one item, with the refresh layout back in state
        // None.
        waitFor(() -> list.getAdapter().getItemCount() == 1 && refresh.getState() == RefreshState.None);
        click(a, R.id.tv_search);
        // The search tap leaves the state at None, so no refresh is started.
        assertEquals(RefreshState.None, refresh.getState());
        assertTrue(texts(a).contains("暂无数据"));
    }

    @Test
    public void placePageShowsThePlaceAndItsAddressOpensTheMap() throws Exception {
        // Gson reads this lenient JSON, with its unquoted names and single quotes. The photo
        // points at a file on the test server.
        AroundListApi.Bean bean = new Gson().fromJson("{name:'莲花岛',address:'阳澄湖中心',location:'120.812,31.401',"
                + "business:{rating:'4.5'},photos:[{url:'" + server.url() + "files/p6.png'}]}", AroundListApi.Bean.class);
        Activity a = open(com.velnodex.car.ui.around.ShopDetailActivity.class, "bean", bean);
        assertEquals("莲花岛", ((CollapsingToolbarLayout) a.findViewById(R.id.toolbar_layout)).getTitle().toString());
        // Rating, address and a fixed opening-hours note are shown from the bean's fields.
        assertTrue(texts(a).contains("4.5|阳澄湖中心|营业时间：00:00-24:00，仅供参考，实际以商家为准|"));
        click(a, R.id.sb_address);
        Intent map = started();
        // The address opens AreaLocationActivity with a marker URL built from the bean's location
        // and name.
        assertEquals(AreaLocationActivity.class.getName() + " https://uri.amap.com/marker?position=120.812,31.401&name=莲花岛&src=YOUR_AMAP_SRC",
                map.getComponent().getClassName() + " " + map.getStringExtra("url"));
    }

    @Test
    public void mapPageShowsTitleProgressAndRetriesOnError() throws Exception {
        String url = server.url() + "h5/news/1";
        Activity a = open(AreaLocationActivity.class, "url", url);
        WebView web = a.findViewById(R.id.wv_browser_view);
        // The page loads the url extra exactly as given.
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        // Before any progress, the hint shows the loading text under the title.
        assertTrue(texts(a).startsWith("地图|加载中…|"));
        // Drives the WebChromeClient by hand, and its progress goes straight to the progress bar.
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 60);
        assertEquals(60, ((ProgressBar) a.findViewById(R.id.pb_browser_progress)).getProgress());
        // A load error turns the hint into the retry state.
        shadowOf(web).getWebViewClient().onReceivedError(web, -2, "offline", url);
        waitFor(() -> texts(a).contains("加载失败，点击重试"));
        ((ViewGroup) a.findViewById(R.id.hl_browser_hint)).getChildAt(1).performClick();
        // Tapping the hint's state view (child 1) reloads the WebView exactly once.
        assertEquals(1, shadowOf(web).getReloadInvocations());
        shadowOf(web).getWebViewClient().onPageFinished(web, url);
        // Once the page finishes, both the error text and the progress bar are hidden.
        assertFalse(texts(a).contains("加载失败") || a.findViewById(R.id.pb_browser_progress).isShown());
    }

    // ---- helpers ----

    /** Also lets the clock run, for the refresh layouts' delayed starts. */
    static Activity open(Class<? extends Activity> screen, Object... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        // Extras come in key-value pairs, and each value is put as a Serializable, so Strings,
        // Integers and beans all fit. An odd count of extras would throw on the missing value.
        for (int i = 0; i < extras.length; i += 2) intent.putExtra((String) extras[i], (java.io.Serializable) extras[i + 1]);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The texts shown on the screen, in order, each followed by "|" (lays the screen out first). */
    static String texts(Activity a) {
        View root = a.getWindow().getDecorView();
        // An exact 1080x1920 pass makes lists bind their rows before their texts are read.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return texts(root);
    }

    static String texts(View v) {
        // A view that is not VISIBLE hides its whole subtree.
        if (v.getVisibility() != View.VISIBLE) return "";
        // Any TextView, EditTexts and Buttons included, ends the walk: a non-empty text adds
        // itself followed by "|", and an empty one adds nothing.
        if (v instanceof TextView) return ((TextView) v).getText().length() == 0 ? "" : ((TextView) v).getText() + "|";
        StringBuilder s = new StringBuilder();
        // Other groups add their children's texts depth first in child order, so children showing
        // "A", "" and "B" give "A|B|".
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) s.append(texts(((ViewGroup) v).getChildAt(i)));
        return s.toString();
    }

    static void click(Activity a, int id) {
        texts(a);
        a.findViewById(id).performClick();
    }

    void pointAtStoppedStandIn() {
        // Port 0 takes a free port. Stopping the server leaves a URL with nothing listening, so
        // requests fail to connect.
        StubServer down = StubServer.start(0);
        down.stop();
        EasyConfig.getInstance().setServer(down.url());
    }

    static Intent started() throws InterruptedException {
        // Waits on the Application's shadow, then removes that Intent with getNextStartedActivity
        // so the next call waits for a later start.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
