/*
 * Shows CarSeriesSellApi beans as image-and-title items in the hot row of the brand list, and
 * routes a tap to the car detail screen. The adapter registers itself as its own item-click
 * listener in the constructor. onItemClick then looks up the tapped position with getItem and
 * passes that series' id. Each ViewHolder binds through CarTopSeriesItemBinding, setting the
 * series name and loading the series image.
 */
package com.velnodex.car.ui.car;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.hjq.base.BaseAdapter;
import com.velnodex.car.app.AppAdapter;
import com.velnodex.car.databinding.CarTopSeriesItemBinding;
import com.velnodex.car.http.api.car.CarSeriesSellApi;
import com.velnodex.car.manager.ImageManager;

public final class CarTopSeriesAdapter extends AppAdapter<CarSeriesSellApi.Bean>
    implements BaseAdapter.OnItemClickListener {

    public CarTopSeriesAdapter(Context context) {
        super(context);
        setOnItemClickListener(this);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching, leaving RecyclerView to attach it.
        return new ViewHolder(CarTopSeriesItemBinding.inflate(LayoutInflater.from(getContext()), parent, false));
    }

    @Override
    public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
        // The position indexes whatever list setData last gave this adapter.
        CarSeriesSellApi.Bean item = getItem(position);
        ARouter.getInstance().build("/app/car/detail")
            .withString("id", item.getId())
            .navigation(getContext());

    }

    private final class ViewHolder extends AppAdapter<CarSeriesSellApi.Bean>.ViewBindingHolder<CarTopSeriesItemBinding> {

        public ViewHolder(CarTopSeriesItemBinding binding) {
            super(binding);
        }

        @Override
        public void onBindView(int position) {
            CarSeriesSellApi.Bean item = getItem(position);
            mViewBinding.tvTitle.setText(item.getSeriesName());
            ImageManager.loadImage(item.getSeriesImg(), mViewBinding.ivImage);

        }

    }

}
