/*
 * Supplies map points grouped into sections without any network call: request() parses a JSON text
 * held in the class and passes the result straight to the callback's onSucceed. The text has the
 * HttpData shape, a data array plus code and message fields. Each group in data carries a label, a
 * value and a children list of points with a label, an id and top and left positions. The answer
 * is built on the calling thread, so the callback runs before request() returns.
 */
package com.velnodex.car.http.api.home;

import com.hjq.gson.factory.GsonFactory;
import com.hjq.http.EasyUtils;
import com.hjq.http.listener.HttpCallback;
import com.velnodex.car.app.AppRequest;
import com.velnodex.car.http.model.HttpData;

import java.util.List;

/**
 * 广场地图
 */
public final class ShopMapApi extends AppRequest<List<ShopMapApi.Bean>> {

    private String data = "[{\"label\":\"北侧\",\"value\":\"north\",\"children\":[{\"label\":\"游客中心\",\"top\":110,\"left\":80,\"id\":1},{\"label\":\"充值点\",\"top\":204,\"left\":90,\"id\":2},{\"label\":\"达林达味\",\"top\":40,\"left\":200,\"id\":3},{\"label\":\"冰冰糖糖\",\"top\":138,\"left\":240,\"id\":4},{\"label\":\"驿品鲜\",\"top\":210,\"left\":316,\"id\":5},{\"label\":\"过桥米线\",\"top\":80,\"left\":455,\"id\":6},{\"label\":\"麻辣烫\",\"top\":152,\"left\":510,\"id\":7},{\"label\":\"无锡小笼\",\"top\":220,\"left\":608,\"id\":8},{\"label\":\"驿客餐厅\",\"top\":110,\"left\":712,\"id\":9},{\"label\":\"名烟名酒\",\"top\":80,\"left\":902,\"id\":11},{\"label\":\"空服购\",\"top\":234,\"left\":1028,\"id\":12},{\"label\":\"绝味鸭脖\",\"top\":84,\"left\":1154,\"id\":13},{\"label\":\"周黑鸭\",\"top\":152,\"left\":1205,\"id\":14},{\"label\":\"巡茶\",\"top\":220,\"left\":1304,\"id\":15},{\"label\":\"鲜果荟\",\"top\":138,\"left\":1430,\"id\":16}]},{\"label\":\"南侧\",\"value\":\"south\",\"children\":[{\"label\":\"吴门茶韵\",\"top\":110,\"left\":80,\"id\":17},{\"label\":\"MKBAR\",\"top\":204,\"left\":90,\"id\":18},{\"label\":\"喜鸭社集\",\"top\":40,\"left\":200,\"id\":19},{\"label\":\"汉堡王\",\"top\":138,\"left\":240,\"id\":20},{\"label\":\"面包新语\",\"top\":210,\"left\":316,\"id\":21},{\"label\":\"过桥米线\",\"top\":80,\"left\":455,\"id\":22},{\"label\":\"来伊份\",\"top\":152,\"left\":510,\"id\":23},{\"label\":\"诸老大\",\"top\":220,\"left\":608,\"id\":24},{\"label\":\"一路一口\",\"top\":110,\"left\":712,\"id\":25},{\"label\":\"D&Q\",\"top\":188,\"left\":800,\"id\":26},{\"label\":\"名创优品\",\"top\":234,\"left\":1028,\"id\":27},{\"label\":\"猫屎咖啡\",\"top\":220,\"left\":1304,\"id\":28},{\"label\":\"飞豚数码\",\"top\":138,\"left\":1430,\"id\":29}]}]";
    /**
     * This is the full response text, including the code and message wrapper, because it is parsed
     * into the whole HttpData type rather than only the list.
     */
    private String httpData = "{\"data\":[{\"label\":\"北侧\",\"value\":\"north\",\"children\":[{\"label\":\"游客中心\",\"top\":110,\"left\":80,\"id\":1},{\"label\":\"充值点\",\"top\":204,\"left\":90,\"id\":2},{\"label\":\"达林达味\",\"top\":40,\"left\":200,\"id\":3},{\"label\":\"冰冰糖糖\",\"top\":138,\"left\":240,\"id\":4},{\"label\":\"驿品鲜\",\"top\":210,\"left\":316,\"id\":5},{\"label\":\"过桥米线\",\"top\":80,\"left\":455,\"id\":6},{\"label\":\"麻辣烫\",\"top\":152,\"left\":510,\"id\":7},{\"label\":\"无锡小笼\",\"top\":220,\"left\":608,\"id\":8},{\"label\":\"驿客餐厅\",\"top\":110,\"left\":712,\"id\":9},{\"label\":\"名烟名酒\",\"top\":80,\"left\":902,\"id\":11},{\"label\":\"空服购\",\"top\":234,\"left\":1028,\"id\":12},{\"label\":\"绝味鸭脖\",\"top\":84,\"left\":1154,\"id\":13},{\"label\":\"周黑鸭\",\"top\":152,\"left\":1205,\"id\":14},{\"label\":\"巡茶\",\"top\":220,\"left\":1304,\"id\":15},{\"label\":\"鲜果荟\",\"top\":138,\"left\":1430,\"id\":16}]},{\"label\":\"南侧\",\"value\":\"south\",\"children\":[{\"label\":\"吴门茶韵\",\"top\":110,\"left\":80,\"id\":17},{\"label\":\"MKBAR\",\"top\":204,\"left\":90,\"id\":18},{\"label\":\"喜鸭社集\",\"top\":40,\"left\":200,\"id\":19},{\"label\":\"汉堡王\",\"top\":138,\"left\":240,\"id\":20},{\"label\":\"面包新语\",\"top\":210,\"left\":316,\"id\":21},{\"label\":\"过桥米线\",\"top\":80,\"left\":455,\"id\":22},{\"label\":\"来伊份\",\"top\":152,\"left\":510,\"id\":23},{\"label\":\"诸老大\",\"top\":220,\"left\":608,\"id\":24},{\"label\":\"一路一口\",\"top\":110,\"left\":712,\"id\":25},{\"label\":\"D&Q\",\"top\":188,\"left\":800,\"id\":26},{\"label\":\"名创优品\",\"top\":234,\"left\":1028,\"id\":27},{\"label\":\"猫屎咖啡\",\"top\":220,\"left\":1304,\"id\":28},{\"label\":\"飞豚数码\",\"top\":138,\"left\":1430,\"id\":29}]}],\"code\":200,\"message\":\"成功,操作完成\"}";

