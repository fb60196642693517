/*
 * Shows the user's appointment records as a paged list with pull-to-refresh and load-more. The
 * refresh layout drives both paths: onRefresh asks for page 1 and replaces the adapter's rows,
 * while onLoadMore asks the adapter which page comes next and appends that page. Both paths share
 * one request object, so the page number set just before each request is the one sent. The empty,
 * content and error views are switched only on refresh.
 */
package com.velnodex.car.ui.mine.record.appointment;

import androidx.annotation.NonNull;

import com.hjq.http.listener.HttpCallback;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.velnodex.car.app.AppActivity;
import com.velnodex.car.databinding.AppointmentRecordActivityBinding;
import com.velnodex.car.http.api.drive.AppointmentRecordApi;
import com.velnodex.car.http.model.HttpData;
import com.velnodex.car.http.model.HttpListResponseData;
import com.velnodex.car.widget.StatusLayout;

import java.util.List;

import okhttp3.Call;

public final class AppointmentRecordActivity extends AppActivity<AppointmentRecordActivityBinding>
        implements OnRefreshLoadMoreListener {

    /**
     * One request object is reused for every call, and its page number is overwritten before each
     * request.
     */
    private final AppointmentRecordApi mAppointmentRecordApi = new AppointmentRecordApi();
    private AppointmentRecordAdapter mAppointmentRecordAdapter;

    @Override
    protected void initView() {
        // The activity itself receives both the refresh and the load-more events from the layout.
        mViewBinding.rlListRefresh.setOnRefreshLoadMoreListener(this);
        mAppointmentRecordAdapter = new AppointmentRecordAdapter(this);
        mViewBinding.rvList.setAdapter(mAppointmentRecordAdapter);
    }

    @Override
    protected void initData() {
        // Starts the refresh animation and calls onRefresh, so the first page loads as soon as the
        // screen opens.
        mViewBinding.rlListRefresh.autoRefresh();
    }

    @Override
    public StatusLayout getStatusLayout() {
        return mViewBinding.statusLayout;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The adapter supplies the next page number, based on what it already holds; the activity
        // keeps no page counter of its own.
        mAppointmentRecordApi.setPageNum(mAppointmentRecordAdapter.getPageNumber());
        mAppointmentRecordApi.request(new HttpCallback<HttpData<HttpListResponseData<AppointmentRecordApi.Bean>>>(this) {
            @Override
            public void onSucceed(HttpData<HttpListResponseData<AppointmentRecordApi.Bean>> result) {
                super.onSucceed(result);
                mAppointmentRecordAdapter.addData(result.getData().getData());
                // When the server reports the last page, the layout stops offering further
                // loading.
                mViewBinding.rlListRefresh.setNoMoreData(result.getData().isLast());
            }

            @Override
            public void onEnd(@NonNull Call call) {
                super.onEnd(call);
                // onEnd runs once the call finishes, whether it succeeded or failed, so the
                // load-more footer stops spinning in both cases.
                mViewBinding.rlListRefresh.finishLoadMore();
            }
        });
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // A refresh always starts again from the first page.
        mAppointmentRecordApi.setPageNum(1);
        mAppointmentRecordApi.request(new HttpCallback<HttpData<HttpListResponseData<AppointmentRecordApi.Bean>>>(this) {
            @Override
            public void onSucceed(HttpData<HttpListResponseData<AppointmentRecordApi.Bean>> result) {
                super.onSucceed(result);
                List<AppointmentRecordApi.Bean> list = result.getData().getData();
                // If the first page is empty, the empty view is shown and the adapter keeps
                // whatever rows it had before.
                if (result.getData().getData().isEmpty()) {
                    showEmpty();
                } else {
                    showComplete();
                    // setData replaces the rows instead of appending, so pages loaded earlier are
                    // dropped.
                    mAppointmentRecordAdapter.setData(list);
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
                // The retry action on the error view calls autoRefresh, which runs onRefresh
                // again.
                showError(view -> mViewBinding.rlListRefresh.autoRefresh());
            }
        });
    }
}
