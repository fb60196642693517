/*
 * Binds each car-model bean to a comparison row, showing its selection state on the check icon,
 * its series name, model name and vendor price, and loading its series image through ImageManager.
 */
package com.velnodex.car.ui.car.pk;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.velnodex.car.app.AppAdapter;
import com.velnodex.car.databinding.CarPkItemBinding;
import com.velnodex.car.http.api.car.CarSeriesModelsApi;
import com.velnodex.car.manager.ImageManager;

public final class PkListAdapter extends AppAdapter<CarSeriesModelsApi.Bean> {

    public PkListAdapter(Context context) {
        super(context);
    }

    @Override
    public PkListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(CarPkItemBinding.inflate(LayoutInflater.from(getContext()), parent, false));
    }

    /**
     * Holds the inflated row binding so onBindView can fill it for whichever bean is at the given
     * position.
     */
    private final class ViewHolder extends AppAdapter<CarSeriesModelsApi.Bean>.ViewBindingHolder<CarPkItemBinding> {

        public ViewHolder(CarPkItemBinding binding) {
            super(binding);
        }

        @Override
        public void onBindView(int position) {
            CarSeriesModelsApi.Bean bean = getItem(position);
            // The check icon's selected state mirrors bean.isSelected. PkListFragment toggles that
            // flag and then calls notifyItemChanged, so the rebind here shows the new state.
            mViewBinding.ivCheck.setSelected(bean.isSelected);
            mViewBinding.tvTitle.setText(bean.getSeriesName());
            mViewBinding.tvDesc.setText(bean.getModelName());
            mViewBinding.tvPrice.setText(bean.getVendorPrice());
            ImageManager.loadImage(bean.getSeriesImg(), mViewBinding.ivCar);
        }
    }
}
