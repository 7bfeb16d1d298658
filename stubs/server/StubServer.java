/*
 * Stub of the app's backend, which can't be had here: a small working replacement written from the
 * app's Retrofit interfaces and beans.
 *
 * It answers the POST paths that the app calls of its Retrofit interfaces (*Api, *Service, *Severce) with the
 * BaseBean envelope {"code":0,"msg":"success","data":...} (code 0 = Api.REQUEST_SUCCESS; 10530 asks
 * the app to sign in; other non-zero codes are errors with a message). Every answer is computed from
 * data.json beside this file and from the request: filters (app type, category, age group, price,
 * keyword), order, paging, look-ups by id, and the state that requests change, kept in memory
 * (sign-in tokens, phone and WeChat bindings, child profile, subscriptions, followed uploaders, play
 * counts and browse records, comments, uploads, devices, search counts). No request makes a user VIP; the
 * order list only lists records. An item locked for the user (is_lock 1: past the free ones of a VIP
 * album) is answered with an empty audio_origin_url or video_origin_url, as a real backend keeps a
 * paid item's address from a user who has not paid, so the purchase check stays in force here too.
 *
 * It also serves what its data names: /files/... (sine-tone WAVs for audio and video, solid-colour
 * PNGs for covers, banners, icons and avatars, made when it starts; uploaded images) and /pages/...
 * (plain HTML pages for the config's page URLs). URLs in data.json are relative; answers carry them
 * made absolute with url().
 *
 * Bound to the loopback address only. Use: StubServer s = StubServer.start(0); then point the app
 * at it with System.setProperty("gushi.server", s.url()) (the app's Retrofit base URL reads the
 * gushi.server property, see com.lx.net.module.ClientModule); s.stop() at the end. Alone:
 * java -cp <classes>:<gson.jar> server.StubServer [port]  (port defaults to 8080; run it from the
 * project directory, or with data.json on the class path as server/data.json).
 */
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;

import server.Accounts.User;
import server.Catalog.Album;
import server.Catalog.Item;

public class StubServer {
    /** DefaultTransformer opens sign-in on this code. */
    static final int NEED_LOGIN = 10530;
    static final int BAD_REQUEST = 40001;
    static final int NOT_FOUND = 40004;
    static final int CONFLICT = 40009;
    static final int SERVER_ERROR = 50000;

    private final HttpServer http;
    private final ExecutorService executor;
    private final String url;
    private final Catalog catalog;
    private final Accounts accounts = new Accounts();
    /** Served bytes by path: generated at start, plus uploads. */
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final Map<String, String> uploads = new HashMap<>();
    private final List<JsonObject> comments = new ArrayList<>();
    private final List<String> answered = Collections.synchronizedList(new ArrayList<String>());
    private final Gson gson = new com.google.gson.GsonBuilder().disableHtmlEscaping().create();
    private int nextComment = 1;
    private int nextUpload = 1;

    /** Thrown by a handler: answered as an envelope with a non-zero code. */
    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private StubServer(int port) throws IOException {
        catalog = new Catalog(loadData());
        catalog.accounts = accounts;
        makeFiles();
        InetAddress loopback = InetAddress.getLoopbackAddress();
        http = HttpServer.create(new InetSocketAddress(loopback, port), 0);
        String host = loopback.getHostAddress();
        url = "http://" + (host.contains(":") ? "[" + host + "]" : host) + ":" + http.getAddress().getPort();
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/", this::serve);
        http.start();
    }

    /** Starts a server on the port (0 = any free port) of the loopback address. */
    public static StubServer start(int port) {
        try {
            return new StubServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("stub server failed to start: " + e, e);
        }
    }

    /** "http://127.0.0.1:PORT" */
    public String url() {
        return url;
    }

    /** The paths it answered, in order. */
    public List<String> answeredPaths() {
        synchronized (answered) {
            return new ArrayList<>(answered);
        }
    }

    /** The SMS code last "sent" to a phone (the stub prints it instead of sending it), or null. */
    public synchronized String smsCode(String phone) {
        return accounts.smsCodes.get(phone);
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) throws InterruptedException {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println(server.url());
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        new CountDownLatch(1).await();
    }

    // ---- start-up ----

