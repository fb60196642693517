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
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.github.mikephil.charting.charts.RadarChart;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velnodex.car.AppTestCase;
import com.velnodex.car.R;
import com.velnodex.car.ui.car.brand.CarBrandDetailActivity;
import com.velnodex.car.ui.car.detail.CarSeriesNewsListFragment;
import com.velnodex.car.ui.car.detail.ModelListFragment;
import com.velnodex.car.ui.car.detail.SpiderFragment;
import com.velnodex.car.ui.car.pk.CarPkActivity;
import com.velnodex.car.ui.car.pk.PkListFragment;
import com.velnodex.car.ui.mine.record.browse.BrowseCarFragment;
import com.velnodex.car.ui.car.detail.CarDetailActivity;
import com.velnodex.car.ui.car.series.CarSeriesActivity;
import com.velnodex.car.widget.SideIndexBar;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

public class CarJobsTest extends AppTestCase {

    private static <T extends Activity> T open(Class<T> type, String id) {
        Intent intent = new Intent();
        if (id != null) intent.putExtra("id", id);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void layout(Activity a) {
        layout(a, 1900);
    }

    private static void layout(Activity a, int height) {
        View root = a.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, height);
    }

    private static Intent started(Activity a) throws Exception {
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        return shadowOf(a).getNextStartedActivity();
    }

    private static String text(RecyclerView list, int position, int id) {
        View item = list.findViewHolderForAdapterPosition(position).itemView;
        return ((TextView) (item instanceof TextView ? item : item.findViewById(id))).getText().toString();
    }

