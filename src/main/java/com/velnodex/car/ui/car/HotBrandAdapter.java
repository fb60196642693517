/*
 * Shows the top brands as logo-and-name items inside the hot row of the brand list. A tap routes
 * to the series screen with the tapped brand's id, the same destination as a brand row in
 * CarBrandListAdapter. The adapter registers itself as its own item-click listener in the
 * constructor and resolves the clicked position with getItem. Its ViewHolder binds through
 * HomeBrandItemBinding, setting the brand name and loading the brand image.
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
import com.velnodex.car.databinding.HomeBrandItemBinding;
import com.velnodex.car.http.api.car.CarBrandListApi;
import com.velnodex.car.manager.ImageManager;

public final class HotBrandAdapter extends AppAdapter<CarBrandListApi.Bean> implements BaseAdapter.OnItemClickListener {

    public HotBrandAdapter(Context context) {
        super(context);
        setOnItemClickListener(this);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(HomeBrandItemBinding.inflate(LayoutInflater.from(getContext()), parent, false));
    }

    @Override
    public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
        // The position indexes the list that CarBrandListAdapter's hot row passed to setData.
        CarBrandListApi.Bean item = getItem(position);
        ARouter.getInstance().build("/app/car/series")
            .withString("id", item.getId())
            .navigation(getContext());


    }


    private final class ViewHolder extends AppAdapter<CarBrandListApi.Bean>.ViewBindingHolder<HomeBrandItemBinding> {

        public ViewHolder(HomeBrandItemBinding binding) {
            super(binding);
        }

        @Override
        public void onBindView(int position) {
            // Binds from the same adapter list that click handling reads, so a row and its tap
            // always refer to the same brand.
            CarBrandListApi.Bean item = getItem(position);
            mViewBinding.tvBrand.setText(item.getBrandName());
            ImageManager.loadImage(item.getBrandImg(), mViewBinding.ivBrand);

        }

    }

}
