/*
 * Holds fixed web page addresses, the fixed service-area coordinates and name, and the list page
 * size as static constants for other classes to read.
 */
package com.velnodex.car.utils;

public class Constants {
    public static final String PRIVACY_POLICY_URL = "https://m.carapp.example/pages/contract/privacy";
    public static final String SERVICE_AGREEMENT_URL ="https://m.carapp.example/pages/contract/service";
    public static final String AREA_LNG="120.770072";
    /**
     * The coordinates are kept as strings so they can fill the format slots of AREA_LOCATION_URL
     * without any number conversion.
     */
    public static final String AREA_LAT="31.367292";
    public static final String AREA_NAME="阳澄湖服务区";
    /**
     * Has three %s slots for String.format: two inside position, split by a comma, then name.
     */
    public static final String AREA_LOCATION_URL=
            "https://uri.amap.com/marker?position=%s,%s&name=%s&src=YOUR_AMAP_SRC";
    public static final String SHOP_MAP_URL="https://m.carapp.example/pages/service-map/index";
    public static final String AREA_INTRO_URL="https://m.carapp.example/pages/service-intro/index";
    /**
     * Ends in "carIds=", so the ids are appended directly after it.
     */
    public static final String CAR_PK_URL="https://m.carapp.example/pages/param-config/index?carIds=";
    public static final String LIVE_LINK="\"rtmp://live.stream.example/live/tw-2014013-d99cluz9_hd?txSecret=YOUR_TX_SECRET&txTime=62EE8F57\" vx202208051400/vx202208051400.m3u8";
    public static final int PAGE_SIZE = 20;
}
