/*
 * Lists the shops of a service area with a get call whose path ends in the area id. The resulting
 * entries carry the id, name, hours and logo of each shop.
 */
package com.velnodex.car.http.api.area;

import com.hjq.http.annotation.HttpIgnore;
import com.hjq.http.listener.HttpCallback;
import com.velnodex.car.app.AppRequest;
import com.velnodex.car.http.model.HttpData;

import java.util.List;

/**
 * 服务区商户列表
 */
public final class ShopListApi extends AppRequest<List<ShopListApi.Bean>> {

    /** 路径参数 */
    @HttpIgnore
    private String areaId;

    public ShopListApi setAreaId(String areaId) {
        this.areaId = areaId;
        return this;
    }

    @Override
    public void request(HttpCallback<HttpData<List<Bean>>> callback) {
        get(callback);
    }

    @Override
    public String getApi() {
        // An unset areaId yields weapp/area/shops/null.
        return "weapp/area/shops/" + areaId;
    }

    /**
     * id is the value the shop detail and goods requests take as their path id.
     */
    public static final class Bean {
        private String id;
        private String shopName;
        private String workingHours;
        private String logo;

        public String getId() {
            return id;
        }

        public String getShopName() {
            return shopName;
        }

        public String getWorkingHours() {
            return workingHours;
        }

        public String getLogo() {
            return logo;
        }
    }
}
