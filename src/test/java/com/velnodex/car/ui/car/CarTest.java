/*
 * UI tests for the car screens: the brand chooser with its index bar and search, a brand's series
 * list and brand page, and a series page with its models, news tab, grade radar and dealer call.
 * The comparison screen and the browse history are covered too. Helpers open screens with an "id"
 * extra, lay them out 1080 wide so RecyclerView rows get bound, read row texts and StatusLayout's
 * state text, and find started Intents. Some tests first edit the StubServer's tables or log in
 * through AppTestCase.login to reach the logged-in paths.
 */
package com.velnodex.car.ui.car;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velnodex.car.AppTestCase;
import com.velnodex.car.R;
import com.velnodex.car.ui.car.brand.CarBrandDetailActivity;
import com.velnodex.car.ui.car.detail.CarDetailActivity;
import com.velnodex.car.ui.car.detail.CarSeriesNewsListFragment;
import com.velnodex.car.ui.car.detail.ModelListFragment;
import com.velnodex.car.ui.car.detail.SpiderFragment;
import com.velnodex.car.ui.car.pk.CarPkActivity;
import com.velnodex.car.ui.car.pk.PkListFragment;
import com.velnodex.car.ui.car.series.CarSeriesActivity;
import com.velnodex.car.ui.mine.record.browse.BrowseCarFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;
import java.util.function.Predicate;

public class CarTest extends AppTestCase {

    private static <T extends Activity> T open(Class<T> type, String id) {
        // The Intent has no component, so buildActivity sets it. A null id puts a null "id" extra.
        return Robolectric.buildActivity(type, new Intent().putExtra("id", id)).setup().get();
    }

