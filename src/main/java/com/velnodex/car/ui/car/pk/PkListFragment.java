/*
 * Lists the car models chosen for comparison. setPkIdArray stores the ids on the detail request
 * and starts a refresh. Each refresh fetches the details, marks every returned model selected and
 * replaces the adapter's data. Tapping a row toggles its selection, and CarPkActivity reads the
 * result through getList. Loading more is turned off, and the add-car button routes to the model
 * chooser.
 */
package com.velnodex.car.ui.car.pk;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonArray;
import com.hjq.base.BaseAdapter;
import com.hjq.http.listener.HttpCallback;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.velnodex.car.action.StatusAction;
import com.velnodex.car.app.AppFragment;
import com.velnodex.car.databinding.CarPkListFragmentBinding;
import com.velnodex.car.http.api.car.CarSeriesModelDetailApi;
import com.velnodex.car.http.api.car.CarSeriesModelsApi;
import com.velnodex.car.http.model.HttpData;
import com.velnodex.car.widget.StatusLayout;

import java.util.List;

import okhttp3.Call;

public final class PkListFragment extends AppFragment<CarPkListFragmentBinding>
        implements OnRefreshLoadMoreListener, StatusAction, BaseAdapter.OnItemClickListener {

    private PkListAdapter mAdapter;
    private SmartRefreshLayout mRefreshLayout;
    private JsonArray mPkIdArray;

    /**
     * One request instance holds the id array and is reused by every refresh.
     */
    private final CarSeriesModelDetailApi mCarSeriesModelDetailApi = new CarSeriesModelDetailApi();

    @Override
    protected void initView() {
        setOnClickListener(mViewBinding.tvAddCar);
        mRefreshLayout = mViewBinding.rlListRefresh;
        mAdapter = new PkListAdapter(getAttachActivity());
        mAdapter.setOnItemClickListener(this);
        mViewBinding.rvList.setAdapter(mAdapter);
        mRefreshLayout.setOnRefreshLoadMoreListener(this);
    }

    @Override
    protected void initData() {
        // Starting an automatic refresh makes the layout call onRefresh, which sends the detail
        // request.
        mRefreshLayout.autoRefresh();
    }

    public void setPkIdArray(JsonArray pkIdArray) {
        mPkIdArray = pkIdArray;
        mCarSeriesModelDetailApi.setIdArray(mPkIdArray);
        // setPkIdArray can be called before initView has created the layout. In that case the ids
        // are only stored on the request, and a later refresh still uses them.
        if (mRefreshLayout != null) {
            mRefreshLayout.autoRefresh();
        }
    }

    @Override
    public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
        CarSeriesModelsApi.Bean bean = mAdapter.getItem(position);
        // Toggling changes only local state; no request is sent. The activity reads the flag when
        // the compare button is tapped.
        bean.isSelected = !bean.isSelected;
        mAdapter.notifyItemChanged(position);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        mCarSeriesModelDetailApi.request(new HttpCallback<HttpData<List<CarSeriesModelsApi.Bean>>>(PkListFragment.this) {

            @Override
            public void onSucceed(HttpData<List<CarSeriesModelsApi.Bean>> result) {
                super.onSucceed(result);
                List<CarSeriesModelsApi.Bean> list = result.getData();
                // A null list leaves the adapter's previous rows in place.
                if (list == null) return;
                // Every returned model starts selected, so a refresh undoes any earlier
                // deselection.
                for (CarSeriesModelsApi.Bean bean : list) {
                    bean.isSelected = true;
                }
                // 设置数据
                mAdapter.setData(list);
            }

            @Override
            public void onEnd(@NonNull Call call) {
                super.onEnd(call);
                refreshLayout.finishRefresh();
                if (mAdapter.getData() == null || mAdapter.getData().isEmpty()) {
                    //空类型
                    showEmpty();
                } else {
                    showComplete();
                }
            }
        });
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // 没有加载更多
        mRefreshLayout.finishLoadMore();
        // The whole list arrives in one response, so load-more is ended at once and marked as
        // having no more data.
        mRefreshLayout.setNoMoreData(true);
    }

    /**
     * CarPkActivity scans these beans for isSelected to build the comparison ids.
     */
    public List<CarSeriesModelsApi.Bean> getList() {
        return mAdapter.getData();
    }

    @Override
    public StatusLayout getStatusLayout() {
        return mViewBinding.statusHint;
    }

    @Override
    public void onClick(View v) {
        if (v == mViewBinding.tvAddCar) {
            // Opens the model chooser route. Chosen models come back to CarPkActivity as a sticky
            // event.
            ARouter.getInstance().build("/app/car/choose").navigation();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
