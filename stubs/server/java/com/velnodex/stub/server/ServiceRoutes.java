// Backend stand-in for the app com.velnodex.car (not the real backend): the endpoints of community posts (ugc),
// points and tasks, the service area (shops, goods, photos, places around) and test-drive appointments.
package com.velnodex.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.velnodex.stub.server.StubServer.Fail;
import com.velnodex.stub.server.StubServer.Req;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static com.velnodex.stub.server.ContentRoutes.WEAPP;
import static com.velnodex.stub.server.ContentRoutes.page;
import static com.velnodex.stub.server.Store.arr;
import static com.velnodex.stub.server.Store.d;
import static com.velnodex.stub.server.Store.i;
import static com.velnodex.stub.server.Store.obj;
import static com.velnodex.stub.server.Store.pick;
import static com.velnodex.stub.server.Store.s;
import static com.velnodex.stub.server.Store.strings;

final class ServiceRoutes {

    private final Store st;
    private final ContentRoutes content;
    /** Per caller (token or "guest"): where the next recommend batch starts. */
    private final Map<String, Integer> cursor = new HashMap<>();

    private ServiceRoutes(Store st, ContentRoutes content) {
        this.st = st;
        this.content = content;
    }

    static void register(StubServer srv, Store st, ContentRoutes content) {
        ServiceRoutes r = new ServiceRoutes(st, content);
        r.ugc(srv);
        r.tasks(srv);
        r.area(srv);
        r.drive(srv);
    }

    // ---- community posts ----

    JsonObject ugcView(JsonObject p, JsonObject viewer) {
        JsonObject o = p.deepCopy();
        o.remove("status");
        JsonObject u = st.user(s(p, "userId"));
        o.add("user", u == null ? obj("userId", s(p, "userId"), "nickname", "已注销用户", "avatarUrl", "") : pick(u, "userId", "nickname", "avatarUrl"));
        boolean like = viewer != null && st.has("likeUgc:" + s(viewer, "userId"), s(p, "id"));
        o.addProperty("like", like);
        o.addProperty("isLike", like);
        o.addProperty("video", "1".equals(s(p, "type")));
        o.addProperty("likeNum", s(p, "likeNum"));
        o.addProperty("browseCount", s(p, "browseCount"));
        o.addProperty("commentNum", String.valueOf(content.commentCount(s(p, "id"), "10")));
        o.addProperty("h5", st.host + "/h5/ugc/" + s(p, "id"));
        return o;
    }

    private boolean published(JsonObject p) {
        return "approved".equals(s(p, "status"));
    }

    private List<JsonObject> views(List<JsonObject> posts, JsonObject viewer) {
        return posts.stream().map(p -> ugcView(p, viewer)).collect(Collectors.toList());
    }

    private static Comparator<JsonObject> newest() {
        return Comparator.comparing((JsonObject p) -> s(p, "createDate")).thenComparingInt(p -> i(p, "id")).reversed();
    }

    private JsonObject own(JsonObject u, String id) {
        JsonObject p = st.need("ugc", "id", id, "动态");
        if (!s(p, "userId").equals(s(u, "userId"))) throw new Fail(403, "只能操作自己的动态");
        return p;
    }

