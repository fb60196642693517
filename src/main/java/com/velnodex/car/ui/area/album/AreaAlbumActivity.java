/*
 * Shows a two-column, paged grid of images filtered by mType and mId. initData sets up the single
 * AreaImagesApi object with page size and query, then starts a refresh. onRefresh reloads page 1,
 * replaces the adapter data and switches among empty, content and error states. onLoadMore works
 * out the next page from the number of loaded items and appends it. Both callbacks share the
 * request object, so only the page number changes between calls, and the query and page size from
 * initData persist.
 */
package com.velnodex.car.ui.area.album;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.http.listener.HttpCallback;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.velnodex.car.app.AppActivity;
import com.velnodex.car.databinding.AreaAlbumActivityBinding;
import com.velnodex.car.http.api.area.AreaImagesApi;
import com.velnodex.car.http.model.HttpData;
import com.velnodex.car.http.model.HttpListResponseData;
import com.velnodex.car.utils.Constants;
import com.velnodex.car.widget.StatusLayout;

import java.util.List;

import okhttp3.Call;

/**
 *  相册列表页面
 */
public final class AreaAlbumActivity extends
        AppActivity<AreaAlbumActivityBinding> implements OnRefreshLoadMoreListener
{
    /**
     * Shared by refresh and load-more; each only rewrites the page number before calling request.
     */
    private AreaImagesApi mAreaImagesApi = new AreaImagesApi();
    private AreaAlbumAdapter mAreaAlbumAdapter;
    // Filled in by AreaAlbumActivity$$ARouter$$Autowired from the "type" and "id" extras
    int mType;
    String mId;

    @Override
    protected void initView()
    {
        // This activity handles both pull-to-refresh and load-more.
        mViewBinding.rlListRefresh.setOnRefreshLoadMoreListener(this);
        mAreaAlbumAdapter = new AreaAlbumAdapter(this);
        mViewBinding.rvList.setAdapter(mAreaAlbumAdapter);
        // Two columns, filled row by row from top to bottom.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this,2);
        gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mViewBinding.rvList.setLayoutManager(gridLayoutManager);
    }

    @Override
    protected void initData()
    {
        mAreaImagesApi.setPageNum(1);
        mAreaImagesApi.setPageSize(Constants.PAGE_SIZE);
        AreaImagesApi.QueryBean queryBean = new AreaImagesApi.QueryBean();
        queryBean.setType(mType);
        queryBean.setRelId(mId);
        mAreaImagesApi.setQuery(queryBean);
        // Starts the refresh animation and calls onRefresh through the listener set in initView,
        // so the first page loads from there.
        mViewBinding.rlListRefresh.autoRefresh();
    }

    @NonNull
    @Override
    public StatusLayout getStatusLayout()
    {
        // Gives the base class the layout that showEmpty, showComplete and showError switch.
        return mViewBinding.statusLayout;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout)
    {
        // Derives the page from the loaded count: with a page size of 10 and 20 items loaded,
        // 20/10+1 asks for page 3.
        mAreaImagesApi.setPageNum(mAreaAlbumAdapter.getCount()/Constants.PAGE_SIZE+1);
        mAreaImagesApi.request(new HttpCallback<HttpData<HttpListResponseData<AreaImagesApi.Bean>>>(this)
        {

            @Override
            public void onSucceed(HttpData<HttpListResponseData<AreaImagesApi.Bean>> data)
            {
                super.onSucceed(data);
                // Appends to what is already shown rather than replacing it.
                mAreaAlbumAdapter.addData(data.getData().getData());
                // Once the server marks the last page, further load-more is turned off.
                mViewBinding.rlListRefresh.setNoMoreData(data.getData().isLast());
            }

            @Override
            public void onEnd(@NonNull Call call)
            {
                super.onEnd(call);
                // Stops the load-more indicator when the call ends, not only on success.
                mViewBinding.rlListRefresh.finishLoadMore();
            }
        });
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout)
    {
        // Refresh always restarts from page 1, whatever load-more reached.
        mAreaImagesApi.setPageNum(1);
        mAreaImagesApi.request(new HttpCallback<HttpData<HttpListResponseData<AreaImagesApi.Bean>>>(this)
        {
            @Override
            public void onSucceed(HttpData<HttpListResponseData<AreaImagesApi.Bean>> data)
            {
                super.onSucceed(data);
                List<AreaImagesApi.Bean> beans = data.getData().getData();
                // An empty first page shows the empty state instead of the grid.
                if (beans.isEmpty())
                {
                    showEmpty();
                }
                else
                {
                    showComplete();
                    // Replaces all items, dropping pages added by earlier load-more calls.
                    mAreaAlbumAdapter.setData(beans);
                    mViewBinding.rlListRefresh.setNoMoreData(data.getData().isLast());
                }
            }

            @Override
            public void onEnd(@NonNull Call call)
            {
                super.onEnd(call);
                // Ends the refresh animation after the call finishes.
                mViewBinding.rlListRefresh.finishRefresh();
            }

            @Override
            public void onFail(Exception e)
            {
                super.onFail(e);
                // The retry action on the error view calls autoRefresh, which runs onRefresh
                // again.
                showError(listener -> mViewBinding.rlListRefresh.autoRefresh());
            }
        });
    }
}
