/*
 * Shows one follow or fan list in a pull-to-refresh view with empty and content states. The list
 * type comes from the route extra and is copied onto one reused UserFansListApi request, together
 * with page 1 and the app's page size. Each refresh replaces all of the adapter's data with the
 * response. Load-more fetches nothing and only marks the list as having no more data. The page
 * number is set only to 1, so only the first page is requested.
 */
package com.velnodex.car.ui.mine.fans;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.hjq.base.BaseAdapter;
import com.hjq.http.listener.HttpCallback;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.velnodex.car.action.StatusAction;
import com.velnodex.car.app.AppFragment;
import com.velnodex.car.databinding.FansListFragmentBinding;
import com.velnodex.car.http.api.mine.UserFansListApi;
import com.velnodex.car.http.model.HttpData;
import com.velnodex.car.http.model.HttpListResponseData;
import com.velnodex.car.utils.Constants;
import com.velnodex.car.widget.StatusLayout;

import java.util.List;

import okhttp3.Call;

/**
 * This path must match the one FansActivity builds to get this fragment.
 */
@Route(path = "/app/mine/fans/fragment")
public final class FansListFragment extends AppFragment<FansListFragmentBinding> implements OnRefreshLoadMoreListener, StatusAction, BaseAdapter.OnItemClickListener {

    private FansListAdapter mAdapter;
    private SmartRefreshLayout mRefreshLayout;
    @Autowired(name = "type")
    String mType;



    @Override
    protected void initView() {
        mRefreshLayout = mViewBinding.rlListRefresh;
        mAdapter = new FansListAdapter(getAttachActivity());
        mAdapter.setOnItemClickListener(this);
        mViewBinding.rvList.setAdapter(mAdapter);
        mRefreshLayout.setOnRefreshLoadMoreListener(this);
    }

    @Override
    protected void initData() {
        // The fields set below feed the request sent in onRefresh; nothing else in this class
        // changes them afterwards.
        mRefreshLayout.autoRefresh();
        mUserFansListApi.setPageNum(1);
        mUserFansListApi.setPageSize(Constants.PAGE_SIZE);
        mUserFansListApi.setType(mType);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
    }

    /**
     * One request object is reused across refreshes, so the type, page number and size persist
     * between calls.
     */
    private final UserFansListApi mUserFansListApi = new UserFansListApi();
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        mUserFansListApi.request(new HttpCallback<HttpData<HttpListResponseData<UserFansListApi.Bean>>>(this) {
            @Override
            public void onSucceed(HttpData<HttpListResponseData<UserFansListApi.Bean>> result) {
                super.onSucceed(result);
                // setData replaces the list rather than appending, in line with a request that
                // always asks for page 1.
                List<UserFansListApi.Bean> data = result.getData().getData();
                mAdapter.setData(data);
            }

            @Override
            public void onEnd(Call call) {
                // The spinner is stopped here, and the status is chosen from the adapter's current
                // data rather than this response. So when a refresh brings no new rows, earlier
                // rows still count as content.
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
    public void onLoadMore(RefreshLayout refreshLayout) {
        // No further page is requested: load-more ends at once and turns off further load-more
        // attempts.
        mRefreshLayout.finishLoadMore();
        mRefreshLayout.setNoMoreData(true);
    }

    /**
     * Returns the adapter's current data, as set by the last successful refresh.
     */
    public List<UserFansListApi.Bean> getList() {
        return mAdapter.getData();
    }
    @Override
    public StatusLayout getStatusLayout() {
        return mViewBinding.statusHint;
    }
}
