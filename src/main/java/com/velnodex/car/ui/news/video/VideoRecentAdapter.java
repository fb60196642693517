/*
 * Binds recent news items into the horizontal strip on the video detail screen, showing each title
 * and its first image.
 */
package com.velnodex.car.ui.news.video;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.velnodex.car.app.AppAdapter;
import com.velnodex.car.databinding.NewsVideoRecentItemBinding;
import com.velnodex.car.http.api.news.NewsRecentApi;
import com.velnodex.car.manager.ImageManager;

public final class VideoRecentAdapter extends AppAdapter<NewsRecentApi.Bean> {
    public VideoRecentAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(NewsVideoRecentItemBinding.inflate(LayoutInflater.from(getContext()), parent, false));
    }

    private final class ViewHolder extends ViewBindingHolder<NewsVideoRecentItemBinding> {

        public ViewHolder(NewsVideoRecentItemBinding binding) {
            super(binding);
        }

        @Override
        public void onBindView(int position) {
            NewsRecentApi.Bean item = getItem(position);
            mViewBinding.tvTitle.setText(item.getTitle());
            // A null or empty image list passes an empty string to the image loader instead of a
            // URL.
            ImageManager.loadImage(item.getImgUrl() == null || item.getImgUrl().isEmpty() ? "" : item.getImgUrl().get(0), mViewBinding.ivImage);
        }
    }

}
