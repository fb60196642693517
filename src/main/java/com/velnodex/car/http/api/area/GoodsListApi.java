/*
 * Fetches a shop's goods list with a get call whose path ends in the shop id given to setShopId.
 * The response is a list of entries with name, intro, price and image.
 */
package com.velnodex.car.http.api.area;

import com.hjq.http.annotation.HttpIgnore;
import com.hjq.http.listener.HttpCallback;
import com.velnodex.car.app.AppRequest;
import com.velnodex.car.http.model.HttpData;

import java.util.List;

/**
 * 商户商品列表
 */
public final class GoodsListApi extends AppRequest<List<GoodsListApi.Bean>> {

    /** 路径参数：商户id */
    @HttpIgnore
    private String shopId;

    public GoodsListApi setShopId(String shopId) {
        this.shopId = shopId;
        return this;
    }

    @Override
    public void request(HttpCallback<HttpData<List<Bean>>> callback) {
        get(callback);
    }

    @Override
    public String getApi() {
        // An unset shopId makes the path end in the text null.
        return "weapp/area/commodity/" + shopId;
    }

    /**
     * price is kept as text, so any arithmetic on it needs parsing by the caller.
     */
    public static final class Bean {
        private String commodityName;
        private String intro;
        private String price;
        private String image;

        public String getCommodityName() {
            return commodityName;
        }

        public String getIntro() {
            return intro;
        }

        public String getPrice() {
            return price;
        }

        public String getImage() {
            return image;
        }
    }
}
