package com.velnodex.car.ui.ugc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velnodex.car.AppTestCase;
import com.velnodex.car.R;
import com.velnodex.car.ui.ugc.search.UgcSearchActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import org.robolectric.Robolectric;

public class UgcTest extends AppTestCase {

    @Test
    public void searchListsMatchesPagesAndIgnoresEmptyText() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(UgcSearchActivity.class).setup().get();
        EditText box = activity.findViewById(R.id.et_search_box);
        RecyclerView list = activity.findViewById(R.id.rv_list);
        box.setText("车");
        waitFor(() -> list.getAdapter().getItemCount() == 20);
        ((SmartRefreshLayout) activity.findViewById(R.id.rl_list_refresh)).autoLoadMore();
        waitFor(() -> list.getAdapter().getItemCount() == 33);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        box.setText("");
        activity.findViewById(R.id.tv_search).performClick();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        Thread.sleep(300);
        waitFor(() -> list.getAdapter().getItemCount() == 33);
        box.getText().append("露营");
        waitFor(() -> list.getAdapter().getItemCount() == 9);
    }
}
