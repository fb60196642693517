/*
 * Collects a UGC post's fields on public members and posts them to the save endpoint, which
 * returns a Bean with the saved id. Two helpers turn UI lists into the shapes the fields hold:
 * image URLs into one delimited string and selected types into a list of ids.
 */
package com.velnodex.car.http.api.ugc;

import com.hjq.http.listener.HttpCallback;
import com.velnodex.car.app.AppRequest;
import com.velnodex.car.http.model.HttpData;

import java.util.ArrayList;
import java.util.List;

public final class UgcSaveApi extends AppRequest<UgcSaveApi.Bean> {

    public List<String> ugcTopic;
    public List<String> ugcType;
    public String address;
    public String advertise;
    public String imageUrl;
    public String videoUrl;
    public String lng;
    public String lat;
    public String frontCover;
    public String advertiseUrl;
    public String type;
    public String intro;
    public boolean draft;

    public UgcSaveApi() {
        ugcTopic = new ArrayList<>();
        ugcType = new ArrayList<>();
    }

    public void setImageUrl(List<String> imageUrls) {
        // Each URL is followed by a pipe, so a trailing separator remains: a and b give a|b|,
        // while null or an empty list gives the empty string.
        imageUrl = "";
        if (imageUrls == null) return;
        for (String url : imageUrls) {
            imageUrl = imageUrl.concat(url).concat("|");
        }
    }

    public void setUgcTypeList(List<UgcRecommendListApi.TypeBean> typeBeans) {
        // Clearing first means repeated calls replace the list rather than add to it; only
        // selected beans add their ids, in list order.
        ugcType.clear();
        if (typeBeans == null) return;
        for (UgcRecommendListApi.TypeBean typeBean : typeBeans) {
            if (typeBean.selected) {
                ugcType.add(typeBean.getId());
            }
        }
    }

    @Override
    public void request(HttpCallback<HttpData<Bean>> callback) {
        post(callback);
    }

    @Override
    public String getApi() {
        return "weapp/ugc/save";
    }

    public static final class Bean {
        public String id;
    }
}
