/*
 * Saves a test drive appointment through the inherited post call to weapp/drive/appointment/save.
 * The request carries the line, series, name, phone and the date and time strings. The reply data
 * is a Boolean.
 */
package com.velnodex.car.http.api.drive;

import com.hjq.http.listener.HttpCallback;
import com.velnodex.car.app.AppRequest;
import com.velnodex.car.http.model.HttpData;

/**
 * 试驾预约
 */
public final class DriveAppointmentApi extends AppRequest<Boolean> {

    /**
     * None of these fields is checked or required here, and any left unset stays null.
     */
    private String lineId;
    private String seriesId;
    private String name;
    private String phoneNum;
    /** 预约日期 */
    private String startTime;
    /** 预约时间 */
    private String endTime;

    public DriveAppointmentApi setLineId(String lineId) {
        this.lineId = lineId;
        return this;
    }

    public DriveAppointmentApi setSeriesId(String seriesId) {
        this.seriesId = seriesId;
        return this;
    }

    public DriveAppointmentApi setName(String name) {
        this.name = name;
        return this;
    }

    public DriveAppointmentApi setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
        return this;
    }

    public DriveAppointmentApi setStartTime(String startTime) {
        this.startTime = startTime;
        return this;
    }

    public DriveAppointmentApi setEndTime(String endTime) {
        this.endTime = endTime;
        return this;
    }

    /**
     * Setters must run before this call, since the fields are read only when the request is sent.
     */
    @Override
    public void request(HttpCallback<HttpData<Boolean>> callback) {
        post(callback);
    }

    @Override
    public String getApi() {
        // The path is fixed, so every appointment goes to the same endpoint regardless of the
        // field values.
        return "weapp/drive/appointment/save";
    }
}
