/*
 * Binds shop entries to list rows for HallFragment. Each row shows the shop name, its working
 * hours after a fixed label, its address and its logo, loaded by ImageManager into the image view.
 * Rows are built from the CarHallItemBinding layout.
 */
package com.velnodex.car.ui.car.detail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.velnodex.car.app.AppAdapter;
import com.velnodex.car.databinding.CarHallItemBinding;
import com.velnodex.car.http.api.car.Car4sShopListApi;
import com.velnodex.car.manager.ImageManager;

public final class HallListAdapter extends AppAdapter<Car4sShopListApi.Bean> {

    public HallListAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public HallListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false leaves adding the row to the parent to RecyclerView.
        return new ViewHolder(CarHallItemBinding.inflate(LayoutInflater.from(getContext()), parent, false));
    }


    private final class ViewHolder extends AppAdapter<Car4sShopListApi.Bean>.ViewBindingHolder<CarHallItemBinding> {

        public ViewHolder(CarHallItemBinding viewbinding) {
            super(viewbinding);
        }

        @Override
        public void onBindView(int position) {
            Car4sShopListApi.Bean bean = getItem(position);
            mViewBinding.tvTitle.setText(bean.getShopName());

            // The label reads "business hours" and is followed by the raw working-hours value.
            mViewBinding.tvTime.setText(String.format("营业时间：%s", bean.getWorkingHours()));

            mViewBinding.tvAddress.setText(bean.getAddress());

            // Runs on every bind, so a recycled row gets the current item's logo instead of the
            // old one.
            ImageManager.loadImage(bean.getLogo(), mViewBinding.ivCar);
        }


        @Override
        public void onClick(View view) {
            int position = getViewHolderPosition();
            Car4sShopListApi.Bean bean = getItem(position);
        }
    }
}
