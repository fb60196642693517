/*
 * Shows the nearby-place list for one type and reloads it through SmartRefreshLayout. setType,
 * initData and search each change fields on one AroundListApi instance, and every refresh sends
 * that same instance. The refresh callback replaces the adapter data and marks no more data. It
 * then switches the status view between empty and complete, based on what the adapter holds. Load
 * more just finishes at once, so there is no paging. Tapping a row routes to the shop detail
 * screen with that row's bean.
 */
package com.velnodex.car.ui.around;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.hjq.base.BaseAdapter;
import com.hjq.http.listener.HttpCallback;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.velnodex.car.R;
import com.velnodex.car.app.AppFragment;
import com.velnodex.car.databinding.CommonListFragmentBinding;
import com.velnodex.car.http.api.area.AroundListApi;
import com.velnodex.car.http.model.HttpData;
import com.velnodex.car.utils.Constants;
import com.velnodex.car.widget.StatusLayout;

import java.util.List;

import okhttp3.Call;

public final class AroundListFragment extends AppFragment<CommonListFragmentBinding> implements OnRefreshLoadMoreListener, BaseAdapter.OnItemClickListener {

    /**
     * Created with the fragment, so setType can write into it before the fragment is attached.
     * Values stay between requests: the type, coordinates and last non-empty keywords are all
     * reused.
     */
    private AroundListApi aroundListApi = new AroundListApi();

    public static AroundListFragment newInstance() {
        Bundle args = new Bundle();
        AroundListFragment fragment = new AroundListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private SmartRefreshLayout mRefreshLayout;
    private AroundListAdapter mAdapter;


    @Override
    protected void initView() {
        mRefreshLayout = mViewBinding.rlListRefresh;
        mAdapter = new AroundListAdapter(getAttachActivity());
        mAdapter.setOnItemClickListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getAttachActivity());
        mViewBinding.rvList.setLayoutManager(layoutManager);
        mViewBinding.rvList.setAdapter(mAdapter);

        mRefreshLayout.setOnRefreshLoadMoreListener(this);

        getStatusLayout().setTextColor(R.color.white);
        // The list starts in the empty state until the first refresh ends.
        showEmpty();
    }

    @Override
    protected void initData() {
        aroundListApi.lat = Constants.AREA_LAT;
        aroundListApi.lng = Constants.AREA_LNG;
    }

    public void setType(String type) {
        aroundListApi.type = type;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume starts a refresh, so coming back from the detail screen reloads using the
        // current type and keywords.
        mRefreshLayout.autoRefresh();
    }

    public void search(String keywords) {
        // Empty input does not clear the stored keywords or the adapter data; it only switches the
        // status view to empty.
        if (!TextUtils.isEmpty(keywords)) {
            aroundListApi.keywords = keywords;
            mRefreshLayout.autoRefresh();
        } else {
            showEmpty();
        }
    }

    @Override
    public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
        AroundListApi.Bean bean = mAdapter.getItem(position);
        // The path matches ShopDetailActivity's route, and the "bean" key matches the name of its
        // injected field.
        ARouter.getInstance().build("/app/area/around/shop/detail")
                .withSerializable("bean", bean)
                .navigation(getContext());
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        aroundListApi.request(new HttpCallback<HttpData<List<AroundListApi.Bean>>>(null) {
            @Override
            public void onSucceed(HttpData<List<AroundListApi.Bean>> data) {
                super.onSucceed(data);
                // Each success replaces the whole list. Setting no more data keeps load more from
                // being offered.
                mAdapter.setData(data.getData());
                mRefreshLayout.setNoMoreData(true);
            }

            @Override
            public void onEnd(@NonNull Call call) {
                super.onEnd(call);
                // The status is chosen from whatever the adapter holds now. So a request that does
                // not succeed leaves earlier rows in place, and shows complete if there were any.
                refreshLayout.finishRefresh();

                if (mAdapter.getData() == null || mAdapter.getData().isEmpty()){
                    showEmpty();
                }else {
                    showComplete();
                }
            }
        });
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // There is no paging, so the load-more indicator is closed at once.
        refreshLayout.finishLoadMore();
    }

    @NonNull
    @Override
    public StatusLayout getStatusLayout() {
        return mViewBinding.statusHint;
    }
}
