package com.velnodex.car.manager;

import android.widget.ImageView;

import com.velnodex.car.http.glide.GlideApp;

/**
 * 图片加载
 */
public final class ImageManager {

    public static void loadImage(String url, ImageView view) {
        GlideApp.with(view).load(url).into(view);
    }
}
