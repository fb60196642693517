/*
 * Tab strip titled by each navigation entry's name; it also declares the listener that
 * BaseTabAdapter consults.
 */
package com.velnodex.car.ui.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.velnodex.car.http.api.home.HomeNavigateApi;

/**
 * 导航分类标签栏适配器
 */
public final class CustomTabAdapter extends BaseTabAdapter<HomeNavigateApi.Bean> {

    public CustomTabAdapter(Context context) {
        super(context);
    }

    @Override
    protected CharSequence getTitle(HomeNavigateApi.Bean item) {
        return item.getNavigateName();
    }

    public interface OnTabListener {

        /**
         * 标签被点击，返回 true 表示选中它
         */
        boolean onTabSelected(RecyclerView recyclerView, int position);
    }
}
