// API server stand-in: a small in-memory replacement of the app's backend (every XjCloudClient endpoint), seeded from seed.json.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.imageio.ImageIO;

import static java.nio.charset.StandardCharsets.UTF_8;

public class ApiServer {
    static final long DAY = 86_400_000L, ACCESS_TTL = 7_200_000L, REFRESH_TTL = 30 * DAY;
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final Random RND = new Random();
    static final JsonObject SEED = JsonParser.parseReader(new InputStreamReader(ApiServer.class.getResourceAsStream("/server/seed.json"), UTF_8)).getAsJsonObject();
    static final Map<String, String> RULES = Map.of("search", "xjSearchTimes", "detail", "xjDetailTimes", "douban", "doubanScore",
            "imdb", "imdbScore", "hint", "xjHintTimes", "play", "xjPlayTimes");
    static HttpServer http;
    static boolean down;
    static JsonObject data;
    static Map<String, JsonObject> users, videos, orders;
    static Map<String, String> passwords, codes, lastCodes;
    static Map<String, Sess> access, refresh;
    static Map<String, List<JsonObject>> collections, footprints, coupons, records;
    static long seq;

    static class Sess { String user, access, refresh; long exp, rexp; }

    static class Err extends RuntimeException {
        final int code;
        int hint = 2;
        Err(int code, String msg) { super(msg); this.code = code; }
        Err hint(int h) { hint = h; return this; }
    }

    static class Req {
        final Map<String, String> q = new HashMap<>();
        JsonObject b = new JsonObject();
        final String host, token, version;
        String msg = "操作成功";
        int hint;

        Req(HttpExchange ex) throws IOException {
            form(ex.getRequestURI().getRawQuery());
            String body = new String(ex.getRequestBody().readAllBytes(), UTF_8).trim();
            if (body.startsWith("{")) b = JsonParser.parseString(body).getAsJsonObject(); else form(body);
            host = "http://" + ex.getRequestHeaders().getFirst("Host") + "/";
            String a = ex.getRequestHeaders().getFirst("Authorization");
            token = a == null ? null : a.replaceFirst("^Bearer ", "");
            version = ex.getRequestHeaders().getFirst("xjy-version-code");
        }

        void form(String s) {
            if (s != null && !s.isEmpty()) for (String p : s.split("&")) {
                int i = p.indexOf('=');
                if (i > 0) q.put(URLDecoder.decode(p.substring(0, i), UTF_8), URLDecoder.decode(p.substring(i + 1), UTF_8));
            }
        }

        String s(String k) {
            String v = q.containsKey(k) ? q.get(k) : str(b, k);
            return v == null || v.isBlank() ? null : v.trim();
        }

        int i(String k, int d) { String v = s(k); return v == null ? d : Integer.parseInt(v); }

        String need(String k) { String v = s(k); if (v == null) throw new Err(1, "请填写" + k); return v; }
    }

    static { reset(); }

