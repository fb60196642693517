/*
 * Defines the relative request paths for the backend API, each built by putting GATEWAY in front
 * of a resource path. The strings carry no host, so a base address has to be joined to them. Some
 * end with "/" so an id can be appended. The groups are loose: user, car brands and series, home,
 * UGC posts and comments, news, grading, tasks and points, service area and shops, and test-drive
 * booking.
 */
package com.velnodex.car.utils;

public class UrlRoutes {
    /**
     * This is the shared prefix of every route below, so changing it moves all of them at once.
     * Its trailing slash is what separates it from each resource path.
     */
    public static final String GATEWAY = "weapp/";
    /**
     * Concatenating constants happens at compile time, so each value is a plain constant such as
     * "weapp/user/uid".
     */
    public static final String UID = GATEWAY + "user/uid";
    public static final String LOGIN = GATEWAY + "user/login";
    public static final String LOGIN_PHONE = GATEWAY + "user/phone/login";
    public static final String SEND_VERIFY_CODE = GATEWAY + "user/phone/send/code";
    public static final String DESTROY = GATEWAY + "user/cancel";
    public static final String USER_BYID = GATEWAY + "user/byId";
    public static final String USER_INFO = GATEWAY + "user/info";
    public static final String USER_UPDATE_INFO = GATEWAY + "user/update/info";
    public static final String USER_UPDATE_INTRO = GATEWAY + "user/update/intro";
    public static final String USER_LIKE_NEWS = GATEWAY + "user/news/like/record";
    public static final String USER_BROWSE_NEWS = GATEWAY + "user/news/browse/record";
    public static final String USER_FAVORITES = GATEWAY + "user/favorites";
    public static final String USER_BROWSE_CAR = GATEWAY + "user/browse/car";
    public static final String USER_FANS = GATEWAY + "user/ugc/fan/user";
    public static final String USER_ATTENTION = GATEWAY + "user/ugc/likes/user";
    public static final String CAR_TOP_CONFIG = GATEWAY + "top/config/type/rel";
    public static final String CAR_BRAND_NEWS = GATEWAY + "car/brand/news";
    public static final String CAR_BRAND_LIST = GATEWAY + "car/brand/search";
    public static final String CAR_BRAND_INTRO = GATEWAY + "car/brand/intro";
    public static final String CAR_SERIES_SEARCH_CONDITION = GATEWAY + "car/series/search/condition";
    public static final String CAR_SERIES_SEARCH_LIST = GATEWAY + "car/series/search/list";
    public static final String CAR_SERIES_SORT_CONDITION = GATEWAY + "car/series/sort/condition";

    /**
     * This is a separate constant from CAR_SERIES_SEARCH_LIST, so both list routes stay available
     * side by side.
     */
    public static final String CAR_SERIES_SEARCH_LIST_V2 = GATEWAY + "car/series/search/list/v2";

