/*
 * Shows the hot-topic rows. Each row binds a UgcTopicListApi.Bean's topic name and heat degree
 * into a HotTopicItemBinding. No click handling is set on the rows here, so whoever owns the
 * adapter has to add it.
 */
package com.velnodex.car.ui.ugc.publish;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.velnodex.car.app.AppAdapter;
import com.velnodex.car.databinding.HotTopicItemBinding;
import com.velnodex.car.http.api.ugc.UgcTopicListApi;

/**
 * 热门话题：话题和热度
 */
public final class HotTopicAdapter extends AppAdapter<UgcTopicListApi.Bean> {

    public HotTopicAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(HotTopicItemBinding.inflate(LayoutInflater.from(getContext()), parent, false));
    }

    private final class ViewHolder extends ViewBindingHolder<HotTopicItemBinding> {

        public ViewHolder(HotTopicItemBinding binding) {
            super(binding);
        }

        @Override
        public void onBindView(int position) {
            // Fetches the bean once, so both text fields come from the same item.
            UgcTopicListApi.Bean item = getItem(position);
            mViewBinding.tvTopic.setText(item.topic);
            mViewBinding.tvHot.setText(item.heatDegree);
        }
    }
}
