// Stand-in for the app's backend, which can't be had here: a small HTTP server answering the app's
// API from catalogue.json and in-memory state (users, sessions, shelves, reading history, orders,
// suggestions). Tests start it in-process; only a test's payOrder call pays an order.
package apiserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.imageio.ImageIO;

public class ApiServer {
    private static final long DAY = 24L * 60 * 60 * 1000;

    static class Chapter { String chapterId, chapterName, content; int vip; }
    static class Book { String bookId, bookName, penName, bookIntro, cateName, cpName; int bookSite, chargeMode; List<Chapter> chapters; }
    static class Section { int type; String name; List<String> books; }
    static class Plan { String id, tips; double money, originalPrice; }
    static class Version { int appCode; String appDesc, file; }
    static class Catalogue { List<Book> books; List<Section> sections; List<Plan> payPlans; Version appVersion; List<String> sexNames, freeTitles; }

    static class Shelf { String id, bookId, chapterId; long createTime, modifyTime; }
    static class History { String bookId, chapterId; }
    static class User {
        String id, openid, userName, userImage = "";
        long expTime;
        List<Shelf> shelf = new ArrayList<>();
        List<History> history = new ArrayList<>();
    }
    static class Order { String orderNo, payType; User user; Plan plan; long createTime, paidTime; boolean paid; }

    /** Answers with an HTTP error status and a JSON body. */
    static class Failure extends RuntimeException {
        final int status;
        Failure(int status, String msg) { super(msg); this.status = status; }
    }

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final Catalogue cat;
    private final Map<String, Book> books = new LinkedHashMap<>();
    private final Map<String, User> devices = new HashMap<>();
    private final Map<String, User> sessions = new HashMap<>();
    private final Map<String, User> openids = new HashMap<>();
    private final Map<String, Order> orders = new LinkedHashMap<>();
    private final List<Map<String, String>> suggestions = new ArrayList<>();
    private int counter = 10000;
    private String latestOrderNo;
    private HttpServer server;

    private ApiServer() {
        cat = gson.fromJson(new InputStreamReader(ApiServer.class.getResourceAsStream("catalogue.json"), StandardCharsets.UTF_8), Catalogue.class);
        for (Book b : cat.books) books.put(b.bookId, b);
    }