    public static final String CAR_SERIES_INFO = GATEWAY + "car/series/info";
    public static final String CAR_SERIES_CONFIG_TYPE = GATEWAY + "car/series/config/column/type";
    public static final String CAR_SERIES_CONFIG_COLUMN = GATEWAY + "car/series/config/column";
    public static final String CAR_SERIES_4SSHOP = GATEWAY + "car/series/4sShop";
    public static final String CAR_SERIES_DETAIL = GATEWAY + "car/series/detail";
    public static final String CAR_SERIES_SELL = GATEWAY + "car/series/sell";
    /**
     * The home pop-up list maps to the advert/list resource, not to a home/... path like the
     * routes after it.
     */
    public static final String HOME_DIALOG_LIST = GATEWAY + "advert/list";
    public static final String HOME_BANNER = GATEWAY + "home/banner";
    public static final String HOME_BRAND = GATEWAY + "home/brand";
    public static final String HOME_NAVIGATE = GATEWAY + "home/navigate";
    public static final String UGC_TOPIC_LIST = GATEWAY + "ugc/topic/list";
    public static final String NAVIGATE_LIST = GATEWAY + "navigate/list";
    public static final String UGC_TYPE_LIST = GATEWAY + "ugc/type/list";
    public static final String UGC_RECOMMEND_LIST = GATEWAY + "ugc/recommend/list";
    public static final String UGC_BYTOPIC = GATEWAY + "ugc/byTopic";
    public static final String UGC_DETAIL = GATEWAY + "ugc/detail";
    public static final String UGC_LIKE = GATEWAY + "ugc/like";
    public static final String UGC_REMOVE = GATEWAY + "ugc/remove";
    public static final String UGC_SAVE = GATEWAY + "ugc/save";
    public static final String UGC_USER_PAGE = GATEWAY + "ugc/user/page";
    public static final String UGC_USER_LIKE_PAGE = GATEWAY + "ugc/user/like/page";
    /**
     * Comments are listed through comment/query/ascription, while main comments and replies are
     * saved through two different routes below.
     */
    public static final String COMMENT_LIST = GATEWAY + "comment/query/ascription";
    public static final String COMMENT_LIKE = GATEWAY + "comment/like";
    public static final String COMMENT_SAVE_MAIN = GATEWAY + "comment/save/main";
    public static final String COMMENT_SAVE_REPLY = GATEWAY + "comment/save/reply";
    public static final String UGC_REMOVE_TOP = GATEWAY + "ugc/remove/top";
    public static final String UGC_TOP = GATEWAY + "ugc/top";
    public static final String UGC_SEARCH = GATEWAY + "ugc/search";
    /**
     * The single-file and multi-file upload routes differ only by "file" versus "files" in the
     * path.
     */
    public static final String UGC_FILE_UPLOAD = GATEWAY + "ugc/file/upload";
    public static final String UGC_FILES_UPLOAD= GATEWAY + "ugc/files/upload";
    public static final String NEWS_PAGE = GATEWAY + "news/page";
    /**
     * NEWS_DETAIL points at news/info, not at news/detail.
     */
    public static final String NEWS_DETAIL = GATEWAY + "news/info";
    public static final String NEWS_LIKE = GATEWAY + "news/like";
    public static final String NEWS_FAVORITES = GATEWAY + "news/favorites";
    public static final String NEWS_RECENT = GATEWAY + "news/recent";
    public static final String NEWS_RECOMMEND = GATEWAY + "news/recommend";
    public static final String CAR_SERIES_NEWS = GATEWAY + "car/series/news";
    public static final String CAR_SERIES_MODEL_LIST = GATEWAY + "car/series/model/list";
    /**
     * The grade routes sit under car/grade/series rather than under car/series.
     */
    public static final String CAR_SERIES_GRADE = GATEWAY + "car/grade/series/info";
    public static final String CAR_SERIES_GRADE_USER = GATEWAY + "car/grade/series/user/info";
    public static final String CAR_SERIES_GRADE_SAVE = GATEWAY + "car/grade/series/user/save";
    /**
     * User points are read from task/user/integral.
     */
    public static final String TASK_USER_POINTS = GATEWAY + "task/user/integral";
    public static final String TASK_SIGNIN_TASK= GATEWAY + "task/signIn/task";
    public static final String TASK_SIGNIN = GATEWAY + "task/signIn";
    public static final String TASK_LIST = GATEWAY + "task/list";
    public static final String TASK_NEWS_NOTICE = GATEWAY + "task/news/notice";

    /**
     * Ends with "/", like GOODS_LIST, SHOP_LIST and SHOP_DETAIL, so the caller appends the value
     * directly: SHOP_DETAIL + "12" gives "weapp/area/shop/12".
     */
    public static final String AREA_INTRO = GATEWAY + "area/intro/";
    public static final String AREA_WIFI = GATEWAY + "area/wifi";
    public static final String AREA_PLACE_AROUND = GATEWAY + "area/place/around";
    //{id} 商户id
    public static final String GOODS_LIST = GATEWAY + "area/commodity/";
    //{id}
    public static final String SHOP_LIST = GATEWAY + "area/shops/";
    //{id} 商户id
    public static final String SHOP_DETAIL = GATEWAY + "area/shop/";
    /**
     * Unlike the slash-ended routes above, the album route carries no id in its path.
     */
    public static final String AREA_IMAGES = GATEWAY + "area/image/page";


    /**
     * All test-drive routes sit under drive/appointment, with the save route and the page route at
     * the end of the group.
     */
    public static final String DRIVE_LINE_INFO = GATEWAY + "drive/appointment/line/info";
    public static final String DRIVE_BRAND_LIST = GATEWAY + "drive/appointment/brand/list";
    public static final String DRIVE_SERIES_LIST = GATEWAY + "drive/appointment/series/list";
    public static final String DRIVE_APPOINTMENT = GATEWAY + "drive/appointment/save";
    public static final String DRIVE_APPOINTMENT_RECORD = GATEWAY + "drive/appointment/page";

}
