/*
 * Points center screen showing the point balance, a horizontal row of sign-in days and a grouped
 * task list. initData starts three independent requests for balance, tasks and sign-in days; each
 * callback writes its result straight into a view or adapter, so they can finish in any order.
 * Tapping an unsigned, point-bearing day whose label is the fixed today text sends the sign-in
 * request and on success reloads only the sign-in days, not the balance. Task groups are flattened
 * into one list in which each group title is inserted as a TaskBean flagged isTitle, which
 * TaskListAdapter draws with its own layout.
 */
package com.velnodex.car.ui.mine.points;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.hjq.base.BaseAdapter;
import com.hjq.http.listener.HttpCallback;
import com.velnodex.car.R;
import com.velnodex.car.app.AppActivity;
import com.velnodex.car.databinding.PointsCenterActivityBinding;
import com.velnodex.car.http.api.task.GetPointsApi;
import com.velnodex.car.http.api.task.SignInApi;
import com.velnodex.car.http.api.task.TaskListApi;
import com.velnodex.car.http.api.task.TaskNewsNoticeApi;
import com.velnodex.car.http.api.task.TaskSignInTaskListApi;
import com.velnodex.car.http.model.HttpData;
import com.velnodex.car.ui.main.MainActivity;

import java.util.ArrayList;
import java.util.List;

public final class PointsCenterActivity extends AppActivity<PointsCenterActivityBinding> {
    private final GetPointsApi mGetPointsApi = new GetPointsApi();
    private final TaskListApi mTaskListApi = new TaskListApi();
    private final TaskNewsNoticeApi mTaskNewsNoticeApi = new TaskNewsNoticeApi();
    private final TaskSignInTaskListApi mTaskSignInTaskListApi = new TaskSignInTaskListApi();
    private final SignInApi mSignInApi = new SignInApi();


    private SignInDayAdapter mSignInDayAdapter;
    private TaskListAdapter mTaskListAdapter;
    /**
     * Flattened rows shared with mTaskListAdapter: each group's title row followed by that group's
     * tasks.
     */
    private List<TaskListApi.TaskBean> mTaskList = new ArrayList<>();

    @Override
    protected void initView() {
        mSignInDayAdapter = new SignInDayAdapter(this);

        mSignInDayAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
                // Three cases: already signed gives a toast; empty integral is treated as a missed
                // day; otherwise only the day labelled with the today text is signed, and any
                // other day with points, for example a later day with integral "5", gets the
                // not-yet toast.
                TaskSignInTaskListApi.DayBean dayBean = mSignInDayAdapter.getItem(position);
                if (dayBean.isSignIn) {
                    toast("已经签过到啦~");
                } else if (!TextUtils.isEmpty(dayBean.integral)) {
                    if (TextUtils.equals("今天", dayBean.day)) {
                        mSignInApi.request(new HttpCallback<HttpData<Boolean>>(PointsCenterActivity.this) {
                            @Override
                            public void onSucceed(HttpData<Boolean> data) {
                                super.onSucceed(data);
                                // Reloads the day list after success so the signed state and count
                                // come from the server.
                                getSignInDayInfo();
                            }
                        });

                    } else {
                        toast("客官别急，日子还没到呢~");
                    }

                } else {
                    toast("对不起，您已错过签到时间，下次要记得哦~");
                }
            }
        });
        mViewBinding.rvSignIn.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        mViewBinding.rvSignIn.setAdapter(mSignInDayAdapter);

        mTaskListAdapter = new TaskListAdapter(this);

        // Taps on a row's play button only; finished tasks and tasks with no jumpPath do nothing.
        mTaskListAdapter.setOnChildClickListener(R.id.tv_play, new BaseAdapter.OnChildClickListener() {
            @Override
            public void onChildClick(RecyclerView recyclerView, View itemView, int position) {
                TaskListApi.TaskBean task = mTaskListAdapter.getItem(position);
                if (task.finish) {
                    return;
                }
                if (null == task.jumpPath) {
                    return;
                }
                // Routes by substring of jumpPath: publish-news opens the publish route,
                // personal-info opens the profile route, and any other path opens MainActivity.
                if (task.jumpPath.contains("publish-news")) {
                    ARouter.getInstance().build("/app/mine/publish").navigation();
                } else if (task.jumpPath.contains("personal-info")) {
                    ARouter.getInstance().build("/app/mine/person/info").navigation();
                } else {
                    MainActivity.start(getContext());
                }
            }
        });

        mViewBinding.rvTask.setAdapter(mTaskListAdapter);
    }

    @Override
    protected void initData() {
        getPoints();

        // For each group a title row is built from bean.title, then that group's tasks are
        // appended; groups A with 2 tasks and B with 1 give 5 rows: title A, two tasks, title B,
        // one task.
        mTaskListApi.request(new HttpCallback<HttpData<List<TaskListApi.Bean>>>(null) {
            @Override
            public void onSucceed(HttpData<List<TaskListApi.Bean>> data) {
                super.onSucceed(data);
                for (TaskListApi.Bean bean : data.getData()) {
                    TaskListApi.TaskBean taskBean = new TaskListApi.TaskBean();
                    taskBean.isTitle = true;
                    taskBean.name = bean.title;
                    mTaskList.add(taskBean);
                    mTaskList.addAll(bean.data);
                    // The same list is handed to the adapter again after each group is appended.
                    mTaskListAdapter.setData(mTaskList);
                }
            }
        });
        getSignInDayInfo();
    }

    /**
     * Called from initData and after each successful sign-in; sets the count text and replaces the
     * adapter's days with the server's list.
     */
    private void getSignInDayInfo() {
        mTaskSignInTaskListApi.request(new HttpCallback<HttpData<TaskSignInTaskListApi.Bean>>(null) {
            @Override
            public void onSucceed(HttpData<TaskSignInTaskListApi.Bean> data) {
                super.onSucceed(data);
                mViewBinding.tvSignInNum.setText(data.getData().signInNum);
                mSignInDayAdapter.setData(data.getData().dayList);
            }
        });
    }

    private void getPoints(){
        // The balance arrives as a string and is shown unchanged.
        mGetPointsApi.request(new HttpCallback<HttpData<String>>(this) {
            @Override
            public void onSucceed(HttpData<String> data) {
                super.onSucceed(data);
                mViewBinding.tvPoints.setText(data.getData());
            }
        });
    }
}
