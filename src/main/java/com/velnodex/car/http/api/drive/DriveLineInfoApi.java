/*
 * Requests test-drive route details for one area with a GET and returns a list of route Beans.
 * Each Bean holds its area, id, image, name, distance, price and duration as plain strings.
 */
package com.velnodex.car.http.api.drive;

import com.hjq.http.listener.HttpCallback;
import com.velnodex.car.app.AppRequest;
import com.velnodex.car.http.model.HttpData;

import java.util.List;

/**
 * 试驾线路信息
 */
public final class DriveLineInfoApi extends AppRequest<List<DriveLineInfoApi.Bean>> {

    /**
     * The area to look up is held privately and set through setAreaId before request() is called.
     */
    private String areaId;

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    @Override
    public void request(HttpCallback<HttpData<List<Bean>>> callback) {
        get(callback);
    }

    @Override
    public String getApi() {
        return "weapp/drive/appointment/line/info";
    }

    /**
     * Each Bean is one route. The setters let deserialization or callers fill in its fields.
     */
    public static final class Bean {

        private String areaId;
        /**
         * Distance, price and timeLength arrive as strings, so any formatting or arithmetic must
         * parse them first. A field missing from the response stays null.
         */
        private String distance;
        private String id;
        private String lineImg;
        private String lineName;
        private String price;
        private String timeLength;

        public String getAreaId() {
            return areaId;
        }

        public void setAreaId(String areaId) {
            this.areaId = areaId;
        }

        public String getDistance() {
            return distance;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getLineImg() {
            return lineImg;
        }

        public void setLineImg(String lineImg) {
            this.lineImg = lineImg;
        }

        public String getLineName() {
            return lineName;
        }

        public void setLineName(String lineName) {
            this.lineName = lineName;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getTimeLength() {
            return timeLength;
        }

        public void setTimeLength(String timeLength) {
            this.timeLength = timeLength;
        }
    }
}
