/*
 * Shows the on-sale car series as list rows, one item per row. Each row is inflated from its
 * view-binding layout and filled with the series name, the offer text and the series image, which
 * ImageManager loads.
 */
package com.velnodex.car.ui.car.brand;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.velnodex.car.app.AppAdapter;
import com.velnodex.car.databinding.CarBrandSeriesSellItemBinding;
import com.velnodex.car.http.api.car.CarSeriesSellApi;
import com.velnodex.car.manager.ImageManager;

/**
 *  描述   ：车系列表的适配器
 */
public final class BrandSeriesAdapter extends AppAdapter<CarSeriesSellApi.Bean> {

    public BrandSeriesAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated against parent with attachToParent false, because RecyclerView adds
        // the returned view itself; attaching here would add it twice.
        return new ViewHolder(CarBrandSeriesSellItemBinding.inflate(LayoutInflater.from(getContext()), parent, false));
    }

    private final class ViewHolder extends AppAdapter<CarSeriesSellApi.Bean>.ViewBindingHolder<CarBrandSeriesSellItemBinding> {
        public ViewHolder(CarBrandSeriesSellItemBinding carBrandSeriesSellItemBinding) {
            super(carBrandSeriesSellItemBinding);
        }

        @Override
        public void onBindView(int position) {
            // position comes from RecyclerView, so it always indexes the item list that was set
            // most recently on this adapter.
            CarSeriesSellApi.Bean bean = getItem(position);
            mViewBinding.tvTitle.setText(bean.getSeriesName());
            mViewBinding.tvPrice.setText(bean.getOffer());
            ImageManager.loadImage(bean.getSeriesImg(), mViewBinding.ivImage);
        }
    }
}
