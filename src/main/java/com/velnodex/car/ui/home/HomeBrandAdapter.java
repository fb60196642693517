/*
 * Lists brand beans in a recycler, each item showing the brand name and logo through view binding.
 * The click listener registered in the constructor looks up the tapped item by its position and
 * routes to the brand detail screen with that item's id, navigating from the context given at
 * construction.
 */
package com.velnodex.car.ui.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.velnodex.car.app.AppAdapter;
import com.velnodex.car.databinding.HomeBrandItemBinding;
import com.velnodex.car.http.api.home.HomeBrandApi;
import com.velnodex.car.manager.ImageManager;

public final class HomeBrandAdapter extends AppAdapter<HomeBrandApi.Bean> {

    public HomeBrandAdapter(Context context) {
        super(context);
        setOnItemClickListener((recyclerView, itemView, position) -> {
            HomeBrandApi.Bean item = getItem(position);
            ARouter.getInstance().build("/app/car/brands/detail")
                    .withString("id", item.getId())
                    .navigation(context);
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(HomeBrandItemBinding.inflate(LayoutInflater.from(getContext()), parent, false));
    }

    private final class ViewHolder extends ViewBindingHolder<HomeBrandItemBinding> {

        public ViewHolder(HomeBrandItemBinding binding) {
            super(binding);
        }

        @Override
        public void onBindView(int position) {
            // The bean is read from the adapter's data on every bind, so a list replaced through
            // setData shows on the next bind.
            HomeBrandApi.Bean item = getItem(position);
            mViewBinding.tvBrand.setText(item.getBrandName());
            ImageManager.loadImage(item.getBrandImg(), mViewBinding.ivBrand);
        }
    }
}
