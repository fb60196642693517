/*
 * Holds the topics picked for a post as removable chips. addItem appends a topic and animates its
 * insertion. Each chip's delete icon removes that topic from the list returned by getData() and
 * animates the removal. Both paths change that list in place, so it stays in step with the
 * adapter's notifications.
 */
package com.velnodex.car.ui.ugc.publish;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.velnodex.car.app.AppAdapter;
import com.velnodex.car.databinding.ChooseTopicItemBinding;
import com.velnodex.car.http.api.ugc.UgcTopicListApi;

import java.util.ArrayList;

/**
 * 已选的话题，点删除图标去掉
 */
public final class ChooseTopicAdapter extends AppAdapter<UgcTopicListApi.Bean> {

    public ChooseTopicAdapter(Context context) {
        super(context);
    }

    public void addItem(UgcTopicListApi.Bean item) {
        // Creates the list on first use, so addItem also works before any setData call.
        if (getData() == null) {
            setData(new ArrayList<>());
        }
        getData().add(item);
        notifyItemInserted(getData().size() - 1);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ChooseTopicItemBinding.inflate(LayoutInflater.from(getContext()), parent, false));
    }

    private final class ViewHolder extends ViewBindingHolder<ChooseTopicItemBinding> {

        public ViewHolder(ChooseTopicItemBinding binding) {
            super(binding);
            mViewBinding.ivDelete.setOnClickListener(v -> {
                // The position is read at click time, not captured when the chip is bound, because
                // earlier removals shift the items after them.
                int position = getViewHolderPosition();
                getData().remove(position);
                notifyItemRemoved(position);
            });
        }

        @Override
        public void onBindView(int position) {
            mViewBinding.tvTopic.setText(getItem(position).topic);
        }
    }
}
