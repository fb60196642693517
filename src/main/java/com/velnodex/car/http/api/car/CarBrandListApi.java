/*
 * Request for weapp/car/brand/search filtered by brand name, sales status and sort letter. Each
 * returned Bean extends the city picker's City so brands can be grouped in that list, and
 * getSection derives the group header from sortLetter rather than from the City data given to the
 * constructor.
 */
package com.velnodex.car.http.api.car;

import android.text.TextUtils;

import com.hjq.http.listener.HttpCallback;
import com.velnodex.car.app.AppRequest;
import com.velnodex.car.http.model.HttpData;
import com.velnodex.citypicker.model.City;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 品牌列表
 *
 */
public final class CarBrandListApi extends AppRequest<List<CarBrandListApi.Bean>> {

    private String brandName;
    /**
     * Primitive int, so it stays 0 when setSalesStatus is never called.
     */
    private int salesStatus;
    private String sortLetter;

    public CarBrandListApi setBrandName(String brandName) {
        this.brandName = brandName;
        return this;
    }

    public CarBrandListApi setSalesStatus(int salesStatus) {
        this.salesStatus = salesStatus;
        return this;
    }

    public CarBrandListApi setSortLetter(String sortLetter) {
        this.sortLetter = sortLetter;
        return this;
    }

    @Override
    public void request(HttpCallback<HttpData<List<Bean>>> callback) {
        post(callback);
    }

    @Override
    public String getApi() {
        return "weapp/car/brand/search";
    }

    public static final class Bean extends City {

        private String id;
        private String sortLetter;

        private String brandName;
        private String brandImg;

        public Bean() {
        }

        public Bean(String name, String pinyin, String letter, String code) {
            super(name, pinyin, letter, code);
        }

        /**
         * Returns "#" for a null or empty sortLetter; an ASCII-letter first character comes back
         * upper-cased, so "bmw" gives "B"; a sortLetter starting with 定 or 热 is returned whole,
         * not just its first character; anything else, such as "3x", gives "#".
         */
        @Override
        public String getSection() {
            if (TextUtils.isEmpty(sortLetter)) {
                return "#";
            }
            String first = sortLetter.substring(0, 1);
            // Compiled on every call; matches() needs the whole one-character string to fit, so it
            // accepts exactly one ASCII letter.
            Pattern pattern = Pattern.compile("[a-zA-Z]");
            Matcher matcher = pattern.matcher(first);
            if (matcher.matches()) {
                return first.toUpperCase();
            }
            if (TextUtils.equals(first, "定") || TextUtils.equals(first, "热")) {
                return sortLetter;
            }
            return "#";
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getSortLetter() {
            return sortLetter;
        }

        public void setSortLetter(String sortLetter) {
            this.sortLetter = sortLetter;
        }

        public String getBrandName() {
            return brandName;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public String getBrandImg() {
            return brandImg;
        }

        public void setBrandImg(String brandImg) {
            this.brandImg = brandImg;
        }
    }
}
