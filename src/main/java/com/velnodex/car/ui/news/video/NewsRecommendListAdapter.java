/*
 * Binds recommended news items to the shared news row layout: title, media name, browse count and
 * the first image.
 */
package com.velnodex.car.ui.news.video;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.velnodex.car.app.AppAdapter;
import com.velnodex.car.databinding.NewsItemBinding;
import com.velnodex.car.http.api.news.NewsRecommendListApi;
import com.velnodex.car.manager.ImageManager;

public final class NewsRecommendListAdapter extends AppAdapter<NewsRecommendListApi.Bean> {
    public NewsRecommendListAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public ViewBindingHolder<?> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(NewsItemBinding.inflate(LayoutInflater.from(getContext()), parent, false));
    }

    private final class ViewHolder extends ViewBindingHolder<NewsItemBinding> {

        public ViewHolder(NewsItemBinding binding) {
            super(binding);
        }

        @Override
        public void onBindView(int position) {
            NewsRecommendListApi.Bean item = getItem(position);
            mViewBinding.tvNews.setText(item.getTitle());
            mViewBinding.tvMediaName.setText(item.getMediaName());
            // Formatting with "%s" turns the browse count into text whatever its type, so it is
            // never taken as a resource id.
            mViewBinding.tvBrowseCount.setText(String.format("%s", item.getBrowseCount()));
            // The first image URL is used, and an empty list hands the image loader an empty
            // string instead.
            ImageManager.loadImage(item.getImgUrl().isEmpty() ? "" : item.getImgUrl().get(0), mViewBinding.ivNews);
        }
    }

}
