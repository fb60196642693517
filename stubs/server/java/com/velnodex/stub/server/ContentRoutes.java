// Backend stand-in for the app com.velnodex.car (not the real backend): the endpoints of users, home, news, cars and
// comments. Paths and field names follow the app's request classes (http/api) and utils/UrlRoutes.
package com.velnodex.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.velnodex.stub.server.StubServer.Fail;
import com.velnodex.stub.server.StubServer.Req;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import static com.velnodex.stub.server.Store.arr;
import static com.velnodex.stub.server.Store.d;
import static com.velnodex.stub.server.Store.i;
import static com.velnodex.stub.server.Store.obj;
import static com.velnodex.stub.server.Store.pick;
import static com.velnodex.stub.server.Store.s;

final class ContentRoutes {

    static final String[] GRADE_KEYS = {"aqpj", "xnck", "yhsp", "kjbx", "sscd", "rjjh"};
    static final String WEAPP = "weapp/";
    private static final SecureRandom RANDOM = new SecureRandom();

    private final Store st;

    private ContentRoutes(Store st) {
        this.st = st;
    }

    static void register(StubServer srv, Store st) {
        ContentRoutes r = new ContentRoutes(st);
        r.users(srv);
        r.homeAndNews(srv);
        r.cars(srv);
        r.comments(srv);
        ServiceRoutes.register(srv, st, r);
    }

    // ---- shared: paging and views ----

    /** The paging wrapper: pageNum is 1-based, pageSize 0 or missing means 20. */
    static JsonObject page(Req r, List<JsonObject> all) {
        int num = Math.max(1, r.num("pageNum", 1));
        int size = r.num("pageSize", 0);
        if (size <= 0) size = 20;
        int from = Math.min(all.size(), (num - 1) * size);
        int to = Math.min(all.size(), from + size);
        return obj("data", arr(all.subList(from, to)), "first", num == 1, "last", to >= all.size(), "pageNum", num,
                "pageSize", size, "total", all.size(), "pages", (all.size() + size - 1) / size);
    }

    JsonObject userView(JsonObject u, JsonObject viewer) {
        String id = s(u, "userId");
        boolean self = viewer != null && id.equals(s(viewer, "userId"));
        int likes = st.where("ugc", p -> id.equals(s(p, "userId"))).stream().mapToInt(p -> i(p, "likeNum")).sum();
        JsonObject o = pick(u, "userId", "nickname", "gender", "avatarUrl", "birthday", "bindPhone", "intro");
        o.addProperty("token", self ? s(u, "token") : null);
        o.addProperty("attentionNum", String.valueOf(st.rel("follow:" + id).size()));
        o.addProperty("fanNum", String.valueOf(fans(id).size()));
        o.addProperty("likeNum", String.valueOf(likes));
        o.addProperty("isMutual", viewer != null && st.has("follow:" + s(viewer, "userId"), id));
        return o;
    }

    List<JsonObject> fans(String id) {
        return st.where("users", u -> st.has("follow:" + s(u, "userId"), id));
    }

    JsonObject brief(JsonObject n) {
        JsonObject o = pick(n, "newsId", "newsIntro", "title", "imgUrl", "mediaId", "type");
        JsonObject m = st.byId("medias", s(n, "mediaId"));
        o.addProperty("mediaName", s(m, "mediaName"));
        o.addProperty("mediaImg", s(m, "mediaImg"));
        o.addProperty("mediaFans", s(m, "mediaFans"));
        o.addProperty("browseCount", s(n, "browseCount"));
        return o;
    }

    JsonObject seriesView(JsonObject s) {
        return pick(s, "id", "seriesName", "seriesImg", "offer", "level", "nengYuanType", "brandId", "brandName", "brandImg",
                "vendorId", "vendorName", "sortLetter");
    }

