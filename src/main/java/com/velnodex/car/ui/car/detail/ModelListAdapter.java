/*
 * Binds car model rows with name, guide price, a compare toggle and pure-electric range. The
 * compare button flips the item's isSelected flag, posts that same item object on the default
 * EventBus, and redraws the row. Because the flag lives on the data object, the label stays right
 * when rows are recycled or rebound.
 */
package com.velnodex.car.ui.car.detail;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.velnodex.car.app.AppAdapter;
import com.velnodex.car.databinding.CarModuleItemBinding;
import com.velnodex.car.http.api.car.CarSeriesModelsApi;

import org.greenrobot.eventbus.EventBus;

public final class ModelListAdapter extends AppAdapter<CarSeriesModelsApi.Bean> {

    public ModelListAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public ModelListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(CarModuleItemBinding.inflate(LayoutInflater.from(getContext()), parent, false));
    }


    private final class ViewHolder extends AppAdapter<CarSeriesModelsApi.Bean>.ViewBindingHolder<CarModuleItemBinding> {

        public ViewHolder(CarModuleItemBinding viewbinding) {
            super(viewbinding);
        }

        @Override
        public void onBindView(int position) {
            CarSeriesModelsApi.Bean bean = getItem(position);
            mViewBinding.tvTitle.setText(bean.getModelName());
            mViewBinding.tvPrice.setText(String.format("指导价：%s", bean.getVendorPrice()));

            // The holder itself handles the compare button's clicks, and the listener is set again
            // on each bind.
            mViewBinding.tvPk.setOnClickListener(this);
            // The label follows the item's flag: "cancel compare" when it is selected, "+ compare"
            // when it is not.
            if (bean.isSelected) {
                mViewBinding.tvPk.setText("取消对比");
            } else {
                mViewBinding.tvPk.setText("+ 对比");
            }

            // Range text appears only when nevParam exists and its value is neither empty nor "-".
            // For example, "-" gives a blank field.
            if (bean.getNevParam() != null && !TextUtils.isEmpty(bean.getNevParam().getChunDianXuHangKm()) && !TextUtils.equals(bean.getNevParam().getChunDianXuHangKm(), "-")) {
                mViewBinding.tvXh.setText(String.format("纯电续航：%sKM", bean.getNevParam().getChunDianXuHangKm()));
            } else {
                // Clearing the text stops a recycled row from keeping the previous model's range.
                mViewBinding.tvXh.setText("");
            }
        }


        @Override
        public void onClick(View view) {
            int position = getViewHolderPosition();
            CarSeriesModelsApi.Bean bean = getItem(position);
            // The flag is changed on the adapter's own item, so the object posted below carries
            // the new state.
            bean.isSelected = !bean.isSelected;
            EventBus.getDefault().post(bean);
            // Rebinds this row so the compare label matches the new flag.
            notifyItemChanged(position);

        }
    }
}
