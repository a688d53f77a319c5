package com.naver.whale.stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Stand-in for the scrapbook server (not rebuilt) behind WhaleApiServer: the endpoints of
 * com.naver.whale.api.BelliApi, relative to the scrapbook's base URL, answering as BelliListResponse,
 * ScrapbookCategoryResponse, ScrapbookUserInfoResponse, BellyMenuResponse, ChannelInfoResponse,
 * MigrationResponse and ScrapbookShareUrlResponse read them. Each account (the Cookie header, see
 * WhaleApiServer.addAccount) keeps its own items, memos, categories and channel links in memory.
 * Saved items get an id (newest highest), the SHA-1 hex of their URL as urlHash, a content type
 * (the request's, else PHOTO for an image, else LINK) and, with no title, their URL as title:
 * the stand-in fetches no page. A channel's login answers with the address of the channel's sign-in
 * page and links the channel when the sign-in's callback brings back the state it gave out.
 */
public class ScrapbookService {
    private static final int PAGE_SIZE = 30;
    private static final List<String> TYPES =
            List.of("LINK", "MOVIE", "PHOTO", "MEMO", "NEWS", "SHOPPING", "FILE");

    private final Gson gson = new Gson();
    private final Map<String, Store> stores = new HashMap<>();
    private int nextId = 1;

    private static class Store {
        final List<JsonObject> items = new ArrayList<>();
        final Map<String, JsonObject> categories = new LinkedHashMap<>();
        final Map<String, Boolean> features = new HashMap<>();
        final Map<String, Boolean> channels = new HashMap<>();
        final Map<Integer, JsonObject> imports = new HashMap<>();
        /** The sign-in states given out by a channel's login, by channel, until its callback. */
        final Map<String, String> signIns = new HashMap<>();
    }

    /** The items of an account, newest first, as the list answers carry them. */
    public synchronized List<JsonObject> items(String user) {
        return sorted(store(user).items);
    }

    /** The categories of an account, in their order. */
    public List<JsonObject> categories(String user) {
        return new ArrayList<>(store(user).categories.values());
    }

    /** The imports an account started (the POST imports bodies' source and the answers' state), by id. */
    public Map<Integer, JsonObject> imports(String user) {
        return store(user).imports;
    }

    /** An account's channel feature switches ("channel/feature"), as its POSTs left them. */
    public Map<String, Boolean> features(String user) {
        return store(user).features;
    }

    /** Whether an account's channel is linked. */
    public synchronized boolean isLinked(String user, String channel) {
        return store(user).channels.containsKey(channel);
    }

    /** Links an account's channel, as the channel's sign-in does (its callback after GET channels/{channel}/login). */
    public void linkChannel(String user, String channel) {
        store(user).channels.put(channel, true);
    }

    // The server's threads and the test's read the accounts' stores at once: one lock for them all.
    private synchronized Store store(String user) {
        return stores.computeIfAbsent(user, k -> new Store());
    }

    /** Answers a request whose path below the base URL is {@code path}; user is null when signed out. */
    public synchronized MockResponse dispatch(RecordedRequest request, String path, String user) {
        if (user == null) return error(401, "login required");
        Store store = store(user);
        HttpUrl url = request.getRequestUrl();
        String method = request.getMethod();
        String[] seg = path.split("/");
        switch (method + " " + path) {
            case "GET feeds":
                return list(filter(store, url, false));
            case "GET search":
                return list(filter(store, url, true));
            case "GET feeds/recently-read":
            case "GET feeds/recently-viewed": {
                List<JsonObject> read = new ArrayList<>();
                for (JsonObject item : store.items) {
                    if (item.get("readCount").getAsInt() > 0) read.add(item);
                }
                read.sort((a, b) -> Long.compare(b.get("readAt").getAsLong(), a.get("readAt").getAsLong()));
                return list(read);
            }
            case "POST feeds/belli":
                return add(store, user, body(request));
            case "DELETE feeds/belli": {
                JsonObject item = byHash(store, url.queryParameter("hash"), null);
                if (item == null) return error(404, "not found");
                store.items.remove(item);
                return ok();
            }
            case "GET search/feed": {
                String hash = url.queryParameter("hash");
                if (hash == null && url.queryParameter("url") != null) hash = sha1(url.queryParameter("url"));
                return text(String.valueOf(byHash(store, hash, url.queryParameter("categoryId")) != null));
            }
            case "GET categories": {
                JsonArray list = new JsonArray();
                for (JsonObject c : store.categories.values()) list.add(category(store, c));
                return json(list);
            }
            case "POST categories":
                return createCategory(store, body(request));
            case "POST categories/order": {
                JsonArray ids = JsonParser.parseString(request.getBody().readUtf8()).getAsJsonArray();
                if (ids.size() != store.categories.size()) return error(400, "order must name every category");
                Map<String, JsonObject> ordered = new LinkedHashMap<>();
                for (JsonElement id : ids) {
                    JsonObject c = store.categories.get(id.getAsString());
                    if (c == null) return error(400, "unknown category " + id);
                    ordered.put(id.getAsString(), c);
                }
                store.categories.clear();
                store.categories.putAll(ordered);
                return ok();
            }
            case "GET user": {
                JsonObject body = new JsonObject();
                body.addProperty("userId", Math.abs((long) user.hashCode()));
                body.addProperty("userName", user);
                return json(body);
            }
            case "GET menu":
                return json(menu(store));
            case "POST imports": {
                JsonObject req = body(request);
                JsonObject state = new JsonObject();
                int id = nextId++;
                state.addProperty("id", id);
                state.add("source", req.get("source"));
                // Nothing waits on the server's side: the import is done at once, with no items.
                state.addProperty("state", "completed");
                state.addProperty("totalCount", 0);
                state.addProperty("currentCount", 0);
                state.addProperty("updateAt", System.currentTimeMillis());
                store.imports.put(id, state);
                return json(state);
            }
            case "GET share": {
                String contentId = url.queryParameter("contentId");
                JsonObject item = byHash(store, contentId, null);
                if (item == null) item = byId(store, contentId);
                if (item == null) return error(404, "not found");
                JsonObject body = new JsonObject();
                body.add("type", item.get("contentType"));
                body.addProperty("url", url.newBuilder().encodedPath("/share/" + item.get("urlHash").getAsString())
                        .query(null).build().toString());
                return json(body);
            }
            case "GET api/v1/channels/google/login/callback": {
                // The channel's sign-in page sends back the state its login gave out, with a code.
                String state = url.queryParameter("state");
                if (state == null || url.queryParameter("code") == null
                        || !state.equals(store.signIns.get("google"))) {
                    return error(400, "invalid sign-in");
                }
                store.signIns.remove("google");
                store.channels.put("google", true);
                return ok();
            }
            default:
                break;
        }
        if (seg.length == 3 && seg[0].equals("feeds") && seg[1].equals("belli")) {
            JsonObject item = byId(store, seg[2]);
            if (item == null) return error(404, "not found");
            if (method.equals("DELETE")) {
                store.items.remove(item);
                return ok();
            }
            if (method.equals("PATCH")) return modify(store, item, body(request));
        }
        if (seg.length == 3 && seg[0].equals("feeds") && seg[2].equals("read") && method.equals("PATCH")) {
            JsonObject item = byId(store, seg[1]);
            if (item == null) return error(404, "not found");
            item.addProperty("readCount", item.get("readCount").getAsInt() + 1);
            item.addProperty("readAt", System.nanoTime());
            return ok();
        }
        if (seg.length == 2 && seg[0].equals("categories")) {
            JsonObject c = store.categories.get(seg[1]);
            if (c == null) return error(404, "not found");
            if (method.equals("PATCH")) {
                String name = body(request).has("name") ? body(request).get("name").getAsString() : "";
                if (name.trim().isEmpty()) return error(400, "name required");
                if (nameTaken(store, name, seg[1])) return error(409, "already exists");
                c.addProperty("name", name);
                return json(category(store, c));
            }
            if (method.equals("DELETE")) {
                boolean withContent = "withcontent".equals(url.queryParameter("option"));
                store.categories.remove(seg[1]);
                store.items.removeIf(item -> seg[1].equals(categoryId(item)) && withContent);
                for (JsonObject item : store.items) {
                    if (seg[1].equals(categoryId(item))) item.add("category", null);
                }
                return ok();
            }
        }
        if (seg.length == 2 && seg[0].equals("imports") && method.equals("GET")) {
            JsonObject state = store.imports.get(Integer.parseInt(seg[1]));
            return state == null ? error(404, "not found") : json(state);
        }
        if (seg.length >= 2 && seg[0].equals("channels")) {
            String channel = seg[1];
            if (seg.length == 2 && method.equals("DELETE")) {
                store.channels.remove(channel);
                return ok();
            }
            if (seg.length == 3 && seg[2].equals("login") && method.equals("GET")) {
                // The channel's sign-in page (a sign-in service, not served here), which returns to
                // the callback on the host the client forwards, with the state given out now.
                String state = Integer.toHexString(nextId++) + Long.toHexString(System.nanoTime());
                store.signIns.put(channel, state);
                String callback = "https://" + request.getHeader("x-forwarded-host")
                        + "/api/v1/channels/" + channel + "/login/callback";
                return text(url.newBuilder().encodedPath("/signin/" + channel).query(null)
                        .addQueryParameter("redirect_uri", callback)
                        .addQueryParameter("state", state).build().toString());
            }
            if (seg.length >= 4 && seg[2].equals("features")) {
                String key = channel + "/" + seg[3];
                if (seg.length == 5 && method.equals("POST")) {
                    if (!store.channels.containsKey(channel)) return error(409, "channel not linked");
                    store.features.put(key, seg[4].equalsIgnoreCase("on") || seg[4].equalsIgnoreCase("true"));
                    return ok();
                }
                if (seg.length == 4 && method.equals("GET")) {
                    JsonObject body = new JsonObject();
                    body.addProperty("userName", user);
                    body.addProperty("channelName", channel);
                    body.addProperty("channelStatus", store.channels.containsKey(channel) ? "LINKED" : "UNLINKED");
                    body.addProperty("featuresName", seg[3]);
                    body.addProperty("featuresStatus", store.features.getOrDefault(key, false));
                    return json(body);
                }
            }
        }
        return error(404, "no such endpoint");
    }

    private MockResponse add(Store store, String user, JsonObject req) {
        String url = req.has("url") && !req.get("url").isJsonNull() ? req.get("url").getAsString() : "";
        String type = string(req, "contentType");
        if (type == null) {
            String provider = string(req, "contentProvider");
            boolean image = url.equals(string(req, "imageUrl")) || "whale.capture".equals(provider)
                    || "whale.photo".equals(provider) || "belli.share_image".equals(provider);
            type = image ? "PHOTO" : "LINK";
        }
        if (!TYPES.contains(type)) return error(400, "unknown contentType " + type);
        if (type.equals("MEMO") ? string(req, "memo") == null || string(req, "memo").isEmpty() : url.isEmpty()) {
            return error(400, type.equals("MEMO") ? "memo required" : "url required");
        }
        String hash = sha1(url.isEmpty() ? "memo:" + nextId : url);
        if (!url.isEmpty() && byHash(store, hash, null) != null) return error(409, "already exists");
        JsonObject category = null;
        JsonElement cat = req.get("category");
        if (cat != null && cat.isJsonObject() && cat.getAsJsonObject().has("id")) {
            String id = cat.getAsJsonObject().get("id").getAsString();
            if (!id.equals("-1") && !id.equals("all")) {
                if (!store.categories.containsKey(id)) return error(404, "unknown category " + id);
                category = store.categories.get(id);
            }
        }
        long now = System.currentTimeMillis();
        JsonObject item = new JsonObject();
        item.addProperty("id", nextId++);
        item.addProperty("url", url);
        String title = string(req, "title");
        item.addProperty("title", title == null || title.isEmpty() ? url : title);
        for (String key : new String[] {"description", "imageUrl", "memo", "author", "client", "contentProvider"}) {
            item.add(key, req.get(key));
        }
        item.addProperty("contentType", type);
        item.addProperty("urlHash", hash);
        item.addProperty("userId", Math.abs((long) user.hashCode()));
        item.add("category", category == null ? null : category.deepCopy());
        item.add("tagList", new JsonArray());
        item.add("extra", req.has("extra") ? req.get("extra") : new JsonObject());
        item.addProperty("stage", 0);
        item.addProperty("readCount", 0);
        item.addProperty("readAt", 0L);
        item.addProperty("createAt", now);
        item.addProperty("updateAt", now);
        store.items.add(item);
        return json(item);
    }

    private MockResponse modify(Store store, JsonObject item, JsonObject req) {
        for (String key : new String[] {"title", "memo", "contentType"}) {
            if (req.has(key) && !req.get(key).isJsonNull()) item.add(key, req.get(key));
        }
        if (req.has("tagList") && req.get("tagList").isJsonArray()) item.add("tagList", req.get("tagList"));
        JsonElement cat = req.get("category");
        if (cat != null && cat.isJsonObject()) {
            // The editors (memo, item) name the new category as {"id": categoryId}; -1 is unassigned.
            JsonElement given = cat.getAsJsonObject().get("id");
            String id = given == null || given.isJsonNull() ? "-1" : given.getAsString();
            if (id.equals("-1")) {
                item.add("category", null);
            } else if (store.categories.containsKey(id)) {
                item.add("category", store.categories.get(id).deepCopy());
            } else {
                return error(404, "unknown category " + id);
            }
        }
        item.addProperty("updateAt", System.currentTimeMillis());
        return json(item);
    }

    private MockResponse createCategory(Store store, JsonObject req) {
        String name = string(req, "name");
        if (name == null || name.trim().isEmpty()) return error(400, "name required");
        if (nameTaken(store, name, null)) return error(409, "already exists");
        JsonObject c = new JsonObject();
        String id = String.valueOf(nextId++);
        c.addProperty("id", id);
        c.addProperty("name", name);
        store.categories.put(id, c);
        return json(category(store, c));
    }

    private boolean nameTaken(Store store, String name, String except) {
        for (JsonObject c : store.categories.values()) {
            if (c.get("name").getAsString().equalsIgnoreCase(name) && !c.get("id").getAsString().equals(except)) {
                return true;
            }
        }
        return false;
    }

    private JsonObject category(Store store, JsonObject c) {
        JsonObject out = c.deepCopy();
        int count = 0;
        for (JsonObject item : store.items) {
            if (c.get("id").getAsString().equals(categoryId(item))) count++;
        }
        out.addProperty("count", count);
        out.add("sharedMemberships", new JsonArray());
        return out;
    }

    private JsonObject menu(Store store) {
        JsonObject body = new JsonObject();
        JsonArray all = new JsonArray();
        all.add(menuItem("ALL", "All", "/feeds"));
        JsonArray types = new JsonArray();
        for (String type : TYPES) types.add(menuItem(type, type.charAt(0) + type.substring(1).toLowerCase(Locale.ROOT), "/feeds"));
        JsonArray providers = new JsonArray();
        providers.add(menuItem("whale", "Whale", "/feeds"));
        providers.add(menuItem("belli.share", "Shared", "/feeds"));
        JsonArray categories = new JsonArray();
        for (JsonObject c : store.categories.values()) {
            categories.add(menuItem(c.get("id").getAsString(), c.get("name").getAsString(), "/feeds"));
        }
        body.add("all", all);
        body.add("contentType", types);
        body.add("contentProvider", providers);
        body.add("category", categories);
        return body;
    }

    private static JsonObject menuItem(String id, String name, String url) {
        JsonObject item = new JsonObject();
        item.addProperty("id", id);
        item.addProperty("name", name);
        item.addProperty("url", url);
        return item;
    }

    private List<JsonObject> filter(Store store, HttpUrl url, boolean search) {
        String category = url.queryParameter("category");
        String type = url.queryParameter("contentType");
        String provider = url.queryParameter("contentProvider");
        String keyword = url.queryParameter("keyword");
        String below = url.queryParameter("idLessThan");
        String above = url.queryParameter("idGreaterThan");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject item : sorted(store.items)) {
            int id = item.get("id").getAsInt();
            if (below != null && id >= Long.parseLong(below)) continue;
            if (above != null && id <= Long.parseLong(above)) continue;
            if (category != null && !category.equals("all")
                    && !(category.equals("-1") ? categoryId(item) == null : category.equals(categoryId(item)))) {
                continue;
            }
            if (type != null && !type.equals("ALL") && !type.equals(string(item, "contentType"))) continue;
            if (provider != null && !provider.equals(string(item, "contentProvider"))) continue;
            if (search && keyword != null && !matches(item, keyword.toLowerCase(Locale.ROOT))) continue;
            out.add(item);
            if (out.size() == PAGE_SIZE) break;
        }
        return out;
    }

    private static boolean matches(JsonObject item, String keyword) {
        for (String key : new String[] {"title", "memo", "url", "description"}) {
            String v = string(item, key);
            if (v != null && v.toLowerCase(Locale.ROOT).contains(keyword)) return true;
        }
        return false;
    }

    private static List<JsonObject> sorted(List<JsonObject> items) {
        List<JsonObject> out = new ArrayList<>(items);
        out.sort((a, b) -> Integer.compare(b.get("id").getAsInt(), a.get("id").getAsInt()));
        return out;
    }

    private static JsonObject byHash(Store store, String hash, String categoryId) {
        for (JsonObject item : store.items) {
            if (item.get("urlHash").getAsString().equals(hash)
                    && (categoryId == null || categoryId.equals(categoryId(item)))) {
                return item;
            }
        }
        return null;
    }

    private static JsonObject byId(Store store, String id) {
        for (JsonObject item : store.items) {
            if (item.get("id").getAsString().equals(id)) return item;
        }
        return null;
    }

    private static String categoryId(JsonObject item) {
        JsonElement c = item.get("category");
        return c == null || c.isJsonNull() ? null : c.getAsJsonObject().get("id").getAsString();
    }

    private static String string(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static String sha1(String text) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-1").digest(text.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static JsonObject body(RecordedRequest request) {
        String text = request.getBody().clone().readUtf8();
        return text.isEmpty() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
    }

    private MockResponse list(List<JsonObject> items) {
        JsonArray array = new JsonArray();
        for (JsonObject item : items) array.add(item);
        return json(array);
    }

    private MockResponse json(JsonElement body) {
        return new MockResponse().setHeader("Content-Type", "application/json; charset=utf-8")
                .setBody(gson.toJson(body));
    }

    private static MockResponse text(String body) {
        return new MockResponse().setHeader("Content-Type", "text/plain").setBody(body);
    }

    private static MockResponse ok() {
        return new MockResponse().setResponseCode(200).setBody("");
    }

    private static MockResponse error(int code, String message) {
        return new MockResponse().setResponseCode(code).setBody(message);
    }
}
