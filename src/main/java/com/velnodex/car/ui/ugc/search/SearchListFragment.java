/*
 * Shows post search results in a two-column staggered grid with pull-to-refresh and paging. A
 * caller hands in the search text through search, which stores it on a reusable request object and
 * triggers a refresh. A refresh loads page one and replaces the list, while load-more takes the
 * next page number from the adapter and appends. Each response's last-page flag turns load-more
 * off, and tapping a card opens the post detail route with its id.
 */
package com.velnodex.car.ui.ugc.search;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.hjq.base.BaseAdapter;
import com.hjq.http.listener.HttpCallback;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.velnodex.car.R;
import com.velnodex.car.app.AppFragment;
import com.velnodex.car.databinding.CommonListFragmentBinding;
import com.velnodex.car.http.api.ugc.UgcRecommendListApi;
import com.velnodex.car.http.api.ugc.UgcSearchApi;
import com.velnodex.car.http.model.HttpData;
import com.velnodex.car.http.model.HttpListResponseData;
import com.velnodex.car.ui.friends.FriendsListAdapter;
import com.velnodex.car.utils.Constants;
import com.velnodex.car.widget.StatusLayout;

import okhttp3.Call;

public final class SearchListFragment extends AppFragment<CommonListFragmentBinding>
        implements OnRefreshLoadMoreListener, BaseAdapter.OnItemClickListener {

    public static SearchListFragment newInstance() {
        Bundle args = new Bundle();
        SearchListFragment fragment = new SearchListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private SmartRefreshLayout mRefreshLayout;

    private FriendsListAdapter mAdapter;

    /**
     * Kept for the fragment's lifetime, so the search text, page size and page number, each set at
     * a different time, all apply to the next request.
     */
    private UgcSearchApi mUgcSearchApi = new UgcSearchApi();

    private String mSearchContent;

    @Override
    protected void initView() {

        mRefreshLayout = mViewBinding.rlListRefresh;
        mAdapter = new FriendsListAdapter(getAttachActivity());
        mAdapter.setOnItemClickListener(this);
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        mViewBinding.rvList.setLayoutManager(layoutManager);
        mViewBinding.rvList.setAdapter(mAdapter);
        mRefreshLayout.setOnRefreshLoadMoreListener(this);

        getStatusLayout().setTextColor(R.color.white);
        // The fragment starts on the empty state, before any search has run.
        showEmpty();
    }

    @Override
    protected void initData() {
        mUgcSearchApi.setPageSize(Constants.PAGE_SIZE);
    }

    public void search(String searchContent) {
        this.mSearchContent = searchContent;
        // Empty text is ignored, so clearing the box keeps the previous results and leaves the
        // previous search content on the request.
        if (!TextUtils.isEmpty(mSearchContent)) {
            mUgcSearchApi.setSearchContent(mSearchContent);
            // autoRefresh shows the refresh header and calls onRefresh, which sends the actual
            // request.
            mRefreshLayout.autoRefresh();
        }
    }

    @Override
    public void onItemClick(RecyclerView recyclerView, View itemView, int position) {

        UgcRecommendListApi.Bean item = mAdapter.getItem(position);
        ARouter.getInstance().build("/app/ugc/detail")
                .withString("id", item.getId())
                .navigation(getContext());
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {

        mUgcSearchApi.setPageNum(1);
        mUgcSearchApi.request(new HttpCallback<HttpData<HttpListResponseData<UgcRecommendListApi.Bean>>>(null) {

            @Override
            public void onSucceed(HttpData<HttpListResponseData<UgcRecommendListApi.Bean>> data) {
                super.onSucceed(data);
                // setData replaces rather than appends, so a new search discards the results of
                // the previous query.
                mAdapter.setData(data.getData().getData());
                mRefreshLayout.setNoMoreData(data.getData().isLast());
            }

            @Override
            public void onEnd(@NonNull Call call) {
                super.onEnd(call);
                // onEnd runs after success or failure, so the header stops either way and the
                // empty or complete state is chosen from what the adapter now holds; a failed
                // refresh leaves the earlier items in place.
                refreshLayout.finishRefresh();

                if (mAdapter.getData() != null && !mAdapter.getData().isEmpty()) {
                    showComplete();
                }else {
                    showEmpty();
                }
            }
        });
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

        // The next page number is taken from the adapter, not counted in this fragment.
        mUgcSearchApi.setPageNum(mAdapter.getPageNumber());
        mUgcSearchApi.request(new HttpCallback<HttpData<HttpListResponseData<UgcRecommendListApi.Bean>>>(this) {

            @Override
            public void onSucceed(HttpData<HttpListResponseData<UgcRecommendListApi.Bean>> data) {
                super.onSucceed(data);
                mAdapter.addData(data.getData().getData());
                mRefreshLayout.setNoMoreData(data.getData().isLast());
            }

            @Override
            public void onEnd(@NonNull Call call) {
                super.onEnd(call);
                // Unlike a refresh, a load-more leaves the status layout unchanged and only stops
                // the footer.
                refreshLayout.finishLoadMore();
            }
        });
    }

    @Override
    public StatusLayout getStatusLayout() {
        return mViewBinding.statusHint;
    }
}