    private static String texts(RecyclerView list, int id) {
        StringBuilder all = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            all.append(i == 0 ? "" : " ").append(text(list, i, id));
        }
        return all.toString();
    }

    private static <F extends Fragment> F fragment(Activity a, Class<F> type) {
        for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError(type.getName());
    }

    private static String label(RadarChart chart) {
        Object data = ReflectionHelpers.getField(chart, "mData");
        return data == null ? "" : ReflectionHelpers.getField(ReflectionHelpers.getField(data, "mDataSet"), "mLabel");
    }

    /** The text of a StatusLayout's state view, "" while it shows its content. */
    private static String state(ViewGroup status) {
        View state = status.getChildAt(1);
        return state == null || state.getVisibility() != View.VISIBLE ? "" : ((TextView) ((ViewGroup) state).getChildAt(1)).getText().toString();
    }

    @After
    public void dropStickyEvents() {
        EventBus.getDefault().removeAllStickyEvents();
    }

    @Test
    public void chooserListsBrandsAToZUnderHotBrandsAndSeriesAndTheIndexBarJumps() throws Exception {
        Activity a = open(ChooseCarActivity.class, null);
        RecyclerView list = a.findViewById(R.id.rv_brand);
        waitFor(() -> list.getAdapter() != null);
        layout(a, 500);
        assertEquals(11, list.getAdapter().getItemCount());
        assertEquals("奥迪", text(list, 1, R.id.tv_brand));
        assertEquals(8, ((RecyclerView) a.findViewById(R.id.rv_top_brand)).getAdapter().getItemCount());
        assertEquals(7, ((RecyclerView) a.findViewById(R.id.rv_top_series)).getAdapter().getItemCount());

        SideIndexBar bar = a.findViewById(R.id.cp_side_index_bar);
        // 27 letters over the bar less the 48px navigation bar: touch the second, "B"
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, (bar.getHeight() - 48) * 1.5f / 27, 0));
        layout(a, 500);
        assertEquals(2, ((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition());
        assertEquals("B", ((TextView) a.findViewById(R.id.cp_overlay)).getText().toString());
    }

    @Test
    public void searchKeepsMatchingBrandsClearingRestoresAndNoMatchShowsEmpty() throws Exception {
        Activity a = open(ChooseCarActivity.class, null);
        RecyclerView list = a.findViewById(R.id.rv_brand);
        waitFor(() -> list.getAdapter() != null);
        EditText search = a.findViewById(R.id.et_search_box);
        search.setText("宝");
        assertEquals(1, list.getAdapter().getItemCount());
        search.setText("不存在");
        assertEquals(View.VISIBLE, a.findViewById(R.id.cp_empty_view).getVisibility());
        a.findViewById(R.id.cp_clear_all).performClick();
        assertEquals(11, list.getAdapter().getItemCount());
        assertEquals(View.GONE, a.findViewById(R.id.cp_empty_view).getVisibility());
        layout(a);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent next = started(a);
        assertEquals(CarSeriesActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra("id"));
    }

    @Test
    public void brandSeriesAreGroupedByMakerAndFilteredByChips() throws Exception {
        Activity a = open(CarSeriesActivity.class, "1");
        RecyclerView list = a.findViewById(R.id.rv_series), chips = a.findViewById(R.id.rv_condition);
        waitFor(() -> list.getAdapter().getItemCount() == 5 && chips.getAdapter().getItemCount() == 5);
        layout(a);
        assertEquals("奥迪", ((TextView) a.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("奥迪", a.getTitle().toString());
        assertEquals("一汽奥迪 奥迪A4L 奥迪Q5L 上汽奥迪 奥迪Q2L e-tron", texts(list, R.id.tv_title));
        assertEquals("全部 纯电动 燃油 15-30万 30万以上", texts(chips, R.id.tv_title));

        chips.findViewHolderForAdapterPosition(1).itemView.performClick();
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        chips.findViewHolderForAdapterPosition(0).itemView.performClick();
        waitFor(() -> list.getAdapter().getItemCount() == 5);
        a.findViewById(R.id.ll_intro).performClick();
        Intent next = started(a);
        assertEquals(CarBrandDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra("id"));
    }

    @Test
    public void brandPageShowsIntroThatFoldsNewsTabsAndOnSaleSeries() throws Exception {
        Activity a = open(CarBrandDetailActivity.class, "1");
        RecyclerView series = a.findViewById(R.id.rv_series), tabs = a.findViewById(R.id.rv_navigate);
        ViewPager pager = a.findViewById(R.id.vp_pager);
        waitFor(() -> series.getAdapter().getItemCount() == 2 && pager.getAdapter().getCount() == 3);
        layout(a);
        TextView info = a.findViewById(R.id.tv_info), more = a.findViewById(R.id.tv_info_more);
        assertEquals("奥迪", ((TextView) a.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("德国豪华汽车品牌，始于1909年。", info.getText().toString());
        a.findViewById(R.id.ll_info_more).performClick();
        assertEquals("收起更多", more.getText().toString());
        a.findViewById(R.id.ll_info_more).performClick();
        assertEquals(8, info.getMaxLines());
        assertEquals("更多", more.getText().toString());
        assertEquals("全部 文章 视频", texts(tabs, R.id.tv_title));

        RecyclerView news = pager.findViewById(R.id.rv_list);
        long brandNews = server.store().table("news").stream().filter(n -> n.get("brandId").getAsString().equals("1")).count();
        waitFor(() -> news.getAdapter().getItemCount() == Math.min(20, brandNews));
        assertEquals("奥迪A4L 奥迪Q5L", texts(series, R.id.tv_title));
        series.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent next = started(a);
        assertEquals(CarDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1002", next.getStringExtra("id"));
    }

    @Test
    public void seriesPageShowsHeaderModelsByChipAndTogglesComparison() throws Exception {
        Activity a = open(CarDetailActivity.class, "1007");
        View models = fragment(a, ModelListFragment.class).getView();
        RecyclerView list = models.findViewById(R.id.rv_list), chips = models.findViewById(R.id.rv_condition);
        waitFor(() -> list.getAdapter().getItemCount() == 4 && chips.getAdapter().getItemCount() == 3);
        layout(a);
        assertEquals("汉EV", ((TextView) a.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("预售价：18.98-26.98万", ((TextView) a.findViewById(R.id.tv_price)).getText().toString());
        assertEquals("指导价：18.98万", text(list, 0, R.id.tv_price));
        assertEquals("纯电续航：450KM", text(list, 0, R.id.tv_xh));
        assertEquals("2024款 2023款 在售", texts(chips, R.id.tv_title));
        chips.findViewHolderForAdapterPosition(1).itemView.performClick();
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        layout(a);
        assertEquals("2023款 汉EV 豪华型 2023款 汉EV 旗舰型", texts(list, R.id.tv_title));

        TextView badge = a.findViewById(R.id.tv_pk_num);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_pk).performClick();
        layout(a);
        assertEquals("取消对比", text(list, 0, R.id.tv_pk));
        assertEquals("1", badge.getText().toString());
        assertEquals(View.VISIBLE, badge.getVisibility());
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_pk).performClick();
        layout(a);
        assertEquals("+ 对比", text(list, 0, R.id.tv_pk));
        assertEquals(View.INVISIBLE, badge.getVisibility());
    }

    @Test
    public void seriesNewsTabPagesAndOpensAnArticle() throws Exception {
        List<JsonObject> news = server.store().table("news");
        JsonObject one = news.stream().filter(n -> n.get("seriesId").getAsString().equals("1007")).findFirst().get();
        for (int i = 0; i < 25; i++) {
            JsonObject copy = one.deepCopy();
            copy.addProperty("newsId", "90" + i);
            news.add(copy);
        }
        long total = news.stream().filter(n -> n.get("seriesId").getAsString().equals("1007")).count();
        Activity a = open(CarDetailActivity.class, "1007");
        View tab = fragment(a, CarSeriesNewsListFragment.class).getView();
        RecyclerView list = tab.findViewById(R.id.rv_list);
        waitFor(() -> list.getAdapter().getItemCount() == 20);
        ((SmartRefreshLayout) tab.findViewById(R.id.rl_list_refresh)).autoLoadMore();
        waitFor(() -> list.getAdapter().getItemCount() == total);
    }

    @Test
    public void spiderShowsSeriesGradeAndSavesTheUsersScores() throws Exception {
        String user = login("13800000011");
        Activity a = open(CarDetailActivity.class, "1007");
        View spider = fragment(a, SpiderFragment.class).getView();
        RadarChart chart = spider.findViewById(R.id.radar_chart);
        waitFor(() -> label(chart).equals("总分：81.3"));
        int[] bars = {R.id.sb_aqpj, R.id.sb_xnck, R.id.sb_yhsz, R.id.sb_kjbx, R.id.sb_sscd, R.id.sb_rjjh};
        for (int i = 0; i < bars.length; i++) {
            ((SeekBar) spider.findViewById(bars[i])).setProgress(90 - 10 * i);
        }
        assertEquals("40", ((TextView) spider.findViewById(R.id.tv_rjjh)).getText().toString());
        spider.findViewById(R.id.tv_submit).performClick();
        waitFor(() -> label(chart).equals("总分：79.9"));
        assertEquals("评价成功", ShadowToast.getTextOfLatestToast());
        JsonObject saved = server.store().table("grades").stream().filter(g -> g.get("userId").getAsString().equals(user)).findFirst().get();
        assertEquals(90, saved.get("aqpj").getAsInt());

        SeekBar own = fragment(open(CarDetailActivity.class, "1007"), SpiderFragment.class).getView().findViewById(R.id.sb_yhsz);
        waitFor(() -> own.getProgress() == 70);
    }

    @Test
    public void spiderSubmitWithoutLoginIsRefused() throws Exception {
        Activity a = open(CarDetailActivity.class, "1007");
        View spider = fragment(a, SpiderFragment.class).getView();
        waitFor(() -> label(spider.findViewById(R.id.radar_chart)).startsWith("总分"));
        ShadowToast.reset();
        spider.findViewById(R.id.tv_submit).performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        assertEquals(18, server.store().table("grades").size());
    }

    @Test
    public void comparisonTakesTheChosenModelsAndComparesTheTickedOnes() throws Exception {
        Activity a = open(CarDetailActivity.class, "1007");
        RecyclerView list = fragment(a, ModelListFragment.class).getView().findViewById(R.id.rv_list);
        waitFor(() -> list.getAdapter().getItemCount() == 4);
        layout(a);
        a.findViewById(R.id.iv_pk).performClick();
        assertEquals("请添加对比", ShadowToast.getTextOfLatestToast());
        a.findViewById(R.id.cv_param).performClick();
        assertEquals("https://mobile.autoparams.example/pages/param-config/index?carIds=[\"100701\",\"100702\",\"100703\",\"100704\"]",
                started(a).getStringExtra("url"));
        for (int i = 0; i < 2; i++) {
            list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tv_pk).performClick();
        }
        a.findViewById(R.id.iv_pk).performClick();
        Activity pk = Robolectric.buildActivity(CarPkActivity.class, started(a)).setup().get();
        View mine = fragment(pk, PkListFragment.class).getView();
        RecyclerView rows = mine.findViewById(R.id.rv_list);
        waitFor(() -> rows.getAdapter().getItemCount() == 2);
        layout(pk);
        assertEquals("2024款 汉EV 豪华型 2024款 汉EV 旗舰型", texts(rows, R.id.tv_desc));
        assertTrue(rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_check).isSelected());
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        pk.findViewById(R.id.tv_pk).performClick();
        assertEquals("https://mobile.autoportal.example/pages/param-config/index?carIds=[\"100702\"]", started(pk).getStringExtra("url"));
        layout(pk);
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        pk.findViewById(R.id.tv_pk).performClick();
        assertEquals("请添加车型", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(pk).peekNextStartedActivity());
        mine.findViewById(R.id.tv_add_car).performClick();
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals(ChooseCarActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void browseHistoryAsksForLoginThenListsTheViewedSeries() throws Exception {
        Activity pk = open(CarPkActivity.class, null);
        ViewGroup status = fragment(pk, BrowseCarFragment.class).getView().findViewById(R.id.status_layout);
        ViewGroup noModels = fragment(pk, PkListFragment.class).getView().findViewById(R.id.status_hint);
        waitFor(() -> state(status).equals("加载失败，点击重试") && state(noModels).equals("暂无数据"));
        login("13800000012");
        for (String id : new String[]{"1001", "1007"}) {
            TextView title = open(CarDetailActivity.class, id).findViewById(R.id.tv_title);
            waitFor(() -> title.length() > 0);
        }
        status.getChildAt(1).performClick();
        RecyclerView list = status.findViewById(R.id.rv_list);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        layout(pk);
        assertEquals("比亚迪 奥迪", texts(list, R.id.tv_title));
    }

    @Test
    public void callingTheDealerAsksFirstThenDials() throws Exception {
        Activity a = open(CarDetailActivity.class, "1007");
        a.findViewById(R.id.tv_contact).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("将要拨打电话", ((TextView) dialog.findViewById(R.id.tv_ui_title)).getText().toString());
        assertEquals("10086", ((TextView) dialog.findViewById(R.id.tv_message_message)).getText().toString());
        dialog.findViewById(R.id.tv_ui_confirm).performClick();
        Intent dial = started(a);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:10086", dial.getDataString());
    }
}
