/*
 * Binds browsed-car beans to list rows. One item layout is inflated per row, and each bean's brand
 * name appears in the title view. BrowseCarFragment fills the adapter through setData and addData.
 */
package com.velnodex.car.ui.mine.record.browse;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.velnodex.car.app.AppAdapter;
import com.velnodex.car.databinding.BrowseRecordItemBinding;
import com.velnodex.car.http.api.mine.BrowseCarListApi;

public final class BrowseRecordAdapter extends AppAdapter<BrowseCarListApi.Bean> {

    public BrowseRecordAdapter(@NonNull Context context) {
        super(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the inflated row itself.
        return new ViewHolder(BrowseRecordItemBinding.inflate(
                LayoutInflater.from(getContext()), parent, false));
    }

    private final class ViewHolder extends ViewBindingHolder<BrowseRecordItemBinding> {

        public ViewHolder(BrowseRecordItemBinding viewBinding) {
            super(viewBinding);
        }

        @Override
        public void onBindView(int position) {
            BrowseCarListApi.Bean bean = getItem(position);
            // Only the brand name is bound; no other field of the bean is displayed.
            mViewBinding.tvTitle.setText(bean.getBrandName());
        }
    }
}
