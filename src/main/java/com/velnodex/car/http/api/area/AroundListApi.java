/*
 * Request for weapp/area/place/around that carries a position, search radius, type and keywords as
 * public fields and returns a list of place Beans. Each Bean may nest business details and a list
 * of photos.
 */
package com.velnodex.car.http.api.area;

import com.hjq.http.annotation.HttpIgnore;
import com.hjq.http.listener.HttpCallback;
import com.velnodex.car.app.AppRequest;
import com.velnodex.car.http.model.HttpData;

import java.io.Serializable;
import java.util.List;

/**
 * 周边地点列表
 *
 */
public final class AroundListApi extends AppRequest<List<AroundListApi.Bean>> {

    @HttpIgnore
    public static final String FOODS = "1";

    @HttpIgnore
    public static final String HOUSE = "2";

    @HttpIgnore
    public static final String TRAVEL = "3";

    public String lng;
    public String lat;
    /**
     * Defaults to "10000" unless the caller overwrites it; kept as a string like the other query
     * fields.
     */
    public String radius = "10000";
    public String type;
    public String keywords;

    @Override
    public void request(HttpCallback<HttpData<List<Bean>>> callback) {
        // Hands the callback to the inherited post helper.
        post(callback);
    }

    @Override
    public String getApi() {
        return "weapp/area/place/around";
    }

    /**
     * Serializable, as are BusinessBean and PhotosBean, so a whole place with its nested details
     * can be written with Java serialization.
     */
    public static final class Bean implements Serializable {

        public String adcode;
        public String address;
        public String adname;
        public String citycode;
        public String cityname;
        public String id;
        /**
         * Location arrives as one string, not as separate numeric coordinates.
         */
        public String location;
        public String name;
        public String pcode;
        public String pname;
        public String type;
        public String typecode;
        /**
         * Stays null when the response has no business object, since Gson leaves absent fields
         * unset.
         */
        public BusinessBean business;

        public List<PhotosBean> photos;
    }

    public static final class PhotosBean implements Serializable {

        public String title;

        public String url;
    }

    public static final class BusinessBean implements Serializable {

        public String business_area;

        public String keytag;

        public String opentime_today;

        public String opentime_week;

        public String rating;

        public String rectag;


    }
}
