/*
 * Sends a GET with no parameters to the task list endpoint and parses the reply as a list of
 * groups, each a Bean with a title and its TaskBean entries.
 */
package com.velnodex.car.http.api.task;

import com.hjq.http.listener.HttpCallback;
import com.velnodex.car.app.AppRequest;
import com.velnodex.car.http.model.HttpData;

import java.util.List;

public final class TaskListApi extends AppRequest<List<TaskListApi.Bean>> {

    @Override
    public void request(HttpCallback<HttpData<List<Bean>>> callback) {
        get(callback);
    }

    @Override
    public String getApi() {
        return "weapp/task/list";
    }

    public final static class Bean {
        public String title;
        public List<TaskBean> data;
    }

    public final static class TaskBean {
        /**
         * Fields are public and filled straight from the reply; number-like values such as
         * integral, rate and finishNum stay Strings, so any arithmetic needs an explicit parse.
         */
        public boolean isTitle;
        public boolean finish;
        public String taskId;
        public String name;
        public String integral;
        public String rate;
        public String pathType;
        public String jumpPath;
        public String button;
        public String icon;
        public String finishNum;
    }

}
