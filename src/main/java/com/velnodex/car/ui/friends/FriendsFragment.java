/*
 * Shows recommended user posts in a two-column staggered grid, with pull-to-refresh and load-more.
 * The first load comes from autoRefresh, so it takes the refresh path. Refresh and load-more both
 * go through getData, which replaces the adapter's items on refresh and appends them on load-more,
 * then stops whichever indicator was running. Tapping a grid item opens the detail route with that
 * post's id. The add button and the search box each open their own route.
 */
package com.velnodex.car.ui.friends;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.hjq.base.BaseAdapter;
import com.hjq.http.listener.HttpCallback;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.velnodex.car.app.TitleBarFragment;
import com.velnodex.car.databinding.FriendsFragmentBinding;
import com.velnodex.car.http.api.ugc.UgcRecommendListApi;
import com.velnodex.car.http.model.HttpData;
import com.velnodex.car.widget.StatusLayout;

import java.util.List;

import okhttp3.Call;

/**
 * 发现界面
 */
public final class FriendsFragment extends TitleBarFragment<FriendsFragmentBinding> implements OnRefreshLoadMoreListener, BaseAdapter.OnItemClickListener {
    public static FriendsFragment newInstance() {
        return new FriendsFragment();
    }

    /**
     * One request object serves every refresh and load-more call, and getData reuses it each time.
     */
    private final UgcRecommendListApi mUgcRecommendListApi = new UgcRecommendListApi();

    private FriendsListAdapter mFriendsListAdapter;

    @Override
    protected void initView() {
        setOnClickListener(mViewBinding.ivAdd, mViewBinding.tvSearchBox);
        mViewBinding.rlListRefresh.setOnRefreshLoadMoreListener(this);

        // The anonymous listener registered here handles item taps. The fragment's own onItemClick
        // is never registered on the adapter, so it does not run for grid taps.
        mFriendsListAdapter = new FriendsListAdapter(getContext());
        mFriendsListAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
                // Reads the bean back from the adapter by position, so the tapped cell and the id
                // sent to the detail screen always match.
                UgcRecommendListApi.Bean item = mFriendsListAdapter.getItem(position);
                ARouter
                        .getInstance()
                        .build("/app/ugc/detail")
                        .withString("id", item.getId())
                        .navigation(getContext());
            }
        });
        // Uses two vertical columns. The staggered layout lets cells of different heights pack
        // without lining up in rows.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        mViewBinding.rvList.setLayoutManager(layoutManager);
        mViewBinding.rvList.setAdapter(mFriendsListAdapter);
    }

    @Override
    protected void initData() {
        // autoRefresh shows the refresh header and calls onRefresh, so the first load replaces the
        // list rather than appending to it.
        mViewBinding.rlListRefresh.autoRefresh();
    }

    @Override
    public StatusLayout getStatusLayout() {
        return mViewBinding.statusHint;
    }

    @Override
    protected boolean isStatusBarDarkFont() {
        return false;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        getData(false);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        getData(true);
    }

    private void getData(final boolean isRefresh) {
        // isRefresh is captured by the callback, so one flag decides both how the result is merged
        // and which indicator is closed.
        mUgcRecommendListApi.request(new HttpCallback<HttpData<List<UgcRecommendListApi.Bean>>>(this) {
            @Override
            public void onSucceed(HttpData<List<UgcRecommendListApi.Bean>> data) {
                super.onSucceed(data);
                // A refresh replaces the list with the response. A load-more appends the response
                // to the items already shown.
                if (isRefresh) {
                    mFriendsListAdapter.setData(data.getData());
                } else {
                    mFriendsListAdapter.addData(data.getData());
                }
            }

            @Override
            public void onEnd(Call call) {
                // The indicator is stopped in onEnd rather than in onSucceed, so it also closes
                // when the request does not succeed.
                super.onEnd(call);
                if (isRefresh) {
                    mViewBinding.rlListRefresh.finishRefresh();
                } else {
                    mViewBinding.rlListRefresh.finishLoadMore();
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Compares view identity against the two views registered in initView. Any other view is
        // ignored.
        if (view == mViewBinding.ivAdd) {
            ARouter
                    .getInstance()
                    .build("/app/mine/publish")
                    .navigation();
        } else if (view == mViewBinding.tvSearchBox) {
            ARouter
                    .getInstance()
                    .build("/app/ugc/search")
                    .navigation();
        }
    }

    @Override
    public void onItemClick(RecyclerView recyclerView, View itemView, int position) {

    }
}
