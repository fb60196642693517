/*
 * Shows a paged, pull-to-refresh news list for one car series. newInstance stores the navigation
 * and series ids as fragment arguments. initData reads them back, sets up the request and starts
 * an automatic refresh. A refresh requests page 1 and replaces the list; a load-more requests the
 * adapter's next page number and appends to it. Both stop the matching spinner once the request
 * ends, and both update the no-more-data flag from the response. Tapping an item opens either the
 * video or the article detail route, depending on the item.
 */
package com.velnodex.car.ui.car.detail;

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
import com.velnodex.car.databinding.NewsListFragmentBinding;
import com.velnodex.car.http.api.car.CarSeriesNewsListApi;
import com.velnodex.car.http.api.news.NewsBriefListApi;
import com.velnodex.car.http.model.HttpData;
import com.velnodex.car.http.model.HttpListResponseData;
import com.velnodex.car.ui.news.NewsListAdapter;
import com.velnodex.car.utils.Constants;

import okhttp3.Call;

/**
 *  描述   ：车系新闻列表
 */
public final class CarSeriesNewsListFragment extends AppFragment<NewsListFragmentBinding> implements OnRefreshLoadMoreListener, BaseAdapter.OnItemClickListener {
    // 导航id
    private String navId;
    // 车系id
    private String seriesId;

    /**
     * A single request object shared by refresh and load-more; only its page number changes
     * between calls.
     */
    private final CarSeriesNewsListApi mCarSeriesNewsListApi = new CarSeriesNewsListApi();

    private static final String INTENT_KEY_NAV_ID = "nav_id";
    private static final String INTENT_KEY_SERIES_ID = "s_id";

    /**
     * The ids travel as arguments rather than fields, so initData can read them back under these
     * keys.
     */
    public static CarSeriesNewsListFragment newInstance(String navId, String seriesId) {
        Bundle bundle = new Bundle();
        CarSeriesNewsListFragment fragment = new CarSeriesNewsListFragment();
        bundle.putString(INTENT_KEY_NAV_ID, navId);
        bundle.putString(INTENT_KEY_SERIES_ID, seriesId);
        fragment.setArguments(bundle);
        return fragment;
    }

    private SmartRefreshLayout mRefreshLayout;
    private NewsListAdapter mAdapter;

    @Override
    protected void initView() {
        mRefreshLayout = mViewBinding.rlListRefresh;
        mAdapter = new NewsListAdapter(getAttachActivity());
        mAdapter.setOnItemClickListener(this);
        mViewBinding.rvList.setAdapter(mAdapter);
        // The fragment itself handles both pull-to-refresh and load-more.
        mRefreshLayout.setOnRefreshLoadMoreListener(this);
    }

    @Override
    protected void initData() {
        // Reads back the arguments stored by newInstance. This runs after initView, so the refresh
        // layout already exists for autoRefresh below.
        navId = getString(INTENT_KEY_NAV_ID);
        seriesId = getString(INTENT_KEY_SERIES_ID);

        mCarSeriesNewsListApi.setSeriesId(seriesId);
        mCarSeriesNewsListApi.setPageSize(Constants.PAGE_SIZE);
        // Starts the first load by triggering onRefresh, which also shows the refresh spinner.
        mRefreshLayout.autoRefresh();
    }

    @Override
    public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
        // Video items open the video detail route; all others open the article route. Both pass
        // the news id as "id".
        NewsBriefListApi.Bean bean = mAdapter.getItem(position);
        if (bean.isVideo()) {
            ARouter.getInstance().build("/app/news/video/detail").withString("id", bean.getNewsId()).navigation(getContext());
        } else {
            ARouter.getInstance().build("/app/news/detail").withString("id", bean.getNewsId()).navigation(getContext());
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A refresh always restarts at page 1 and replaces the list, so older pages are dropped.
        mCarSeriesNewsListApi.setPageNum(1);
        mCarSeriesNewsListApi.request(new HttpCallback<HttpData<HttpListResponseData<NewsBriefListApi.Bean>>>(null) {
            @Override
            public void onSucceed(HttpData<HttpListResponseData<NewsBriefListApi.Bean>> data) {
                super.onSucceed(data);
                mAdapter.setData(data.getData().getData());
                // The response's isLast flag turns load-more off when this is the final page and
                // back on otherwise.
                mRefreshLayout.setNoMoreData(data.getData().isLast());
            }

            @Override
            public void onEnd(@NonNull Call call) {
                super.onEnd(call);
                // onEnd runs after success or failure, so the refresh spinner stops either way.
                refreshLayout.finishRefresh();
            }
        });
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The next page number is taken from the adapter, which derives it from the items already
        // loaded.
        mCarSeriesNewsListApi.setPageNum(mAdapter.getPageNumber());
        mCarSeriesNewsListApi.request(new HttpCallback<HttpData<HttpListResponseData<NewsBriefListApi.Bean>>>(this) {
            @Override
            public void onSucceed(HttpData<HttpListResponseData<NewsBriefListApi.Bean>> data) {
                super.onSucceed(data);
                // Appends rather than replaces, keeping the pages already shown.
                mAdapter.addData(data.getData().getData());
                mRefreshLayout.setNoMoreData(data.getData().isLast());
            }

            @Override
            public void onEnd(@NonNull Call call) {
                super.onEnd(call);
                // Stops the load-more spinner whether or not the request succeeded.
                refreshLayout.finishLoadMore();
            }
        });
    }
}