    public static ApiServer start(int port) {
        ApiServer s = new ApiServer();
        try {
            s.server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        s.server.createContext("/", s::handle);
        s.server.start();
        return s;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** Test hook: marks the order paid and makes its user VIP for the plan's days. */
    public synchronized void payOrder(String orderNo) {
        Order o = orders.get(orderNo);
        if (o == null) throw new IllegalArgumentException("no order " + orderNo);
        if (o.paid) return;
        o.paid = true;
        o.paidTime = System.currentTimeMillis();
        o.user.expTime = Math.max(o.paidTime, o.user.expTime) + Integer.parseInt(o.plan.tips) * DAY;
    }

    /** Test hook: the number of the order created last, or null. */
    public synchronized String latestOrderNo() {
        return latestOrderNo;
    }

    private void handle(HttpExchange ex) throws IOException {
        int status = 200;
        String type = "application/json;charset=utf-8";
        byte[] body;
        try {
            String path = ex.getRequestURI().getPath();
            Map<String, String> q = query(ex.getRequestURI().getRawQuery());
            if (path.startsWith("/cover/") && path.endsWith(".png")) {
                body = coverPng(book(path.substring(7, path.length() - 4)));
                type = "image/png";
            } else if (path.equals("/download/" + cat.appVersion.file)) {
                body = new byte[4096];
                Arrays.fill(body, (byte) 7);
                type = "application/vnd.android.package-archive";
            } else {
                synchronized (this) {
                    body = gson.toJson(route(path, q)).getBytes(StandardCharsets.UTF_8);
                }
            }
        } catch (Failure f) {
            status = f.status;
            body = gson.toJson(map("code", f.status, "msg", f.getMessage())).getBytes(StandardCharsets.UTF_8);
        } catch (RuntimeException e) {
            status = 500;
            body = gson.toJson(map("code", 500, "msg", String.valueOf(e))).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    private Object route(String path, Map<String, String> q) {
        User me = sessions.get(q.get("session_key"));
        switch (path) {
            case "/api/user/equipmentLogin": {
                User u = me;
                if (u == null) {
                    String imei = q.get("imei");
                    u = imei == null || imei.isEmpty() ? null : devices.get(imei);
                    if (u == null) {
                        u = newUser();
                        u.userName = "书友" + u.id;
                        if (imei != null && !imei.isEmpty()) devices.put(imei, u);
                    }
                }
                return userInfo(u);
            }
            case "/api/user/login": {
                String openid = need(q, "openid");
                User u = openids.get(openid);
                if (u == null) {
                    u = newUser();
                    u.openid = openid;
                    openids.put(openid, u);
                }
                if (q.get("user_name") != null) u.userName = q.get("user_name");
                if (u.userName == null) u.userName = "微信用户";
                if (q.get("user_image") != null) u.userImage = q.get("user_image");
                if (me != null && me != u && me.expTime > System.currentTimeMillis()) {
                    u.expTime = Math.max(u.expTime, me.expTime);
                }
                return userInfo(u);
            }
            case "/api/book/recommentTypes": {
                List<Object> data = new ArrayList<>();
                for (Section s : cat.sections) data.add(map("recomentType", s.type));
                return map("data", data);
            }
            case "/api/book/recommentsByType": {
                Section s = null;
                for (Section x : cat.sections) if (String.valueOf(x.type).equals(q.get("type"))) s = x;
                if (s == null) throw new Failure(404, "没有这个推荐位");
                List<Object> records = new ArrayList<>();
                for (String id : page(s.books, q)) {
                    Book b = books.get(id);
                    records.add(map("bookId", b.bookId, "bookName", b.bookName, "authorName", b.penName, "bookIntro", b.bookIntro,
                            "coverUrl", coverUrl(), "coverPath", b.bookId + ".png", "cover", cover(b), "recommentName", s.name));
                }
                return map("data", map("total", s.books.size(), "records", records));
            }
            case "/api/book/detail": {
                Book b = book(need(q, "bookId"));
                List<Object> rows = new ArrayList<>();
                for (Chapter c : page(b.chapters, q)) rows.add(map("chapterId", c.chapterId));
                return map("data", map("appBookInfo", map("bookId", b.bookId, "bookName", b.bookName, "penName", b.penName,
                        "bookIntro", b.bookIntro, "cateName", b.cateName, "cpName", b.cpName, "coverUrl", coverUrl(),
                        "coverPath", b.bookId + ".png", "bookSite", b.bookSite, "chargeMode", b.chargeMode),
                        "appBookChapters", map("rows", rows)));
            }
            case "/api/book/gussYouLike": {
                Book b = book(need(q, "bookId"));
                int sex = num(q, "sex", b.bookSite);
                String cate = q.get("cateName") != null ? q.get("cateName") : b.cateName;
                List<Book> same = new ArrayList<>();
                for (Book x : books.values()) {
                    if (x != b && x.bookSite == sex && x.cateName.equals(cate)) same.add(x);
                }
                List<Object> data = new ArrayList<>();
                for (Book x : page(same, q)) {
                    if (q.get("total") != null && data.size() >= num(q, "total", 0)) break;
                    data.add(map("bookId", x.bookId, "bookName", x.bookName, "penName", x.penName,
                            "coverUrl", coverUrl(), "coverPath", x.bookId + ".png"));
                }
                return map("data", data);
            }
            case "/api/book/detailForApp": {
                List<Object> list = new ArrayList<>();
                for (Chapter c : book(need(q, "bookId")).chapters) {
                    list.add(map("chapterId", c.chapterId, "chapterName", c.chapterName, "vip", c.vip));
                }
                return map("data", map("appBookChapters", list));
            }
            case "/api/chapter/content": {
                Book b = book(need(q, "bookId"));
                Chapter c = chapter(b, need(q, "chapterId"));
                if (me == null) return map("code", 1006);
                if (c.vip == 1 && !vip(me)) return map("code", 1007);
                return map("code", 1, "data", map("bookName", b.bookName, "chapterName", c.chapterName, "content", c.content));
            }
            case "/api/book/bookcase": {
                User u = signedIn(me);
                List<Shelf> sorted = new ArrayList<>(u.shelf);
                sorted.sort((a, c) -> Long.compare(c.modifyTime, a.modifyTime));
                List<Object> rows = new ArrayList<>();
                for (Shelf s : page(sorted, q)) {
                    Book b = books.get(s.bookId);
                    rows.add(map("id", s.id, "userId", u.id, "bookId", b.bookId, "chapterId", s.chapterId, "bookSite", String.valueOf(b.bookSite),
                            "penName", b.penName, "bookIntro", b.bookIntro, "coverUrl", coverUrl(), "coverPath", b.bookId + ".png",
                            "bookName", b.bookName, "cateName", b.cateName, "chapterName", chapter(b, s.chapterId).chapterName,
                            "createTime", s.createTime, "modifyTime", s.modifyTime, "source", b.cpName));
                }
                return map("rows", rows);
            }
            case "/api/book/addBookCase": {
                User u = signedIn(me);
                Book b = book(need(q, "bookId"));
                String chapterId = q.get("chapterId") != null ? chapter(b, q.get("chapterId")).chapterId : b.chapters.get(0).chapterId;
                Shelf s = shelf(u, b.bookId);
                long now = System.currentTimeMillis();
                if (s == null) {
                    s = new Shelf();
                    s.id = String.valueOf(++counter);
                    s.bookId = b.bookId;
                    s.createTime = now;
                    u.shelf.add(s);
                }
                s.chapterId = chapterId;
                s.modifyTime = now;
                return map("data", b.bookId);
            }
            case "/api/book/delete": {
                User u = signedIn(me);
                String bookId = need(q, "bookId");
                u.shelf.remove(shelf(u, bookId));
                return map("data", bookId);
            }
            case "/api/book/update": {
                User u = signedIn(me);
                Book b = book(need(q, "bookId"));
                Chapter c = chapter(b, need(q, "chapterId"));
                u.history.removeIf(h -> h.bookId.equals(b.bookId));
                History h = new History();
                h.bookId = b.bookId;
                h.chapterId = c.chapterId;
                u.history.add(0, h);
                Shelf s = shelf(u, b.bookId);
                if (s != null) {
                    s.chapterId = c.chapterId;
                    s.modifyTime = System.currentTimeMillis();
                }
                return map("data", b.bookId);
            }
            case "/api/book/broewerRecord": {
                User u = signedIn(me);
                List<Object> rows = new ArrayList<>();
                for (History h : page(u.history, q)) {
                    Book b = books.get(h.bookId);
                    rows.add(map("bookId", b.bookId, "chapterId", h.chapterId, "bookName", b.bookName, "cover", cover(b),
                            "authorName", b.penName, "introduction", b.bookIntro));
                }
                return map("total", u.history.size(), "rows", rows);
            }
            case "/api/book/free": {
                List<Object> data = new ArrayList<>();
                for (int t = 0; t < 3; t++) {
                    List<Object> items = new ArrayList<>();
                    for (Book b : page(free(t), q)) {
                        items.add(map("bookId", b.bookId, "bookName", b.bookName, "penName", b.penName, "bookIntro", b.bookIntro, "cover", cover(b)));
                    }
                    data.add(map("type", t, "title", cat.freeTitles.get(t), "items", items));
                }
                return map("data", data);
            }
            case "/api/book/freeMore":
                return map("data", rows(page(free(num(q, "sex", 0)), q)));
            case "/api/book/category": {
                int sex = num(q, "sex", 0);
                String cate = q.get("cateName");
                List<Book> list = new ArrayList<>();
                for (Book b : books.values()) {
                    if (b.bookSite == sex && (cate == null || cate.isEmpty() || cate.equals(b.cateName))) list.add(b);
                }
                return map("data", map("appBookInfos", map("rows", rows(page(list, q)))));
            }
            case "/api/book/manCategoryList":
                return categories(0);
            case "/api/book/womanCategoryList":
                return categories(1);
            case "/api/pay/payWay": {
                List<Object> data = new ArrayList<>();
                for (Plan p : cat.payPlans) data.add(map("id", p.id, "tips", p.tips, "money", p.money, "originalPrice", p.originalPrice));
                return map("data", data);
            }
            case "/api/ali/alipay": {
                Order o = order(signedIn(me), need(q, "pay_value"), "1");
                return map("data", "out_trade_no=" + o.orderNo + "&subject=" + q.getOrDefault("subject", "")
                        + "&total_amount=" + money(o.plan.money) + "&sign_type=RSA2&sign=stand-in");
            }
            case "/api/beifubao/beiFuBaoWechatH5Pay": {
                Order o = order(signedIn(me), need(q, "pay_value"), "2");
                return map("orderNo", o.orderNo, "data", map("orderNo", o.orderNo, "body", q.getOrDefault("body", ""),
                        "totalFee", String.valueOf(Math.round(o.plan.money * 100)), "mchCreateIp", q.getOrDefault("mch_create_ip", "")));
            }
            case "/api/user/orderPayOrNot": {
                Order o = orders.get(need(q, "orderNo"));
                if (o == null) throw new Failure(404, "订单不存在");
                return map("data", map("code", o.paid ? "1" : "0"));
            }
            case "/api/pay/payList": {
                User u = signedIn(me);
                List<Order> paid = new ArrayList<>();
                for (Order o : orders.values()) if (o.user == u && o.paid) paid.add(0, o);
                List<Object> rows = new ArrayList<>();
                for (Order o : page(paid, q)) {
                    rows.add(map("createTime", o.paidTime, "days", Integer.parseInt(o.plan.tips), "payMoney", money(o.plan.money), "payType", o.payType));
                }
                return map("data", map("total", paid.size(), "rows", rows));
            }
            case "/api/user/getNewVersion":
                return map("data", map("appCode", cat.appVersion.appCode, "appDesc", cat.appVersion.appDesc,
                        "downloadUrl", url() + "download/" + cat.appVersion.file));
            case "/api/suggestion/saveSuggestion": {
                String desc = need(q, "sugDesc");
                suggestions.add(map("imei", q.get("imei"), "mobile", q.get("mobile"), "sugTitle", q.get("sugTitle"), "sugDesc", desc));
                return map();
            }
            default:
                throw new Failure(404, "没有这个接口: " + path);
        }
    }

    private User newUser() {
        User u = new User();
        u.id = String.valueOf(++counter);
        return u;
    }

    private Map<String, Object> userInfo(User u) {
        String key = UUID.randomUUID().toString().replace("-", "");
        sessions.put(key, u);
        boolean vip = vip(u);
        String type = u.openid != null ? (vip ? "3" : "2") : (vip ? "4" : "1");
        return map("data", map("sessionKey", key, "userType", type, "userName", u.userName,
                "userImage", u.userImage, "expTime", vip ? u.expTime : 0L));
    }

    private static boolean vip(User u) {
        return u.expTime > System.currentTimeMillis();
    }

    private static User signedIn(User me) {
        if (me == null) throw new Failure(401, "未登录");
        return me;
    }

    private Book book(String id) {
        Book b = books.get(id);
        if (b == null) throw new Failure(404, "书籍不存在");
        return b;
    }

    private static Chapter chapter(Book b, String id) {
        for (Chapter c : b.chapters) if (c.chapterId.equals(id)) return c;
        throw new Failure(404, "章节不存在");
    }

    private static Shelf shelf(User u, String bookId) {
        for (Shelf s : u.shelf) if (s.bookId.equals(bookId)) return s;
        return null;
    }

    /** Free books: 0 all, 1 man's, 2 woman's. */
    private List<Book> free(int type) {
        List<Book> list = new ArrayList<>();
        for (Book b : books.values()) {
            if (b.chargeMode == 0 && (type == 0 || b.bookSite == type - 1)) list.add(b);
        }
        return list;
    }

    private List<Object> rows(List<Book> list) {
        List<Object> rows = new ArrayList<>();
        for (Book b : list) {
            rows.add(map("bookId", b.bookId, "bookName", b.bookName, "penName", b.penName, "bookIntro", b.bookIntro,
                    "coverUrl", coverUrl(), "coverPath", b.bookId + ".png"));
        }
        return rows;
    }

    private Object categories(int sex) {
        List<Object> cates = new ArrayList<>();
        List<String> seen = new ArrayList<>();
        for (Book b : books.values()) {
            if (b.bookSite == sex && !seen.contains(b.cateName)) {
                seen.add(b.cateName);
                cates.add(map("cateName", b.cateName));
            }
        }
        return map("data", Collections.singletonList(map("title", cat.sexNames.get(sex), "categories", cates)));
    }

    private Order order(User u, String planId, String payType) {
        Plan plan = null;
        for (Plan p : cat.payPlans) if (p.id.equals(planId)) plan = p;
        if (plan == null) throw new Failure(400, "套餐不存在");
        Order o = new Order();
        o.createTime = System.currentTimeMillis();
        o.orderNo = o.createTime + "" + (++counter);
        o.user = u;
        o.plan = plan;
        o.payType = payType;
        orders.put(o.orderNo, o);
        latestOrderNo = o.orderNo;
        return o;
    }

    private String coverUrl() {
        return url() + "cover/";
    }

    private String cover(Book b) {
        return coverUrl() + b.bookId + ".png";
    }

    private static byte[] coverPng(Book b) {
        BufferedImage img = new BufferedImage(90, 120, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB(Math.floorMod(b.bookId.hashCode() * 37, 360) / 360f, 0.45f, 0.85f);
        for (int x = 0; x < 90; x++) for (int y = 0; y < 120; y++) img.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    private static String money(double m) {
        return String.format("%.2f", m);
    }

    /** The items from offset, at most limit of them; no limit means all. */
    private static <T> List<T> page(List<T> list, Map<String, String> q) {
        int from = Math.min(Math.max(num(q, "offset", 0), 0), list.size());
        int limit = Math.max(num(q, "limit", Integer.MAX_VALUE), 0);
        return new ArrayList<>(list.subList(from, from + Math.min(limit, list.size() - from)));
    }

    private static int num(Map<String, String> q, String key, int def) {
        String v = q.get(key);
        if (v == null) return def;
        try {
            return Integer.parseInt(v);
        } catch (NumberFormatException e) {
            throw new Failure(400, "参数错误: " + key);
        }
    }

    private static String need(Map<String, String> q, String key) {
        String v = q.get(key);
        if (v == null || v.isEmpty()) throw new Failure(400, "缺少参数: " + key);
        return v;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            String key = i < 0 ? pair : pair.substring(0, i);
            String value = i < 0 ? "" : pair.substring(i + 1);
            q.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return q;
    }

    @SuppressWarnings("unchecked")
    private static <V> Map<String, V> map(Object... kv) {
        Map<String, V> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], (V) kv[i + 1]);
        return m;
    }
}
