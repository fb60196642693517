/*
 * Lists the models of one car series under a horizontal row of search conditions. newInstance
 * stores the series id under the "nav_id" argument. initData reads it back, sets it on both
 * request objects, starts a model refresh and fetches the conditions. Tapping a condition puts its
 * id on the models request and refreshes, so the list reloads with that filter. The model list is
 * not paged: each refresh replaces every item and load-more ends at once. getModelList hands the
 * current items to callers.
 */
package com.velnodex.car.ui.car.detail;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.hjq.http.listener.HttpCallback;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.velnodex.car.action.StatusAction;
import com.velnodex.car.app.AppFragment;
import com.velnodex.car.databinding.NewsListFragmentBinding;
import com.velnodex.car.http.api.car.CarSeriesModelsApi;
import com.velnodex.car.http.api.car.CarSeriesSearchConditionApi;
import com.velnodex.car.http.model.HttpData;
import com.velnodex.car.ui.car.series.CarSeriesConditionAdapter;
import com.velnodex.car.widget.StatusLayout;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public final class ModelListFragment extends AppFragment<NewsListFragmentBinding>
        implements OnRefreshLoadMoreListener,
        StatusAction {

    private static final String INTENT_KEY_SERIES_ID = "nav_id";

    private final CarSeriesModelsApi mCarSeriesModelsApi = new CarSeriesModelsApi();

    private final CarSeriesSearchConditionApi mCarSeriesConditionApi = new CarSeriesSearchConditionApi();

    private ModelListAdapter mAdapter;

    /**
     * The refresh layout is kept so the condition click listener and initData can start refreshes.
     */
    private SmartRefreshLayout mRefreshLayout;

    private String mSeriesId;

    private CarSeriesConditionAdapter mCarSeriesConditionAdapter;
    /**
     * The same list is given to the condition adapter, so a click position indexes the item that
     * was tapped.
     */
    private List<CarSeriesSearchConditionApi.Bean> mConditionList;

    public static ModelListFragment newInstance(String seriesId) {
        Bundle bundle = new Bundle();
        ModelListFragment fragment = new ModelListFragment();
        bundle.putString(INTENT_KEY_SERIES_ID, seriesId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView() {
        mRefreshLayout = mViewBinding.rlListRefresh;

        mAdapter = new ModelListAdapter(getAttachActivity());

        mViewBinding.rvList.setAdapter(mAdapter);

        mRefreshLayout.setOnRefreshLoadMoreListener(this);

        mCarSeriesConditionAdapter = new CarSeriesConditionAdapter(getContext());
        mCarSeriesConditionAdapter.setListener((recyclerView, itemView, position) -> {
            // This relies on mConditionList having been filled by getCondition before any tap.
            CarSeriesSearchConditionApi.Bean bean = mConditionList.get(position);
            // The condition id stays on the request object and also applies to later
            // pull-to-refresh loads.
            mCarSeriesModelsApi.setSearchConditionId(bean.getConditionId());

            mRefreshLayout.autoRefresh();

        });

        mViewBinding.rvCondition.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        mViewBinding.rvCondition.setAdapter(mCarSeriesConditionAdapter);
    }

    @Override
    protected void initData() {
        // Reads the series id using the same key that newInstance used.
        mSeriesId = getString(INTENT_KEY_SERIES_ID);
        mCarSeriesModelsApi.setSeries(mSeriesId);
        // autoRefresh reaches onRefresh through the listener set in initView, so initView must run
        // first.
        mRefreshLayout.autoRefresh();

        mCarSeriesConditionApi.setRelId(mSeriesId);
        mCarSeriesConditionApi.setSeries();
        getCondition();
    }

    /**
     * Loads the conditions once and keeps the result both in mConditionList and in the condition
     * adapter.
     */
    private void getCondition() {
        mCarSeriesConditionApi.request(new HttpCallback<HttpData<List<CarSeriesSearchConditionApi.Bean>>>(null) {
            @Override
            public void onSucceed(HttpData<List<CarSeriesSearchConditionApi.Bean>> data) {
                super.onSucceed(data);
                mConditionList = data.getData();
                mCarSeriesConditionAdapter.setData(mConditionList);
            }
        });
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        mCarSeriesModelsApi.request(new HttpCallback<HttpData<List<CarSeriesModelsApi.Bean>>>(this) {
            @Override
            public void onSucceed(HttpData<List<CarSeriesModelsApi.Bean>> data) {
                super.onSucceed(data);
                // Each response replaces the whole list, because the whole model list is loaded at
                // once.
                mAdapter.setData(data.getData());
            }

            @Override
            public void onEnd(Call call) {
                // Runs after success or failure, so the refresh spinner always stops.
                super.onEnd(call);
                refreshLayout.finishRefresh();
                // A failed request with no earlier items shows the empty state.
                if (mAdapter.getData() == null || mAdapter.getData().isEmpty()) {
                    showEmpty();
                } else {
                    showComplete();
                }
            }
        });
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Load-more is closed at once and disabled, because onRefresh already loads every model.
        mRefreshLayout.finishLoadMore();
        mRefreshLayout.setNoMoreData(true);
    }

    @Override
    public StatusLayout getStatusLayout() {
        return mViewBinding.statusHint;
    }


    public List<CarSeriesModelsApi.Bean> getModelList() {
        // Before initView has created the adapter, callers get an empty list instead of null.
        if (mAdapter == null) {
            return new ArrayList<>();
        }

        return mAdapter.getData();
    }
}
