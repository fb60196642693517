/*
 * Shows a paged list of shops for one series id in a pull-to-refresh list. initView wires the
 * adapter and makes this fragment the refresh and load-more listener. initData fills the query and
 * calls autoRefresh, which runs onRefresh. onLoadMore only moves the page number and then reuses
 * onRefresh's request. The response's first and last flags decide whether items replace or extend
 * the list and whether paging stops. Every finished request switches the status layout to empty or
 * complete.
 */
package com.velnodex.car.ui.car.detail;

import android.view.View;

import com.hjq.http.listener.HttpCallback;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.velnodex.car.action.StatusAction;
import com.velnodex.car.app.AppFragment;
import com.velnodex.car.databinding.NewsListFragmentBinding;
import com.velnodex.car.http.api.car.Car4sShopListApi;
import com.velnodex.car.http.model.HttpData;
import com.velnodex.car.http.model.HttpListResponseData;
import com.velnodex.car.utils.Constants;
import com.velnodex.car.widget.StatusLayout;

import okhttp3.Call;

public final class HallFragment extends AppFragment<NewsListFragmentBinding>
        implements OnRefreshLoadMoreListener,
        StatusAction {

    // Filled from the "id" argument by HallFragment$$ARouter$$Autowired
    String mSeriesId;

    /**
     * One request object is reused for every page, so its page number is state shared between
     * onRefresh and onLoadMore.
     */
    private final Car4sShopListApi mCar4sShopListApi = new Car4sShopListApi();

    private HallListAdapter mAdapter;

    @Override
    protected void initView() {
        mAdapter = new HallListAdapter(getAttachActivity());

        mViewBinding.rvList.setAdapter(mAdapter);

        mViewBinding.rlListRefresh.setOnRefreshLoadMoreListener(this);
    }

    @Override
    protected void initData() {
        // Depends on mSeriesId having been injected before initData runs.
        mCar4sShopListApi.setSeriesId(mSeriesId);
        mCar4sShopListApi.setPageNum(1);
        mCar4sShopListApi.setPageSize(Constants.PAGE_SIZE);

        // Works only after initView has set the listener, because autoRefresh reaches the request
        // through onRefresh.
        mViewBinding.rlListRefresh.autoRefresh();
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // During a load-more, keep the page that onLoadMore just chose; a plain refresh starts
        // again from page 1.
        if (!refreshLayout.isLoading()) {
            mCar4sShopListApi.setPageNum(1);
        }
        mCar4sShopListApi.request(new HttpCallback<HttpData<HttpListResponseData<Car4sShopListApi.Bean>>>(null) {
            @Override
            public void onSucceed(HttpData<HttpListResponseData<Car4sShopListApi.Bean>> data) {
                super.onSucceed(data);
                // The first page replaces the adapter's items, and later pages are appended to
                // them.
                if (data.getData().isFirst()) {
                    mAdapter.setData(data.getData().getData());
                } else {
                    mAdapter.addData(data.getData().getData());
                }

                // On the last page, load-more is closed and disabled so no request goes past the
                // end.
                if (data.getData().isLast()) {
                    mViewBinding.rlListRefresh.finishLoadMore();
                    mViewBinding.rlListRefresh.setNoMoreData(true);
                }
            }

            @Override
            public void onEnd(Call call) {
                super.onEnd(call);
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                // Runs after success or failure, so a failed first load with no items shows the
                // empty state.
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
        // Integer division of the shown item count gives the next page: with a page size of 10 and
        // 20 items shown, 20/10+1 requests page 3.
        mCar4sShopListApi.setPageNum((mAdapter.getCount() / Constants.PAGE_SIZE) + 1);
        onRefresh(refreshLayout);
    }

    @Override
    public StatusLayout getStatusLayout() {
        return mViewBinding.statusHint;
    }
}
