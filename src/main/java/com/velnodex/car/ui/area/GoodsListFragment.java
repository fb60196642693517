/*
 * Lists the goods of one shop inside a pull-to-refresh list. newInstance stores the shop id as an
 * argument. initData copies it into the request and calls autoRefresh, which triggers onRefresh
 * and sends the request. A successful response replaces the adapter data. When the request ends,
 * whether it succeeded or failed, the refresh animation stops and the empty or content view is
 * chosen from what the adapter holds.
 */
package com.velnodex.car.ui.area;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.hjq.base.BaseAdapter;
import com.hjq.http.listener.HttpCallback;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.velnodex.car.action.StatusAction;
import com.velnodex.car.app.AppFragment;
import com.velnodex.car.databinding.NewsListFragmentBinding;
import com.velnodex.car.http.api.area.GoodsListApi;
import com.velnodex.car.http.model.HttpData;
import com.velnodex.car.widget.StatusLayout;

import java.util.List;

import okhttp3.Call;

/**
 *    desc   : 商品列表
 */
public final class GoodsListFragment extends AppFragment<NewsListFragmentBinding>
        implements OnRefreshListener,
                   StatusAction,
                   BaseAdapter.OnItemClickListener {


    private final GoodsListApi mGoodsListApi = new GoodsListApi();

    /**
     * The same key links the argument written in newInstance and the value read back in initData.
     */
    private static final String INTENT_KEY_SHOP_ID = "nav_id";

    public static GoodsListFragment newInstance(String shopId) {
        Bundle bundle = new Bundle();
        GoodsListFragment fragment = new GoodsListFragment();
        bundle.putString(INTENT_KEY_SHOP_ID, shopId);
        fragment.setArguments(bundle);
        return fragment;
    }

    private SmartRefreshLayout mRefreshLayout;

    private GoodsListAdapter mAdapter;

    private String shopId;

    @Override
    protected void initView() {
        mRefreshLayout = mViewBinding.rlListRefresh;
        mAdapter = new GoodsListAdapter(getAttachActivity());
        mAdapter.setOnItemClickListener(this);
        mViewBinding.rvList.setAdapter(mAdapter);

        mRefreshLayout.setOnRefreshListener(this);
        // All goods arrive in one response, so paging is turned off.
        mRefreshLayout.setEnableLoadMore(false);
    }

    @Override
    protected void initData() {
        shopId = getString(INTENT_KEY_SHOP_ID);
        mGoodsListApi.setShopId(shopId);
        // Starts the refresh animation, which calls onRefresh to send the first request.
        mRefreshLayout.autoRefresh();
    }

    @Override
    public StatusLayout getStatusLayout() {
        return mViewBinding.statusHint;
    }

    @Override
    public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
    }


    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        mGoodsListApi.request(new HttpCallback<HttpData<List<GoodsListApi.Bean>>>(this) {
            @Override
            public void onSucceed(HttpData<List<GoodsListApi.Bean>> data) {
                super.onSucceed(data);
                mAdapter.setData(data.getData());
            }

            @Override
            public void onEnd(Call call) {
                super.onEnd(call);
                refreshLayout.finishRefresh();
                // A null or empty list shows the empty view; any item at all shows the list.
                if (mAdapter.getData() == null || mAdapter.getData().isEmpty()) {
                    showEmpty();
                } else {
                    showComplete();
                }
            }
        });
    }
}