    public static synchronized void start(int port) {
        String key = "api-server-stand-in:" + port;
        http = (HttpServer) System.getProperties().get(key);
        try {
            if (http == null) {
                http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
                http.start();
                System.getProperties().put(key, http);
            } else http.removeContext("/");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        http.createContext("/", ApiServer::handle);
    }

    /** While down, every call fails with 503, as a server that can't be reached fails the app's calls. */
    public static synchronized void setDown(boolean value) { down = value; }

    public static synchronized void reset() {
        down = false;
        data = SEED.deepCopy();
        users = new LinkedHashMap<>();
        videos = new LinkedHashMap<>();
        orders = new LinkedHashMap<>();
        passwords = new HashMap<>();
        codes = new HashMap<>();
        lastCodes = new HashMap<>();
        access = new HashMap<>();
        refresh = new HashMap<>();
        collections = new HashMap<>();
        footprints = new HashMap<>();
        coupons = new HashMap<>();
        records = new HashMap<>();
        seq = 1000;
        Map<String, String> names = new HashMap<>();
        data.getAsJsonArray("categories").forEach(c -> names.put(str(c.getAsJsonObject(), "id"), str(c.getAsJsonObject(), "name")));
        for (JsonElement e : data.getAsJsonArray("videos")) {
            JsonObject v = e.getAsJsonObject();
            v.addProperty("xjParentCategoryName", names.get(str(v, "categoryPid")));
            v.addProperty("xjChildCategoryName", names.get(str(v, "categoryChildId")));
            videos.put(str(v, "id"), v);
        }
        data.getAsJsonArray("coupons").forEach(c -> days(c.getAsJsonObject()));
    }

    public static synchronized String lastSmsCode(String mobile) { return lastCodes.get(mobile); }

    public static synchronized void setOrderPaid(String orderId) {
        JsonObject o = orders.get(orderId);
        if (o == null || num(o, "status") == 10) return;
        o.addProperty("status", 10);
        JsonObject u = users.get(str(o, "userId")), p = product(str(o, "spuId"));
        String cid = str(o, "couponId");
        list(coupons, u).stream().filter(c -> str(c, "id").equals(cid)).forEach(c -> c.addProperty("status", 2));
        pub(u);
        long now = now(), from = bool(u, "vip") ? Math.max(now, (long) num(u, "levelExpireTime")) : now;
        int lv = Math.max((int) num(p, "level"), u.getAsJsonObject("level").get("level").getAsInt());
        if (!bool(u, "vip")) u.addProperty("levelStartTime", now);
        u.addProperty("vip", true);
        level(u, lv);
        u.addProperty("levelExpireTime", lv == 99 ? now + 36500 * DAY : from + (long) num(p, "days") * DAY);
    }

    public static synchronized String lastOrderId() {
        String id = null;
        for (String k : orders.keySet()) id = k;
        return id;
    }

    public static synchronized void expireAccessTokens() { access.values().forEach(s -> s.exp = now() - 1); }

    public static synchronized JsonObject config(String name) { return data.getAsJsonObject("config").getAsJsonObject(name); }

    public static synchronized List<JsonObject> records(String kind) { return records.getOrDefault(kind, List.of()); }

    public static void main(String[] args) {
        start(6068);
        System.out.println("API server stand-in on http://127.0.0.1:6068/");
    }

    static synchronized void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceFirst("^/+(app-api/)?", ""), type = "application/json;charset=utf-8", out = null;
        byte[] bytes = null;
        int status = 200;
        if (down) {
            ex.sendResponseHeaders(503, -1);
            ex.close();
            return;
        }
        try {
            Req r = new Req(ex);
            if (path.equals("app/config/policy-html/detail")) {
                JsonObject pg = data.getAsJsonObject("policies").getAsJsonObject(r.need("pageKey"));
                if (pg == null) throw new Err(404, "页面不存在");
                type = "text/html;charset=utf-8";
                out = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\"><title>"
                        + str(pg, "title") + "</title></head><body><h3>" + str(pg, "title") + "</h3>" + str(pg, "html") + "</body></html>";
            } else if (path.equals("pay/order/v1/qr-code")) {
                JsonObject o = orders.get(r.need("id"));
                if (o == null) throw new Err(404, "订单不存在");
                bytes = png("weixin://wxpay/bizpayurl?pr=" + str(o, "payOrderId"));
                type = "image/png";
            } else {
                Object d = route(path, r);
                out = GSON.toJson(obj("code", 0, "msg", r.msg, "data", d, "hint", r.hint, "trace", UUID.randomUUID().toString()));
            }
        } catch (Err e) {
            if (e.code == 404) status = 404;
            out = GSON.toJson(obj("code", e.code, "msg", e.getMessage(), "hint", e.code == 401 ? 0 : e.hint, "trace", path));
        } catch (RuntimeException e) {
            e.printStackTrace();
            out = GSON.toJson(obj("code", 500, "msg", "服务器错误：" + e, "hint", 2, "trace", path));
        }
        if (bytes == null) bytes = out.getBytes(UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    static Object route(String p, Req r) {
        switch (p) {
            case "member/auth/v1/send-sms-code": return sendSms(r);
            case "member/auth/login": {
                JsonObject u = find("mobile", r.s("mobile"));
                if (u == null || !r.need("password").equals(passwords.get(str(u, "id")))) throw new Err(1, "手机号或密码错误");
                return login(u, r);
            }
            case "member/auth/v1/sms-login": {
                String m = mobile(r);
                check(m, 1, r.s("code"));
                JsonObject u = find("mobile", m);
                return login(u == null ? newUser(m) : u, r);
            }
            case "member/auth/v1/qq-login": return login(social(r, "qq", null), r);
            case "member/auth/v1/wx-login": return login(social(r, "wechat", null), r);
            case "member/auth/v1/qq-bind": return social(r, "qq", user(r, true)) != null;
            case "member/auth/v1/wx-bind": return social(r, "wechat", user(r, true)) != null;
            case "member/auth/v1/um-login": {
                String m = r.s("token");
                if (m == null || !m.matches("1\\d{10}")) throw new Err(1, "一键登录失败，请使用验证码登录");
                JsonObject u = find("mobile", m);
                return login(u == null ? newUser(m) : u, r);
            }
            case "member/user/v1/register": {
                String m = mobile(r), pw = r.need("password");
                if (find("mobile", m) != null) throw new Err(1, "该手机号已注册").hint(3);
                JsonObject u = newUser(m);
                passwords.put(str(u, "id"), pw);
                JsonObject a = login(u, r);
                r.msg = "注册成功";
                return a;
            }
            case "member/auth/logout": {
                Sess s = r.token == null ? null : access.remove(r.token);
                if (s != null) refresh.remove(s.refresh);
                return true;
            }
            case "member/auth/v1/refresh-token": {
                Sess s = refresh.get(r.s("refreshToken"));
                if (s == null || s.rexp < now() || !users.containsKey(s.user)) throw new Err(402, "登录已过期，请重新登录");
                // A replaced token is answered as an expired one (401), not as no login.
                Sess replaced = new Sess();
                replaced.user = s.user;
                access.put(s.access, replaced);
                s.access = token();
                s.exp = now() + ACCESS_TTL;
                access.put(s.access, s);
                return auth(s);
            }
            case "member/user/v1/info": return pub(user(r, true));
            case "member/user/v1/logoff": {
                JsonObject u = user(r, true);
                String m = mobile(r), id = str(u, "id");
                if (!m.equals(str(u, "mobile"))) throw new Err(1, "手机号与当前账号不一致");
                check(m, 3, r.s("code"));
                users.remove(id);
                access.values().removeIf(s -> s.user.equals(id));
                refresh.values().removeIf(s -> s.user.equals(id));
                return true;
            }
            case "member/user/v1/bind-mobile": {
                JsonObject u = user(r, true);
                String m = free(mobile(r), u);
                check(m, 4, r.s("code"));
                u.addProperty("mobile", m);
                return true;
            }
            case "member/user/v1/update-mobile": {
                JsonObject u = user(r, true);
                String m = free(mobile(r), u);
                check(str(u, "mobile"), 6, r.s("oldCode"));
                check(m, 7, r.s("code"));
                u.addProperty("mobile", m);
                return true;
            }
            case "member/user/v1/update-password": {
                String m = mobile(r), pw = r.need("password");
                JsonObject u = find("mobile", m);
                if (u == null) throw new Err(1, "该手机号未注册");
                check(m, 5, r.s("code"));
                passwords.put(str(u, "id"), pw);
                return true;
            }
            case "app/config/v1/base-info": {
                JsonObject c = config("base");
                c.addProperty("hostApiLogic", r.host);
                return c;
            }
            case "app/config/v1/ad-info": return config("ad");
            case "app/config/v1/tk-info": return config("tk");
            case "app/config/v1/other-info": return config("other");
            case "app/config/v1/umeng-info": return config("umeng");
            case "app/config/v1/update-info": {
                JsonObject c = config("update");
                return r.version != null && Long.parseLong(r.version) >= num(c, "versionCode") ? new JsonObject() : c;
            }
            case "media/category/v1/parent-list": return filter(data.getAsJsonArray("categories"), c -> !c.has("parentId"));
            case "media/category/v1/child-list": {
                String pid = r.s("parentId");
                return filter(data.getAsJsonArray("categories"), c -> c.has("parentId") && (pid == null || pid.equals(str(c, "parentId"))));
            }
            case "media/app-videos/v1/composite": {
                List<JsonObject> l = videos.values().stream().filter(v -> Stream.of("categoryPid", "categoryChildId", "year", "end")
                        .allMatch(k -> r.s(k) == null || r.s(k).equals(str(v, k)))).collect(Collectors.toList());
                sort(l, r.s("orderRule") == null ? null : RULES.get(r.s("orderRule")), r);
                String hot = r.s("popularityHot");
                sort(l, hot == null ? null : "popularity" + hot.substring(0, 1).toUpperCase() + hot.substring(1), r);
                return page(l, r, null);
            }
            case "media/app-videos/v1/search": return page(match(r.s("keyword"), "xjSearchTimes"), r, r.s("keyword"));
            case "media/app-videos/v1/hint": return page(match(r.s("keyword"), "xjHintTimes"), r, r.s("keyword"));
            case "media/app-videos/v1/detail": return watch(r, "xjDetailTimes");
            case "media/app-videos/v1/play": return String.format(str(data, "playUrl"), str(watch(r, "xjPlayTimes"), "id"));
            case "media/app-videos/v1/home-viewpager": return videos.values().stream().filter(v -> bool(v, "recommend")).collect(Collectors.toList());
            case "media/app-videos/v1/search-viewpager": return top("xjSearchTimes");
            case "media/app-videos/v1/vip-viewpager": return top("doubanScore");
            case "tk/jfshow-ticket/v1/list": return data.get("tickets");
            case "media/video-collection/v1/create": {
                String id = str(video(r.s("videoId")), "id");
                List<JsonObject> l = list(collections, user(r, true));
                if (l.stream().noneMatch(e -> id.equals(str(e, "videoId")))) l.add(0, obj("id", String.valueOf(++seq), "videoId", id, "createTime", now()));
                return true;
            }
            case "media/video-collection/v1/delete": {
                String id = r.need("videoId");
                return list(collections, user(r, true)).removeIf(e -> id.equals(str(e, "videoId")));
            }
            case "media/video-collection/v1/query": {
                String id = r.need("videoId");
                return list(collections, user(r, true)).stream().anyMatch(e -> id.equals(str(e, "videoId")));
            }
            case "media/video-collection/v1/page": return entries(collections, r);
            case "media/video-footprint/v1/page": return entries(footprints, r);
            case "member/feedback/v1/commit": r.need("content"); r.hint = 1; r.msg = "感谢您的反馈"; return record("feedback", r);
            case "member/clipboard/v1/commit": r.need("content"); return record("clipboard", r);
            case "member/event-point/v1/send": {
                JsonObject u = user(r, false);
                if (u != null) u.addProperty("point", (long) num(u, "point") + 1);
                return record("points", r);
            }
            case "member/user/v1/query-invite-code": {
                String c = r.need("code").toUpperCase();
                boolean click = "true".equals(r.s("click"));
                List<JsonObject> l = users.values().stream().filter(u -> click ? c.equals(str(u, "inviteCode")) : str(u, "inviteCode").startsWith(c))
                        .limit(10).map(ApiServer::pub).collect(Collectors.toList());
                if (click && l.isEmpty()) throw new Err(1, "邀请码不存在");
                return l;
            }
            case "member/user/v1/bind-invite-code": {
                JsonObject u = user(r, true), f = users.get(r.need("userId"));
                if (f == null) throw new Err(1, "邀请人不存在");
                if (f == u || str(u, "inviteCode").equals(str(f, "fatherInviteCode"))) throw new Err(1, "不能绑定自己或自己邀请的用户");
                if (str(u, "fatherInviteCode") != null) throw new Err(1, "已绑定过邀请人");
                u.addProperty("fatherInviteCode", str(f, "inviteCode"));
                return true;
            }
            case "member/user/v1/query-invite-report": return invited(user(r, true));
            case "member/user/v1/reward-invite-user": {
                JsonObject u = user(r, true);
                long need = (long) num(config("other"), "inviteUserNumber");
                if (bool(u, "rewardInviteUser")) throw new Err(1, "奖励已领取");
                if (invited(u).size() < need) throw new Err(1, "邀请满 " + need + " 位好友才能领取");
                u.addProperty("rewardInviteUser", true);
                JsonObject c = data.getAsJsonObject("rewardCoupon").deepCopy();
                c.addProperty("id", "R" + str(u, "id"));
                list(coupons, u).add(days(c));
                return true;
            }
            case "tk/goods/pdd/v1/search": {
                String k = r.s("keyword");
                JsonObject pg = page(filter(data.getAsJsonArray("goods"), g -> k == null || (str(g, "goodsName") + str(g, "goodsSubName")).contains(k)), r, k);
                String sid = token();
                pg.getAsJsonArray("list").forEach(g -> g.getAsJsonObject().addProperty("searchId", sid));
                return pg;
            }
            case "tk/goods/pdd/v1/link": {
                String s = r.need("goodsSign");
                if (filter(data.getAsJsonArray("goods"), g -> s.equals(str(g, "goodsSign"))).isEmpty()) throw new Err(1, "商品不存在");
                JsonObject l = data.getAsJsonObject("pddLink").deepCopy();
                for (String k : List.of("schema_url", "mobile_url")) l.addProperty(k, str(l, k) + s);
                JsonObject w = l.getAsJsonObject("we_app_info");
                w.addProperty("page_path", str(w, "page_path") + s);
                return l;
            }
            case "product/spu/v1/amj-vip": {
                String o = r.s("original");
                return filter(data.getAsJsonArray("products"), x -> !x.has("originals") || x.getAsJsonArray("originals").contains(new JsonPrimitive(String.valueOf(o))));
            }
            case "promotion/coupon/v1/page": {
                JsonObject u = user(r, false);
                List<JsonObject> l = u == null ? filter(data.getAsJsonArray("coupons"), c -> true) : list(coupons, u);
                return obj("list", l, "total", l.size());
            }
            case "product/spu/v1/amj-order": {
                JsonObject u = user(r, true), spu = product(r.need("spuId"));
                String cid = r.s("couponId"), id = String.valueOf(++seq);
                int price = (int) num(spu, "price");
                if (cid != null) {
                    JsonObject c = list(coupons, u).stream().filter(x -> cid.equals(str(x, "id"))).findFirst().orElse(null);
                    if (c == null || num(c, "status") != 1 || num(c, "validEndTime") <= now() || num(c, "discountPrice") >= price
                            || num(c, "usePrice") != 0 && num(c, "usePrice") >= price || !c.getAsJsonArray("productScopeValues").contains(spu.get("id")))
                        throw new Err(1, "优惠券不可用");
                    price -= (int) num(c, "discountPrice");
                }
                orders.put(id, obj("id", id, "payOrderId", "P" + id, "spuId", str(spu, "id"), "couponId", cid, "original", r.s("original"),
                        "price", price, "status", 0, "userId", str(u, "id"), "createTime", now()));
                return obj("id", id, "payOrderId", "P" + id, "price", price);
            }
            case "pay/order/v1/submit": {
                JsonObject o = order(r);
                String ch = r.s("channelCode");
                o.addProperty("channelCode", ch);
                boolean app = ch != null && ch.contains("app");
                String content = app ? GSON.toJson(obj("appid", str(config("base").getAsJsonObject("payConfig"), "wechatAppId"), "prepayid", str(o, "payOrderId"),
                        "package", "Sign=WXPay", "noncestr", token(), "timestamp", now() / 1000)) : r.host + "app-api/pay/order/v1/qr-code?id=" + str(o, "id");
                return obj("status", o.get("status"), "displayMode", app ? "app" : "qr_code", "displayContent", content);
            }
            case "pay/order/v1/query": {
                JsonObject o = order(r);
                if (num(o, "status") != 10) {
                    r.hint = 4;
                    r.msg = "订单未支付，如已支付请联系客服";
                }
                return obj("id", str(o, "id"), "status", o.get("status"));
            }
            default: throw new Err(404, "接口不存在：" + p);
        }
    }

    static Object sendSms(Req r) {
        String m = mobile(r), c = String.format("%06d", RND.nextInt(1_000_000));
        int scene = r.i("scene", 1);
        JsonObject u = find("mobile", m);
        if ((scene == 4 || scene == 7) && u != null) throw new Err(1, "该手机号已绑定其他账号");
        if ((scene == 3 || scene == 5 || scene == 6) && u == null) throw new Err(1, "该手机号未注册");
        codes.put(m + "#" + scene, c);
        lastCodes.put(m, c);
        System.out.println("[api-server] SMS code for " + m + " (scene " + scene + "): " + c);
        r.hint = 1;
        r.msg = "验证码已发送";
        return true;
    }

    static void check(String mobile, int scene, String code) {
        if (code == null || !code.equals(codes.get(mobile + "#" + scene))) throw new Err(1, "验证码错误或已失效");
        codes.remove(mobile + "#" + scene);
    }

    static String mobile(Req r) {
        String m = r.s("mobile");
        if (m == null || !m.matches("1\\d{10}")) throw new Err(1, "请输入正确的手机号");
        return m;
    }

    static String free(String m, JsonObject u) {
        JsonObject o = find("mobile", m);
        if (o != null && o != u) throw new Err(1, "该手机号已绑定其他账号");
        return m;
    }

    static JsonObject user(Req r, boolean need) {
        Sess s = r.token == null ? null : access.get(r.token);
        if (s != null && s.exp < now()) throw new Err(401, "登录已过期");
        JsonObject u = s == null ? null : users.get(s.user);
        if (u == null && need) throw new Err(402, "请先登录");
        return u;
    }

    static JsonObject newUser(String mobile) {
        String id = String.valueOf(++seq), code;
        do {
            code = "";
            for (int i = 0; i < 6; i++) code += "ABCDEFGHJKLMNPQRSTUVWXYZ23456789".charAt(RND.nextInt(32));
        } while (find("inviteCode", code) != null);
        JsonObject u = obj("id", id, "mobile", mobile, "inviteCode", code, "sex", 0, "point", 0, "experience", 0, "vip", false,
                "brokerageEnabled", false, "rewardInviteUser", false);
        level(u, 0);
        users.put(id, u);
        data.getAsJsonArray("coupons").forEach(c -> list(coupons, u).add(c.getAsJsonObject().deepCopy()));
        return u;
    }

    static JsonObject social(Req r, String p, JsonObject bindTo) {
        String id = r.s("openid"), f = p + "AppOpenid";
        if (id == null) throw new Err(1, "授权失败，请重试");
        JsonObject u = find(f, id);
        if (bindTo != null && u != null && u != bindTo) throw new Err(1, "该账号已绑定其他用户");
        if (u == null) u = bindTo != null ? bindTo : newUser(null);
        u.addProperty(f, id);
        u.addProperty(p + "Unionid", r.s("unionid"));
        u.addProperty(p + "Nickname", r.s("nickname"));
        if (str(u, "avatar") == null) u.addProperty("avatar", r.s("avatar"));
        return u;
    }

    static JsonObject login(JsonObject u, Req r) {
        Sess s = new Sess();
        s.user = str(u, "id");
        s.access = token();
        s.refresh = token();
        s.exp = now() + ACCESS_TTL;
        s.rexp = now() + REFRESH_TTL;
        access.put(s.access, s);
        refresh.put(s.refresh, s);
        r.hint = 1;
        r.msg = "登录成功";
        return auth(s);
    }

    static JsonObject auth(Sess s) {
        return obj("accessToken", s.access, "refreshToken", s.refresh, "expiresTime", s.exp);
    }

    static JsonObject pub(JsonObject u) {
        if (bool(u, "vip") && num(u, "levelExpireTime") < now()) {
            u.addProperty("vip", false);
            level(u, 0);
        }
        return u;
    }

    static void level(JsonObject u, int lv) {
        JsonObject l = filter(data.getAsJsonArray("levels"), x -> num(x, "level") == lv).get(0);
        u.add("level", l);
        u.addProperty("levelName", str(l, "name"));
    }

    static List<JsonObject> invited(JsonObject u) {
        return users.values().stream().filter(x -> str(u, "inviteCode").equals(str(x, "fatherInviteCode"))).collect(Collectors.toList());
    }

    static JsonObject video(String id) {
        JsonObject v = id == null ? null : videos.get(id);
        if (v == null) throw new Err(1, "视频不存在或已下架");
        return v;
    }

    static JsonObject watch(Req r, String counter) {
        JsonObject v = video(r.s("id")), u = user(r, false);
        String id = str(v, "id");
        v.addProperty(counter, (long) num(v, counter) + 1);
        if (u != null) {
            List<JsonObject> l = list(footprints, u);
            l.removeIf(e -> id.equals(str(e, "videoId")));
            l.add(0, obj("id", String.valueOf(++seq), "videoId", id, "createTime", now()));
        }
        return v;
    }

    static List<JsonObject> match(String k, String counter) {
        if (k == null) return new ArrayList<>();
        String q = k.toLowerCase();
        List<JsonObject> l = videos.values().stream().filter(v -> Stream.of("title", "alias", "actors", "directors")
                .anyMatch(f -> str(v, f) != null && str(v, f).toLowerCase().contains(q))).collect(Collectors.toList());
        l.forEach(v -> v.addProperty(counter, (long) num(v, counter) + 1));
        return l;
    }

    static List<JsonObject> top(String k) {
        List<JsonObject> l = new ArrayList<>(videos.values());
        l.sort(Comparator.comparingDouble((JsonObject v) -> num(v, k)).reversed());
        return l.subList(0, Math.min(6, l.size()));
    }

    static void sort(List<JsonObject> l, String k, Req r) {
        if (k == null) return;
        Comparator<JsonObject> c = Comparator.comparingDouble(v -> num(v, k));
        l.sort("asc".equals(r.s("orderType")) ? c : c.reversed());
    }

    static JsonObject page(List<JsonObject> l, Req r, String keyword) {
        int no = Math.max(1, r.i("pageNo", 1)), size = Math.max(1, r.i("pageSize", 10));
        return obj("list", l.stream().skip((long) (no - 1) * size).limit(size).collect(Collectors.toList()), "total", l.size(),
                "summaries", keyword == null ? new JsonObject() : obj("keyword", keyword));
    }

    static JsonObject entries(Map<String, List<JsonObject>> m, Req r) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject e : list(m, user(r, true))) {
            JsonObject o = e.deepCopy();
            o.add("videoVO", videos.get(str(e, "videoId")));
            l.add(o);
        }
        return page(l, r, null);
    }

