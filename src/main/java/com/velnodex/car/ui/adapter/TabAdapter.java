/*
 * Tab strip whose string items serve as their own titles.
 */
package com.velnodex.car.ui.adapter;

import android.content.Context;

/**
 * 文字标签栏适配器
 */
public final class TabAdapter extends BaseTabAdapter<String> {

    public TabAdapter(Context context) {
        super(context);
    }

    @Override
    protected CharSequence getTitle(String item) {
        return item;
    }
}
