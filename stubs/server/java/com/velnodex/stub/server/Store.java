// Backend stand-in for the app com.velnodex.car (not the real backend): its in-memory state. Records are Gson
// JsonObjects, seeded from stubs/server/data/seed.json; bulk items are generated here from the seed's templates.
package com.velnodex.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/** The stand-in's state: tables of records, logins, relations (likes, follows, history), files and task progress. */
public final class Store {

    /** An 8x8 light grey PNG, served for every image that was not uploaded. */
    static final byte[] BLANK_PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAgAAAAICAIAAABLbSncAAAAD0lEQVR4nGO4iwMwDC0JAMOIpcECFZwhAAAAAElFTkSuQmCC");
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");

    final String host;
    final JsonObject seed;
    private final Map<String, List<JsonObject>> tables = new HashMap<>();
    /** phone → last SMS code sent. */
    final Map<String, String> codes = new ConcurrentHashMap<>();
    /** token → userId. */
    final Map<String, String> tokens = new ConcurrentHashMap<>();
    /** Ordered id lists, newest first: "follow:uid", "likeUgc:uid", "likeNews:uid", "likeComment:uid", "browseNews:uid", "browseCar:uid", "signIn:uid". */
    final Map<String, List<String>> rel = new HashMap<>();
    /** "uid:kind:date" → count of today's task actions; "done:uid:taskId[:date]" → 1 once awarded. */
    final Map<String, Integer> progress = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    private int seq = 1000;

