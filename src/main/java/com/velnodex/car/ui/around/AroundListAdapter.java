/*
 * Binds nearby-place beans into list rows showing the name, a tag line, a rating and the first
 * photo. onCreateViewHolder picks a holder by view type: a title holder that binds nothing, or an
 * item holder that fills every field on each bind.
 */
package com.velnodex.car.ui.around;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.velnodex.car.app.AppAdapter;
import com.velnodex.car.databinding.AreaAroundItemBinding;
import com.velnodex.car.databinding.CarSeriesTitleItemBinding;
import com.velnodex.car.http.api.area.AroundListApi;
import com.velnodex.car.manager.ImageManager;

public final class AroundListAdapter extends AppAdapter<AroundListApi.Bean> {

    /**
     * The view type that selects the title layout; onCreateViewHolder gives any other view type
     * the regular item layout.
     */
    private static final int TITLE_TYPE = 0x01;

    public AroundListAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public ViewBindingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TITLE_TYPE) {
            return new TitleViewHolder(CarSeriesTitleItemBinding.inflate(LayoutInflater.from(getContext()), parent, false));
        }
        return new ViewHolder(AreaAroundItemBinding.inflate(LayoutInflater.from(getContext()), parent, false));
    }

    private final class TitleViewHolder extends ViewBindingHolder<CarSeriesTitleItemBinding> {

        public TitleViewHolder(CarSeriesTitleItemBinding binding) {
            super(binding);
        }

        @Override
        public void onBindView(int position) {
        }
    }

    private final class ViewHolder extends ViewBindingHolder<AreaAroundItemBinding> {

        public ViewHolder(AreaAroundItemBinding binding) {
            super(binding);
        }

        @Override
        public void onBindView(int position) {
            AroundListApi.Bean itemData = getItem(position);
            mViewBinding.tvTitle.setText(itemData.name);

            // Business details are optional. When they are absent, the description and price are
            // set to empty so a recycled row does not keep the previous item's text. When they are
            // present, keytag must be non-null for the replace call.
            if (itemData.business != null) {
                // Commas in the tag list become slashes, so "a,b" is shown as "a/b".
                mViewBinding.tvDesc.setText(itemData.business.keytag.replaceAll(",", "/"));
                // The rating gets the 分 suffix, so "4.5" is shown as "4.5分".
                mViewBinding.tvPrice.setText(String.format("%s分", itemData.business.rating));
            } else {
                mViewBinding.tvDesc.setText("");
                mViewBinding.tvPrice.setText("");
            }

            // Only the first photo is used. With no photos, an empty URL is still passed, so the
            // load call runs for every row either way.
            if (itemData.photos != null && itemData.photos.size() > 0){
                ImageManager.loadImage(itemData.photos.get(0).url, mViewBinding.ivImage);
            }else {
                ImageManager.loadImage("", mViewBinding.ivImage);
            }
        }
    }
}