    private void ugc(StubServer srv) {
        srv.on(WEAPP + "ugc/recommend/list", r -> {
            List<JsonObject> all = st.where("ugc", this::published);
            all.sort(newest());
            String who = r.token == null ? "guest" : r.token;
            int from = cursor.getOrDefault(who, 0) % Math.max(1, all.size());
            List<JsonObject> batch = new ArrayList<>();
            for (int k = 0; k < Math.min(10, all.size()); k++) batch.add(all.get((from + k) % all.size()));
            cursor.put(who, from + batch.size());
            return views(batch, r.user());
        });
        srv.on(WEAPP + "ugc/detail", r -> {
            JsonObject p = st.need("ugc", "id", r.need("ugcId"), "动态");
            JsonObject u = r.user();
            if (!published(p) && (u == null || !s(p, "userId").equals(s(u, "userId")))) throw new Fail(404, "动态不存在或正在审核");
            p.addProperty("browseCount", i(p, "browseCount") + 1);
            return ugcView(p, u);
        });
        srv.on(WEAPP + "ugc/like", r -> {
            JsonObject u = r.login();
            JsonObject p = st.need("ugc", "id", r.need("ugcId"), "动态");
            boolean on = st.toggle("likeUgc:" + s(u, "userId"), s(p, "id"));
            p.addProperty("likeNum", Math.max(0, i(p, "likeNum") + (on ? 1 : -1)));
            return on;
        });
        srv.on(WEAPP + "ugc/top", r -> pin(r, true));
        srv.on(WEAPP + "ugc/remove/top", r -> pin(r, false));
        srv.on(WEAPP + "ugc/remove", r -> {
            JsonObject u = r.login();
            List<String> ids = new ArrayList<>();
            if (r.body.isJsonArray()) r.body.getAsJsonArray().forEach(e -> ids.add(e.getAsString()));
            else if (r.str("ugcId") != null) ids.add(r.str("ugcId"));
            List<JsonObject> posts = new ArrayList<>();
            for (String id : ids) posts.add(own(u, id));
            st.table("ugc").removeAll(posts);
            return true;
        });
        srv.on(WEAPP + "ugc/save", r -> {
            JsonObject u = r.login();
            boolean draft = r.bool("draft");
            String type = r.str("type", "3");
            if (!type.equals("1") && !type.equals("3")) throw new Fail(400, "type 只能是 1(视频) 或 3(图片)");
            String intro = r.str("intro", "").trim();
            List<String> images = new ArrayList<>();
            for (String s : r.str("imageUrl", "").split("\\|")) if (!s.trim().isEmpty()) images.add(s.trim());
            String video = r.str("videoUrl", "");
            if (!draft) {
                if (intro.isEmpty()) throw new Fail(400, "请输入动态内容");
                if (type.equals("3") && images.isEmpty()) throw new Fail(400, "请至少上传一张图片");
                if (type.equals("1") && video.isEmpty()) throw new Fail(400, "请上传视频");
            }
            JsonArray types = new JsonArray();
            for (String id : list(r, "ugcType")) types.add(pick(st.need("ugcTypes", "id", id, "分类" + id), "id", "type"));
            JsonArray topics = new JsonArray();
            for (String name : list(r, "ugcTopic")) {
                if (name.trim().isEmpty()) continue;
                JsonObject t = st.find("ugcTopics", "topic", name.trim());
                if (t == null) st.table("ugcTopics").add(t = obj("id", st.nextId(), "topic", name.trim(), "heatDegree", "0"));
                t.addProperty("heatDegree", String.valueOf((long) heat(s(t, "heatDegree")) + 1));
                topics.add(pick(t, "id", "topic"));
            }
            String id = st.nextId();
            String cover = r.str("frontCover", images.isEmpty() ? (video.isEmpty() ? "" : st.host + "/files/ugc" + id + "_cover.png") : images.get(0));
            JsonObject p = obj("id", id, "userId", s(u, "userId"), "type", type, "intro", intro, "imageUrl", arr(images),
                    "videoUrl", video, "frontCover", cover, "likeNum", 0, "browseCount", 0, "address", r.str("address", ""),
                    "createDate", LocalDate.now().toString(), "top", false, "advertise", r.str("advertise", "0"),
                    "advertiseUrl", r.str("advertiseUrl", ""), "lat", r.str("lat", ""), "lng", r.str("lng", ""),
                    "ugcTopic", topics, "ugcType", types, "draft", draft, "status", draft ? "draft" : "approved");
            st.table("ugc").add(p);
            if (!draft) st.progress(u, "publish");
            return obj("id", id);
        });
        for (String path : new String[]{"ugc/file/upload", "ugc/files/upload"}) {
            srv.on(WEAPP + path, r -> {
                r.login();
                byte[] bytes = r.files.get("file");
                if (bytes == null || bytes.length == 0) throw new Fail(400, "请选择要上传的文件");
                return st.saveFile(r.fileNames.get("file"), bytes);
            });
        }
        srv.on(WEAPP + "ugc/search", r -> {
            String q = r.str("searchContent", "").trim();
            List<JsonObject> list = st.where("ugc", p -> published(p) && (s(p, "intro").contains(q) || s(p, "ugcTopic").contains(q)
                    || s(st.user(s(p, "userId")), "nickname").contains(q)));
            list.sort(newest());
            return page(r, views(list, r.user()));
        });
        srv.on(WEAPP + "ugc/byTopic", r -> {
            String t = r.str("topicId", r.str("topic", ""));
            List<JsonObject> list = st.where("ugc", p -> published(p) && p.getAsJsonArray("ugcTopic").toString().matches(".*\"(id|topic)\":\"" + java.util.regex.Pattern.quote(t) + "\".*"));
            list.sort(newest());
            return page(r, views(list, r.user()));
        });
        srv.on(WEAPP + "ugc/topic/list", r -> {
            String q = r.str("topic", "").trim();
            List<JsonObject> list = st.where("ugcTopics", t -> s(t, "topic").contains(q));
            list.sort(Comparator.comparingDouble((JsonObject t) -> heat(s(t, "heatDegree"))).reversed());
            return list.stream().limit(q.isEmpty() ? 10 : 50).map(t -> pick(t, "id", "topic", "heatDegree")).collect(Collectors.toList());
        });
        srv.on(WEAPP + "ugc/type/list", r -> {
            String q = r.str("type", "");
            return st.where("ugcTypes", t -> s(t, "type").contains(q)).stream().map(t -> {
                JsonObject o = pick(t, "id", "type");
                o.addProperty("selected", false);
                return o;
            }).collect(Collectors.toList());
        });
        srv.on(WEAPP + "ugc/user/page", r -> {
            JsonObject me = r.user();
            String uid = r.str("userId", s(me, "userId"));
            if (uid.isEmpty()) throw new Fail(400, "缺少参数 userId");
            st.need("users", "userId", uid, "用户");
            boolean self = me != null && uid.equals(s(me, "userId"));
            boolean draft = r.bool("draft") || "draft".equals(r.str("type"));
            if (draft && !self) throw new Fail(me == null ? 1001 : 403, me == null ? "请先登录" : "只能查看自己的草稿");
            List<JsonObject> list = st.where("ugc", p -> uid.equals(s(p, "userId")) && p.get("draft").getAsBoolean() == draft && (self || published(p)));
            list.sort(Comparator.comparing((JsonObject p) -> !p.get("top").getAsBoolean()).thenComparing(newest()));
            return page(r, views(list, me));
        });
        srv.on(WEAPP + "ugc/user/like/page", r -> {
            JsonObject me = r.user();
            String uid = r.str("userId", s(me, "userId"));
            if (uid.isEmpty()) throw new Fail(400, "缺少参数 userId");
            st.need("users", "userId", uid, "用户");
            List<JsonObject> list = new ArrayList<>();
            for (String id : st.rel("likeUgc:" + uid)) {
                JsonObject p = st.byId("ugc", id);
                if (p != null && published(p)) list.add(p);
            }
            return page(r, views(list, me));
        });
    }

