/*
 * Shows one page type of a user's UGC in a three-column grid with pull-to-refresh and paging, and
 * lets the owning activity check or delete items in bulk. initData configures the shared
 * mUgcUserPageApi and starts a refresh. onRefresh and onLoadMore send that same request, differing
 * only in pageNum, and the response either replaces or extends the adapter's list. Edit mode,
 * check-all and delete act on the adapter's items and are driven from outside through edit,
 * isEdit, checkAll and deleteUgc; the likes type never enters edit mode.
 */
package com.velnodex.car.ui.mine.home;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.hjq.base.BaseAdapter;
import com.hjq.http.listener.HttpCallback;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.velnodex.car.action.StatusAction;
import com.velnodex.car.app.AppFragment;
import com.velnodex.car.databinding.UgcUserPageListFragmentBinding;
import com.velnodex.car.http.api.ugc.UgcDeleteApi;
import com.velnodex.car.http.api.ugc.UgcRecommendListApi;
import com.velnodex.car.http.api.ugc.UgcUserPageApi;
import com.velnodex.car.http.model.HttpData;
import com.velnodex.car.http.model.HttpListResponseData;
import com.velnodex.car.utils.Constants;
import com.velnodex.car.widget.StatusLayout;

import okhttp3.Call;

@Route(path = "/app/ugc/user/page/fragment")
public final class UgcUserPageFragment extends AppFragment<UgcUserPageListFragmentBinding>
    implements OnRefreshLoadMoreListener, StatusAction {
    
    @Autowired(name = "id")
    String mUid;
    
    @Autowired(name = "type")
    String mType;
    
    private UgcUserPageAdapter mAdapter;
    
    /**
     * Holds the paging state (pageNum, pageSize, user and type) that initData, onRefresh,
     * onLoadMore and deleteUgc all share.
     */
    private final UgcUserPageApi mUgcUserPageApi = new UgcUserPageApi();
    private final UgcDeleteApi mUgcDeleteApi = new UgcDeleteApi();
    
    @Override
    protected void initView() {
        mAdapter = new UgcUserPageAdapter(getAttachActivity());
        mAdapter.mType = mType;
        mAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
                UgcRecommendListApi.Bean item = mAdapter.getItem(position);
                // In edit mode a tap toggles the item's check mark and rebinds only that cell;
                // otherwise drafts open the publish screen and every other type opens the detail
                // screen, both keyed by the item id.
                if (mAdapter.mIsEdit) {
                    item.isChecked = !item.isChecked;
                    mAdapter.notifyItemChanged(position);
                } else {
                    switch (mType) {
                        case UgcUserPageApi.DRAFT:
                            ARouter.getInstance().build("/app/mine/publish")
                                .withString("id", item.getId())
                                .navigation(getContext());
                            break;
                        default:
                            ARouter.getInstance().build("/app/ugc/detail")
                                .withString("id", item.getId())
                                .navigation(getContext());
                            break;
                    }
                }
            }
        });
        mViewBinding.rvList.setLayoutManager(new GridLayoutManager(getAttachActivity(), 3));
        mViewBinding.rvList.setAdapter(mAdapter);
        
        mViewBinding.rlListRefresh.setOnRefreshLoadMoreListener(this);
    }
    
    @Override
    protected void initData() {
        mUgcUserPageApi.pageNum = 1;
        mUgcUserPageApi.pageSize = Constants.PAGE_SIZE;
        mUgcUserPageApi.query.userId = mUid;
        mUgcUserPageApi.setType(mType);
        
        // autoRefresh calls back into onRefresh through the listener registered in initView, so
        // the first page is loaded that way.
        mViewBinding.rlListRefresh.autoRefresh();
    }
    
    /**
     * Ignored for the likes type; every cell is redrawn because each cell's checkbox visibility
     * depends on mIsEdit.
     */
    public void edit(boolean isEdit) {
        if (editEnable()) {
            mAdapter.mIsEdit = isEdit;
            mAdapter.notifyDataSetChanged();
        }
    }
    
    public void deleteUgc() {
        if (mAdapter.getData() == null) {
            return;
        }
        
        // The id list is cleared first so ids from an earlier delete are not sent again; only
        // checked items end up in it.
        mUgcDeleteApi.ugcId.clear();
        for (UgcRecommendListApi.Bean data : mAdapter.getData()) {
            if (data.isChecked) {
                mUgcDeleteApi.ugcId.add(data.getId());
            } else {
                mUgcDeleteApi.ugcId.remove(data.getId());
            }
        }
        
        mUgcDeleteApi.request(new HttpCallback<HttpData<Boolean>>(this) {
            @Override
            public void onSucceed(HttpData<Boolean> result) {
                // After a delete the list is reloaded from the first page so the removed items
                // disappear.
                mUgcUserPageApi.pageNum = 1;
                onRefresh(mViewBinding.rlListRefresh);
                
            }
        });
    }
    
    public void checkAll(boolean checked) {
        if (mAdapter.getData() == null) {
            return;
        }
        
        for (UgcRecommendListApi.Bean data : mAdapter.getData()) {
            data.isChecked = checked;
        }
        
        mAdapter.notifyDataSetChanged();
    }
    
    public boolean isEdit() {
        return editEnable() && mAdapter.mIsEdit;
    }
    
    private boolean editEnable() {
        return !TextUtils.equals(mType, UgcUserPageApi.LIKE);
    }
    
    @Override
    public void onClick(View view) {
        view.getId();
    }
    
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // When called from onLoadMore the layout is loading and pageNum already points at the next
        // page, so it is kept; a plain refresh restarts at page 1.
        if (!refreshLayout.isLoading()) {
            mUgcUserPageApi.pageNum = 1;
        }
        mUgcUserPageApi.request(new HttpCallback<HttpData<HttpListResponseData<UgcRecommendListApi.Bean>>>(null) {
            @Override
            public void onSucceed(HttpData<HttpListResponseData<UgcRecommendListApi.Bean>> result) {
                super.onSucceed(result);
                // The first page replaces the list and any later page is appended; on the last
                // page load-more is finished and further loads are switched off.
                if (result.getData().isFirst()) {
                    mAdapter.setData(result.getData().getData());
                } else {
                    mAdapter.addData(result.getData().getData());
                }
                if (result.getData().isLast()) {
                    mViewBinding.rlListRefresh.finishLoadMore();
                    mViewBinding.rlListRefresh.setNoMoreData(true);
                }
            }
            
            @Override
            public void onEnd(Call call) {
                super.onEnd(call);
                // Both finish calls run whichever gesture started the request, and after every
                // request, whether it succeeded or failed, the status view shows empty when the
                // list has no items.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                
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
        // The next page follows from the number of items already shown, using integer division;
        // with a page size of 20, for example, 40 items give 40 / 20 + 1 = 3, and 45 items also
        // give page 3.
        mUgcUserPageApi.pageNum = mAdapter.getCount() / Constants.PAGE_SIZE + 1;
        
        onRefresh(refreshLayout);
    }
    
    @Override
    public StatusLayout getStatusLayout() {
        return mViewBinding.statusHint;
    }
}
