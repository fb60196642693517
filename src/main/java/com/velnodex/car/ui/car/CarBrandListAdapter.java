/*
 * Builds the vertical brand list for the car-choosing screen from one list of City entries.
 * Position 0 can become a hot row that nests a four-column grid of top brands and a horizontal
 * strip of top series; every other row shows one brand's logo and name. The owner passes the main
 * list and both top lists to the constructor, and swaps the main list through updateData.
 * setLayoutManager must be called before scrollToSection can move anything. Brand rows carry their
 * brand as the view tag, and a tap on one routes to the series screen with that brand's id.
 */
package com.velnodex.car.ui.car;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.velnodex.car.R;
import com.velnodex.car.http.api.car.CarBrandListApi;
import com.velnodex.car.http.api.car.CarSeriesSellApi;
import com.velnodex.car.manager.ImageManager;
import com.velnodex.citypicker.adapter.decoration.GridItemDecoration;
import com.velnodex.citypicker.model.City;

import java.util.List;

/**
 *    desc   : 选择汽车品牌适配器
 */
public class CarBrandListAdapter extends RecyclerView.Adapter<CarBrandListAdapter.BaseViewHolder> {

    private Context mContext;
    /**
     * Main rows. Every row except a hot row is cast to CarBrandListApi.Bean when bound, so only
     * the hot-row entry may be a plain City.
     */
    private List<City> mData;
    /**
     * The top lists are held by reference and handed to fresh nested adapters each time the hot
     * row binds.
     */
    private List<CarBrandListApi.Bean> mTopBrandData;
    /**
     * Stays null until setLayoutManager is called, and scrollToSection scrolls nowhere while it is
     * null.
     */
    private LinearLayoutManager mLayoutManager;
    private List<CarSeriesSellApi.Bean> mTopSeriesData;

    /**
     * Column count of the top-brand grid, used for both its GridLayoutManager and its spacing
     * decoration.
     */
    public static final int SPAN_COUNT = 4;

    /**
     * Any other row reports the default view type from super, which onCreateViewHolder turns into
     * a brand row.
     */
    private static final int VIEW_TYPE_HOT = 11;

    public void setLayoutManager(LinearLayoutManager layoutManager) {
        this.mLayoutManager = layoutManager;
    }

    public CarBrandListAdapter(Context context, List<City> data,
        List<CarBrandListApi.Bean> topBrandData,
        List<CarSeriesSellApi.Bean> topSeriesData) {
        this.mData = data;
        this.mContext = context;
        this.mTopBrandData = topBrandData;
        this.mTopSeriesData = topSeriesData;
    }

    public void updateData(List<City> data) {
        // The reference is replaced, not copied, so later changes to the passed list show in the
        // adapter; notifyDataSetChanged rebinds every row.
        this.mData = data;
        notifyDataSetChanged();
    }

