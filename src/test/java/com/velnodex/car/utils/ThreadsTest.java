package com.velnodex.car.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class ThreadsTest {

    @Test
    public void workRunsOffTheMainThreadAndMainBringsTheResultBack() throws Exception {
        List<Boolean> onMain = new ArrayList<>();
        CountDownLatch posted = new CountDownLatch(1);
        Threads.work(() -> {
            onMain.add(Threads.isMainThread());
            Threads.main(() -> onMain.add(Looper.myLooper() == Looper.getMainLooper()));
            posted.countDown();
        });
        assertTrue(posted.await(5, TimeUnit.SECONDS));
        ShadowLooper.idleMainLooper();
        assertEquals(List.of(false, true), onMain);
    }
}
