/*
 * Part of the local API stand-in server (see ApiStubServer): the in-memory state. It starts from
 * data/seed.json (class path resource /server/data/seed.json, or the file stubs/server/data/seed.json
 * relative to the working directory) and keeps every change while the server lives; nothing is
 * written back to the file.
 *
 * Every top-level array of the seed becomes a table of JSON objects keyed by "onlyId"; every other
 * top-level value is kept under its name in {@link #singles}. Keys starting with '_' are the
 * server's own bookkeeping and never leave it.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Store {

    final Map<String, List<JsonObject>> tables = new LinkedHashMap<>();
    final Map<String, JsonElement> singles = new LinkedHashMap<>();

    /** Signed-in sessions by token. */
    final Map<String, Session> sessions = new HashMap<>();
    /** Last SMS code per phone: {code, at}. */
    final Map<String, String[]> smsCodes = new HashMap<>();
    /** QR sign-in tokens by userToken. */
    final Map<String, JsonObject> qrTokens = new LinkedHashMap<>();
    /** Trade numbers a test marked paid through /test/pay. */
    final Map<String, Boolean> paidTrades = new HashMap<>();
    /** Uploaded objects by "bucket/key". */
    final Map<String, byte[]> ossObjects = new ConcurrentHashMap<>();

    /** Change counter: catalog items carry the value of their last change in "_sysNo". */
    long seq;
    /** Highest seq at which a catalog item was removed or taken off the shelf. */
    long catalogRemovedSeq;
    String catalogStamp;
    String menusStamp;
    String carouselStamp;
    String configStamp;

    Store() {
        load();
        expandShares();
        String now = stamp();
        catalogStamp = now;
        menusStamp = now;
        carouselStamp = now;
        configStamp = now;
        for (String t : new String[]{"products", "productCommons", "solutions", "documents"}) {
            for (JsonObject o : rows(t)) o.addProperty("_sysNo", ++seq);
        }
    }

    // ---------------------------------------------------------------- loading

    private void load() {
        String text = readText("/server/data/seed.json", "stubs/server/data/seed.json");
        if (text == null) throw new IllegalStateException("seed.json not found (class path /server/data/seed.json or stubs/server/data/seed.json)");
        // "${DAY-12}" in the seed: the date that many days from the server's start
        Matcher day = Pattern.compile("\\$\\{DAY([+-]\\d+)}").matcher(text);
        StringBuffer dated = new StringBuffer();
        while (day.find()) day.appendReplacement(dated, date(System.currentTimeMillis() + Long.parseLong(day.group(1)) * 24 * 3600_000L));
        text = day.appendTail(dated).toString();
        JsonObject seed = Json.parse(text).getAsJsonObject();
        for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
            if (e.getKey().startsWith("//")) continue;
            if (e.getValue().isJsonArray()) {
                List<JsonObject> rows = new ArrayList<>();
                for (JsonElement x : e.getValue().getAsJsonArray()) if (x.isJsonObject()) rows.add(x.getAsJsonObject());
                tables.put(e.getKey(), rows);
            } else {
                singles.put(e.getKey(), e.getValue());
            }
        }
    }

    /**
     * "platformShares" is a compact list of goods other companies share to the platform: each row
     * becomes a product group (of that company, on the shelf) with one SKU.
     */
    private void expandShares() {
        for (JsonObject s : rows("platformShares")) {
            String id = Json.string(s, "onlyId");
            JsonArray images = new JsonArray();
            images.add(Json.string(s, "image"));
            rows("productCommons").add(Json.of("onlyId", "pc-" + id, "name", Json.string(s, "name"), "companyOnlyId", Json.string(s, "companyOnlyId"),
                    "styleOnlyId", Json.string(s, "styleOnlyId"), "categoryOnlyId", Json.string(s, "categoryOnlyId"),
                    "materialOnlyId", Json.string(s, "materialOnlyId"), "sizeOnlyId", Json.string(s, "sizeOnlyId"), "share", true,
                    "productStatus", CatalogApi.ON_SHELF, "defaultImage", Json.string(s, "image"), "productImageItems", images,
                    "tagOnlyIds", new JsonArray(), "documentOnlyIds", new JsonArray()));
            rows("products").add(Json.of("onlyId", "p-" + id, "productCommonOnlyId", "pc-" + id, "companyOnlyId", Json.string(s, "companyOnlyId"),
                    "skuModel", Json.string(s, "skuModel"), "costPrice", Json.decimal(s, "costPrice", 0), "retailPrice", Json.decimal(s, "retailPrice", 0),
                    "inventoryNum", 10, "unit", "件", "sortIndex", 1, "defaultImage", Json.string(s, "image"),
                    "productImageItems", new JsonArray(), "propertyList", Json.arrayOf(Collections.singletonList(Json.of("propertyName", "规格",
                            "valueDesc", "标准款", "propertyOnlyId", "pn-1", "propertyValueOnlyId", "pv-p-" + id, "ppptOnlyId", "pp-p-" + id)))));
        }
    }

    static String readText(String resource, String file) {
        byte[] b = readBytes(resource, file);
        return b == null ? null : new String(b, StandardCharsets.UTF_8);
    }

    static byte[] readBytes(String resource, String file) {
        try (InputStream in = ApiStubServer.class.getResourceAsStream(resource)) {
            if (in != null) return readAll(in);
        } catch (IOException ignored) {
        }
        File f = new File(file);
        if (f.isFile()) {
            try (InputStream in = new FileInputStream(f)) {
                return readAll(in);
            } catch (IOException ignored) {
            }
        }
        return null;
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        return out.toByteArray();
    }

    // ---------------------------------------------------------------- tables

    List<JsonObject> rows(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    JsonObject byId(String table, String onlyId) {
        if (onlyId == null) return null;
        for (JsonObject o : rows(table)) if (onlyId.equals(Json.string(o, "onlyId"))) return o;
        return null;
    }

    JsonObject first(String table, Predicate<JsonObject> p) {
        for (JsonObject o : rows(table)) if (p.test(o)) return o;
        return null;
    }

    List<JsonObject> where(String table, Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : rows(table)) if (p.test(o)) out.add(o);
        return out;
    }

    boolean remove(String table, String onlyId) {
        return rows(table).removeIf(o -> onlyId != null && onlyId.equals(Json.string(o, "onlyId")));
    }

    JsonObject single(String name) {
        JsonElement e = singles.get(name);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    /** The catalogue's company (the first seeded); company ids the seed lacks resolve to it. */
    JsonObject company() {
        List<JsonObject> all = rows("companies");
        return all.isEmpty() ? new JsonObject() : all.get(0);
    }

    JsonObject company(String id) {
        JsonObject c = byId("companies", id);
        return c != null ? c : company();
    }

    /** An "id" no row of the table has. */
    int nextId(String table) {
        int max = 0;
        for (JsonObject o : rows(table)) max = Math.max(max, Json.integer(o, "id", 0));
        return max + 1;
    }

    /** An account by onlyId or sysUserOnlyId. */
    JsonObject account(String id) {
        if (id == null) return null;
        return first("accounts", a -> id.equals(Json.string(a, "onlyId")) || id.equals(Json.string(a, "sysUserOnlyId")));
    }

    // ---------------------------------------------------------------- change tracking

    /** Marks catalog rows changed (they are sent again by the incremental download). */
    void touchCatalog(JsonObject... rows) {
        for (JsonObject r : rows) if (r != null) r.addProperty("_sysNo", ++seq);
        catalogStamp = stamp();
    }

    /** Marks a removal: the next incremental download starts over. */
    void catalogRemoved() {
        catalogRemovedSeq = ++seq;
        catalogStamp = stamp();
    }

    void touchMenus() {
        menusStamp = stamp();
    }

    void touchCarousel() {
        carouselStamp = stamp();
    }

    void touchConfig() {
        configStamp = stamp();
    }

    // ---------------------------------------------------------------- ids and dates

    static String newId(String prefix) {
        return prefix + "-" + UUID.randomUUID().toString().substring(0, 13);
    }

    static String token() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    /** Dates as the app's *DateFormat/*Str fields show them. */
    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date());
    }

    static String date(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date(millis));
    }

    static long parseDate(String text) {
        if (Json.empty(text)) return -1;
        String[] patterns = {"yyyy-MM-dd HH:mm:ss.SSS", "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd", "yyyy/MM/dd"};
        for (String p : patterns) {
            try {
                SimpleDateFormat f = new SimpleDateFormat(p, Locale.ROOT);
                f.setLenient(false);
                return f.parse(text.trim()).getTime();
            } catch (Exception ignored) {
            }
        }
        return -1;
    }

    /** Change stamps: millisecond precision, unique per change. */
    private long lastStamp;

    String stamp() {
        long t = Math.max(System.currentTimeMillis(), lastStamp + 1);
        lastStamp = t;
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.ROOT).format(new Date(t));
    }
}