    /**
     * The height decides how many rows get bound: 500 leaves part of the brand list off screen so
     * a scroll shows, and 1900 binds the rows that are tapped later.
     */
    private static void layout(Activity a, int height) {
        View root = a.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, height);
    }

    private static Intent started(Activity a) throws Exception {
        // Waits on this activity's shadow, then takes the Intent so a later call sees only later
        // starts.
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        return shadowOf(a).getNextStartedActivity();
    }

    private static void assertOpened(Activity a, Class<?> type, String id) throws Exception {
        Intent next = started(a);
        assertEquals(type.getName(), next.getComponent().getClassName());
        assertEquals(id, next.getStringExtra("id"));
    }

    private static View item(RecyclerView list, int position) {
        // Only a laid-out row has a holder. For an unbound position this throws
        // NullPointerException, so callers lay out first.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String t(View view) {
        return ((TextView) view).getText().toString();
    }

    /** Texts of view id (or of the row itself) in every row */
    private static String texts(RecyclerView list, int id) {
        StringBuilder all = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Rows are joined by single spaces. A row that is itself a TextView is used whole, so
            // any id works there: tabs "全部", "文章" and "视频" give "全部 文章 视频".
            all.append(i == 0 ? "" : " ").append(t(item(list, i) instanceof TextView ? item(list, i) : item(list, i).findViewById(id)));
        }
        return all.toString();
    }

    private static View fragment(Activity a, Class<? extends Fragment> type) {
        // Only the activity's own fragments are searched, not nested ones. The first fragment of
        // the type wins and its view is returned, and none at all fails the test with the class
        // name.
        for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return f.getView();
        }
        throw new AssertionError(type.getName());
    }

    /** Legend of the radar chart stand-in (it draws nothing) */
    private static String label(View chart) {
        // Reads the chart's private mData by reflection. It stays null until data is set, which
        // gives an empty label.
        Object data = ReflectionHelpers.getField(chart, "mData");
        return data == null ? "" : ReflectionHelpers.getField(ReflectionHelpers.getField(data, "mDataSet"), "mLabel");
    }

    /** StatusLayout's state text, "" while it shows its content */
    private static String state(ViewGroup status) {
        // Child 1 is the state view that StatusLayout adds after its content on the first show, so
        // it is absent until then.
        View state = status.getChildAt(1);
        // Inside the state view, child 1 is the text that follows the progress bar. A hidden state
        // view reads as empty.
        return state == null || state.getVisibility() != View.VISIBLE ? "" : t(((ViewGroup) state).getChildAt(1));
    }

    @After
    public void dropStickyEvents() {
        // EventBus.getDefault() is process-wide, so sticky events from one test would otherwise
        // reach subscribers in the next.
        EventBus.getDefault().removeAllStickyEvents();
    }

    @Test
    public void chooserListsBrandsAToZUnderHotBrandsAndSeriesAndTheIndexBarJumps() throws Exception {
        Activity a = open(ChooseCarActivity.class, null);
        RecyclerView list = a.findViewById(R.id.rv_brand);
        // The adapter is set only once the brands have loaded.
        waitFor(() -> list.getAdapter() != null);
        layout(a, 500);
        assertEquals(11, list.getAdapter().getItemCount());
        // The first brand sits at row 1, so row 0 comes before the brands.
        assertEquals("奥迪", t(item(list, 1).findViewById(R.id.tv_brand)));
        // The 8 hot brands and 7 hot series from the server's data fill their own lists.
        assertEquals(8, ((RecyclerView) a.findViewById(R.id.rv_top_brand)).getAdapter().getItemCount());
        assertEquals(7, ((RecyclerView) a.findViewById(R.id.rv_top_series)).getAdapter().getItemCount());

        View bar = a.findViewById(R.id.cp_side_index_bar);
        // 27 letters over the bar less the 48px navigation bar: touch the second, "B"
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, (bar.getHeight() - 48) * 1.5f / 27, 0));
        // Lays out again so the scroll from the touch is applied before positions are read.
        layout(a, 500);
        // The touch on "B" scrolls the list so row 2 is the first visible, and the overlay shows
        // the touched letter.
        assertEquals(2, ((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition());
        assertEquals("B", t(a.findViewById(R.id.cp_overlay)));
    }

    @Test
    public void searchKeepsMatchingBrandsClearingRestoresAndNoMatchShowsEmpty() throws Exception {
        Activity a = open(ChooseCarActivity.class, null);
        RecyclerView list = a.findViewById(R.id.rv_brand);
        waitFor(() -> list.getAdapter() != null);
        TextView search = a.findViewById(R.id.et_search_box);
        search.setText("宝");
        // Filtering runs on the text change itself, so the count can be checked at once: one brand
        // matches.
        assertEquals(1, list.getAdapter().getItemCount());
        search.setText("不存在");
        // A search with no match shows the empty view.
        assertEquals(View.VISIBLE, a.findViewById(R.id.cp_empty_view).getVisibility());
        // Clear-all empties the search, restoring all 11 rows and hiding the empty view.
        a.findViewById(R.id.cp_clear_all).performClick();
        assertEquals(11, list.getAdapter().getItemCount());
        assertEquals(View.GONE, a.findViewById(R.id.cp_empty_view).getVisibility());
        // A tall layout binds row 1 so it can be tapped, and it opens that brand's series with id
        // "1".
        layout(a, 1900);
        item(list, 1).performClick();
        assertOpened(a, CarSeriesActivity.class, "1");
    }

    @Test
    public void chooserShowsAnErrorWhenTheBrandsCannotBeLoaded() throws Exception {
        // With the server stopped before opening, the brand load fails and the StatusLayout shows
        // its retry text.
        server.stop();
        ViewGroup status = open(ChooseCarActivity.class, null).findViewById(R.id.status_layout);
        waitFor(() -> state(status).equals("加载失败，点击重试"));
    }

    @Test
    public void chooserListsTheBrandsWithoutHotSeriesAndShowsAnErrorWhenHotBrandsFail() throws Exception {
        // No series is hot, so the hot-series list has nothing, yet the brand list still fills.
        server.store().table("series").forEach(x -> x.addProperty("hot", false));
        RecyclerView list = open(ChooseCarActivity.class, null).findViewById(R.id.rv_brand);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 11);
        // From here, requests whose path ends in "selection:brand" fail at once. The swapped
        // client stays in EasyConfig for the rest of the test.
        poorNetwork("selection:brand", -1);
        ViewGroup status = open(ChooseCarActivity.class, null).findViewById(R.id.status_layout);
        // That one failing request is enough to put the second chooser in the error state.
        waitFor(() -> state(status).equals("加载失败，点击重试"));
    }

    @Test
    public void brandSeriesAreGroupedByMakerAndFilteredByChips() throws Exception {
        Activity a = open(CarSeriesActivity.class, "1");
        RecyclerView list = a.findViewById(R.id.rv_series), chips = a.findViewById(R.id.rv_condition);
        // Waits for five rows, with maker headers among the series, and for five filter chips.
        waitFor(() -> list.getAdapter().getItemCount() == 5 && chips.getAdapter().getItemCount() == 5);
        layout(a, 1900);
        assertEquals("奥迪", t(a.findViewById(R.id.tv_name)));
        // Maker headers come before their series. A title containing a space, such as the last
        // one, reads as two words here.
        assertEquals("一汽奥迪 奥迪A4L 奥迪Q5L 上汽奥迪 奥迪Q2L e-tron", texts(list, R.id.tv_title));
        assertEquals("全部 纯电动 燃油 15-30万 30万以上", texts(chips, R.id.tv_title));
        // Chip 1 keeps two rows, and chip 0 brings back all five.
        item(chips, 1).performClick();
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        item(chips, 0).performClick();
        waitFor(() -> list.getAdapter().getItemCount() == 5);
        // The intro area opens the brand page for the same id.
        a.findViewById(R.id.ll_intro).performClick();
        assertOpened(a, CarBrandDetailActivity.class, "1");
    }

    @Test
    public void brandPageShowsIntroThatFoldsNewsTabsAndOnSaleSeries() throws Exception {
        Activity a = open(CarBrandDetailActivity.class, "1");
        RecyclerView series = a.findViewById(R.id.rv_series);
        ViewPager pager = a.findViewById(R.id.vp_pager);
        // Both the two on-sale series and the three news tabs must have loaded.
        waitFor(() -> series.getAdapter().getItemCount() == 2 && pager.getAdapter().getCount() == 3);
        layout(a, 1900);
        TextView info = a.findViewById(R.id.tv_info);
        assertEquals("奥迪", t(a.findViewById(R.id.tv_title)));
        assertEquals("德国豪华汽车品牌，始于1909年。", t(info));
        // The first tap unfolds the intro and relabels its button. The second tap folds it back to
        // 8 lines.
        a.findViewById(R.id.ll_info_more).performClick();
        assertEquals("收起更多", t(a.findViewById(R.id.tv_info_more)));
        a.findViewById(R.id.ll_info_more).performClick();
        assertEquals(8, info.getMaxLines());
        // The tab rows are TextViews themselves, so id 0 is never looked up.
        assertEquals("全部 文章 视频", texts(a.findViewById(R.id.rv_navigate), 0));

        RecyclerView news = pager.findViewById(R.id.rv_list);
        long brandNews = server.store().table("news").stream().filter(n -> n.get("brandId").getAsString().equals("1")).count();
        // A page holds at most 20 items, so the list shows min(20, the brand's news count): 20 of
        // 27, or all 12.
        waitFor(() -> news.getAdapter().getItemCount() == Math.min(20, brandNews));
        assertEquals("奥迪A4L 奥迪Q5L", texts(series, R.id.tv_title));
        // Row 1, the second on-sale series, opens its series page with id "1002".
        item(series, 1).performClick();
        assertOpened(a, CarDetailActivity.class, "1002");
    }

    @Test
    public void seriesPageShowsHeaderModelsByChipAndTogglesComparison() throws Exception {
        Activity a = open(CarDetailActivity.class, "1007");
        View models = fragment(a, ModelListFragment.class);
        RecyclerView list = models.findViewById(R.id.rv_list), chips = models.findViewById(R.id.rv_condition);
        // Waits for four models and three chips: two model years and an on-sale filter.
        waitFor(() -> list.getAdapter().getItemCount() == 4 && chips.getAdapter().getItemCount() == 3);
        layout(a, 1900);
        assertEquals("汉EV", t(a.findViewById(R.id.tv_title)));
        // The header shows the series' price range, and each row shows its own guide price and
        // electric range.
        assertEquals("预售价：18.98-26.98万", t(a.findViewById(R.id.tv_price)));
        assertEquals("指导价：18.98万", t(item(list, 0).findViewById(R.id.tv_price)));
        assertEquals("纯电续航：450KM", t(item(list, 0).findViewById(R.id.tv_xh)));
        assertEquals("2024款 2023款 在售", texts(chips, R.id.tv_title));
        // Chip 1, the 2023 year, keeps two models.
        item(chips, 1).performClick();
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        layout(a, 1900);
        assertEquals("2023款 汉EV 豪华型 2023款 汉EV 旗舰型", texts(list, R.id.tv_title));

        TextView badge = a.findViewById(R.id.tv_pk_num);
        // Toggling compare on row 0 relabels its button and shows the badge "1". The layout after
        // each tap rebinds the rows so the labels can be read.
        item(list, 0).findViewById(R.id.tv_pk).performClick();
        layout(a, 1900);
        assertEquals("取消对比 + 对比", texts(list, R.id.tv_pk));
        assertEquals("1", t(badge));
        assertEquals(View.VISIBLE, badge.getVisibility());
        item(list, 0).findViewById(R.id.tv_pk).performClick();
        layout(a, 1900);
        // A second tap removes the model, and the badge goes INVISIBLE rather than GONE.
        assertEquals("+ 对比 + 对比", texts(list, R.id.tv_pk));
        assertEquals(View.INVISIBLE, badge.getVisibility());
    }

    @Test
    public void seriesNewsTabLoadsTheNextPage() throws Exception {
        List<JsonObject> news = server.store().table("news");
        Predicate<JsonObject> ofSeries = n -> n.get("seriesId").getAsString().equals("1007");
        // Adds 25 copies of the series' first news item, each with its own newsId from "900" to
        // "9024", so the series holds more than one 20-item page.
        for (int i = 0; i < 25; i++) {
            news.add(news.stream().filter(ofSeries).findFirst().get().deepCopy());
            news.get(news.size() - 1).addProperty("newsId", "90" + i);
        }
        // Counted after the copies, so the loaded list must reach every news item of the series.
        long total = news.stream().filter(ofSeries).count();
        View tab = fragment(open(CarDetailActivity.class, "1007"), CarSeriesNewsListFragment.class);
        RecyclerView list = tab.findViewById(R.id.rv_list);
        // The first page holds 20 items.
        waitFor(() -> list.getAdapter().getItemCount() == 20);
        ((SmartRefreshLayout) tab.findViewById(R.id.rl_list_refresh)).autoLoadMore();
        waitFor(() -> list.getAdapter().getItemCount() == total);
    }

    @Test
    public void spiderShowsTheGradeRefusesSavingBeforeLoginThenSavesAndReloads() throws Exception {
        View spider = fragment(open(CarDetailActivity.class, "1007"), SpiderFragment.class);
        View chart = spider.findViewById(R.id.radar_chart);
        // The radar legend shows the series' total score once the grade has loaded.
        waitFor(() -> label(chart).equals("总分：81.3"));
        // Submitting while logged out only shows the login toast.
        spider.findViewById(R.id.tv_submit).performClick();
        waitFor(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));

        String user = login("13800000011");
        int[] bars = {R.id.sb_aqpj, R.id.sb_xnck, R.id.sb_yhsz, R.id.sb_kjbx, R.id.sb_sscd, R.id.sb_rjjh};
        // Sets the six bars to 90, 80, 70, 60, 50 and 40. Each bar's number label follows it, so
        // the last one reads "40".
        for (int i = 0; i < bars.length; i++) {
            ((SeekBar) spider.findViewById(bars[i])).setProgress(90 - 10 * i);
        }
        assertEquals("40", t(spider.findViewById(R.id.tv_rjjh)));
        spider.findViewById(R.id.tv_submit).performClick();
        // Saving reloads the grade, so the legend's total moves from 81.3 to 79.9.
        waitFor(() -> label(chart).equals("总分：79.9"));
        assertEquals("评价成功", ShadowToast.getTextOfLatestToast());
        // The stored grade for this user holds the first bar's 90 as aqpj.
        assertEquals(90, server.store().table("grades").stream().filter(g -> g.get("userId").getAsString().equals(user))
                .findFirst().get().get("aqpj").getAsInt());
        // A new series page loads this user's saved grade back into its bars, so the third bar
        // reads 70.
        SeekBar own = fragment(open(CarDetailActivity.class, "1007"), SpiderFragment.class).findViewById(R.id.sb_yhsz);
        waitFor(() -> own.getProgress() == 70);
    }

    @Test
    public void comparisonTakesTheChosenModelsAndComparesTheTickedOnes() throws Exception {
        Activity a = open(CarDetailActivity.class, "1007");
        RecyclerView list = fragment(a, ModelListFragment.class).findViewById(R.id.rv_list);
        waitFor(() -> list.getAdapter().getItemCount() == 4);
        layout(a, 1900);
        a.findViewById(R.id.iv_pk).performClick();
        // With no model chosen, the compare icon only shows a toast.
        assertEquals("请添加对比", ShadowToast.getTextOfLatestToast());
        a.findViewById(R.id.cv_param).performClick();
        // The parameter card opens a web page whose carIds list every model of the series, in list
        // order.
        assertEquals("https://mobile.autoparams.example/pages/param-config/index?carIds=[\"100701\",\"100702\",\"100703\",\"100704\"]",
                started(a).getStringExtra("url"));
        item(list, 0).findViewById(R.id.tv_pk).performClick();
        item(list, 1).findViewById(R.id.tv_pk).performClick();
        // Choosing rows 0 and 1 and tapping the compare icon starts CarPkActivity, and that Intent
        // is used to build it.
        a.findViewById(R.id.iv_pk).performClick();
        Activity pk = Robolectric.buildActivity(CarPkActivity.class, started(a)).setup().get();
        View mine = fragment(pk, PkListFragment.class);
        RecyclerView rows = mine.findViewById(R.id.rv_list);
        waitFor(() -> rows.getAdapter().getItemCount() == 2);
        layout(pk, 1900);
        // The PK list shows the two chosen models.
        assertEquals("2024款 汉EV 豪华型 2024款 汉EV 旗舰型", texts(rows, R.id.tv_desc));
        assertTrue(item(rows, 1).findViewById(R.id.iv_check).isSelected());
        // Tapping a row toggles its tick. Unticking row 0 leaves only "100702" in the compare URL.
        item(rows, 0).performClick();
        pk.findViewById(R.id.tv_pk).performClick();
        assertEquals("https://mobile.autoportal.example/pages/param-config/index?carIds=[\"100702\"]", started(pk).getStringExtra("url"));
        layout(pk, 1900);
        // Unticking row 1 leaves nothing ticked, so compare only shows a toast.
        item(rows, 1).performClick();
        pk.findViewById(R.id.tv_pk).performClick();
        assertEquals("请添加车型", ShadowToast.getTextOfLatestToast());
        mine.findViewById(R.id.tv_add_car).performClick();
        // Adding a car opens the chooser. That start is read from the Application's shadow, not
        // from the PK activity's.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals(ChooseCarActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void browseHistoryFailsBeforeLoginThenListsTheViewedSeriesOnRetry() throws Exception {
        // Opened before any login, the browse history fails and the PK list has no models.
        Activity pk = open(CarPkActivity.class, null);
        ViewGroup status = fragment(pk, BrowseCarFragment.class).findViewById(R.id.status_layout);
        ViewGroup noModels = fragment(pk, PkListFragment.class).findViewById(R.id.status_hint);
        waitFor(() -> state(status).equals("加载失败，点击重试") && state(noModels).equals("暂无数据"));
        // After login, opening two series pages records them as viewed. Each one waits for its
        // title, which marks its load.
        String user = login("13800000012");
        for (String id : new String[]{"1001", "1007"}) {
            TextView title = open(CarDetailActivity.class, id).findViewById(R.id.tv_title);
            waitFor(() -> title.length() > 0);
        }
        // Retrying the error state reloads the history, with the series opened last listed first.
        status.getChildAt(1).performClick();
        RecyclerView list = status.findViewById(R.id.rv_list);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        layout(pk, 1900);
        assertEquals("比亚迪 奥迪", texts(list, R.id.tv_title));

        // Adds 19 more ids to this user's browse set, 21 in all. A refresh shows one 20-item page,
        // and load-more brings in the last one.
        server.store().table("models").stream().limit(19).forEach(m -> server.store().rel("browseCar:" + user).add(m.get("id").getAsString()));
        SmartRefreshLayout refresh = status.findViewById(R.id.rl_list_refresh);
        refresh.autoRefresh();
        waitFor(() -> list.getAdapter().getItemCount() == 20);
        refresh.autoLoadMore();
        waitFor(() -> list.getAdapter().getItemCount() == 21);
    }

    @Test
    public void callingTheDealerAsksFirstThenDials() throws Exception {
        Activity a = open(CarDetailActivity.class, "1007");
        // Tapping contact first asks in a dialog that shows the number. Confirming starts
        // ACTION_DIAL with a tel: URI.
        a.findViewById(R.id.tv_contact).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("将要拨打电话", t(dialog.findViewById(R.id.tv_ui_title)));
        assertEquals("10086", t(dialog.findViewById(R.id.tv_message_message)));
        dialog.findViewById(R.id.tv_ui_confirm).performClick();
        Intent dial = started(a);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:10086", dial.getDataString());
    }
}
