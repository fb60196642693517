/*
 * Shows one brand's car series from the brand id in the intent, using two requests: one for the
 * series list and one for the filter conditions shown as a horizontal strip. Series come back
 * grouped by vendor and are flattened into title rows and series rows for CarSeriesAdapter, and
 * the first series row also supplies the page title, logo and name labels. Tapping a condition
 * stores its id on the shared search request and sends it again. Tapping a series row or the intro
 * block opens a detail route keyed by id.
 */
package com.velnodex.car.ui.car.series;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.hjq.http.listener.HttpCallback;
import com.velnodex.car.R;
import com.velnodex.car.app.AppActivity;
import com.velnodex.car.databinding.CarSeriesActivityBinding;
import com.velnodex.car.http.api.car.CarSeriesSearchConditionApi;
import com.velnodex.car.http.api.car.CarSeriesSearchV2Api;
import com.velnodex.car.http.api.car.CarSeriesSellApi;
import com.velnodex.car.http.model.HttpData;
import com.velnodex.car.manager.ImageManager;
import com.velnodex.car.widget.StatusLayout;

import java.util.ArrayList;
import java.util.List;

public final class CarSeriesActivity extends AppActivity<CarSeriesActivityBinding> {

    /**
     * Filled by the ARouter injector from the "id" extra, and also sent as the id to the brand
     * detail route.
     */
    @Autowired(name = "id")
    String mBrandId;
    private CarSeriesAdapter mCarSeriesAdapter;
    private CarSeriesConditionAdapter mCarSeriesConditionAdapter;
    /**
     * One request object serves every search, so the brand set in initData stays while condition
     * clicks only swap the condition id.
     */
    private final CarSeriesSearchV2Api mCarSeriesSearchApi = new CarSeriesSearchV2Api();
    private final CarSeriesSearchConditionApi mCarSeriesConditionApi = new CarSeriesSearchConditionApi();
    /**
     * Holds the conditions with the inserted placeholder at index 0, and stays null until
     * getCondition succeeds.
     */
    private List<CarSeriesSearchConditionApi.Bean> mConditionList;

    @Override
    protected void initView() {
        mCarSeriesAdapter = new CarSeriesAdapter(this);
        mCarSeriesAdapter.setOnItemClickListener((recyclerView, itemView, position) -> {
            final CarSeriesSellApi.Bean item = mCarSeriesAdapter.getItem(position);
            ARouter.getInstance().build("/app/car/detail").withString("id", item.getId()).navigation(getContext());
        });
        mViewBinding.rvSeries.setAdapter(mCarSeriesAdapter);
        setOnClickListener(mViewBinding.llIntro);

        mCarSeriesConditionAdapter = new CarSeriesConditionAdapter(this);
        // Positions from the condition adapter index into mConditionList, the same list that
        // getCondition hands to that adapter.
        mCarSeriesConditionAdapter.setListener((recyclerView, itemView, position) -> {
            CarSeriesSearchConditionApi.Bean item = mConditionList.get(position);
            mCarSeriesSearchApi.setSearchConditionId(item.getConditionId());
            getSeriesList();
        });
        mViewBinding.rvCondition.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        mViewBinding.rvCondition.setAdapter(mCarSeriesConditionAdapter);
    }

    @Override
    protected void initData() {
        // Both requests need the brand id before they are sent, and getSeriesList and getCondition
        // are issued back to back without either waiting for the other.
        mCarSeriesSearchApi.setBrand(mBrandId);
        mCarSeriesConditionApi.setRelId(mBrandId);
        mCarSeriesConditionApi.setBrand();
        getSeriesList();
        getCondition();
    }

    private void getSeriesList() {
        // This callback is bound to the activity, unlike the condition request, which passes null.
        mCarSeriesSearchApi.request(new HttpCallback<HttpData<CarSeriesSearchV2Api.Bean>>(this) {
            @Override
            public void onSucceed(HttpData<CarSeriesSearchV2Api.Bean> data) {
                super.onSucceed(data);
                // Each vendor becomes a title row followed by its series
                List<CarSeriesSellApi.Bean> all = new ArrayList<>();
                // For example, inSell [A: s1, s2] and stopSell [B: s3] give the rows titleA, s1,
                // s2, titleB, s3, so on-sale vendors always come before stopped ones.
                for (CarSeriesSearchV2Api.SellBean sellBean : data.getData().inSell) {
                    CarSeriesSellApi.Bean bean = new CarSeriesSellApi.Bean();
                    bean.setVendorName(sellBean.vendorName);
                    bean.isTitleType = true;
                    all.add(bean);
                    all.addAll(sellBean.seriesList);
                }
                for (CarSeriesSearchV2Api.SellBean sellBean : data.getData().stopSell) {
                    CarSeriesSellApi.Bean bean = new CarSeriesSellApi.Bean();
                    bean.setVendorName(sellBean.vendorName);
                    bean.isTitleType = true;
                    all.add(bean);
                    all.addAll(sellBean.seriesList);
                }

                // The list is empty only when both groups are empty, because a vendor with no
                // series still adds its title row.
                if (all.isEmpty()) {
                    showEmpty();
                } else {
                    showComplete();
                    // 品牌名和logo取第一个车系行，标题行不带这些
                    CarSeriesSellApi.Bean bean = null;
                    for (CarSeriesSellApi.Bean row : all) {
                        if (!row.isTitleType) {
                            bean = row;
                            break;
                        }
                    }
                    if (bean != null) {
                        setTitle(bean.getBrandName());
                        ImageManager.loadImage(
                                getContext(),
                                bean.getBrandImg(),
                                mViewBinding.ivLogo,
                                90);
                        mViewBinding.tvName.setText(bean.getBrandName());
                        mViewBinding.tvNameSub.setText(bean.getBrandName());

                        mCarSeriesAdapter.setData(all);
                    }
                }
            }

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
            }
        });
    }

    private void getCondition() {
        mCarSeriesConditionApi.request(new HttpCallback<HttpData<List<CarSeriesSearchConditionApi.Bean>>>(null) {
            @Override
            public void onSucceed(HttpData<List<CarSeriesSearchConditionApi.Bean>> data) {
                super.onSucceed(data);
                // A null payload becomes an empty list so the placeholder can still be inserted
                // and the strip shows at least one entry.
                mConditionList = data.getData() == null ? new ArrayList<>() : data.getData();
                final CarSeriesSearchConditionApi.Bean all = new CarSeriesSearchConditionApi.Bean();
                all.setConditionName("全部");
                // The placeholder sets only a name and sits at index 0 to line up with the
                // condition adapter's default selection of 0.
                mConditionList.add(0, all);
                mCarSeriesConditionAdapter.setData(mConditionList);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Only ll_intro is registered in initView, so it is the single click source handled here.
        if (v.getId() == R.id.ll_intro) {
            ARouter.getInstance().build("/app/car/brands/detail").withString("id", mBrandId).navigation(getContext());
        }
    }

    @Override
    public StatusLayout getStatusLayout() {
        return mViewBinding.statusLayout;
    }
}
