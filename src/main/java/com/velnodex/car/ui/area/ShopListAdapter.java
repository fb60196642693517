/*
 * Binds a list of ShopListApi.Bean items to shop rows showing the name, the opening hours and the
 * logo. onCreateViewHolder inflates a row binding, and ViewHolder.onBindView fills it from the
 * item at the bound position.
 */
package com.velnodex.car.ui.area;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.velnodex.car.app.AppAdapter;
import com.velnodex.car.databinding.ShopsItemBinding;
import com.velnodex.car.http.api.area.ShopListApi;
import com.velnodex.car.manager.ImageManager;

/**
 *  商铺列表
 */
public final class ShopListAdapter
        extends AppAdapter<ShopListApi.Bean>
{
    public ShopListAdapter(@NonNull Context context)
    {
        super(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        // attachToParent is false because the RecyclerView attaches each row itself.
        return new ViewHolder(ShopsItemBinding.inflate(LayoutInflater.from(getContext()), parent, false));
    }

    private final class ViewHolder extends ViewBindingHolder<ShopsItemBinding>
    {
        public ViewHolder(ShopsItemBinding viewBinding)
        {
            super(viewBinding);
        }

        @Override
        public void onBindView(int position)
        {
            ShopListApi.Bean item = getItem(position);
            mViewBinding.tvTitle.setText(item.getShopName());
            // Opening hours get a label prefix, so "09:00-21:00" shows as "营业时间：09:00-21:00".
            mViewBinding.tvTime.setText(String.format("营业时间：%s", item.getWorkingHours()));
            // The logo is loaded asynchronously through ImageManager into the row's image view.
            ImageManager.loadImage(item.getLogo(), mViewBinding.ivLogo);
        }
    }
}
