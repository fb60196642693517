package com.velnodex.car.ui.car;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.velnodex.car.AppTestCase;
import com.velnodex.car.R;
import com.velnodex.car.ui.car.brand.CarBrandDetailActivity;
import com.velnodex.car.ui.car.detail.CarDetailActivity;
import com.velnodex.car.ui.car.series.CarSeriesActivity;
import com.velnodex.car.widget.SideIndexBar;

import org.junit.Test;
import org.robolectric.Robolectric;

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
}