    private Object pin(Req r, boolean top) {
        JsonObject p = own(r.login(), r.need("ugcId"));
        p.addProperty("top", top);
        return true;
    }

    private static List<String> list(Req r, String k) {
        List<String> out = new ArrayList<>();
        if (r.body.isJsonObject() && r.body.getAsJsonObject().get(k) instanceof JsonArray) return strings(r.body.getAsJsonObject(), k);
        String v = r.str(k);
        if (v != null) for (String s : v.split(",")) if (!s.trim().isEmpty()) out.add(s.trim());
        return out;
    }

    private static double heat(String h) {
        try {
            return h.endsWith("万") ? Double.parseDouble(h.substring(0, h.length() - 1)) * 10000 : Double.parseDouble(h);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    // ---- points, sign-in and tasks ----

    /** Points for the n-th day in a row: 5, 6, ... up to 10. */
    private static int reward(int n) {
        return Math.min(10, 4 + n);
    }

    /** Days in a row signed in, ending on day (inclusive). */
    private int streak(List<String> days, LocalDate day) {
        int n = 0;
        while (days.contains(day.minusDays(n).toString())) n++;
        return n;
    }

    private void tasks(StubServer srv) {
        srv.on(WEAPP + "task/user/integral", r -> s(r.login(), "integral").isEmpty() ? "0" : s(r.login(), "integral"));
        srv.on(WEAPP + "task/signIn", r -> {
            JsonObject u = r.login();
            List<String> days = st.rel("signIn:" + s(u, "userId"));
            LocalDate today = LocalDate.now();
            if (days.contains(today.toString())) throw new Fail(400, "今天已经签过到啦");
            int points = reward(streak(days, today.minusDays(1)) + 1);
            days.add(0, today.toString());
            u.addProperty("integral", i(u, "integral") + points);
            st.progress(u, "signIn");
            return true;
        });
        srv.on(WEAPP + "task/signIn/task", r -> {
            List<String> days = st.rel("signIn:" + s(r.login(), "userId"));
            LocalDate today = LocalDate.now();
            boolean signed = days.contains(today.toString());
            int run = signed ? streak(days, today) : streak(days, today.minusDays(1));
            List<JsonObject> list = new ArrayList<>();
            DateTimeFormatter f = DateTimeFormatter.ofPattern("MM.dd");
            for (int k = -3; k <= 3; k++) {
                LocalDate day = today.plusDays(k);
                boolean on = days.contains(day.toString());
                String points;
                if (k < 0) points = on ? String.valueOf(reward(streak(days, day))) : "";
                else if (k == 0) points = String.valueOf(signed ? reward(run) : reward(run + 1));
                else points = String.valueOf(reward((signed ? run : run + 1) + k));
                list.add(obj("day", k == 0 ? "今天" : day.format(f), "integral", points, "isSignIn", on));
            }
            return obj("signInNum", String.valueOf(run), "dayList", arr(list));
        });
        srv.on(WEAPP + "task/list", r -> {
            JsonObject u = r.login();
            JsonArray groups = new JsonArray();
            for (JsonElement g : st.seed.getAsJsonArray("tasks")) {
                JsonArray data = new JsonArray();
                for (JsonElement e : g.getAsJsonObject().getAsJsonArray("data")) {
                    JsonObject t = e.getAsJsonObject();
                    int target = i(t, "target");
                    int n = Math.min(target, st.count(u, s(t, "kind"), t.has("once")));
                    boolean finish = n >= target;
                    JsonObject o = pick(t, "taskId", "name", "integral", "pathType", "jumpPath", "icon");
                    o.addProperty("finish", finish);
                    o.addProperty("finishNum", String.valueOf(n));
                    o.addProperty("rate", n + "/" + target);
                    o.addProperty("button", finish ? "已完成" : "去完成");
                    data.add(o);
                }
                groups.add(obj("title", s(g.getAsJsonObject(), "title"), "data", data));
            }
            return groups;
        });
        srv.on(WEAPP + "task/news/notice", r -> {
            JsonObject u = r.login();
            st.progress(u, "browseNews");
            return String.valueOf(st.count(u, "browseNews", false));
        });
    }

    // ---- service area and places around ----

    private String pathId(Req r, String key) {
        String id = r.rest.isEmpty() ? r.str(key, "") : r.rest;
        if (id.isEmpty()) throw new Fail(400, "缺少参数 " + key);
        return id;
    }

    private void area(StubServer srv) {
        srv.onPrefix(WEAPP + "area/intro/", r -> pick(st.need("areas", "id", pathId(r, "areaId"), "服务区"),
                "id", "name", "address", "score", "scoreFloat", "workingHours", "imager"));
        srv.onPrefix(WEAPP + "area/shops/", r -> {
            String id = st.need("areas", "id", pathId(r, "areaId"), "服务区").get("id").getAsString();
            return st.where("shops", x -> id.equals(s(x, "areaId"))).stream()
                    .map(x -> pick(x, "id", "shopName", "workingHours", "logo")).collect(Collectors.toList());
        });
        srv.onPrefix(WEAPP + "area/shop/", r -> pick(st.need("shops", "id", pathId(r, "shopId"), "商户"),
                "id", "shopName", "score", "scoreFloat", "logo", "manager", "workingHours", "intro", "phoneNum"));
        srv.onPrefix(WEAPP + "area/commodity/", r -> {
            String id = st.need("shops", "id", pathId(r, "shopId"), "商户").get("id").getAsString();
            return st.where("goods", g -> id.equals(s(g, "shopId"))).stream()
                    .map(g -> pick(g, "commodityName", "intro", "price", "image")).collect(Collectors.toList());
        });
        srv.on(WEAPP + "area/image/page", r -> {
            String rel = r.need("relId");
            int type = r.num("type", 0);
            return page(r, st.where("photos", x -> rel.equals(s(x, "relId")) && i(x, "type") == type).stream()
                    .map(x -> pick(x, "image")).collect(Collectors.toList()));
        });
        srv.on(WEAPP + "area/place/around", r -> {
            double lng = num(r, "lng");
            double lat = num(r, "lat");
            double radius = r.num("radius", 10000);
            String type = r.str("type", "");
            String q = r.str("keywords", "").trim();
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject p : st.table("places")) {
                String[] loc = s(p, "location").split(",");
                double dist = distance(lat, lng, Double.parseDouble(loc[1]), Double.parseDouble(loc[0]));
                if (dist > radius || !type.isEmpty() && !type.equals(s(p, "type"))) continue;
                if (!q.isEmpty() && !(s(p, "name") + s(p, "address") + s(p, "keytag")).contains(q)) continue;
                JsonObject o = pick(p, "id", "name", "address", "location", "typecode");
                o.addProperty("type", s(p, "type").equals("1") ? "餐饮服务" : s(p, "type").equals("2") ? "住宿服务" : "风景名胜");
                for (String[] kv : new String[][]{{"adcode", "320507"}, {"adname", "相城区"}, {"citycode", "0512"}, {"cityname", "苏州市"},
                        {"pcode", "320000"}, {"pname", "江苏省"}}) o.addProperty(kv[0], kv[1]);
                o.addProperty("distance", String.valueOf(Math.round(dist)));
                o.add("business", obj("business_area", "阳澄湖", "keytag", s(p, "keytag"), "opentime_today", s(p, "opentime"),
                        "opentime_week", "周一至周日 " + s(p, "opentime"), "rating", s(p, "rating"), "rectag", s(p, "keytag")));
                o.add("photos", arr(List.of(obj("title", s(p, "name"), "url", st.host + "/files/place_" + s(p, "id") + ".png"))));
                list.add(o);
            }
            list.sort(Comparator.comparingDouble(o -> d(o, "distance")));
            return list;
        });
    }

    private static double num(Req r, String k) {
        try {
            return Double.parseDouble(r.need(k));
        } catch (NumberFormatException e) {
            throw new Fail(400, "坐标不正确: " + k);
        }
    }

    /** Metres between two points (haversine). */
    static double distance(double lat1, double lng1, double lat2, double lng2) {
        double p = Math.PI / 180;
        double h = Math.pow(Math.sin((lat2 - lat1) * p / 2), 2)
                + Math.cos(lat1 * p) * Math.cos(lat2 * p) * Math.pow(Math.sin((lng2 - lng1) * p / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }

    // ---- test drive ----

    private void drive(StubServer srv) {
        srv.on(WEAPP + "drive/appointment/line/info", r -> {
            String area = st.need("areas", "id", r.need("areaId"), "服务区").get("id").getAsString();
            return st.where("lines", l -> area.equals(s(l, "areaId"))).stream()
                    .map(l -> pick(l, "areaId", "distance", "id", "lineImg", "lineName", "price", "timeLength")).collect(Collectors.toList());
        });
        srv.on(WEAPP + "drive/appointment/brand/list", r -> {
            List<String> ids = strings(st.need("lines", "id", r.need("lineId"), "试驾路线"), "seriesIds");
            return st.where("brands", b -> content.seriesOf(b).stream().anyMatch(x -> ids.contains(s(x, "id")))).stream()
                    .map(b -> pick(b, "id", "brandName", "brandImg")).collect(Collectors.toList());
        });
        srv.on(WEAPP + "drive/appointment/series/list", r -> {
            List<String> ids = strings(st.need("lines", "id", r.need("lineId"), "试驾路线"), "seriesIds");
            String brand = r.str("brandId", "");
            return st.where("series", x -> ids.contains(s(x, "id")) && (brand.isEmpty() || brand.equals(s(x, "brandId")))).stream().map(x -> {
                JsonObject o = pick(x, "brandId", "id", "vendorId", "brandImg", "brandName", "seriesImg", "seriesName", "sortLetter", "vendorName");
                o.addProperty("priceLow", (int) d(x, "priceLow"));
                o.addProperty("priceHeight", (int) Math.ceil(d(x, "priceHigh")));
                return o;
            }).collect(Collectors.toList());
        });
        srv.on(WEAPP + "drive/appointment/save", r -> {
            JsonObject u = r.login();
            JsonObject line = st.need("lines", "id", r.need("lineId"), "试驾路线");
            JsonObject series = st.need("series", "id", r.need("seriesId"), "车系");
            if (!strings(line, "seriesIds").contains(s(series, "id"))) throw new Fail(400, "该路线不提供此车系试驾");
            String name = r.str("name", "").trim();
            if (name.isEmpty() || name.length() > 20) throw new Fail(400, "请输入姓名");
            String phone = r.str("phoneNum", "").trim();
            if (!phone.matches("1\\d{10}")) throw new Fail(400, "请输入正确的手机号");
            LocalDate date;
            LocalTime time;
            try {
                date = LocalDate.parse(r.str("startTime", ""), DateTimeFormatter.ofPattern("yyyy年MM月dd日"));
            } catch (DateTimeParseException e) {
                throw new Fail(400, "请选择试驾日期");
            }
            try {
                time = LocalTime.parse(r.str("endTime", ""), DateTimeFormatter.ofPattern("k:mm[:ss]"));
            } catch (DateTimeParseException e) {
                throw new Fail(400, "请选择试驾时间");
            }
            if (date.isBefore(LocalDate.now())) throw new Fail(400, "试驾日期不能早于今天");
            st.table("appointments").add(0, obj("id", st.nextId(), "userId", s(u, "userId"), "name", name, "phoneNum", phone,
                    "lineId", s(line, "id"), "lineName", s(line, "lineName"), "seriesId", s(series, "id"), "seriesName", s(series, "seriesName"),
                    "startTime", date.toString(), "endTime", time.toString(), "status", "待试驾", "createTime", Store.now()));
            return true;
        });
        srv.on(WEAPP + "drive/appointment/page", r -> {
            String uid = s(r.login(), "userId");
            return page(r, st.where("appointments", a -> uid.equals(s(a, "userId"))).stream().map(a -> {
                JsonObject o = a.deepCopy();
                o.remove("userId");
                return o;
            }).collect(Collectors.toList()));
        });
    }
}
