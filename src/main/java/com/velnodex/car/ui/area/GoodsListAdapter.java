/*
 * Adapter that turns goods beans into GoodsItemBinding rows. Each row shows a title, intro, price
 * and image.
 */
package com.velnodex.car.ui.area;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.velnodex.car.app.AppAdapter;
import com.velnodex.car.databinding.GoodsItemBinding;
import com.velnodex.car.http.api.area.GoodsListApi;
import com.velnodex.car.manager.ImageManager;

public final class GoodsListAdapter extends AppAdapter<GoodsListApi.Bean> {

    public GoodsListAdapter(Context context) {
        super(context);
    }

    @Override
    public GoodsListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates without attaching to the parent, because RecyclerView adds the row view itself.
        return new GoodsListAdapter.ViewHolder(GoodsItemBinding.inflate(LayoutInflater.from(getContext()), parent, false));
    }

    private final class ViewHolder extends AppAdapter<GoodsListApi.Bean>.ViewBindingHolder<GoodsItemBinding> {

        public ViewHolder(GoodsItemBinding viewBinding) {
            super(viewBinding);
        }

        @Override
        public void onBindView(int position) {
            GoodsListApi.Bean bean = getItem(position);
            mViewBinding.tvTitle.setText(bean.getCommodityName());
            mViewBinding.tvIntro.setText(bean.getIntro());
            // Prefixes the price with "¥ ", so a price of 12.5 shows as "¥ 12.5". With %s, a null
            // price shows as "¥ null".
            mViewBinding.tvPrice.setText(String.format("¥ %s",bean.getPrice()));
            ImageManager.loadImage(bean.getImage(),mViewBinding.ivLogo);
        }
    }
}