    @Override
    public void request(HttpCallback<HttpData<List<Bean>>> callback) {
        // EasyUtils.getGenericType reads the callback's type parameter, here HttpData<List<Bean>>,
        // so Gson builds the wrapper, the groups and each ChildBean in one pass. No get() or
        // post() is made, so onFail is never reached here. If the text were malformed, the Gson
        // exception would be thrown from request() itself.
        callback.onSucceed(GsonFactory.getSingletonGson().fromJson(httpData, EasyUtils.getGenericType(callback)));
    }

    @Override
    public String getApi() {
        return "";
    }

    /**
     * One group from the data array: its label, a value string and the children list of points in
     * that group.
     */
    public static final class Bean {
        private String label;
        private List<ChildBean> children;

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        /**
         * Declared after the label accessors, but Gson fills it like the other fields.
         */
        private String value;


        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public List<ChildBean> getChildren() {
            return children;
        }

        public void setChildren(List<ChildBean> children) {
            this.children = children;
        }
    }

    /**
     * One point in a group: its label, its id and the top and left offsets that place it.
     */
    public static final class ChildBean {
        private String label;
        private String id;
        /**
         * The JSON gives id, top and left as numbers while these fields are String. Gson reads a
         * numeric token as its text, so a top of 110 arrives as "110" and must be parsed before it
         * can be used as a coordinate.
         */
        private String top;
        private String left;

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTop() {
            return top;
        }

        public void setTop(String top) {
            this.top = top;
        }

        public String getLeft() {
            return left;
        }

        public void setLeft(String left) {
            this.left = left;
        }
    }
}