    static boolean record(String kind, Req r) {
        JsonObject o = r.b.deepCopy(), u = user(r, false);
        o.addProperty("userId", u == null ? null : str(u, "id"));
        o.addProperty("createTime", now());
        records.computeIfAbsent(kind, k -> new ArrayList<>()).add(o);
        return true;
    }

    static JsonObject product(String id) {
        List<JsonObject> l = filter(data.getAsJsonArray("products"), x -> str(x, "id").equals(id));
        if (l.isEmpty()) throw new Err(1, "商品不存在");
        return l.get(0);
    }

    static JsonObject order(Req r) {
        String id = r.need("id"), uid = str(user(r, true), "id");
        return orders.values().stream().filter(o -> (id.equals(str(o, "id")) || id.equals(str(o, "payOrderId"))) && uid.equals(str(o, "userId")))
                .findFirst().orElseThrow(() -> new Err(1, "订单不存在"));
    }

    /** A PNG of the QR code of the text: zxing's bit matrix drawn pixel by pixel. */
    static byte[] png(String text) {
        try {
            BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
            BufferedImage img = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < m.getWidth(); x++) for (int y = 0; y < m.getHeight(); y++) img.setRGB(x, y, m.get(x, y) ? 0 : 0xFFFFFF);
            ByteArrayOutputStream os = new ByteArrayOutputStream();
            ImageIO.write(img, "png", os);
            return os.toByteArray();
        } catch (WriterException | IOException e) {
            throw new IllegalStateException(e);
        }
    }

    static JsonObject days(JsonObject c) {
        c.addProperty("validEndTime", now() + (long) num(c, "days") * DAY);
        return c;
    }

    static JsonObject find(String f, String v) {
        for (JsonObject u : users.values()) if (v != null && v.equals(str(u, f))) return u;
        return null;
    }

    static List<JsonObject> list(Map<String, List<JsonObject>> m, JsonObject u) {
        return m.computeIfAbsent(str(u, "id"), k -> new ArrayList<>());
    }

    static List<JsonObject> filter(Iterable<JsonElement> a, Predicate<JsonObject> p) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : a) if (p.test(e.getAsJsonObject())) l.add(e.getAsJsonObject());
        return l;
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], GSON.toJsonTree(kv[i + 1]));
        return o;
    }

    static String str(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static double num(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? 0 : e.getAsDouble();
    }

    static boolean bool(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }

    static String token() { return UUID.randomUUID().toString().replace("-", ""); }

    static long now() { return System.currentTimeMillis(); }
}
