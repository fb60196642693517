package com.velnodex.car;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.hjq.http.EasyConfig;
import com.velnodex.car.http.model.RequestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * Starts the app as Android does, from the launcher activity in the manifest, against the backend named by the
 * system property app.server (README "Run"), lets it load, and saves a screenshot to target/start-screen.png.
 * Not part of the test run: mvn -B test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // Set before the launcher activity starts, so its first requests go to that backend.
        EasyConfig.getInstance().setServer(RequestServer.getHost());
        // The launcher activity is looked up from the manifest, so the run follows whatever the
        // manifest declares.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity activity = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName())
                .asSubclass(Activity.class), launch).setup().get();
        // 80 rounds of 25 ms, about 2 s, with no condition checked. A slower backend gives a
        // half-loaded screenshot.
        for (int i = 0; i < 80; i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }
        View root = activity.getWindow().getDecorView();
        // Measured and laid out at a fixed 1080×2160, the same size as the bitmap it is drawn
        // into.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2160, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 2160);
        Bitmap bitmap = Bitmap.createBitmap(1080, 2160, Bitmap.Config.ARGB_8888);
        // This draws real pixels only because the class runs in NATIVE graphics mode.
        root.draw(new Canvas(bitmap));
        // The target folder must already exist, or FileOutputStream throws.
        try (OutputStream out = new FileOutputStream(new File("target/start-screen.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
