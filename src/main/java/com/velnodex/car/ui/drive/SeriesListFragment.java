/*
 * Lists the car series for one brand on one test-drive line. initData copies the injected brandId
 * and lineId into the request and starts the refresh layout; its onRefresh sends the request and
 * fills the adapter. The end of every response closes the refresh and shows either the empty state
 * or the list. Tapping a series opens the appointment screen with the series, brand and line ids.
 */
package com.velnodex.car.ui.drive;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.hjq.base.BaseAdapter;
import com.hjq.http.listener.HttpCallback;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.velnodex.car.action.StatusAction;
import com.velnodex.car.app.AppFragment;
import com.velnodex.car.databinding.SeriesListFragmentBinding;
import com.velnodex.car.http.api.drive.DriveSeriesApi;
import com.velnodex.car.http.model.HttpData;
import com.velnodex.car.widget.StatusLayout;

import java.util.List;

import okhttp3.Call;

/**
 * 试驾路线上某个品牌的车系
 */
@Route(path = "/app/drive/brands/fragment")
public final class SeriesListFragment extends AppFragment<SeriesListFragmentBinding>
        implements OnRefreshListener, StatusAction, BaseAdapter.OnItemClickListener {

    @Autowired
    String lineId;
    @Autowired
    String brandId;

    private final DriveSeriesApi mDriveSeriesApi = new DriveSeriesApi();
    private SeriesListAdapter mAdapter;

    @Override
    protected void initView() {
        mAdapter = new SeriesListAdapter(getAttachActivity());
        mAdapter.setOnItemClickListener(this);
        mViewBinding.rvList.setAdapter(mAdapter);
        mViewBinding.rlListRefresh.setOnRefreshListener(this);
    }

    @Override
    protected void initData() {
        // The ids are set before autoRefresh because onRefresh sends whatever the request object
        // holds at that moment.
        mDriveSeriesApi.setBrandId(brandId);
        mDriveSeriesApi.setLineId(lineId);
        mViewBinding.rlListRefresh.autoRefresh();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        mDriveSeriesApi.request(new HttpCallback<HttpData<List<DriveSeriesApi.Bean>>>(this) {
            @Override
            public void onSucceed(HttpData<List<DriveSeriesApi.Bean>> result) {
                // Replaces the whole list; pull-to-refresh reuses the same request object and ids.
                mAdapter.setData(result.getData());
            }

            @Override
            public void onEnd(Call call) {
                super.onEnd(call);
                refreshLayout.finishRefresh();
                if (mAdapter.getData() == null || mAdapter.getData().isEmpty()) {
                    showEmpty();
                } else {
                    showComplete();
                }
            }
        });
    }

    @Override
    public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
        // position indexes the adapter's current data, and the brand and line ids are passed along
        // unchanged.
        ARouter.getInstance().build("/app/drive/appointment")
                .withString("seriesId", mAdapter.getItem(position).getId())
                .withString("brandId", brandId)
                .withString("lineId", lineId)
                .navigation(getAttachActivity());
    }

    @Override
    public StatusLayout getStatusLayout() {
        return mViewBinding.statusHint;
    }
}
