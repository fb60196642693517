/*
 * Requests weapp/advert/list through the inherited get call and receives a list of popup entries,
 * each with an image, a type code and the data used when the entry is followed.
 */
package com.velnodex.car.http.api.ad;

import com.hjq.http.listener.HttpCallback;
import com.velnodex.car.app.AppRequest;
import com.velnodex.car.http.model.HttpData;

import java.util.List;

/**
 * 首页活动弹窗
 */
public final class HomeDialogApi extends AppRequest<List<HomeDialogApi.Bean>> {

    /**
     * The class declares no request fields, so it adds nothing to the request beyond the path from
     * getApi.
     */
    @Override
    public void request(HttpCallback<HttpData<List<Bean>>> callback) {
        get(callback);
    }

    @Override
    public String getApi() {
        return "weapp/advert/list";
    }

    /**
     * Has only getters, so callers can read an entry but not change it.
     */
    public static final class Bean {
        /** 弹窗图片 */
        private String img;
        /** 0 图文资讯，1 视频资讯，2 产品，3 H5，4 微信小程序 */
        private int type;
        /** 跳转数据 */
        private String relData;

        public String getImg() {
            return img;
        }

        public int getType() {
            return type;
        }

        public String getRelData() {
            return relData;
        }
    }
}