    Store(String host, String seedText) {
        this.host = host;
        seed = JsonParser.parseString(seedText.replace("${host}", host)).getAsJsonObject();
        for (String t : new String[]{"navigates", "banners", "adverts", "medias", "news", "brands", "vendors", "series",
                "conditions", "users", "ugcTypes", "ugcTopics", "ugc", "comments", "areas", "places", "lines"}) {
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : seed.getAsJsonArray(t)) list.add(e.getAsJsonObject());
            tables.put(t, list);
        }
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("relations").entrySet()) {
            List<String> ids = new ArrayList<>();
            e.getValue().getAsJsonArray().forEach(v -> ids.add(v.getAsString()));
            rel.put(e.getKey(), ids);
        }
        for (String t : new String[]{"models", "dealers", "shops", "goods", "photos", "grades", "appointments"}) tables.put(t, new ArrayList<>());
        buildCars();
        buildNews();
        buildUgc();
        buildArea();
    }

    // ---- small JSON helpers ----

    static String s(JsonObject o, String k) {
        JsonElement v = o == null ? null : o.get(k);
        return v == null || v.isJsonNull() ? "" : v.isJsonPrimitive() ? v.getAsString() : v.toString();
    }

    static int i(JsonObject o, String k) {
        try {
            return (int) Double.parseDouble(s(o, k));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static double d(JsonObject o, String k) {
        try {
            return Double.parseDouble(s(o, k));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** A new object from key/value pairs; values go through Gson. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int n = 0; n < kv.length; n += 2) {
            Object v = kv[n + 1];
            o.add((String) kv[n], v instanceof JsonElement ? (JsonElement) v : StubServer.GSON.toJsonTree(v));
        }
        return o;
    }

    /** A copy of the named fields of o. */
    static JsonObject pick(JsonObject o, String... keys) {
        JsonObject r = new JsonObject();
        for (String k : keys) if (o.has(k)) r.add(k, o.get(k).deepCopy());
        return r;
    }

    static JsonArray arr(Collection<?> items) {
        JsonArray a = new JsonArray();
        for (Object x : items) a.add(x instanceof JsonElement ? (JsonElement) x : StubServer.GSON.toJsonTree(x));
        return a;
    }

    static List<String> strings(JsonObject o, String k) {
        List<String> r = new ArrayList<>();
        if (o.get(k) instanceof JsonArray) o.getAsJsonArray(k).forEach(v -> r.add(v.getAsString()));
        return r;
    }

    static String now() {
        return LocalDateTime.now().format(TIME);
    }

    // ---- tables ----

    public List<JsonObject> table(String name) {
        return tables.get(name);
    }

    List<JsonObject> where(String table, Predicate<JsonObject> p) {
        return table(table).stream().filter(p).collect(Collectors.toList());
    }

    JsonObject find(String table, String key, String id) {
        if (id == null) return null;
        for (JsonObject o : table(table)) if (id.equals(s(o, key))) return o;
        return null;
    }

    JsonObject byId(String table, String id) {
        return find(table, "id", id);
    }

    /** A record that must exist: else an error reply naming what was not found. */
    JsonObject need(String table, String key, String id, String what) {
        JsonObject o = find(table, key, id);
        if (o == null) throw new StubServer.Fail(404, what + "不存在");
        return o;
    }

    JsonObject user(String id) {
        return find("users", "userId", id);
    }

    String nextId() {
        return String.valueOf(++seq);
    }

    /** The ordered id list under key (created empty). */
    public List<String> rel(String key) {
        return rel.computeIfAbsent(key, k -> new ArrayList<>());
    }

    boolean has(String key, String id) {
        return rel(key).contains(id);
    }

    /** Toggles id in the list under key; returns the new state. */
    boolean toggle(String key, String id) {
        List<String> l = rel(key);
        if (l.remove(id)) return false;
        l.add(0, id);
        return true;
    }

    /** Puts id first in a history list. */
    void touch(String key, String id) {
        List<String> l = rel(key);
        l.remove(id);
        l.add(0, id);
    }

    // ---- files and pages ----

    String saveFile(String name, byte[] bytes) {
        String ext = name != null && name.contains(".") ? name.substring(name.lastIndexOf('.')) : ".png";
        String key = "u" + nextId() + ext;
        files.put(key, bytes);
        return host + "/files/" + key;
    }

    byte[] file(String name) {
        byte[] b = files.get(name);
        if (b != null) return b;
        if (name.endsWith(".mp4")) return new byte[0];
        return BLANK_PNG;
    }

    /** The share / article page of a news item ("news/{id}") or a post ("ugc/{id}"). */
    String h5(String path) {
        String[] p = path.split("/");
        JsonObject o = p.length < 2 ? null : p[0].equals("news") ? find("news", "newsId", p[1]) : p[0].equals("ugc") ? byId("ugc", p[1]) : null;
        if (o == null) return "<html><body>页面不存在</body></html>";
        String title = o.has("title") ? s(o, "title") : "动态";
        String text = o.has("newsIntro") ? s(o, "newsIntro") : s(o, "intro");
        return "<html><head><meta charset=\"utf-8\"><title>" + esc(title) + "</title></head><body><h1>" + esc(title)
                + "</h1><p>" + esc(text) + "</p></body></html>";
    }

    private static String esc(String t) {
        return t.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    // ---- generation from the seed ----

    private void buildCars() {
        for (JsonObject s : table("series")) {
            JsonObject v = byId("vendors", s(s, "vendorId"));
            JsonObject b = byId("brands", s(v, "brandId"));
            s.addProperty("brandId", s(b, "id"));
            s.addProperty("brandName", s(b, "brandName"));
            s.addProperty("brandImg", s(b, "brandImg"));
            s.addProperty("sortLetter", s(b, "sortLetter"));
            s.addProperty("vendorName", s(v, "vendorName"));
            s.addProperty("seriesImg", host + "/files/series" + s(s, "id") + ".png");
            s.addProperty("offer", String.format("%.2f-%.2f", d(s, "priceLow"), d(s, "priceHigh")));
            String[] trims = {"豪华型", "旗舰型"};
            for (int k = 0; k < 4; k++) {
                boolean nev = !s(s, "nengYuanType").isEmpty() && !"燃油".equals(s(s, "nengYuanType"));
                double price = d(s, "priceLow") + (d(s, "priceHigh") - d(s, "priceLow")) * (k % 2) + (k < 2 ? 0 : -0.5);
                String year = k < 2 ? "2024款" : "2023款";
                table("models").add(obj("id", s(s, "id") + "0" + (k + 1), "modelId", s(s, "id") + "0" + (k + 1),
                        "modelName", year + " " + s(s, "seriesName") + " " + trims[k % 2], "nianKuan", year,
                        "seriesId", s(s, "id"), "vendorPrice", String.valueOf(Math.round(price * 10000)),
                        "salesStatus", k < 2 || s.get("inSell").getAsBoolean() && k == 2 ? "在售" : "停售",
                        "pubTime", k < 2 ? "2024-03" : "2023-03", "updateTime", "2024-05-01", "nev", nev ? 1 : 0,
                        "nevParam", obj("chunDianXuHangKm", nev ? String.valueOf(450 + 50 * k) : "-",
                                "dianChiNengLiangKwh", nev ? String.valueOf(60 + 10 * (k % 2)) : "-",
                                "kuaiChongTimeH", nev ? "0.5" : "-", "manChongTimeH", nev ? "10" : "-",
                                "zuiDaMaLiPs", String.valueOf(150 + 60 * (k % 2)))));
            }
        }
        JsonObject base = seed.getAsJsonObject("grades");
        for (JsonObject s : table("series")) {
            int shift = Integer.parseInt(s(s, "id")) % 7 - 3;
            JsonObject g = obj("seriesId", s(s, "id"), "userId", "");
            for (String k : ContentRoutes.GRADE_KEYS) g.addProperty(k, i(base, k) + shift);
            g.addProperty("votes", i(base, "votes"));
            table("grades").add(g);
        }
        String[] towns = {"相城", "吴中", "姑苏", "工业园区", "昆山", "常熟"};
        for (JsonObject b : table("brands")) {
            for (int k = 1; k <= 24; k++) {
                table("dealers").add(obj("id", s(b, "id") + "-" + k, "brandId", s(b, "id"),
                        "shopName", s(b, "brandName") + "4S店(" + towns[k % towns.length] + k + "店)",
                        "workingHours", "08:30-18:00", "address", "苏州市" + towns[k % towns.length] + "汽车城" + k + "号",
                        "logo", s(b, "brandImg")));
            }
        }
    }

    private void buildNews() {
        List<JsonObject> news = table("news");
        JsonObject tpl = seed.getAsJsonObject("newsTemplates");
        JsonArray titles = tpl.getAsJsonArray("titles");
        List<JsonObject> series = table("series");
        LocalDateTime t = LocalDateTime.of(2024, 4, 30, 20, 0);
        String[] cats = {"2", "3", "4"};
        for (int k = 0; k < tpl.get("count").getAsInt(); k++) {
            JsonObject s = series.get(k % series.size());
            boolean video = k % 4 == 3;
            news.add(obj("newsId", String.valueOf(100 + k), "navigateId", video ? "5" : cats[k % 3], "type", video ? 1 : 0,
                    "title", String.format(titles.get(k % titles.size()).getAsString(), s(s, "seriesName")),
                    "newsIntro", s(s, "brandName") + s(s, "seriesName") + "的详细解读", "mediaId", "m" + (k % 3 + 1),
                    "seriesId", s(s, "id"), "images", k % 3 == 0 ? 3 : 1, "browseCount", (k * 137) % 5000,
                    "likeNum", k % 20, "createTime", t.minusHours(7L * k).format(TIME)));
        }
        for (JsonObject n : news) {
            String id = s(n, "newsId");
            List<String> imgs = new ArrayList<>();
            for (int k = 1; k <= Math.max(1, i(n, "images")); k++) imgs.add(host + "/files/news" + id + "_" + k + ".png");
            n.add("imgUrl", arr(imgs));
            n.addProperty("brandId", s(byId("series", s(n, "seriesId")), "brandId"));
            n.addProperty("h5", host + "/h5/news/" + id);
            n.addProperty("outLink", i(n, "type") == 1 ? host + "/files/video" + id + ".mp4" : "");
        }
        news.sort(Comparator.comparing((JsonObject n) -> s(n, "createTime")).reversed());
    }

    private void buildUgc() {
        List<JsonObject> ugc = table("ugc");
        JsonArray tpl = seed.getAsJsonArray("ugcTemplates");
        String[] others = {"u2", "u3", "u4"};
        LocalDate day = LocalDate.of(2024, 4, 30);
        for (int k = 0; k < 45; k++) {
            ugc.add(obj("id", String.valueOf(10 + k), "userId", k % 2 == 0 ? "u1" : others[k / 2 % 3], "type", k % 9 == 4 ? "1" : "3",
                    "intro", tpl.get(k % tpl.size()).getAsString(), "images", k % 9 == 4 ? 0 : k % 3 + 1,
                    "topics", arr(List.of(String.valueOf(k % 5 + 1))), "types", arr(List.of(String.valueOf(k % 5 + 1))),
                    "likeNum", k % 9, "browseCount", 20 + k * 11, "address", "", "createDate", day.minusDays(k / 3).toString()));
        }
        for (JsonObject p : ugc) {
            String id = s(p, "id");
            List<String> imgs = new ArrayList<>();
            for (int k = 1; k <= i(p, "images"); k++) imgs.add(host + "/files/ugc" + id + "_" + k + ".png");
            boolean video = "1".equals(s(p, "type"));
            p.add("imageUrl", arr(imgs));
            p.addProperty("videoUrl", video ? host + "/files/ugc" + id + ".mp4" : "");
            p.addProperty("frontCover", video ? host + "/files/ugc" + id + "_cover.png" : imgs.get(0));
            p.add("ugcTopic", arr(strings(p, "topics").stream().map(t -> pick(byId("ugcTopics", t), "id", "topic")).collect(Collectors.toList())));
            p.add("ugcType", arr(strings(p, "types").stream().map(t -> pick(byId("ugcTypes", t), "id", "type")).collect(Collectors.toList())));
            p.remove("topics");
            p.remove("types");
            p.remove("images");
            if (!p.has("top")) p.addProperty("top", false);
            for (String k : new String[]{"advertise", "advertiseUrl", "lat", "lng"}) p.addProperty(k, k.equals("advertise") ? "0" : "");
            p.addProperty("draft", false);
            p.addProperty("status", "approved");
        }
    }

    private void buildArea() {
        JsonArray names = seed.getAsJsonArray("shopNames");
        JsonArray goods = seed.getAsJsonArray("goodsTemplates");
        String[] managers = {"王经理", "李经理", "张店长", "陈店长"};
        for (int k = 0; k < names.size(); k++) {
            String name = names.get(k).getAsString();
            if (name.isEmpty()) continue;
            String id = String.valueOf(k + 1);
            String score = String.valueOf(4.0 + (k % 10) / 10.0);
            table("shops").add(obj("id", id, "areaId", "1", "shopName", name, "workingHours", k < 2 ? "00:00-24:00" : "07:00-22:00",
                    "logo", host + "/files/shop" + id + ".png", "score", score, "scoreFloat", Double.parseDouble(score),
                    "manager", managers[k % managers.length], "intro", name + "，阳澄湖服务区" + (k < 16 ? "北侧" : "南侧") + "商户",
                    "phoneNum", "0512-6561" + String.format("%04d", k + 1)));
            for (int g = 0; g < goods.size(); g++) {
                JsonObject t = goods.get(g).getAsJsonObject();
                table("goods").add(obj("shopId", id, "commodityName", name + s(t, "commodityName"), "intro", s(t, "intro"),
                        "price", s(t, "price"), "image", host + "/files/goods" + id + "_" + g + ".png"));
            }
        }
        for (JsonObject a : table("areas")) {
            a.addProperty("scoreFloat", d(a, "score"));
            for (int k = 1; k <= 30; k++) {
                table("photos").add(obj("id", s(a, "id") + "-" + k, "type", 0, "relId", s(a, "id"),
                        "image", host + "/files/area" + s(a, "id") + "_photo" + k + ".png"));
            }
        }
    }

    // ---- task progress and points ----

    /** Counts one action of this kind for today; finishing a task awards its points once (a day, or ever for "once" tasks); sign-in points come from the sign-in calendar. */
    void progress(JsonObject user, String kind) {
        String uid = s(user, "userId");
        String today = LocalDate.now().toString();
        int n = progress.merge(uid + ":" + kind + ":" + today, 1, Integer::sum);
        if (kind.equals("profile")) progress.merge(uid + ":profile", 1, Integer::sum);
        for (JsonObject task : tasks()) {
            if (!kind.equals(s(task, "kind"))) continue;
            boolean once = task.has("once");
            String done = "done:" + uid + ":" + s(task, "taskId") + (once ? "" : ":" + today);
            if ((once ? progress.getOrDefault(uid + ":profile", 0) : n) >= i(task, "target") && progress.putIfAbsent(done, 1) == null
                    && !kind.equals("signIn")) {
                user.addProperty("integral", i(user, "integral") + i(task, "integral"));
            }
        }
    }

    int count(JsonObject user, String kind, boolean once) {
        String uid = s(user, "userId");
        return progress.getOrDefault(once ? uid + ":" + kind : uid + ":" + kind + ":" + LocalDate.now(), 0);
    }

    List<JsonObject> tasks() {
        List<JsonObject> r = new ArrayList<>();
        for (JsonElement g : seed.getAsJsonArray("tasks")) {
            for (JsonElement t : g.getAsJsonObject().getAsJsonArray("data")) r.add(t.getAsJsonObject());
        }
        return r;
    }
}
