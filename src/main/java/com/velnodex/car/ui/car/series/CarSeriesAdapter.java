/*
 * Renders the flattened series list from CarSeriesActivity with two row kinds chosen by each
 * bean's isTitleType flag. Vendor title rows show only the vendor name, and series rows show the
 * name, price, image and an optional type tag.
 */
package com.velnodex.car.ui.car.series;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.velnodex.car.app.AppAdapter;
import com.velnodex.car.databinding.CarSeriesSellItemBinding;
import com.velnodex.car.databinding.CarSeriesTitleItemBinding;
import com.velnodex.car.http.api.car.CarSeriesSellApi;
import com.velnodex.car.manager.ImageManager;

public final class CarSeriesAdapter extends AppAdapter<CarSeriesSellApi.Bean> {
    /**
     * onCreateViewHolder treats any other value from getItemViewType as a series row.
     */
    private static final int TITLE_TYPE = 1;

    public CarSeriesAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public ViewBindingHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TITLE_TYPE) {
            return new TitleViewHolder(CarSeriesTitleItemBinding.inflate(LayoutInflater.from(getContext()), parent, false));
        } else {
            return new ViewHolder(CarSeriesSellItemBinding.inflate(LayoutInflater.from(getContext()), parent, false));
        }
    }

    @Override
    public int getItemViewType(int position) {
        CarSeriesSellApi.Bean bean = getItem(position);
        if (bean.isTitleType) {
            return TITLE_TYPE;
        }
        // Non-title rows fall back to the base view type, which works only while that value
        // differs from TITLE_TYPE.
        return super.getItemViewType(position);
    }

    private final class ViewHolder extends AppAdapter<CarSeriesSellApi.Bean>.ViewBindingHolder<CarSeriesSellItemBinding> {

        ViewHolder(CarSeriesSellItemBinding binding) {
            super(binding);
        }

        @Override
        public void onBindView(int position) {
            CarSeriesSellApi.Bean item = getItem(position);
            mViewBinding.tvTitle.setText(item.getSeriesName());
            mViewBinding.tvPrice.setText(item.getOffer());
            ImageManager.loadImage(
                    item.getSeriesImg(),
                    mViewBinding.ivImage
            );
            // INVISIBLE keeps the tag's space so rows line up, and clearing the text stops a
            // recycled holder from showing the previous row's value.
            if (TextUtils.isEmpty(item.getNengYuanType())) {
                mViewBinding.tvType.setVisibility(View.INVISIBLE);
                mViewBinding.tvType.setText("");
            } else {
                mViewBinding.tvType.setVisibility(View.VISIBLE);
                mViewBinding.tvType.setText(item.getNengYuanType());
            }
        }
    }

    private final class TitleViewHolder extends AppAdapter<CarSeriesSellApi.Bean>.ViewBindingHolder<CarSeriesTitleItemBinding> {

        public TitleViewHolder(CarSeriesTitleItemBinding binding) {
            super(binding);
        }

        @Override
        public void onBindView(int position) {
            CarSeriesSellApi.Bean item = getItem(position);
            // Title beans are built with only a vendor name and the title flag, so no other field
            // is read here.
            mViewBinding.tvTitle.setText(item.getVendorName());
        }
    }
}
