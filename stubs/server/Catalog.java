/*
 * Part of the stub server (server.StubServer), a replacement for the app's backend that can't be
 * had here: the content read from data.json (age groups, categories, albums with their audio tracks
 * or videos, banners, recommend blocks, custom lists, hot search keys, pages) with the queries the
 * answers need and the JSON shapes the app's beans read (their Gson field names).
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Catalog {
    static final String AUDIO = "2";
    static final String VIDEO = "1";

    static final class Cate {
        String id, type, name, en, parent;
        int ui, style, sort;
    }

    static final class Album {
        String id, type, cate, name, desc, cover, publisher, date;
        Set<String> gens = new LinkedHashSet<>();
        int vip, recommend, rsort, initPlays;
        int plays;                       // grows with play reports
        List<String> labels = new ArrayList<>();
        List<Item> items = new ArrayList<>();
    }

    /** An audio track or a video of an album. */
    static final class Item {
        String id, name;
        int seconds, index, plays;
        Album album;

        boolean video() {
            return VIDEO.equals(album.type);
        }
    }

    final JsonObject data;
    final String appId;
    final Map<String, Cate> cates = new LinkedHashMap<>();
    final Map<String, Album> albums = new LinkedHashMap<>();
    final Map<String, Item> items = new LinkedHashMap<>();
    final Map<String, JsonObject> publishers = new LinkedHashMap<>();
    final List<JsonObject> banners = new ArrayList<>();
    final List<JsonObject> blocks = new ArrayList<>();
    final List<JsonObject> customLists = new ArrayList<>();
    final List<JsonObject> generations = new ArrayList<>();
    final Map<String, JsonObject> pages = new LinkedHashMap<>();
    /** Hot search keys: app type -> key -> count (searches add to it). */
    final Map<String, Map<String, Integer>> searchKeys = new LinkedHashMap<>();

    Catalog(JsonObject data) {
        this.data = data;
        appId = s(data.getAsJsonObject("app"), "app_id");
        for (JsonElement e : data.getAsJsonArray("cates")) {
            JsonObject o = e.getAsJsonObject();
            Cate c = new Cate();
            c.id = s(o, "id");
            c.type = s(o, "type");
            c.name = s(o, "name");
            c.en = s(o, "en");
            c.parent = s(o, "parent");
            c.ui = i(o, "ui");
            c.style = i(o, "style");
            c.sort = i(o, "sort");
            cates.put(c.id, c);
        }
        for (JsonElement e : data.getAsJsonArray("publishers")) {
            publishers.put(s(e.getAsJsonObject(), "id"), e.getAsJsonObject());
        }
        for (JsonElement e : data.getAsJsonArray("albums")) {
            JsonObject o = e.getAsJsonObject();
            Album a = new Album();
            a.id = s(o, "id");
            a.type = s(o, "type");
            a.cate = s(o, "cate");
            a.name = s(o, "name");
            a.desc = s(o, "desc");
            a.cover = s(o, "cover");
            a.publisher = s(o, "publisher");
            a.date = s(o, "date");
            a.gens.addAll(Arrays.asList(s(o, "gens").split(",")));
            a.vip = i(o, "vip");
            a.recommend = i(o, "recommend");
            a.rsort = i(o, "rsort");
            a.initPlays = a.plays = i(o, "plays");
            for (JsonElement l : o.getAsJsonArray("labels")) a.labels.add(l.getAsString());
            for (JsonElement t : o.getAsJsonArray("items")) {
                JsonArray row = t.getAsJsonArray();
                Item it = new Item();
                it.id = row.get(0).getAsString();
                it.name = row.get(1).getAsString();
                it.seconds = row.get(2).getAsInt();
                it.index = a.items.size();
                it.album = a;
                a.items.add(it);
                items.put(it.id, it);
            }
            albums.put(a.id, a);
        }
        for (JsonElement e : data.getAsJsonArray("banners")) banners.add(e.getAsJsonObject());
        for (JsonElement e : data.getAsJsonArray("blocks")) blocks.add(e.getAsJsonObject());
        for (JsonElement e : data.getAsJsonArray("customize_lists")) customLists.add(e.getAsJsonObject());
        for (JsonElement e : data.getAsJsonArray("generations")) generations.add(e.getAsJsonObject());
        for (JsonElement e : data.getAsJsonArray("pages")) pages.put(s(e.getAsJsonObject(), "mark"), e.getAsJsonObject());
        for (JsonElement e : data.getAsJsonArray("search_keys")) {
            JsonObject o = e.getAsJsonObject();
            keysOf(s(o, "type")).put(s(o, "key"), i(o, "count"));
        }
    }

    Map<String, Integer> keysOf(String type) {
        Map<String, Integer> m = searchKeys.get(type);
        if (m == null) searchKeys.put(type, m = new LinkedHashMap<>());
        return m;
    }

    int freeCount() {
        return i(data.getAsJsonObject("config"), "vip_album_free_audio_count");
    }

    String mediaUrl(Item it) {
        return s(data.getAsJsonObject("media"), it.video() ? "video" : "audio").replace("{id}", it.id);
    }

    String videoCover(Item it) {
        return s(data.getAsJsonObject("media"), "video_cover").replace("{id}", it.id);
    }

    // ---- queries ----

    /** The category and its sub-categories. */
    Set<String> cateTree(String cateId) {
        Set<String> ids = new LinkedHashSet<>();
        ids.add(cateId);
        for (Cate c : cates.values()) if (cateId.equals(c.parent)) ids.add(c.id);
        return ids;
    }

    List<Cate> topCates(String type) {
        List<Cate> out = new ArrayList<>();
        for (Cate c : cates.values()) if (c.type.equals(type) && c.parent == null) out.add(c);
        Collections.sort(out, new Comparator<Cate>() {
            public int compare(Cate a, Cate b) {
                return a.sort - b.sort;
            }
        });
        return out;
    }

    List<Cate> subCates(String cateId) {
        List<Cate> out = new ArrayList<>();
        for (Cate c : cates.values()) if (cateId.equals(c.parent)) out.add(c);
        Collections.sort(out, new Comparator<Cate>() {
            public int compare(Cate a, Cate b) {
                return a.sort - b.sort;
            }
        });
        return out;
    }

    /**
     * Albums of an app type (null: any), in a category tree (null/""/"0": any) and for an age group
     * (null/""/"0"/"null": any).
     */
    List<Album> albums(String type, String cateId, String gen) {
        Set<String> tree = blank(cateId) ? null : cateTree(cateId);
        List<Album> out = new ArrayList<>();
        for (Album a : albums.values()) {
            if (type != null && !a.type.equals(type)) continue;
            if (tree != null && !tree.contains(a.cate)) continue;
            if (!blank(gen) && !a.gens.contains(gen)) continue;
            out.add(a);
        }
        return out;
    }

    List<Album> albumsById(JsonArray ids) {
        List<Album> out = new ArrayList<>();
        for (JsonElement e : ids) {
            Album a = albums.get(e.getAsString());
            if (a != null) out.add(a);
        }
        return out;
    }

    static final Comparator<Album> RECOMMENDED = new Comparator<Album>() {
        public int compare(Album a, Album b) {
            if (a.recommend != b.recommend) return b.recommend - a.recommend;
            if (a.rsort != b.rsort) return a.rsort - b.rsort;
            return b.plays - a.plays;
        }
    };
    static final Comparator<Album> MOST_PLAYED = new Comparator<Album>() {
        public int compare(Album a, Album b) {
            return b.plays - a.plays;
        }
    };
    static final Comparator<Album> NEWEST = new Comparator<Album>() {
        public int compare(Album a, Album b) {
            return b.date.compareTo(a.date);
        }
    };

    // ---- JSON shapes ----

    JsonObject generation(JsonObject g, String type) {
        return StubServer.obj("app_generation_id", s(g, "id"), "app_id", appId, "app_type", type,
                "app_generation_cn_name", s(g, "name"), "app_generation_en_name", s(g, "en"),
                "app_generation_age_start", s(g, "start"), "app_generation_age_end", s(g, "end"),
                "app_generation_default", s(g, "default"), "app_generation_disp", "1", "status", "1");
    }

    JsonObject cate(Cate c) {
        return StubServer.obj("cate_id", c.id, "app_id", appId, "app_type", c.type, "cate_cn_name", c.name,
                "cate_en_name", c.en, "show", "1", "sort", c.sort, "status", "1", "UI", c.ui, "style_type", c.style,
                "ui_column_count", c.ui == 2 ? 1 : 3, "ui_element_type", c.style);
    }

    /** HomeTabSharBean.ImageBannerBean, BannerBean and HomeTopIcon read these names. */
    JsonObject banner(JsonObject b) {
        return StubServer.obj("app_banner_id", s(b, "id"), "app_id", appId, "app_type", s(b, "type"),
                "UI", s(b, "ui") == null ? "1" : s(b, "ui"), "app_banner_cn_name", s(b, "name"),
                "app_banner_en_name", s(b, "name"), "app_banner_position", s(b, "place"),
                "app_banner_type", i(b, "target"), "app_banner_type_index", s(b, "index"),
                "app_banner_icon_origin_id", "banner-" + s(b, "id"), "app_banner_icon_origin_url", s(b, "icon"),
                "app_banner_sort", s(b, "sort"), "status", "1", "create_time", "2024-01-01 00:00:00",
                "update_time", "2024-01-01 00:00:00");
    }

    List<JsonObject> bannersOf(String type, String place, String cateId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject b : banners) {
            if (!type.equals(s(b, "type")) || !place.equals(s(b, "place"))) continue;
            String c = s(b, "cate");
            if (blank(cateId) ? c != null : !cateId.equals(c)) continue;
            out.add(b);
        }
        Collections.sort(out, new Comparator<JsonObject>() {
            public int compare(JsonObject a, JsonObject b) {
                return i(a, "sort") - i(b, "sort");
            }
        });
        return out;
    }

    /** Recommend blocks of the home page (cateId blank) or of a category, with their albums for the age group. */
    JsonArray blocks(String type, String cateId, String gen, Accounts.User u) {
        JsonArray out = new JsonArray();
        for (JsonObject b : blocks) {
            if (!type.equals(s(b, "type"))) continue;
            String c = s(b, "cate");
            if (blank(cateId) ? c != null : !cateId.equals(c)) continue;
            JsonArray list = new JsonArray();
            for (Album a : albumsById(b.getAsJsonArray("albums"))) {
                if (blank(gen) || a.gens.contains(gen)) list.add(album(a, u, false));
            }
            out.add(StubServer.obj("app_recommend_id", s(b, "id"), "app_id", appId, "app_type", type,
                    "app_recommend_name", s(b, "name"), "app_recommend_description", s(b, "desc"),
                    "app_recommend_album_count", list.size(), "app_recommend_sort", s(b, "sort"),
                    "app_recommend_column_count", i(b, "cols"), "app_recommend_icon_url", s(b, "icon"),
                    "status", "1", "create_time", "2024-01-01 00:00:00", "update_time", "2024-01-01 00:00:00",
                    "list", list));
        }
        return out;
    }

    JsonObject block(String id) {
        for (JsonObject b : blocks) if (id.equals(s(b, "id"))) return b;
        return null;
    }

    JsonObject customList(String id) {
        for (JsonObject b : customLists) if (id.equals(s(b, "id"))) return b;
        return null;
    }

    /** The album's uploader as AudioAumdBean.UserBean. */
    JsonObject publisher(String id, Accounts.User u, int followers) {
        JsonObject p = publishers.get(id);
        if (p == null) return null;
        return StubServer.obj("app_user_id", id, "app_user_nickname", s(p, "nickname"),
                "app_user_avatar", "avatar-" + id, "app_user_avatar_url", s(p, "avatar"),
                "is_false_user", 1, "is_attention", u != null && u.follows.contains(id) ? 1 : 0,
                "subscription_count", followers, "status", "1", "app_user_status", "1");
    }

    /**
     * An album with every field the album beans read (HomeItemBean, ClassFicaListBean.ListBean,
     * AudioAumdBean.AlbumBean, RelatedAlbumsBean, AlbumInfo, CateTopIconBean ...).
     */
    JsonObject album(Album a, Accounts.User u, boolean withUser) {
        int subscribed = u != null && u.subs.containsKey(a.id) ? 1 : 0;
        JsonObject o = StubServer.obj("album_id", a.id, "app_id", appId, "app_type", a.type, "cate_id", a.cate,
                "album_type", a.type, "album_name", a.name, "album_generation_id", String.join(",", a.gens),
                "album_description", a.desc, "album_cover_origin_id", "cover-" + a.id,
                "album_cover_origin_url", a.cover, "audio_cover_origin_url", a.cover,
                "app_user_id", a.publisher, "admin_user_id", "0",
                "app_false_user_id", Integer.parseInt(a.publisher), "album_price", "0",
                "album_play_volume", a.plays, "album_init_play_volume", a.initPlays,
                "album_media_count", a.items.size(), "album_media_list_update_time", a.date,
                "album_need_vip", a.vip, "album_is_recommend", a.recommend, "album_recommend_sort", a.rsort,
                "status", "1", "create_time", a.date, "update_time", a.date, "is_lock", 0,
                "album_is_subscription", subscribed, "is_subscription", subscribed,
                "app_user_subscription", String.valueOf(subscribed),
                "album_subscription_count", subscribers(a.id));
        JsonArray labels = new JsonArray();
        for (String l : a.labels) labels.add(l);
        o.add("label", labels);
        if (withUser) StubServer.put(o, "user", publisher(a.publisher, u, followers(a.publisher)));
        return o;
    }

    /** Counts kept by the server from its accounts; set by StubServer. */
    Accounts accounts;

    int subscribers(String albumId) {
        return accounts == null ? 0 : accounts.subscribers(albumId);
    }

    int followers(String publisherId) {
        return accounts == null ? 0 : accounts.followers(publisherId);
    }

    /** 1 when the item is beyond the free ones of a VIP album; nobody here is VIP. */
    int locked(Item it) {
        return it.album.vip == 1 && it.index >= freeCount() ? 1 : 0;
    }

    /** The item's media URL, empty while it is locked: a paid item's address is kept from whoever has not paid. */
    String address(Item it) {
        return locked(it) == 1 ? "" : mediaUrl(it);
    }

    static String duration(int seconds) {
        return String.format("%02d:%02d", seconds / 60, seconds % 60);
    }

    /** An audio track as AudioAumdBean.ListBean, AudioBean.MediaBean and SearchHomeData.ListBean read it. */
    JsonObject audio(Item it, Accounts.User u, boolean withAlbum, String shareUrl) {
        Album a = it.album;
        JsonObject o = StubServer.obj("audio_id", it.id, "album_id", a.id, "app_id", appId,
                "audio_name", it.name, "audio_description", a.name + " · " + it.name,
                "audio_duration", duration(it.seconds), "audio_cover_origin_id", "cover-" + a.id,
                "audio_cover_origin_url", a.cover, "audio_origin_id", "audio-" + it.id, "audio_origin_url", address(it),
                "audio_price", "0", "audio_play_count", it.plays, "audio_init_play_count", 0,
                "audio_download_count", "0", "audio_init_download_count", "0", "audio_share_count", 0,
                "audio_init_share_count", "0", "audio_recommend_index", "0", "audio_recommend_sort", it.index + 1,
                "audio_sort", it.index + 1, "audio_comment_count", "0", "status", "1", "create_time", a.date,
                "update_time", a.date, "is_lock", locked(it), "file_size", Media.wavSize(it.seconds),
                "share_url", shareUrl, "app_false_user_id", Integer.parseInt(a.publisher));
        if (withAlbum) o.add("album", album(a, u, false));
        return o;
    }

    /**
     * A video as VideoHomeBean, VideoListData.ListBean and SearchHomeData.ListBean read it: its own
     * fields, its album inside "album", and the album's fields beside its own.
     */
    JsonObject video(Item it, Accounts.User u, String shareUrl) {
        Album a = it.album;
        JsonObject o = StubServer.obj("video_id", it.id, "app_id", appId, "video_name", it.name,
                "video_description", a.name + " · " + it.name, "video_duration", duration(it.seconds),
                "video_cover_origin_id", "cover-" + it.id, "video_cover_origin_url", videoCover(it),
                "video_origin_id", "video-" + it.id, "video_origin_url", address(it), "video_price", "0",
                "video_play_count", it.plays, "video_init_play_count", 0, "video_download_count", "0",
                "video_init_download_count", "0", "video_share_count", 0, "video_init_share_count", "0",
                "video_recommend_index", "0", "video_recommend_sort", it.index + 1, "video_comment_count", "0",
                "video_sort", it.index + 1, "status", "1", "create_time", a.date, "update_time", a.date,
                "is_lock", locked(it), "file_size", String.valueOf(Media.wavSize(it.seconds)),
                "share_url", shareUrl, "Album_name", a.name);
        JsonObject al = album(a, u, true);
        o.add("album", al);
        for (Map.Entry<String, JsonElement> e : al.entrySet()) {
            if (!o.has(e.getKey()) && !"user".equals(e.getKey())) o.add(e.getKey(), e.getValue());
        }
        return o;
    }

    JsonObject item(Item it, Accounts.User u, String shareUrl) {
        return it.video() ? video(it, u, shareUrl) : audio(it, u, true, shareUrl);
    }

    // ---- small helpers ----

    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static int i(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    static boolean blank(String v) {
        return v == null || v.isEmpty() || "0".equals(v) || "null".equals(v);
    }
}