    JsonObject modelView(JsonObject m) {
        JsonObject o = m.deepCopy();
        JsonObject s = st.byId("series", s(m, "seriesId"));
        for (String k : new String[]{"brandId", "brandImg", "brandName", "seriesImg", "seriesName", "vendorId", "vendorName", "sortLetter"}) {
            o.addProperty(k, s(s, k));
        }
        return o;
    }

    static JsonObject brandView(JsonObject b) {
        return pick(b, "id", "sortLetter", "brandName", "brandImg");
    }

    JsonObject news(String id) {
        return st.need("news", "newsId", id, "资讯");
    }

    // ---- users and login ----

    private void users(StubServer srv) {
        srv.on(WEAPP + "user/phone/send/code", r -> {
            String phone = phone(r);
            String code = String.format("%06d", RANDOM.nextInt(1_000_000));
            st.codes.put(phone, code);
            StubServer.log("SMS code for " + phone + ": " + code);
            return true;
        });
        srv.on(WEAPP + "user/phone/login", r -> {
            String phone = phone(r);
            String code = r.str("verificationCode", r.str("code", ""));
            if (code.isEmpty()) throw new Fail(400, "请输入验证码");
            if (!code.equals(st.codes.get(phone))) throw new Fail(400, "验证码错误");
            st.codes.remove(phone);
            JsonObject u = st.find("users", "bindPhone", phone);
            if (u == null) {
                u = obj("userId", "u" + st.nextId(), "nickname", "用户" + phone.substring(7), "gender", "0",
                        "avatarUrl", st.host + "/files/avatar_default.png", "birthday", "", "bindPhone", phone, "intro", "", "integral", 0);
                st.table("users").add(u);
            }
            return obj("token", issue(u), "userId", s(u, "userId"));
        });
        srv.on(WEAPP + "user/login", r -> {
            JsonObject u = st.find("users", "bindPhone", r.need("phone"));
            if (u == null) throw new Fail(400, "该手机号未注册，请使用验证码登录");
            return obj("token", issue(u));
        });
        srv.on(WEAPP + "user/info", r -> userView(r.login(), r.user()));
        srv.on(WEAPP + "user/uid", r -> s(r.login(), "userId"));
        srv.on(WEAPP + "user/byId", r -> userView(st.need("users", "userId", r.need("userId"), "用户"), r.user()));
        srv.on(WEAPP + "user/update/info", r -> {
            JsonObject u = r.login();
            String nick = r.str("nickname");
            if (nick != null && nick.trim().isEmpty()) throw new Fail(400, "昵称不能为空");
            String gender = r.str("gender");
            if (gender != null && !gender.matches("[01]")) throw new Fail(400, "性别不正确");
            for (String k : new String[]{"nickname", "avatarUrl", "gender", "birthday"}) {
                if (r.str(k) != null) u.addProperty(k, r.str(k).trim());
            }
            st.progress(u, "profile");
            return userView(u, u);
        });
        srv.on(WEAPP + "user/update/intro", r -> {
            JsonObject u = r.login();
            String intro = r.str("intro");
            if (intro == null) throw new Fail(400, "缺少参数 intro");
            if (intro.length() > 100) throw new Fail(400, "简介不能超过100字");
            u.addProperty("intro", intro);
            return true;
        });
        srv.on(WEAPP + "user/favorites", r -> {
            JsonObject me = r.login();
            JsonObject other = st.need("users", "userId", r.need("user"), "用户");
            if (other == me) throw new Fail(400, "不能关注自己");
            return st.toggle("follow:" + s(me, "userId"), s(other, "userId"));
        });
        srv.on(WEAPP + "user/ugc/fan/user", r -> {
            String me = s(r.login(), "userId");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject u : fans(me)) list.add(fan(u, st.has("follow:" + me, s(u, "userId")) ? "0" : "2"));
            return page(r, list);
        });
        srv.on(WEAPP + "user/ugc/likes/user", r -> {
            String me = s(r.login(), "userId");
            List<JsonObject> list = new ArrayList<>();
            for (String id : st.rel("follow:" + me)) {
                JsonObject u = st.user(id);
                if (u != null) list.add(fan(u, st.has("follow:" + id, me) ? "0" : "1"));
            }
            return page(r, list);
        });
        srv.on(WEAPP + "user/cancel", r -> {
            String id = s(r.login(), "userId");
            st.table("users").removeIf(u -> id.equals(s(u, "userId")));
            st.tokens.values().removeIf(id::equals);
            st.table("ugc").removeIf(p -> id.equals(s(p, "userId")));
            st.table("comments").removeIf(c -> id.equals(s(c, "userId")));
            st.table("appointments").removeIf(a -> id.equals(s(a, "userId")));
            st.rel.keySet().removeIf(k -> k.endsWith(":" + id));
            st.rel.values().forEach(l -> l.remove(id));
            return "账号已注销";
        });
        srv.on(WEAPP + "user/news/browse/record", r -> page(r, newsList(st.rel("browseNews:" + s(r.login(), "userId")))));
        srv.on(WEAPP + "user/news/like/record", r -> page(r, newsList(st.rel("likeNews:" + s(r.login(), "userId")))));
        srv.on(WEAPP + "user/browse/car", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (String id : st.rel("browseCar:" + s(r.login(), "userId"))) {
                JsonObject m = st.byId("models", id);
                if (m == null) continue;
                JsonObject o = modelView(m);
                for (String k : new String[]{"brandId", "id", "seriesId", "vendorId"}) o.addProperty(k, Integer.parseInt(s(o, k)));
                o.remove("modelId");
                list.add(o);
            }
            return page(r, list);
        });
    }

    private String issue(JsonObject u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        st.tokens.put(token, s(u, "userId"));
        u.addProperty("token", token);
        return token;
    }

    private static String phone(Req r) {
        String p = r.str("phoneNumber", r.str("phoneNum", r.str("phone", "")));
        if (!p.matches("1\\d{10}")) throw new Fail(400, "请输入正确的手机号");
        return p;
    }

    private JsonObject fan(JsonObject u, String status) {
        JsonObject o = pick(u, "userId", "avatarUrl", "nickname", "gender");
        o.addProperty("followStatus", status);
        o.addProperty("type", 0);
        return o;
    }

    private List<JsonObject> newsList(List<String> ids) {
        return ids.stream().map(id -> st.find("news", "newsId", id)).filter(n -> n != null).map(this::brief).collect(Collectors.toList());
    }

    // ---- home and news ----

    private void homeAndNews(StubServer srv) {
        srv.on(WEAPP + "home/banner", r -> st.table("banners"));
        srv.on(WEAPP + "home/navigate", r -> navigates("home"));
        srv.on(WEAPP + "navigate/list", r -> navigates(r.str("navigateValue", "home")));
        srv.on(WEAPP + "home/brand", r -> st.where("brands", b -> b.get("hot").getAsBoolean()).stream()
                .map(b -> pick(b, "id", "brandName", "brandImg")).limit(8).collect(Collectors.toList()));
        srv.on(WEAPP + "advert/list", r -> st.table("adverts"));
        srv.on(WEAPP + "news/page", r -> page(r, briefs(navFilter(r.str("navigateId")))));
        srv.on(WEAPP + "car/brand/news", r -> {
            String brand = st.need("brands", "id", r.need("brandId"), "品牌").get("id").getAsString();
            return page(r, briefs(navFilter(r.str("navigateId")).and(n -> brand.equals(s(n, "brandId")))));
        });
        srv.on(WEAPP + "car/series/news", r -> {
            String series = st.need("series", "id", r.need("seriesId"), "车系").get("id").getAsString();
            return page(r, briefs(navFilter(r.str("navigateId")).and(n -> series.equals(s(n, "seriesId")))));
        });
        srv.on(WEAPP + "news/info", r -> {
            JsonObject n = news(r.need("newsId"));
            n.addProperty("browseCount", i(n, "browseCount") + 1);
            JsonObject u = r.user();
            String id = s(n, "newsId");
            if (u != null) {
                st.touch("browseNews:" + s(u, "userId"), id);
                st.progress(u, "browseNews");
            }
            boolean like = u != null && st.has("likeNews:" + s(u, "userId"), id);
            JsonObject m = st.byId("medias", s(n, "mediaId"));
            return obj("newsId", id, "title", s(n, "title"), "h5", s(n, "h5"), "image", n.getAsJsonArray("imgUrl").get(0),
                    "newsIntro", s(n, "newsIntro"), "like", like, "isLike", like, "likeNum", i(n, "likeNum"),
                    "commentNum", commentCount(id, "0", "1"), "browseNum", i(n, "browseCount"), "createTime", s(n, "createTime"),
                    "outLink", s(n, "outLink"), "type", i(n, "type"), "mediaInfoVO", pick(m, "mediaName", "mediaImg"));
        });
        srv.on(WEAPP + "news/like", r -> {
            JsonObject u = r.login();
            JsonObject n = news(r.need("newsId"));
            boolean on = st.toggle("likeNews:" + s(u, "userId"), s(n, "newsId"));
            n.addProperty("likeNum", Math.max(0, i(n, "likeNum") + (on ? 1 : -1)));
            return on;
        });
        srv.on(WEAPP + "news/favorites", r -> !st.rel("likeNews:" + s(r.login(), "userId")).isEmpty());
        srv.on(WEAPP + "news/recent", r -> st.where("news", n -> i(n, "type") == 1).stream().limit(10)
                .map(n -> pick(n, "newsId", "title", "imgUrl")).collect(Collectors.toList()));
        srv.on(WEAPP + "news/recommend", r -> {
            JsonObject cur = st.find("news", "newsId", r.str("navigateId"));
            List<JsonObject> list = st.where("news", n -> cur == null || n != cur && i(n, "type") == i(cur, "type"));
            list.sort(Comparator.comparingInt((JsonObject n) -> i(n, "browseCount")).reversed());
            return page(r, list.stream().map(this::brief).collect(Collectors.toList()));
        });
    }

    private List<JsonObject> navigates(String group) {
        return st.where("navigates", n -> group.equals(s(n, "group"))).stream()
                .map(n -> pick(n, "id", "navigateName", "navigateValue")).collect(Collectors.toList());
    }

    /** Which news a navigate tab shows: all, videos, articles, or its own category. */
    private Predicate<JsonObject> navFilter(String navigateId) {
        if (navigateId == null || navigateId.isEmpty()) return n -> true;
        JsonObject nav = st.need("navigates", "id", navigateId, "资讯分类");
        switch (s(nav, "navigateValue")) {
            case "recommend":
            case "all":
                return n -> true;
            case "video":
                return n -> i(n, "type") == 1;
            case "article":
                return n -> i(n, "type") != 1;
            default:
                return n -> navigateId.equals(s(n, "navigateId"));
        }
    }

    private List<JsonObject> briefs(Predicate<JsonObject> p) {
        return st.where("news", p).stream().map(this::brief).collect(Collectors.toList());
    }

    int commentCount(String ascription, String... types) {
        List<String> t = List.of(types);
        return st.where("comments", c -> ascription.equals(s(c, "ascription")) && t.contains(s(c, "subjectType"))).size();
    }

    // ---- cars ----

    private void cars(StubServer srv) {
        srv.on(WEAPP + "car/brand/search", r -> {
            String name = r.str("brandName", "");
            String letter = r.str("sortLetter", "");
            int sales = r.num("salesStatus", 0);
            return st.where("brands", b -> s(b, "brandName").contains(name) && (letter.isEmpty() || letter.equalsIgnoreCase(s(b, "sortLetter")))
                            && (sales == 0 || !st.where("series", x -> s(x, "brandId").equals(s(b, "id")) && x.get("inSell").getAsBoolean() == (sales == 1)).isEmpty()))
                    .stream().sorted(Comparator.comparing((JsonObject b) -> s(b, "sortLetter")).thenComparingInt(b -> i(b, "id")))
                    .map(ContentRoutes::brandView).collect(Collectors.toList());
        });
        srv.onPrefix(WEAPP + "top/config/type/rel/", r -> {
            switch (r.rest) {
                case "weapp:car:selection:brand":
                    return st.where("brands", b -> b.get("hot").getAsBoolean()).stream().map(ContentRoutes::brandView).collect(Collectors.toList());
                case "weapp:car:selection:series":
                    return st.where("series", x -> x.get("hot").getAsBoolean()).stream().map(this::seriesView).collect(Collectors.toList());
                default:
                    throw new Fail(404, "未知的推荐位: " + r.rest);
            }
        });
        srv.on(WEAPP + "car/series/search/condition", r -> {
            String type = r.need("relType");
            String id = r.need("relId");
            List<JsonObject> items;
            if (type.equals("brand")) items = seriesOf(st.need("brands", "id", id, "品牌"));
            else if (type.equals("series")) items = st.where("models", m -> id.equals(s(m, "seriesId")));
            else throw new Fail(400, "relType 只能是 brand 或 series");
            if (type.equals("series")) st.need("series", "id", id, "车系");
            String scope = type.equals("brand") ? "series" : "model";
            return st.where("conditions", c -> scope.equals(s(c, "scope")) && items.stream().anyMatch(x -> match(c, x))).stream()
                    .map(c -> pick(c, "conditionId", "conditionName")).collect(Collectors.toList());
        });
        srv.on(WEAPP + "car/series/search/list/v2", r -> {
            List<JsonObject> list = seriesSearch(r);
            return obj("inSell", groups(list, true), "stopSell", groups(list, false));
        });
        srv.on(WEAPP + "car/series/search/list", r -> seriesSearch(r).stream().map(this::seriesView).collect(Collectors.toList()));
        srv.on(WEAPP + "car/brand/intro", r -> pick(st.need("brands", "id", r.need("brandId"), "品牌"), "id", "brandName", "brandIntro", "brandImg"));
        srv.on(WEAPP + "car/series/sell", r -> seriesOf(st.need("brands", "id", r.need("brandId"), "品牌")).stream()
                .filter(x -> x.get("inSell").getAsBoolean()).map(this::seriesView).collect(Collectors.toList()));
        srv.on(WEAPP + "car/series/info", r -> {
            JsonObject x = st.need("series", "id", r.need("seriesId"), "车系");
            JsonObject u = r.user();
            if (u != null) st.touch("browseCar:" + s(u, "userId"), s(x, "id") + "01");
            return seriesView(x);
        });
        srv.on(WEAPP + "car/series/model/list", r -> {
            String id = r.str("series", r.str("seriesId", ""));
            if (id.isEmpty()) throw new Fail(400, "缺少参数 series");
            st.need("series", "id", id, "车系");
            JsonObject c = condition(r.str("searchConditionId"));
            return st.where("models", m -> id.equals(s(m, "seriesId")) && (c == null || match(c, m))).stream()
                    .map(this::modelView).collect(Collectors.toList());
        });
        srv.on(WEAPP + "car/series/detail", r -> {
            List<JsonObject> list = new ArrayList<>();
            if (r.body.isJsonArray()) {
                JsonObject u = r.user();
                for (JsonElement e : r.body.getAsJsonArray()) {
                    JsonObject m = st.need("models", "id", e.getAsString(), "车型" + e.getAsString());
                    list.add(modelView(m));
                    if (u != null) st.touch("browseCar:" + s(u, "userId"), s(m, "id"));
                }
            }
            return list;
        });
        srv.on(WEAPP + "car/series/4sShop", r -> {
            JsonObject x = st.need("series", "id", r.need("seriesId"), "车系");
            return page(r, st.where("dealers", dl -> s(dl, "brandId").equals(s(x, "brandId"))).stream()
                    .map(dl -> pick(dl, "id", "shopName", "workingHours", "address", "logo")).collect(Collectors.toList()));
        });
        srv.on(WEAPP + "car/grade/series/info", r -> grade(st.need("series", "id", r.need("seriesId"), "车系")));
        srv.on(WEAPP + "car/grade/series/user/info", r -> {
            JsonObject g = userGrade(r.login(), st.need("series", "id", r.need("seriesId"), "车系"));
            return g == null ? JsonNull.INSTANCE : gradeView(g);
        });
        srv.on(WEAPP + "car/grade/series/user/save", r -> {
            JsonObject u = r.login();
            JsonObject x = st.need("series", "id", r.need("seriesId"), "车系");
            JsonObject g = obj("seriesId", s(x, "id"), "userId", s(u, "userId"));
            for (String k : GRADE_KEYS) {
                int v = r.num(k, -1);
                if (v < 0 || v > 100) throw new Fail(400, "请为每一项打分(0-100)");
                g.addProperty(k, v);
            }
            JsonObject old = userGrade(u, x);
            if (old != null) st.table("grades").remove(old);
            st.table("grades").add(g);
            return gradeView(g);
        });
    }

    List<JsonObject> seriesOf(JsonObject brand) {
        return st.where("series", x -> s(x, "brandId").equals(s(brand, "id")));
    }

    private List<JsonObject> seriesSearch(Req r) {
        JsonObject b = st.need("brands", "id", r.need("brand"), "品牌");
        JsonObject c = condition(r.str("searchConditionId"));
        return seriesOf(b).stream().filter(x -> c == null || match(c, x)).collect(Collectors.toList());
    }

    private JsonArray groups(List<JsonObject> list, boolean inSell) {
        Map<String, List<JsonObject>> byVendor = new LinkedHashMap<>();
        for (JsonObject x : list) {
            if (x.get("inSell").getAsBoolean() == inSell) byVendor.computeIfAbsent(s(x, "vendorName"), k -> new ArrayList<>()).add(seriesView(x));
        }
        JsonArray a = new JsonArray();
        byVendor.forEach((v, l) -> a.add(obj("vendorName", v, "seriesList", arr(l))));
        return a;
    }

    private JsonObject condition(String id) {
        return id == null || id.isEmpty() ? null : st.need("conditions", "conditionId", id, "筛选条件");
    }

    static boolean match(JsonObject c, JsonObject x) {
        String f = s(c, "field");
        if (c.has("min")) return d(x, f) >= d(c, "min") && d(x, f) < d(c, "max");
        return s(x, f).equals(s(c, "value"));
    }

    private JsonObject userGrade(JsonObject u, JsonObject series) {
        for (JsonObject g : st.table("grades")) {
            if (s(g, "seriesId").equals(s(series, "id")) && s(g, "userId").equals(s(u, "userId"))) return g;
        }
        return null;
    }

    /** The series' scores: the seeded base (weighted by its votes) averaged with every user's rating. */
    private JsonObject grade(JsonObject series) {
        double[] sum = new double[GRADE_KEYS.length];
        int votes = 0;
        for (JsonObject g : st.where("grades", g -> s(g, "seriesId").equals(s(series, "id")))) {
            int w = g.has("votes") ? i(g, "votes") : 1;
            for (int k = 0; k < sum.length; k++) sum[k] += d(g, GRADE_KEYS[k]) * w;
            votes += w;
        }
        JsonObject o = new JsonObject();
        for (int k = 0; k < sum.length; k++) o.addProperty(GRADE_KEYS[k], fmt(sum[k] / Math.max(1, votes)));
        return total(o);
    }

    private static JsonObject gradeView(JsonObject g) {
        JsonObject o = new JsonObject();
        for (String k : GRADE_KEYS) o.addProperty(k, fmt(d(g, k)));
        return total(o);
    }

    private static JsonObject total(JsonObject o) {
        double t = 0;
        for (String k : GRADE_KEYS) t += d(o, k);
        o.addProperty("grade", fmt(t / GRADE_KEYS.length));
        return o;
    }

    static String fmt(double v) {
        double r = Math.round(v * 10) / 10.0;
        return r == Math.rint(r) ? String.valueOf((long) r) : String.valueOf(r);
    }

    // ---- comments ----

    private void comments(StubServer srv) {
        srv.on(WEAPP + "comment/query/ascription", r -> {
            String asc = r.need("ascription");
            String type = r.need("subjectType");
            JsonObject u = r.user();
            List<JsonObject> all = st.where("comments", c -> asc.equals(s(c, "ascription")) && type.equals(s(c, "subjectType")));
            List<JsonObject> mains = new ArrayList<>();
            for (JsonObject c : all) {
                if (c.has("parentId")) continue;
                JsonObject m = commentView(c, u, true);
                List<JsonObject> replies = all.stream().filter(x -> s(c, "commentId").equals(s(x, "parentId")))
                        .map(x -> commentView(x, u, false)).collect(Collectors.toList());
                m.add("replyCommentList", arr(replies));
                mains.add(0, m);
            }
            return mains;
        });
        srv.on(WEAPP + "comment/like", r -> {
            JsonObject u = r.login();
            JsonObject c = st.need("comments", "commentId", r.need("commentId"), "评论");
            boolean on = st.toggle("likeComment:" + s(u, "userId"), s(c, "commentId"));
            c.addProperty("likeNum", Math.max(0, i(c, "likeNum") + (on ? 1 : -1)));
            return on;
        });
        srv.on(WEAPP + "comment/save/main", r -> {
            JsonObject u = r.login();
            String asc = r.need("ascription");
            String type = r.need("subjectType");
            if (type.equals("10")) st.need("ugc", "id", asc, "动态");
            else if (type.equals("0") || type.equals("1")) news(asc);
            else throw new Fail(400, "subjectType 不正确");
            return addComment(u, obj("ascription", asc, "subjectType", type), content(r));
        });
        srv.on(WEAPP + "comment/save/reply", r -> {
            JsonObject u = r.login();
            JsonObject parent = st.need("comments", "commentId", r.need("commentId"), "评论");
            JsonObject c = pick(parent, "ascription", "subjectType");
            c.addProperty("parentId", parent.has("parentId") ? s(parent, "parentId") : s(parent, "commentId"));
            c.addProperty("replyUserId", s(parent, "userId"));
            return addComment(u, c, content(r));
        });
    }

    private static String content(Req r) {
        String text = r.need("content");
        if (text.length() > 500) throw new Fail(400, "评论不能超过500字");
        return text;
    }

    private JsonObject addComment(JsonObject u, JsonObject c, String content) {
        c.addProperty("commentId", "c" + st.nextId());
        c.addProperty("userId", s(u, "userId"));
        c.addProperty("content", content);
        c.addProperty("time", Store.now());
        c.addProperty("likeNum", 0);
        st.table("comments").add(c);
        st.progress(u, "comment");
        return obj("avatar", s(u, "avatarUrl"));
    }

    private JsonObject commentView(JsonObject c, JsonObject viewer, boolean main) {
        JsonObject author = st.user(s(c, "userId"));
        JsonObject o = pick(c, "commentId", "userId", "content", "time");
        o.addProperty("isMain", main);
        o.addProperty("commentUserName", s(author, "nickname"));
        o.addProperty("avatar", s(author, "avatarUrl"));
        o.addProperty("likeNum", s(c, "likeNum"));
        o.addProperty("like", viewer != null && st.has("likeComment:" + s(viewer, "userId"), s(c, "commentId")));
        String to = c.has("replyUserId") ? s(c, "replyUserId") : main ? "" : s(st.find("comments", "commentId", s(c, "parentId")), "userId");
        o.addProperty("replyUserName", to.isEmpty() ? "" : s(st.user(to), "nickname"));
        o.add("replyCommentList", new JsonArray());
        return o;
    }
}
