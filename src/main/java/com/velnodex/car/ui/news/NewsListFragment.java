/*
 * Shows one paged news list for the navigation id passed to newInstance. The list uses
 * pull-to-refresh and load-more, and a tap opens the item's detail screen. One NewsBriefListApi
 * object holds all the request state: nav id, brand id, page size and page number. initData fills
 * it and starts an automatic refresh. onRefresh then loads page 1 and replaces the adapter data.
 * onLoadMore asks for the next page and appends it. Each response's isLast flag turns load-more
 * off once the final page has arrived.
 */
package com.velnodex.car.ui.news;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.hjq.base.BaseAdapter;
import com.hjq.http.listener.HttpCallback;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.velnodex.car.app.AppFragment;
import com.velnodex.car.databinding.CommonListFragmentBinding;
import com.velnodex.car.http.api.news.NewsBriefListApi;
import com.velnodex.car.http.model.HttpData;
import com.velnodex.car.http.model.HttpListResponseData;
import com.velnodex.car.utils.Constants;

import okhttp3.Call;

public final class NewsListFragment extends AppFragment<CommonListFragmentBinding> implements OnRefreshLoadMoreListener,
        BaseAdapter.OnItemClickListener {

    private SmartRefreshLayout mRefreshLayout;
    private NewsListAdapter mAdapter;
    /**
     * Shared by every request this fragment makes, so a value set on it stays in effect for each
     * later refresh or load-more until it is overwritten.
     */
    private final NewsBriefListApi mNewsBriefListApi = new NewsBriefListApi();
    private static final String INTENT_KEY_NAV_ID = "nav_id";

    private String navId;

    /**
     * Stores the nav id in the arguments bundle under INTENT_KEY_NAV_ID, and initData reads it
     * back with the same key.
     */
    public static NewsListFragment newInstance(String navId) {
        Bundle bundle = new Bundle();
        NewsListFragment fragment = new NewsListFragment();
        bundle.putString(INTENT_KEY_NAV_ID, navId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView() {
        mRefreshLayout = mViewBinding.rlListRefresh;
        mAdapter = new NewsListAdapter(this.getAttachActivity());
        mAdapter.setOnItemClickListener(this);
        mViewBinding.rvList.setAdapter(mAdapter);
        mRefreshLayout.setOnRefreshLoadMoreListener(this);
    }

    /**
     * Writes the brand filter straight into the shared request object, so it applies only to
     * requests sent after this call.
     */
    public void setBrandId(String id) {
        mNewsBriefListApi.setBrandId(id);
    }

    @Override
    protected void initData() {
        navId = getString(INTENT_KEY_NAV_ID);
        mNewsBriefListApi.setNavigateId(navId);
        mNewsBriefListApi.setPageSize(Constants.PAGE_SIZE);
        // Starts the refresh indicator, which calls onRefresh, so the first page loads without any
        // user gesture.
        mRefreshLayout.autoRefresh();
    }

    @Override
    public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
        NewsBriefListApi.Bean item = mAdapter.getItem(position);
        // Video items route to the video detail screen and all others to the article detail
        // screen; both pass the news id under "id", the key VideoDetailActivity's injector reads.
        if (item.isVideo()) {
            ARouter.getInstance().build("/app/news/video/detail").withString("id", item.getNewsId()).navigation(getContext());
            return;
        }
        ARouter.getInstance().build("/app/news/detail").withString("id", item.getNewsId()).navigation(getContext());
    }

    /**
     * {@link OnRefreshLoadMoreListener}
     */

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A refresh always starts again at page 1 and replaces the list, even when more pages were
        // loaded before.
        mNewsBriefListApi.setPageNum(1);
        mNewsBriefListApi.request(new HttpCallback<HttpData<HttpListResponseData<NewsBriefListApi.Bean>>>(null) {

            @Override
            public void onSucceed(HttpData<HttpListResponseData<NewsBriefListApi.Bean>> data) {
                super.onSucceed(data);
                mAdapter.setData(data.getData().getData());
                // Once the server marks a page as the last one, load-more is disabled until a
                // later response says otherwise.
                mRefreshLayout.setNoMoreData(data.getData().isLast());
            }

            @Override
            public void onEnd(Call call) {
                super.onEnd(call);
                // onEnd runs whether the request succeeded or failed, so the refresh indicator is
                // always dismissed.
                refreshLayout.finishRefresh();
            }
        });
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page to request comes from the adapter's own page count, so no counter is kept in
        // this fragment.
        mNewsBriefListApi.setPageNum(mAdapter.getPageNumber());
        mNewsBriefListApi.request(new HttpCallback<HttpData<HttpListResponseData<NewsBriefListApi.Bean>>>(NewsListFragment.this) {

            @Override
            public void onSucceed(HttpData<HttpListResponseData<NewsBriefListApi.Bean>> data) {
                super.onSucceed(data);
                // Appends to the existing rows instead of replacing them, which keeps earlier
                // pages visible.
                mAdapter.addData(data.getData().getData());
                mRefreshLayout.setNoMoreData(data.getData().isLast());
            }

            @Override
            public void onEnd(Call call) {
                super.onEnd(call);
                refreshLayout.finishLoadMore();
            }
        });
    }
}
