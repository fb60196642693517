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

import com.velnodex.car.AppTestCase;
import com.velnodex.car.R;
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
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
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
}
