/*
 * Loads a URL into an ImageView through the generated Glide entry point, optionally with rounded
 * corners.
 */
package com.velnodex.car.manager;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.velnodex.car.http.glide.GlideApp;

/**
 * 图片加载
 */
public final class ImageManager {

    public static void loadImage(String url, ImageView view) {
        GlideApp.with(view).load(url).into(view);
    }

    /**
     * 加载圆角图片，圆角半径单位为像素
     */
    public static void loadImage(Context context, String url, ImageView view, int radius) {
        // The radius is in pixels, so callers convert from dp themselves; for example, 8 dp at
        // density 3 is 24.
        GlideApp.with(context).load(url).transform(new RoundedCorners(radius)).into(view);
    }
}
