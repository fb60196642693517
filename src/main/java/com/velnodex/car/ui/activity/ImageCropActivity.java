/*
 * Crops the largest centred x:y region from an image file, writes it as a JPEG into the cache
 * directory and reports the result to a listener, then closes. start stores the listener in a
 * static field and passes the path and ratio as extras; initData reads them back, does all the
 * work at once, and calls exactly one listener method on each path that returns a result.
 */
package com.velnodex.car.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.velnodex.car.app.AppActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 裁剪图片：从中间裁出 x:y 的一块，存到缓存目录，结果交给监听器
 */
public final class ImageCropActivity extends AppActivity {

    /**
     * Static, so one crop at a time: a second start replaces the listener before the first run
     * reports.
     */
    private static OnCropListener sListener;

    public static void start(Activity activity, File file, int cropRatioX, int cropRatioY, OnCropListener listener) {
        sListener = listener;
        activity.startActivity(new Intent(activity, ImageCropActivity.class)
                .putExtra("path", file.getPath()).putExtra("x", cropRatioX).putExtra("y", cropRatioY));
    }

    @Override
    protected void initView() {}

    @Override
    protected void initData() {
        // Missing ratio extras default to 1, giving a square crop.
        int x = getIntent().getIntExtra("x", 1);
        int y = getIntent().getIntExtra("y", 1);
        Bitmap source = BitmapFactory.decodeFile(getString("path"));
        if (source == null) {
            sListener.onError("图片读取失败");
            finish();
            return;
        }
        // Example: a 1000x800 image at 16:9 gives min(1000, 800*16/9=1422)=1000 wide,
        // 1000*9/16=562 high (integer division), taken from offset (0, 119).
        int width = Math.min(source.getWidth(), source.getHeight() * x / y);
        int height = width * y / x;
        Bitmap bitmap = Bitmap.createBitmap(source, (source.getWidth() - width) / 2, (source.getHeight() - height) / 2, width, height);
        File file = new File(getCacheDir(), "crop_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Quality 100; a failed compress reports an error rather than a file.
            if (bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
                sListener.onSucceed(Uri.fromFile(file), file.getName());
            } else {
                sListener.onError("图片保存失败");
            }
        } catch (IOException e) {
            sListener.onError(e.getMessage());
        }
        finish();
    }

    public interface OnCropListener {

        void onSucceed(Uri fileUri, String fileName);

        void onError(String details);
    }
}
