/*
 * Pages through test drive appointment records using the inherited post call to
 * weapp/drive/appointment/page. The only request value it sets is the page number.
 */
package com.velnodex.car.http.api.drive;

import com.hjq.http.listener.HttpCallback;
import com.velnodex.car.app.AppRequest;
import com.velnodex.car.http.model.HttpData;
import com.velnodex.car.http.model.HttpListResponseData;

/**
 * 试驾预约记录
 */
public final class AppointmentRecordApi extends AppRequest<HttpListResponseData<AppointmentRecordApi.Bean>> {

    /**
     * Stays 0 unless setPageNum is called. No page size is declared here.
     */
    private int pageNum;

    public AppointmentRecordApi setPageNum(int pageNum) {
        this.pageNum = pageNum;
        return this;
    }

    @Override
    public void request(HttpCallback<HttpData<HttpListResponseData<Bean>>> callback) {
        post(callback);
    }

    @Override
    public String getApi() {
        return "weapp/drive/appointment/page";
    }

    /**
     * Each record exposes only a name.
     */
    public static final class Bean {
        private String name;

        public String getName() {
            return name;
        }
    }
}