    /** data.json: server/data.json on the class path, else stubs/server/data.json of the project. */
    private static JsonObject loadData() throws IOException {
        InputStream in = StubServer.class.getResourceAsStream("data.json");
        if (in == null) {
            List<File> candidates = new ArrayList<>();
            candidates.add(new File("stubs/server/data.json"));
            try {   // from target/classes (or a jar in target/) up to the project directory
                File code = new File(StubServer.class.getProtectionDomain().getCodeSource().getLocation().toURI());
                for (File d = code; d != null; d = d.getParentFile()) candidates.add(new File(d, "stubs/server/data.json"));
            } catch (Exception ignored) {
                // no code source: the working directory is the only place left
            }
            for (File f : candidates) {
                if (f.isFile()) {
                    in = new FileInputStream(f);
                    break;
                }
            }
        }
        if (in == null) throw new FileNotFoundException("server/data.json (class path) or stubs/server/data.json");
        try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return new Gson().fromJson(r, JsonObject.class);
        }
    }

    /** Tones for every track and video, PNGs for every image the data names. */
    private void makeFiles() {
        for (Item it : catalog.items.values()) {
            files.put(catalog.mediaUrl(it), Media.wav(it.seconds, Media.toneOf(it.id)));
            if (it.video()) addPng(catalog.videoCover(it));
        }
        collectPngs(catalog.data);
    }

    private void collectPngs(JsonElement e) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> m : e.getAsJsonObject().entrySet()) collectPngs(m.getValue());
        } else if (e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) collectPngs(x);
        } else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            String s = e.getAsString();
            if (s.startsWith("/files/") && s.endsWith(".png")) addPng(s);
        }
    }

    private void addPng(String path) {
        int w = 120, h = 120;
        if (path.startsWith("/files/banner/")) {
            w = 690;
            h = 260;
        } else if (path.startsWith("/files/video-cover/")) {
            w = 320;
            h = 180;
        } else if (path.startsWith("/files/cover/")) {
            w = h = 240;
        } else if (path.startsWith("/files/icon/") || path.startsWith("/files/avatar/")) {
            w = h = 96;
        }
        files.put(path, Media.png(w, h, Media.colourOf(path)));
    }

    // ---- HTTP ----

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            byte[] body = readAll(ex.getRequestBody());
            answered.add(path);
            if (path.startsWith("/api/")) {
                JsonObject envelope;
                if (!"POST".equals(ex.getRequestMethod())) {
                    envelope = envelope(BAD_REQUEST, "POST only", null);
                } else {
                    byte[][] file = new byte[1][];
                    Map<String, String> f = form(ex, body, file);
                    envelope = answer(path, f, file[0]);
                }
                send(ex, 200, "application/json; charset=utf-8", gson.toJson(absolute(envelope)).getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/files/") && files.containsKey(path)) {
                sendFile(ex, path, files.get(path));
            } else if (path.startsWith("/pages/")) {
                String html;
                synchronized (this) {
                    html = page(path, query(ex.getRequestURI().getRawQuery()));
                }
                if (html == null) send(ex, 404, "text/plain; charset=utf-8", "no such page".getBytes(StandardCharsets.UTF_8));
                else send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 404, "text/plain; charset=utf-8", ("not found: " + path).getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        boolean head = "HEAD".equals(ex.getRequestMethod());
        ex.sendResponseHeaders(status, head ? -1 : bytes.length);
        if (!head) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    /** A file, or the byte range asked for with "Range: bytes=a-b" (players and downloaders resume). */
    private void sendFile(HttpExchange ex, String path, byte[] bytes) throws IOException {
        String type = path.endsWith(".wav") ? "audio/wav" : path.endsWith(".png") ? "image/png"
                : path.endsWith(".jpg") ? "image/jpeg" : "application/octet-stream";
        ex.getResponseHeaders().set("Accept-Ranges", "bytes");
        String range = ex.getRequestHeaders().getFirst("Range");
        if (range != null && range.startsWith("bytes=") && !range.contains(",")) {
            String[] ab = range.substring(6).split("-", -1);
            try {
                long a = ab[0].isEmpty() ? bytes.length - Long.parseLong(ab[1]) : Long.parseLong(ab[0]);
                long b = ab[0].isEmpty() || ab[1].isEmpty() ? bytes.length - 1 : Math.min(Long.parseLong(ab[1]), bytes.length - 1);
                if (a < 0 || a > b) {
                    ex.getResponseHeaders().set("Content-Range", "bytes */" + bytes.length);
                    send(ex, 416, "text/plain", new byte[0]);
                    return;
                }
                byte[] part = new byte[(int) (b - a + 1)];
                System.arraycopy(bytes, (int) a, part, 0, part.length);
                ex.getResponseHeaders().set("Content-Range", "bytes " + a + "-" + b + "/" + bytes.length);
                send(ex, 206, type, part);
                return;
            } catch (NumberFormatException ignored) {
                // a range we can't read: answer the whole file
            }
        }
        send(ex, 200, type, bytes);
    }

    /** Form fields of the body (url-encoded or multipart) and of the query; a multipart file part goes to file[0]. */
    private static Map<String, String> form(HttpExchange ex, byte[] body, byte[][] file) {
        Map<String, String> f = query(ex.getRequestURI().getRawQuery());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.toLowerCase(Locale.US).startsWith("multipart/")) {
            Map<String, byte[]> parts = Media.multipart(body, type);
            for (Map.Entry<String, byte[]> p : parts.entrySet()) {
                if (p.getKey().endsWith("#filename")) continue;
                if (parts.containsKey(p.getKey() + "#filename")) file[0] = p.getValue();
                else f.put(p.getKey(), new String(p.getValue(), StandardCharsets.UTF_8));
            }
        } else {
            f.putAll(query(new String(body, StandardCharsets.ISO_8859_1)));
        }
        return f;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> f = new HashMap<>();
        if (raw == null || raw.isEmpty()) return f;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            try {
                String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
                f.put(k, v);
            } catch (UnsupportedEncodingException | IllegalArgumentException e) {
                // a malformed pair is left out
            }
        }
        return f;
    }

    private static JsonObject envelope(int code, String msg, JsonElement data) {
        JsonObject o = obj("code", code, "msg", msg);
        if (data != null) o.add("data", data);
        return o;
    }

    /** Relative /files/ and /pages/ URLs made absolute with url(). */
    private JsonElement absolute(JsonElement e) {
        if (e.isJsonObject()) {
            JsonObject o = new JsonObject();
            for (Map.Entry<String, JsonElement> m : e.getAsJsonObject().entrySet()) o.add(m.getKey(), absolute(m.getValue()));
            return o;
        }
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) a.add(absolute(x));
            return a;
        }
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            String s = e.getAsString();
            if (s.startsWith("/files/") || s.startsWith("/pages/")) return new JsonPrimitive(url + s);
        }
        return e;
    }

    // ---- API ----

    /** The file part of the multipart request being answered (only the upload path sends one). */
    private byte[] pendingUpload;

    private synchronized JsonObject answer(String path, Map<String, String> f, byte[] file) {
        pendingUpload = file;
        try {
            String app = f.get("app_id");
            if (app != null && !app.equals(catalog.appId)) throw new Fail(BAD_REQUEST, "unknown app_id " + app);
            JsonElement data = route(path, f);
            if (data == null) return envelope(NOT_FOUND, "no such api: " + path, null);
            return envelope(0, "success", data);
        } catch (Fail e) {
            return envelope(e.code, e.getMessage(), null);
        } catch (RuntimeException e) {
            e.printStackTrace();
            return envelope(SERVER_ERROR, "stub server error: " + e, null);
        } finally {
            pendingUpload = null;
        }
    }

    private JsonElement route(String path, Map<String, String> f) {
        switch (path) {
            // start
            case "/api/init/config/global-config-info": return globalConfig();
            case "/api/init/config/landing": return landing();
            case "/api/init/config/ad-switch": return obj("ad_switch", catalog.data.get("ad_switch").getAsBoolean());
            case "/api/init/collect/device-info": return deviceInfo(f);
            case "/api/user/user/personal-center": return personalCenter(f);
            // home, audio and video tabs
            case "/api/home/home/home-layout": return homeLayout(f);
            case "/api/home/home/audio-home-layout":
                return obj("recommend_blocks_list", catalog.blocks(Catalog.AUDIO, null, f.get("app_generation_id"), viewer(f)));
            case "/api/home/home/video-home-layout-new":
                return obj("recommend_blocks_list", catalog.blocks(Catalog.VIDEO, null, f.get("app_generation_id"), viewer(f)));
            case "/api/home/home/video-home-layout": return itemList(videosOf(catalog.albums(Catalog.VIDEO, null, f.get("app_generation_id")), Catalog.RECOMMENDED), f, 20);
            case "/api/home/home/recommend-albums-for-you": return albumList(sorted(catalog.albums(type(f), optCate(f), f.get("app_generation_id")), Catalog.RECOMMENDED), f, 20);
            // categories and album lists
            case "/api/cate/cate/cate-view": return cateLayout(f, true, false, true);
            case "/api/cate/layout/icon-banner-list": return cateLayout(f, true, true, false);
            case "/api/cate/layout/recommend-list": return cateLayout(f, false, false, true);
            case "/api/cate/layout/list": return cateList(f);
            case "/api/cate/cate/recommend-list": return albumList(recommendedOf(cate(f).id, f.get("app_generation_id")), f, 10);
            case "/api/cate/cate/list": return f.containsKey("cate_page") ? cateRows(f) : albumList(sorted(catalog.albums(null, cate(f).id, f.get("app_generation_id")), Catalog.RECOMMENDED), f, 20);
            case "/api/cate/cate/album-list": return classification(f);
            case "/api/cate/cate/video-cate": return itemList(videosOf(catalog.albums(Catalog.VIDEO, cate(f).id, f.get("app_generation_id")), Catalog.RECOMMENDED), f, 20);
            case "/api/customizelist/customizelist/album-list": return listById(catalog.customList(need(f, "app_customizelist_id")), "custom list", f);
            case "/api/recommend/recommend/recommend-block-album": return listById(catalog.block(need(f, "app_recommend_id")), "recommend block", f);
            // albums, audio and video
            case "/api/album/album/audio-album-info":
            case "/api/album/album/video-album-info": return albumInfo(f);
            case "/api/media/audio/audio-info": return audioInfo(f);
            case "/api/media/audio/list": return audioList(f);
            case "/api/media/audio/play-report": return playReport(f, "audio_id", false);
            case "/api/media/video/list": return itemList(album(need(f, "album_id")).items, f, 20);
            case "/api/media/video/video-info": return videoInfo(f);
            case "/api/media/video/play-report": return playReport(f, "video_id", true);
            // search
            case "/api/home/home/search-content-pre": return obj("common_search_keys", hotKeys(type(f)));
            case "/api/home/home/search": return search(f);
            // comments and uploaders
            case "/api/user/user/comment-list": return commentList(f);
            case "/api/user/user/comment-create": return commentCreate(f);
            case "/api/user/user/attention": return attention(f);
            // subscriptions and records
            case "/api/subscription/subscription/album-subscription": return subscribe(f);
            case "/api/subscription/subscription/album-subscription-top": return toTop(f);
            case "/api/user/user/my-subscription": return mySubscriptions(f);
            case "/api/user/user/you-may-be-interested": return interested(f);
            case "/api/user/user/album-browse-record": return browseRecord(f);
            case "/api/vip/vip/pay-for-open-vip-record": return orders(f);
            // account
            case "/api/user/user/login": return login(f);
            case "/api/user/user/logout": return logout(f);
            case "/api/user/user/bind-phone": return bindPhone(f);
            case "/api/user/user/bind-wechat": return bindWeChat(f);
            case "/api/user/user/unbind-wechat": return unbindWeChat(f);
            case "/api/user/user/change-phone": return changePhone(f);
            // child profile and images
            case "/api/user/user/update-children-info": return updateChild(f);
            case "/api/user/user/delete-children-info": return deleteChild(f);
            case "/api/image/image-upload/upload": return upload();
            case "/api/image/image-upload/download": return obj("url", uploadPath(need(f, "origin_id")));
            default: return null;
        }
    }

    // ---- start ----

    private JsonObject globalConfig() {
        JsonObject c = catalog.data.getAsJsonObject("config");
        JsonArray versions = new JsonArray();
        for (JsonElement e : catalog.data.getAsJsonArray("versions")) {
            JsonObject v = e.getAsJsonObject();
            versions.add(obj("app_version_id", s(v, "id"), "app_id", catalog.appId, "app_version_name", s(v, "name"),
                    "app_version_code", s(v, "code"), "app_version_description", s(v, "description"),
                    "app_version_package_origin_id", "", "app_version_package_origin_url", "", "status", "1",
                    "create_time", s(v, "date"), "update_time", s(v, "date")));
        }
        return obj("manual_customer_service", s(c, "manual_customer_service"), "official_website", s(c, "official_website"),
                "business_cooperation", s(c, "business_cooperation"), "vip_album_free_audio_count", catalog.freeCount(),
                "versions", versions);
    }

    /** The page URLs: type "2" pages (page id "4") and the type "4" share pages. */
    private JsonObject landing() {
        JsonArray list = new JsonArray();
        for (JsonObject p : catalog.pages.values()) {
            if (p.has("landing") && !p.get("landing").getAsBoolean()) continue;
            String mark = s(p, "mark");
            list.add(obj("app_landing_type", or(s(p, "type"), "2"), "app_id", catalog.appId, "app_type", Catalog.AUDIO,
                    "app_page_id", or(s(p, "page_id"), "4"), "app_landing_mark", mark,
                    "url", "/pages/" + mark + ".html" + (p.has("share") ? "?from=app" : "")));
        }
        return obj("vip_album_free_audio_count", catalog.freeCount(), "list", list);
    }

    private JsonObject deviceInfo(Map<String, String> f) {
        String key = null;
        for (String k : new String[]{"androidid", "uuid", "oaid", "imei"}) if (key == null && !blank(f.get(k))) key = k + ":" + f.get(k);
        if (key == null) key = "device:" + or(f.get("mode"), "unknown");
        boolean first = !accounts.devices.containsKey(key);
        accounts.devices.put(key, new HashMap<>(f));
        return obj("is_first_install", first ? "1" : "0");
    }

    private JsonObject personalCenter(Map<String, String> f) {
        User u = viewer(f);
        return u == null ? new JsonObject() : obj("user", userInfo(u));
    }

    /** UserInfoBean. is_vip is always 0: nothing here sells or grants VIP. */
    private JsonObject userInfo(User u) {
        JsonObject o = obj("app_user_id", u.id, "app_user_nickname", u.nickname, "app_user_phone", u.phone,
                "app_user_wechat", u.wxOpenId == null ? null : u.wxNickname,
                "app_user_register_source", u.wxOpenId != null && u.phone == null ? "wechat" : "phone",
                "app_user_cloud_conch_total", "0", "app_user_cloud_conch_overage", "0", "app_user_status", "1",
                "is_false_user", "0", "subscription_count", String.valueOf(u.subs.size()), "status", "1",
                "create_time", u.created, "update_time", u.created, "is_vip", 0);
        if (u.wxOpenId != null) o.add("app_user_wechat_info", obj("nickname", u.wxNickname));
        if (u.child != null) {
            Accounts.Child c = u.child;
            o.add("children", obj("app_user_child_id", c.id, "app_user_id", u.id, "app_id", catalog.appId,
                    "app_user_child_avatar", c.avatar, "app_user_child_nickname", c.nickname,
                    "app_user_child_gender", c.gender, "app_user_child_birthday", c.birthday,
                    "app_user_child_age", c.birthday == null ? null : String.valueOf(age(c.birthday)),
                    "app_user_child_description", "", "status", "1", "create_time", c.created, "update_time", c.created,
                    "app_user_child_avatar_url", c.avatar == null ? null : uploads.get(c.avatar)));
        }
        return o;
    }

    // ---- home ----

    private JsonObject homeLayout(Map<String, String> f) {
        String type = type(f);
        JsonObject app = catalog.data.getAsJsonObject("app");
        return obj("app", obj("app_id", catalog.appId, "app_cn_name", s(app, "app_cn_name"), "app_en_name", s(app, "app_en_name"), "status", "1"),
                "cate", map(catalog.topCates(type), catalog::cate),
                "generation", map(catalog.generations, g -> catalog.generation(g, type)),
                "image_banner", map(catalog.bannersOf(type, "image", null), catalog::banner),
                "icon_banner", map(catalog.bannersOf(type, "icon", null), catalog::banner),
                "common_search_keys", hotKeys(type));
    }

    // ---- categories ----

    private Catalog.Cate cate(Map<String, String> f) {
        String id = need(f, "cate_id");
        Catalog.Cate c = catalog.cates.get(id);
        if (c == null) throw new Fail(NOT_FOUND, "分类不存在: " + id);
        return c;
    }

    /** The cate_id of the request, checked, or null when it names no category ("0" = all). */
    private String optCate(Map<String, String> f) {
        return Catalog.blank(f.get("cate_id")) ? null : cate(f).id;
    }

    /** CateCustomBean: the category's banners, its top albums (icon_list) and its recommend blocks. */
    private JsonObject cateLayout(Map<String, String> f, boolean banners, boolean icons, boolean blocks) {
        Catalog.Cate c = cate(f);
        String gen = f.get("app_generation_id");
        User u = viewer(f);
        JsonObject o = new JsonObject();
        if (banners) {
            JsonArray b = map(catalog.bannersOf(c.type, "image", c.id), catalog::banner);
            o.add("image_banner_list", b);
            o.add("banner_list", b);
        }
        if (icons) o.add("icon_list", map(recommendedOf(c.id, gen), a -> catalog.album(a, u, false)));
        if (blocks) o.add("recommend_list", catalog.blocks(c.type, c.id, gen, u));
        return o;
    }

    private List<Album> recommendedOf(String cateId, String gen) {
        List<Album> out = new ArrayList<>();
        for (Album a : sorted(catalog.albums(null, cateId, gen), Catalog.RECOMMENDED)) if (a.recommend == 1) out.add(a);
        return out;
    }

    /** list_type 1: the category's albums; 3: its videos. */
    private JsonObject cateList(Map<String, String> f) {
        List<Album> albums = sorted(catalog.albums(type(f), optCate(f), f.get("app_generation_id")), Catalog.RECOMMENDED);
        String listType = need(f, "list_type");
        if ("1".equals(listType)) return albumList(albums, f, 20);
        if ("3".equals(listType)) return itemList(videosOf(albums, null), f, 20);
        throw new Fail(BAD_REQUEST, "list_type must be 1 or 3");
    }

    /** The sub-categories of a category (cate_page, cate_page_size), each with a page of its albums. */
    private JsonObject cateRows(Map<String, String> f) {
        Catalog.Cate c = cate(f);
        String gen = f.get("app_generation_id");
        User u = viewer(f);
        List<Catalog.Cate> rows = catalog.subCates(c.id);
        if (rows.isEmpty()) rows = Collections.singletonList(c);
        JsonArray list = new JsonArray();
        for (Catalog.Cate row : page(rows, f, "cate_page", "cate_page_size", 6)) {
            List<Album> albums = sorted(catalog.albums(null, row.id, gen), Catalog.RECOMMENDED);
            list.add(obj("cate_id", row.id, "cate_cn_name", row.name,
                    "list", map(page(albums, f, "album_page", "album_page_size", 10), a -> catalog.album(a, u, false)),
                    "count", albums.size()));
        }
        return obj("list", list, "count", rows.size());
    }

    /** The category screen's filters: complex_sort 0 most played / 1 recommended / 2 newest, app_generation_ids (position in the age list, 0 any), price_type 0 any / 1 free / 2 VIP. */
    private JsonObject classification(Map<String, String> f) {
        Catalog.Cate c = cate(f);
        int agePos = num(f, "app_generation_ids", 0);
        if (agePos < 0 || agePos > catalog.generations.size()) throw new Fail(BAD_REQUEST, "app_generation_ids out of range");
        String gen = agePos == 0 ? null : s(catalog.generations.get(agePos - 1), "id");
        int price = num(f, "price_type", 0);
        List<Album> out = new ArrayList<>();
        for (Album a : catalog.albums(null, c.id, gen)) {
            if (price == 0 || (price == 1 && a.vip == 0) || (price == 2 && a.vip == 1)) out.add(a);
        }
        int sort = num(f, "complex_sort", 0);
        sorted(out, sort == 1 ? Catalog.RECOMMENDED : sort == 2 ? Catalog.NEWEST : Catalog.MOST_PLAYED);
        return albumList(out, f, f.containsKey("page") ? 20 : Integer.MAX_VALUE);
    }

    private JsonObject listById(JsonObject list, String what, Map<String, String> f) {
        if (list == null) throw new Fail(NOT_FOUND, what + " 不存在");
        return albumList(catalog.albumsById(list.getAsJsonArray("albums")), f, 20);
    }

    // ---- albums, audio, video ----

    private Album album(String id) {
        Album a = catalog.albums.get(id);
        if (a == null) throw new Fail(NOT_FOUND, "专辑不存在: " + id);
        return a;
    }

    private Item item(String id, boolean video) {
        Item it = catalog.items.get(id);
        if (it == null || it.video() != video) throw new Fail(NOT_FOUND, (video ? "视频" : "音频") + "不存在: " + id);
        return it;
    }

    private void browse(User u, Album a) {
        if (u == null) return;
        u.browsed.remove(a.id);
        u.browsed.put(a.id, System.currentTimeMillis());
    }

    private String shareUrl(String kind, String id) {
        for (JsonObject p : catalog.pages.values()) {
            if (kind.equals(s(p, "share"))) return "/pages/" + s(p, "mark") + ".html?from=app&app_id=" + catalog.appId + "&" + kind + "_id=" + id;
        }
        return null;
    }

    private String itemShare(Item it) {
        return shareUrl(it.video() ? "video" : "audio", it.id);
    }

    private JsonArray related(Album a, User u) {
        List<Album> same = new ArrayList<>(), other = new ArrayList<>();
        for (Album b : sorted(catalog.albums(a.type, null, null), Catalog.MOST_PLAYED)) {
            if (b == a) continue;
            (top(b.cate).equals(top(a.cate)) ? same : other).add(b);
        }
        same.addAll(other);
        return map(same.subList(0, Math.min(6, same.size())), b -> catalog.album(b, u, false));
    }

    private String top(String cateId) {
        Catalog.Cate c = catalog.cates.get(cateId);
        return c == null || c.parent == null ? cateId : c.parent;
    }

    /** AudioAumdBean: the album with its uploader, related albums and, with need_audio_list=1, its items in pages of page_size. */
    private JsonObject albumInfo(Map<String, String> f) {
        Album a = album(need(f, "album_id"));
        User u = viewer(f);
        browse(u, a);
        JsonObject o = obj("album", catalog.album(a, u, true), "count", a.items.size(), "related_albums", related(a, u),
                "share_url", shareUrl("album", a.id), "ad_list", new JsonArray());
        if ("1".equals(f.get("need_audio_list"))) {
            int size = Math.max(1, num(f, "page_size", 40));
            JsonArray pages = new JsonArray();
            for (int i = 0; i < a.items.size(); i += size) {
                pages.add(map(a.items.subList(i, Math.min(a.items.size(), i + size)), it -> itemJson(it, u, false)));
            }
            o.add("list", pages);
        }
        return o;
    }

    private JsonObject itemJson(Item it, User u, boolean withAlbum) {
        return it.video() ? catalog.video(it, u, itemShare(it)) : catalog.audio(it, u, withAlbum, itemShare(it));
    }

    private JsonObject audioInfo(Map<String, String> f) {
        Item it = item(need(f, "audio_id"), false);
        User u = viewer(f);
        browse(u, it.album);
        return obj("album", catalog.album(it.album, u, true), "media", catalog.audio(it, u, false, itemShare(it)),
                "count", it.album.items.size(), "related_albums", related(it.album, u));
    }

    /** ListResponse of an album's tracks: order_type 0 newest first (descending sort), 1 ascending. */
    private JsonObject audioList(Map<String, String> f) {
        Album a = album(need(f, "album_id"));
        List<Item> items = new ArrayList<>(a.items);
        if (!"1".equals(f.get("order_type"))) Collections.reverse(items);
        return itemList(items, f, 40);
    }

    private JsonObject videoInfo(Map<String, String> f) {
        Item it = item(need(f, "video_id"), true);
        User u = viewer(f);
        browse(u, it.album);
        return obj("media", catalog.video(it, u, itemShare(it)), "related_albums", related(it.album, u));
    }

    /** Counts the play on the item and its album. */
    private JsonObject playReport(Map<String, String> f, String key, boolean video) {
        Item it = item(need(f, key), video);
        it.plays++;
        it.album.plays++;
        return obj("msg", "ok");
    }

    // ---- search ----

    private JsonArray hotKeys(String type) {
        List<Map.Entry<String, Integer>> keys = new ArrayList<>(catalog.keysOf(type).entrySet());
        keys.sort((a, b) -> b.getValue() - a.getValue());
        JsonArray out = new JsonArray();
        int i = 1;
        for (Map.Entry<String, Integer> k : keys.subList(0, Math.min(10, keys.size()))) {
            out.add(obj("app_search_id", String.valueOf(i++), "app_id", catalog.appId, "app_type", type,
                    "app_search_key", k.getKey(), "app_search_count", String.valueOf(k.getValue()), "status", "1"));
        }
        return out;
    }

    /** search_content_type 1 audio albums, 2 audio tracks, 3 video albums, 4 videos; the key counts toward the hot keys. */
    private JsonObject search(Map<String, String> f) {
        String key = need(f, "search_key").trim();
        if (key.isEmpty()) throw new Fail(BAD_REQUEST, "search_key is required");
        int what = num(f, "search_content_type", 1);
        if (what < 1 || what > 4) throw new Fail(BAD_REQUEST, "search_content_type must be 1 to 4");
        String type = what <= 2 ? Catalog.AUDIO : Catalog.VIDEO;
        catalog.keysOf(type).merge(key, 1, Integer::sum);
        String k = key.toLowerCase(Locale.ROOT);
        User u = viewer(f);
        JsonArray list = new JsonArray();
        if (what == 1 || what == 3) {
            for (Album a : sorted(catalog.albums(type, null, null), Catalog.MOST_PLAYED)) {
                if (has(a.name, k) || has(a.desc, k) || a.labels.contains(key)) list.add(catalog.album(a, u, false));
            }
        } else {
            List<Item> hits = new ArrayList<>();
            for (Album a : catalog.albums(type, null, null)) for (Item it : a.items) if (has(it.name, k)) hits.add(it);
            hits.sort((x, y) -> y.plays - x.plays);
            for (Item it : hits) list.add(itemJson(it, u, true));
        }
        return obj("list", list);
    }

    private static boolean has(String text, String lowerKey) {
        return text != null && text.toLowerCase(Locale.ROOT).contains(lowerKey);
    }

    // ---- comments and uploaders ----

    private JsonObject commentList(Map<String, String> f) {
        String audio = f.get("audio_id"), album = f.get("album_id");
        if (Catalog.blank(audio) && Catalog.blank(album)) throw new Fail(BAD_REQUEST, "album_id or audio_id is required");
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject c : comments) {
            if (!Catalog.blank(audio) ? audio.equals(s(c, "audio_id")) : album.equals(s(c, "album_id"))) hits.add(0, c);
        }
        JsonArray list = new JsonArray();
        for (JsonObject c : page(hits, f, "page", "page_size", Integer.MAX_VALUE)) list.add(c);
        return obj("count", String.valueOf(hits.size()), "list", list);
    }

    private JsonObject commentCreate(Map<String, String> f) {
        User u = user(f);
        String content = need(f, "app_comment_content").trim();
        if (content.isEmpty() || content.length() > 500) throw new Fail(BAD_REQUEST, "评论内容应为 1 到 500 个字");
        String audio = f.get("audio_id"), album = f.get("album_id");
        if (!Catalog.blank(audio)) album = item(audio, false).album.id;
        else if (!Catalog.blank(album)) album(album);
        else throw new Fail(BAD_REQUEST, "album_id or audio_id is required");
        int id = nextComment++;
        String now = Accounts.now();
        comments.add(obj("app_comment_id", String.valueOf(id), "app_user_id", u.id, "app_user_nickname", u.nickname,
                "app_id", catalog.appId, "app_type", Catalog.AUDIO, "app_comment_body_type", f.get("app_comment_body_type"),
                "album_id", album, "audio_id", Catalog.blank(audio) ? null : audio, "app_comment_content", content,
                "app_comment_pid", or(f.get("app_comment_pid"), "0"), "app_comment_top", "0", "app_comment_status", "1",
                "status", "1", "create_time", now, "update_time", now));
        return obj("msg", "评论成功", "app_comment_id", id);
    }

    /** Follows (attention=1) or unfollows (0) an album's uploader. */
    private JsonObject attention(Map<String, String> f) {
        User u = user(f);
        String id = need(f, "app_user_id");
        if (!catalog.publishers.containsKey(id)) throw new Fail(NOT_FOUND, "主播不存在: " + id);
        String on = need(f, "attention");
        if ("1".equals(on)) u.follows.add(id);
        else if ("0".equals(on)) u.follows.remove(id);
        else throw new Fail(BAD_REQUEST, "attention must be 1 or 0");
        return obj("msg", "1".equals(on) ? "关注成功" : "已取消关注");
    }

    // ---- subscriptions and records ----

    private JsonObject subscribe(Map<String, String> f) {
        User u = user(f);
        Album a = album(need(f, "album_id"));
        String on = need(f, "subscription");
        if ("1".equals(on)) {
            if (!u.subs.containsKey(a.id)) {
                Accounts.Sub s = new Accounts.Sub();
                s.time = System.currentTimeMillis();
                u.subs.put(a.id, s);
            }
        } else if ("0".equals(on)) {
            u.subs.remove(a.id);
        } else {
            throw new Fail(BAD_REQUEST, "subscription must be 1 or 0");
        }
        return new JsonObject();
    }

    private JsonObject toTop(Map<String, String> f) {
        User u = user(f);
        Album a = album(need(f, "album_id"));
        Accounts.Sub s = u.subs.get(a.id);
        if (s == null) throw new Fail(NOT_FOUND, "未订阅该专辑");
        String top = need(f, "is_top");
        if (!"1".equals(top) && !"0".equals(top)) throw new Fail(BAD_REQUEST, "is_top must be 1 or 0");
        s.top = "1".equals(top);
        s.time = System.currentTimeMillis();       // the latest pinned comes first
        return new JsonObject();
    }

    /** AlbumData of the user's subscriptions of the app type: pinned first, then the latest. */
    private JsonObject mySubscriptions(Map<String, String> f) {
        User u = user(f);
        List<Map.Entry<String, Accounts.Sub>> subs = new ArrayList<>();
        for (Map.Entry<String, Accounts.Sub> e : u.subs.entrySet()) {
            if (catalog.albums.get(e.getKey()).type.equals(type(f))) subs.add(e);
        }
        subs.sort(Comparator.comparing((Map.Entry<String, Accounts.Sub> e) -> !e.getValue().top)
                .thenComparing(e -> -e.getValue().time));
        JsonArray list = new JsonArray();
        for (Map.Entry<String, Accounts.Sub> e : page(subs, f, "page", "page_size", 20)) {
            JsonObject o = catalog.album(catalog.albums.get(e.getKey()), u, false);
            o.addProperty("subscription_time", Accounts.time(e.getValue().time));
            o.addProperty("share_url", shareUrl("album", e.getKey()));
            o.addProperty("is_top", e.getValue().top ? 1 : 0);
            list.add(o);
        }
        return obj("list", list, "count", subs.size());
    }

    /** Albums of the app type the user has not subscribed to, recommended first. */
    private JsonObject interested(Map<String, String> f) {
        User u = viewer(f);
        List<Album> out = new ArrayList<>();
        for (Album a : sorted(catalog.albums(type(f), null, null), Catalog.RECOMMENDED)) {
            if (u == null || !u.subs.containsKey(a.id)) out.add(a);
        }
        return albumList(out, f, 6);
    }

    private JsonObject browseRecord(Map<String, String> f) {
        User u = user(f);
        List<Map.Entry<String, Long>> seen = new ArrayList<>();
        for (Map.Entry<String, Long> e : u.browsed.entrySet()) {
            if (catalog.albums.get(e.getKey()).type.equals(type(f))) seen.add(0, e);
        }
        JsonArray list = new JsonArray();
        for (Map.Entry<String, Long> e : page(seen, f, "page", "page_size", 10)) {
            JsonObject o = catalog.album(catalog.albums.get(e.getKey()), u, false);
            o.addProperty("browse_time", Accounts.time(e.getValue()));
            o.addProperty("share_url", shareUrl("album", e.getKey()));
            list.add(o);
        }
        return obj("list", list, "count", seen.size());
    }

    /** OrderData: the user's order records. Nothing here creates orders, so the list stays empty. */
    private JsonObject orders(Map<String, String> f) {
        User u = user(f);
        JsonArray list = new JsonArray();
        for (Map<String, String> o : page(u.orders, f, "page", "page_size", 20)) {
            JsonObject j = new JsonObject();
            for (Map.Entry<String, String> e : o.entrySet()) j.addProperty(e.getKey(), e.getValue());
            list.add(j);
        }
        return obj("list", list, "count", u.orders.size());
    }

    // ---- account ----

    /** login_type 1: phone and SMS code (login_state 0 sends the code, 1 signs in); 2: WeChat code; 3: one-key login, not available here. */
    private JsonObject login(Map<String, String> f) {
        String kind = need(f, "login_type");
        User u;
        if ("1".equals(kind)) {
            String phone = phone(f, "app_user_phone");
            if ("0".equals(f.get("login_state"))) {
                accounts.sendCode(phone);
                return obj("msg", "验证码已发送");
            }
            if (!accounts.checkCode(phone, need(f, "login_code"))) throw new Fail(BAD_REQUEST, "验证码错误");
            u = accounts.byPhone(phone);
            if (u == null) {
                u = accounts.create();
                u.phone = phone;
            }
        } else if ("2".equals(kind)) {
            String openId = "wx-" + need(f, "code");
            u = accounts.byWeChat(openId);
            if (u == null) {
                u = accounts.create();
                bindWx(u, openId);
            }
        } else if ("3".equals(kind)) {
            throw new Fail(BAD_REQUEST, "本机号码一键登录不可用");
        } else {
            throw new Fail(BAD_REQUEST, "login_type must be 1, 2 or 3");
        }
        String token = accounts.signIn(u);
        JsonObject user = obj("app_user_id", u.id, "app_user_nickname", u.nickname, "app_user_phone", u.phone,
                "app_user_wechat", u.wxOpenId == null ? null : u.wxNickname, "token", token, "status", "1",
                "create_time", u.created, "update_time", u.created);
        if (u.wxOpenId != null) user.add("app_user_wechat_info", obj("nickname", u.wxNickname));
        return obj("msg", "登录成功", "user", user);
    }

    private static void bindWx(User u, String openId) {
        u.wxOpenId = openId;
        u.wxNickname = "微信用户" + openId.substring(Math.max(3, openId.length() - 4));
    }

    /** Ends the sessions of the user named by token, app_user_id or app_user_phone (else the device's). */
    private JsonObject logout(Map<String, String> f) {
        User u = null;
        if (!blank(f.get("token"))) u = accounts.byToken(f.get("token"));
        if (u == null && !blank(f.get("app_user_id"))) u = accounts.users.get(f.get("app_user_id"));
        if (u == null && !blank(f.get("app_user_phone"))) u = accounts.byPhone(f.get("app_user_phone"));
        if (u == null) u = accounts.current();
        if (u != null) accounts.signOut(u);
        return obj("msg", "已退出登录");
    }

    /** login_state 0 sends a code to the phone, 1 binds it to the signed-in user and answers a new token. */
    private JsonObject bindPhone(Map<String, String> f) {
        User u = user(f);
        String phone = phone(f, "app_user_phone");
        User other = accounts.byPhone(phone);
        if (other != null && other != u) throw new Fail(CONFLICT, "该手机号已绑定其他账号");
        String state = need(f, "login_state");
        if ("0".equals(state)) {
            accounts.sendCode(phone);
            return new JsonObject();
        }
        if (!"1".equals(state)) throw new Fail(BAD_REQUEST, "login_state must be 0 or 1");
        if (!accounts.checkCode(phone, need(f, "login_code"))) throw new Fail(BAD_REQUEST, "验证码错误");
        u.phone = phone;
        return obj("token", accounts.signIn(u));
    }

    private JsonObject bindWeChat(Map<String, String> f) {
        User u = user(f);
        String openId = "wx-" + need(f, "code");
        User other = accounts.byWeChat(openId);
        if (other != null && other != u) throw new Fail(CONFLICT, "该微信已绑定其他账号");
        bindWx(u, openId);
        return new JsonObject();
    }

    /** login_state 0 sends a code to the account's phone, 1 checks it and unbinds WeChat. */
    private JsonObject unbindWeChat(Map<String, String> f) {
        User u = user(f);
        String phone = phone(f, "app_user_phone");
        if (!phone.equals(u.phone)) throw new Fail(BAD_REQUEST, "手机号与账号不符");
        if (u.wxOpenId == null) throw new Fail(BAD_REQUEST, "未绑定微信");
        String state = need(f, "login_state");
        if ("0".equals(state)) {
            accounts.sendCode(phone);
        } else if ("1".equals(state)) {
            if (!accounts.checkCode(phone, need(f, "login_code"))) throw new Fail(BAD_REQUEST, "验证码错误");
            u.wxOpenId = null;
            u.wxNickname = null;
        } else {
            throw new Fail(BAD_REQUEST, "login_state must be 0 or 1");
        }
        return new JsonObject();
    }

    /** change_phone_state 0 sends a code to new_phone, 1 checks it and moves the account to it. */
    private JsonObject changePhone(Map<String, String> f) {
        User u = user(f);
        String old = phone(f, "app_user_phone");
        if (!old.equals(u.phone)) throw new Fail(BAD_REQUEST, "原手机号与账号不符");
        String phone = phone(f, "new_phone");
        if (phone.equals(old)) throw new Fail(BAD_REQUEST, "新手机号与原手机号相同");
        if (accounts.byPhone(phone) != null) throw new Fail(CONFLICT, "该手机号已绑定其他账号");
        String state = need(f, "change_phone_state");
        if ("0".equals(state)) {
            accounts.sendCode(phone);
        } else if ("1".equals(state)) {
            if (!accounts.checkCode(phone, need(f, "change_phone_code"))) throw new Fail(BAD_REQUEST, "验证码错误");
            u.phone = phone;
        } else {
            throw new Fail(BAD_REQUEST, "change_phone_state must be 0 or 1");
        }
        return new JsonObject();
    }

    // ---- child profile and images ----

    private JsonObject updateChild(Map<String, String> f) {
        User u = user(f);
        String nickname = f.get("app_user_child_nickname"), gender = f.get("app_user_child_gender");
        String birthday = f.get("app_user_child_birthday"), avatar = f.get("app_user_child_avatar");
        if (blank(nickname) && blank(gender) && blank(birthday) && blank(avatar)) throw new Fail(BAD_REQUEST, "没有要保存的宝宝信息");
        if (!blank(nickname) && nickname.length() > 20) throw new Fail(BAD_REQUEST, "昵称最多 20 个字");
        if (!blank(gender) && !"1".equals(gender) && !"2".equals(gender)) throw new Fail(BAD_REQUEST, "性别应为 1 或 2");
        if (!blank(birthday) && age(birthday) < 0) throw new Fail(BAD_REQUEST, "生日应为 yyyy-MM-dd 且不晚于今天");
        if (!blank(avatar)) uploadPath(avatar);
        boolean created = u.child == null;
        Accounts.Child c = created ? accounts.newChild() : u.child;
        if (!blank(nickname)) c.nickname = nickname;
        if (!blank(gender)) c.gender = gender;
        if (!blank(birthday)) c.birthday = birthday;
        if (!blank(avatar)) c.avatar = avatar;
        u.child = c;
        return obj("msg", created ? "添加成功" : "修改成功");
    }

    private JsonObject deleteChild(Map<String, String> f) {
        User u = user(f);
        if (u.child == null) throw new Fail(NOT_FOUND, "没有宝宝信息");
        u.child = null;
        return obj("msg", "删除成功");
    }

    /** Keeps the uploaded image (PNG, JPEG, GIF or WebP) and answers its id and URL. */
    private JsonObject upload() {
        byte[] b = pendingUpload;
        if (b == null || b.length == 0) throw new Fail(BAD_REQUEST, "file is required");
        String ext = b.length > 8 && (b[0] & 0xff) == 0x89 && b[1] == 'P' ? ".png"
                : b.length > 3 && (b[0] & 0xff) == 0xff && (b[1] & 0xff) == 0xd8 ? ".jpg"
                : b.length > 6 && b[0] == 'G' && b[1] == 'I' && b[2] == 'F' ? ".gif"
                : b.length > 12 && b[8] == 'W' && b[9] == 'E' && b[10] == 'B' && b[11] == 'P' ? ".webp" : null;
        if (ext == null) throw new Fail(BAD_REQUEST, "只能上传图片");
        String id = "up" + nextUpload++;
        String path = s(catalog.data.getAsJsonObject("media"), "upload").replace("{name}", id + ext);
        files.put(path, b);
        uploads.put(id, path);
        return obj("msg", "上传成功", "origin_id", id, "origin_url", path);
    }

    private String uploadPath(String id) {
        String path = uploads.get(id);
        if (path == null) throw new Fail(NOT_FOUND, "图片不存在: " + id);
        return path;
    }

    // ---- pages ----

    /** A plain page for a landing mark; the share pages show the album or audio named in the query. */
    private String page(String path, Map<String, String> q) {
        if (!path.endsWith(".html")) return null;
        JsonObject p = catalog.pages.get(path.substring("/pages/".length(), path.length() - 5));
        if (p == null) return null;
        StringBuilder body = new StringBuilder();
        String share = s(p, "share");
        if (share != null) {
            String title, text, img;
            if ("album".equals(share)) {
                Album a = catalog.albums.get(q.get("album_id"));
                if (a == null) return Media.html(s(p, "title"), "<p>专辑不存在</p>");
                title = a.name;
                text = a.desc;
                img = a.cover;
            } else {
                Item it = catalog.items.get(q.get("audio_id"));
                if (it == null) return Media.html(s(p, "title"), "<p>音频不存在</p>");
                title = it.name;
                text = it.album.name + " · " + Catalog.duration(it.seconds);
                img = it.album.cover;
            }
            body.append("<h2>").append(Media.esc(title)).append("</h2><img src=\"").append(url).append(img)
                    .append("\" width=\"240\"><p>").append(Media.esc(text)).append("</p>");
        } else {
            body.append("<p>").append(Media.esc(s(p, "text"))).append("</p>");
            if (p.has("links")) {
                for (JsonElement l : p.getAsJsonArray("links")) {
                    JsonArray link = l.getAsJsonArray();
                    body.append("<p><a href=\"").append(Media.esc(link.get(1).getAsString())).append("\">")
                            .append(Media.esc(link.get(0).getAsString())).append("</a></p>");
                }
            }
        }
        return Media.html(s(p, "title"), body.toString());
    }

    // ---- request helpers ----

    /** The user the request acts for: its token if it sends one, else the device's signed-in user. */
    private User user(Map<String, String> f) {
        String token = f.get("token");
        User u = blank(token) ? accounts.current() : accounts.byToken(token);
        if (u == null) throw new Fail(NEED_LOGIN, "请登录");
        return u;
    }

    /** Like user(), but null when nobody is signed in (for answers that only mark what the user has). */
    private User viewer(Map<String, String> f) {
        String token = f.get("token");
        return blank(token) ? accounts.current() : accounts.byToken(token);
    }

    private static String type(Map<String, String> f) {
        String t = or(f.get("app_type"), Catalog.AUDIO);
        if (!Catalog.AUDIO.equals(t) && !Catalog.VIDEO.equals(t)) throw new Fail(BAD_REQUEST, "app_type must be 1 or 2");
        return t;
    }

    private static String need(Map<String, String> f, String key) {
        String v = f.get(key);
        if (v == null || v.isEmpty() || "null".equals(v)) throw new Fail(BAD_REQUEST, key + " is required");
        return v;
    }

    private static String phone(Map<String, String> f, String key) {
        String p = need(f, key).trim();
        if (!p.matches("1\\d{10}")) throw new Fail(BAD_REQUEST, "手机号格式不正确");
        return p;
    }

    private static int num(Map<String, String> f, String key, int def) {
        String v = f.get(key);
        if (v == null || v.isEmpty()) return def;
        try {
            return Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            throw new Fail(BAD_REQUEST, key + " must be a number");
        }
    }

    /** One page (1-based) of a list. */
    private static <T> List<T> page(List<T> all, Map<String, String> f, String pageKey, String sizeKey, int defSize) {
        int page = Math.max(1, num(f, pageKey, 1));
        int size = num(f, sizeKey, defSize);
        if (size <= 0) throw new Fail(BAD_REQUEST, sizeKey + " must be positive");
        long from = (long) (page - 1) * size;
        if (from >= all.size()) return Collections.emptyList();
        return all.subList((int) from, (int) Math.min(all.size(), from + size));
    }

    private JsonObject albumList(List<Album> albums, Map<String, String> f, int defSize) {
        User u = viewer(f);
        return obj("list", map(page(albums, f, "page", "page_size", defSize), a -> catalog.album(a, u, false)),
                "count", String.valueOf(albums.size()));
    }

    private JsonObject itemList(List<Item> items, Map<String, String> f, int defSize) {
        User u = viewer(f);
        return obj("list", map(page(items, f, "page", "page_size", defSize), it -> itemJson(it, u, false)),
                "count", String.valueOf(items.size()));
    }

    /** The videos of the albums, album by album (in the given order when non-null) and in their own order. */
    private static List<Item> videosOf(List<Album> albums, Comparator<Album> order) {
        List<Album> list = order == null ? albums : sorted(albums, order);
        List<Item> out = new ArrayList<>();
        for (Album a : list) if (Catalog.VIDEO.equals(a.type)) out.addAll(a.items);
        return out;
    }

    private static <T> List<T> sorted(List<T> list, Comparator<? super T> order) {
        list.sort(order);
        return list;
    }

    private static boolean blank(String v) {
        return v == null || v.isEmpty() || "null".equals(v);
    }

    private static String or(String v, String def) {
        return v == null || v.isEmpty() ? def : v;
    }

    private static String s(JsonObject o, String k) {
        return Catalog.s(o, k);
    }

    private static int age(String birthday) {
        SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        fmt.setLenient(false);
        Calendar b = Calendar.getInstance(), now = Calendar.getInstance();
        try {
            b.setTime(fmt.parse(birthday));
        } catch (ParseException e) {
            return -1;
        }
        if (b.after(now)) return -1;
        int age = now.get(Calendar.YEAR) - b.get(Calendar.YEAR);
        if (now.get(Calendar.MONTH) < b.get(Calendar.MONTH)
                || (now.get(Calendar.MONTH) == b.get(Calendar.MONTH) && now.get(Calendar.DAY_OF_MONTH) < b.get(Calendar.DAY_OF_MONTH))) {
            age--;
        }
        return age;
    }

    // ---- JSON helpers (also used by Catalog) ----

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) put(o, (String) kv[i], kv[i + 1]);
        return o;
    }

    static void put(JsonObject o, String key, Object v) {
        if (v == null) return;
        if (v instanceof JsonElement) o.add(key, (JsonElement) v);
        else if (v instanceof Number) o.addProperty(key, (Number) v);
        else if (v instanceof Boolean) o.addProperty(key, (Boolean) v);
        else if (v instanceof Collection) {
            JsonArray a = new JsonArray();
            for (Object x : (Collection<?>) v) a.add(x instanceof JsonElement ? (JsonElement) x : new JsonPrimitive(String.valueOf(x)));
            o.add(key, a);
        } else o.addProperty(key, String.valueOf(v));
    }

    static <T> JsonArray map(List<T> items, Function<T, JsonElement> f) {
        JsonArray a = new JsonArray();
        for (T t : items) a.add(f.apply(t));
        return a;
    }
}
