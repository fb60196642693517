/*
 * Shows the cars the user has browsed as a paged list inside a fragment, with pull-to-refresh and
 * load-more. A refresh asks for page 1 and replaces the adapter's rows. Load-more uses the page
 * number the adapter reports and appends the result. Both paths share one request object whose
 * page number is set right before each call. The status layout changes between empty, content and
 * error views only after a refresh.
 */
package com.velnodex.car.ui.mine.record.browse;

import androidx.annotation.NonNull;

import com.hjq.http.listener.HttpCallback;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.velnodex.car.app.AppFragment;
import com.velnodex.car.databinding.BrowseCarFragmentBinding;
import com.velnodex.car.http.api.mine.BrowseCarListApi;
import com.velnodex.car.http.model.HttpData;
import com.velnodex.car.http.model.HttpListResponseData;
import com.velnodex.car.widget.StatusLayout;

import java.util.List;

import okhttp3.Call;

public final class BrowseCarFragment extends AppFragment<BrowseCarFragmentBinding>
        implements OnRefreshLoadMoreListener {

    /**
     * The factory takes no arguments and puts nothing in the fragment's arguments.
     */
    public static BrowseCarFragment newInstance() {
        return new BrowseCarFragment();
    }

    /**
     * One request object serves both refresh and load-more, so its page number must be set before
     * every request.
     */
    private final BrowseCarListApi mBrowseCarListApi = new BrowseCarListApi();
    private BrowseRecordAdapter mBrowseRecordAdapter;

    @Override
    protected void initView() {
        mViewBinding.rlListRefresh.setOnRefreshLoadMoreListener(this);
        mBrowseRecordAdapter = new BrowseRecordAdapter(getContext());
        mViewBinding.rvList.setAdapter(mBrowseRecordAdapter);
    }

    @Override
    protected void initData() {
        // Starts the refresh, and with it onRefresh, so the first page loads when the fragment's
        // data is set up.
        mViewBinding.rlListRefresh.autoRefresh();
    }

    @Override
    public StatusLayout getStatusLayout() {
        return mViewBinding.statusLayout;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page to fetch comes from the adapter and depends on the rows it already holds.
        mBrowseCarListApi.setPageNum(mBrowseRecordAdapter.getPageNumber());
        mBrowseCarListApi.request(new HttpCallback<HttpData<HttpListResponseData<BrowseCarListApi.Bean>>>(this) {
            @Override
            public void onSucceed(HttpData<HttpListResponseData<BrowseCarListApi.Bean>> result) {
                super.onSucceed(result);
                mBrowseRecordAdapter.addData(result.getData().getData());
                // The server's isLast flag decides whether the layout still offers load-more.
                mViewBinding.rlListRefresh.setNoMoreData(result.getData().isLast());
            }

            @Override
            public void onEnd(@NonNull Call call) {
                super.onEnd(call);
                // Stops the load-more footer once the call finishes, whether it succeeded or
                // failed.
                mViewBinding.rlListRefresh.finishLoadMore();
            }
        });
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // A refresh always goes back to page 1.
        mBrowseCarListApi.setPageNum(1);
        mBrowseCarListApi.request(new HttpCallback<HttpData<HttpListResponseData<BrowseCarListApi.Bean>>>(this) {
            @Override
            public void onSucceed(HttpData<HttpListResponseData<BrowseCarListApi.Bean>> result) {
                super.onSucceed(result);
                List<BrowseCarListApi.Bean> list = result.getData().getData();
                // On an empty first page the empty view is shown and the adapter's rows are left
                // unchanged.
                if (result.getData().getData().isEmpty()) {
                    showEmpty();
                } else {
                    showComplete();
                    // setData replaces the list, so pages appended before are discarded.
                    mBrowseRecordAdapter.setData(list);
                }
            }

            @Override
            public void onEnd(@NonNull Call call) {
                super.onEnd(call);
                mViewBinding.rlListRefresh.finishRefresh();
            }

            @Override
            public void onFail(@NonNull Exception e) {
                super.onFail(e);
                // Retrying from the error view calls autoRefresh, which runs onRefresh again.
                showError(view -> mViewBinding.rlListRefresh.autoRefresh());
            }
        });
    }
}