    /**
     * 滚动到数据对应的位置
     */
    public void scrollToSection(String section) {
        // Returning early on a missing list or an empty index guarantees that substring(0, 1)
        // below always has a character to read.
        if (mData == null || mData.isEmpty() || TextUtils.isEmpty(section)) {
            return;
        }
        int size = mData.size();
        for (int i = 0; i < size; i++) {
            City city = mData.get(i);
            String targetSection = city.getSection();
            // Only first characters are compared, and rows with an empty section, such as the
            // hot-row entry, are skipped. For sections "", A, A, B and index B the match is
            // position 3.
            if (!TextUtils.isEmpty(targetSection) && TextUtils
                .equals(section.substring(0, 1), targetSection.substring(0, 1))) {
                if (mLayoutManager != null) {
                    // Offset 0 puts the first matching row at the top. The loop breaks only after
                    // a scroll, so with no layout manager it checks every row and moves nothing.
                    mLayoutManager.scrollToPositionWithOffset(i, 0);
                    break;
                }
            }
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_HOT) {
            View inflate = LayoutInflater.from(mContext)
                .inflate(R.layout.car_brand_list_item_hot_layout, parent, false);

            return new HotViewHolder(inflate);
        }

        View inflate = LayoutInflater.from(mContext)
            .inflate(R.layout.car_brand_item, parent, false);
        return new DefaultViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        if (holder instanceof DefaultViewHolder) {
            int realPosition = holder.getAdapterPosition();
            // Every default row must hold a CarBrandListApi.Bean, since a plain City would fail
            // this cast. The index is the holder's current adapter position, not the position
            // argument.
            CarBrandListApi.Bean brand = (CarBrandListApi.Bean) mData.get(realPosition);
            if (brand == null) {
                return;
            }
            ((DefaultViewHolder) holder).name.setText(brand.getBrandName());
            ImageManager.loadImage(brand.getBrandImg(), ((DefaultViewHolder) holder).image);
            // DefaultViewHolder.onClick reads this tag back to find the tapped brand.
            holder.itemView.setTag(brand);

        }
        if (holder instanceof HotViewHolder) {
            int realPosition = holder.getAdapterPosition();
            City city = mData.get(realPosition);
            if (city == null) {
                return;
            }

            // New nested adapters are made on each bind and get the same top lists the constructor
            // stored. The hot row therefore shows whatever those lists hold at bind time.
            HotBrandAdapter brandAdapter = new HotBrandAdapter(mContext);
            brandAdapter.setData(mTopBrandData);
            ((HotViewHolder) holder).mRecyclerViewBrand.setAdapter(brandAdapter);

            CarTopSeriesAdapter seriesAdapter = new CarTopSeriesAdapter(mContext);
            seriesAdapter.setData(mTopSeriesData);
            ((HotViewHolder) holder).mRecyclerViewSeries.setAdapter(seriesAdapter);
        }

    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return mData == null ? 0 : mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The hot type is returned only for position 0 with an empty section. In a filtered list
        // whose first entry is a brand with a section, that row renders as a normal brand.
        City city = mData.get(position);
        if (position == 0 && TextUtils.isEmpty(city.getSection())) {
            return VIEW_TYPE_HOT;
        }
        return super.getItemViewType(position);
    }

    /**
     * Common parent so one adapter can hold both row kinds.
     */
    static class BaseViewHolder extends RecyclerView.ViewHolder {

        BaseViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class HotViewHolder extends BaseViewHolder {

        RecyclerView mRecyclerViewBrand;
        RecyclerView mRecyclerViewSeries;

        HotViewHolder(View itemView) {
            super(itemView);
            this.mRecyclerViewBrand = itemView.findViewById(R.id.rv_top_brand);
            this.mRecyclerViewSeries = itemView.findViewById(R.id.rv_top_series);
            mRecyclerViewBrand.setHasFixedSize(true);

            // Layouts and the spacing decoration are set once, in the constructor. Adding the
            // decoration on bind would stack another one each time the row rebinds.
            GridLayoutManager layoutManager = new GridLayoutManager(itemView.getContext(), SPAN_COUNT,
                RecyclerView.VERTICAL, false);
            mRecyclerViewBrand.setLayoutManager(layoutManager);
            Resources resources = itemView.getContext().getResources();
            // Pixel spacing from the dp_10 dimension, passed with the span count to
            // GridItemDecoration.
            int decorationSize = resources.getDimensionPixelSize(R.dimen.dp_10);
            mRecyclerViewBrand.addItemDecoration(new GridItemDecoration(SPAN_COUNT, decorationSize));


            mRecyclerViewSeries.setHasFixedSize(true);

            // Top series scroll sideways in a single row.
            LinearLayoutManager layoutManagerSeries = new LinearLayoutManager(itemView.getContext(),
                RecyclerView.HORIZONTAL,
                false);
            mRecyclerViewSeries.setLayoutManager(layoutManagerSeries);

        }
    }

    /**
     * 默认
     */
    public static class DefaultViewHolder extends BaseViewHolder implements View.OnClickListener {

        ImageView image;
        TextView name;

        DefaultViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.iv_brand);
            name = itemView.findViewById(R.id.tv_brand);
            // The whole row is the click target.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Reads the brand stored by onBindViewHolder and routes to the series screen with its
            // id.
            CarBrandListApi.Bean brand = (CarBrandListApi.Bean) v.getTag();
            ARouter.getInstance().build("/app/car/series")
                .withString("id", brand.getId())
                .navigation(v.getContext());
        }
    }
}
