/*
 * Checks that BrowseRecordActivity, started from a plain Intent with the extra "type" set to
 * "like", shows the title for that type and puts a NewsListFragment in its R.id.fcv container,
 * with backend calls going to AppTestCase's StubServer.
 */
package com.velnodex.car.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.velnodex.car.AppTestCase;
import com.velnodex.car.R;
import com.velnodex.car.ui.mine.record.browse.BrowseRecordActivity;
import com.velnodex.car.ui.news.NewsListFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class AppActivityTest extends AppTestCase {

    @Test
    public void screenGetsItsBindingAndItsRouteExtras() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BrowseRecordActivity.class).putExtra("type", "like");
        BrowseRecordActivity activity = Robolectric.buildActivity(BrowseRecordActivity.class, intent).setup().get();
        assertEquals("我的点赞", activity.getTitle().toString());
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fcv) instanceof NewsListFragment);
    }
}
