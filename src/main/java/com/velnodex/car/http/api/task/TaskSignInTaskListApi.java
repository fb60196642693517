/*
 * Sends a GET with no parameters to the sign-in task endpoint and parses one Bean holding the
 * sign-in count and a per-day list of DayBean entries, each with its integral and signed-in flag.
 */
package com.velnodex.car.http.api.task;

import com.hjq.http.listener.HttpCallback;
import com.velnodex.car.app.AppRequest;
import com.velnodex.car.http.model.HttpData;

import java.util.List;

public final class TaskSignInTaskListApi extends AppRequest<TaskSignInTaskListApi.Bean> {

    @Override
    public void request(HttpCallback<HttpData<Bean>> callback) {
        get(callback);
    }

    @Override
    public String getApi() {
        return "weapp/task/signIn/task";
    }

    public final static class Bean {
        public String signInNum;
        public List<DayBean> dayList;
    }

    public final static class DayBean {
        public String day;
        public String integral;
        public boolean isSignIn;
    }

}
