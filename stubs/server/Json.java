/*
 * Part of the local API stand-in server (see ApiStubServer): small JSON helpers over Gson's tree
 * model. Keys are looked up case-insensitively because the app sends irregular key spellings
 * (LoginName / loginName, PageSize / pageSize, OnlyId / onlyId ...).
 */
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Wraps Gson's tree model for building replies and reading loosely typed request bodies. Every
 * reader goes through get, so a missing, null, blank or unparsable member gives the caller's
 * default or an empty value instead of an exception. integer parses through double and truncates,
 * so "3.9" gives 3. obj, arr and strList also accept a member that holds JSON text inside a
 * string. bool is true only for "true" in any case or "1".
 */
final class Json {

    /** Writes nulls so that the envelope always carries its keys. */
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private Json() {
    }

    /** Object from key/value pairs; values go through {@link #element(Object)}. */
    static JsonObject of(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            o.add(String.valueOf(kv[i]), element(kv[i + 1]));
        }
        return o;
    }

    static JsonElement element(Object x) {
        if (x == null) return JsonNull.INSTANCE;
        if (x instanceof JsonElement) return (JsonElement) x;
        if (x instanceof String) return new JsonPrimitive((String) x);
        if (x instanceof Number) return new JsonPrimitive((Number) x);
        if (x instanceof Boolean) return new JsonPrimitive((Boolean) x);
        if (x instanceof Character) return new JsonPrimitive((Character) x);
        if (x instanceof Collection) {
            JsonArray a = new JsonArray();
            for (Object e : (Collection<?>) x) a.add(element(e));
            return a;
        }
        if (x instanceof Map) {
            JsonObject o = new JsonObject();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) x).entrySet()) o.add(String.valueOf(e.getKey()), element(e.getValue()));
            return o;
        }
        return GSON.toJsonTree(x);
    }

    static JsonArray arrayOf(Collection<?> items) {
        return (JsonArray) element(items == null ? new ArrayList<>() : items);
    }

    static JsonElement parse(String text) {
        if (text == null || text.trim().isEmpty()) return JsonNull.INSTANCE;
        try {
            return JsonParser.parseString(text);
        } catch (RuntimeException e) {
            return new JsonPrimitive(text);
        }
    }

    /** Member by name, exact first, then ignoring case. */
    static JsonElement get(JsonObject o, String key) {
        if (o == null) return null;
        JsonElement e = o.get(key);
        if (e != null) return e;
        for (Map.Entry<String, JsonElement> m : o.entrySet()) {
            if (m.getKey().equalsIgnoreCase(key)) return m.getValue();
        }
        return null;
    }

    static boolean has(JsonObject o, String key) {
        JsonElement e = get(o, key);
        return e != null && !e.isJsonNull();
    }

    static String string(JsonObject o, String key) {
        JsonElement e = get(o, key);
        if (e == null || e.isJsonNull()) return null;
        if (e.isJsonPrimitive()) return e.getAsString();
        return e.toString();
    }

    static String string(JsonObject o, String key, String def) {
        String v = string(o, key);
        return v == null ? def : v;
    }

    static int integer(JsonObject o, String key, int def) {
        String v = string(o, key);
        if (v == null || v.trim().isEmpty()) return def;
        try {
            return (int) Double.parseDouble(v.trim());
        } catch (NumberFormatException ex) {
            return def;
        }
    }

    static float decimal(JsonObject o, String key, float def) {
        String v = string(o, key);
        if (v == null || v.trim().isEmpty()) return def;
        try {
            return Float.parseFloat(v.trim());
        } catch (NumberFormatException ex) {
            return def;
        }
    }

    static boolean bool(JsonObject o, String key, boolean def) {
        String v = string(o, key);
        if (v == null || v.trim().isEmpty()) return def;
        v = v.trim();
        return v.equalsIgnoreCase("true") || v.equals("1");
    }

    static JsonObject obj(JsonObject o, String key) {
        JsonElement e = get(o, key);
        if (e != null && e.isJsonObject()) return e.getAsJsonObject();
        if (e != null && e.isJsonPrimitive()) {
            JsonElement p = parse(e.getAsString());
            if (p.isJsonObject()) return p.getAsJsonObject();
        }
        return null;
    }

    static JsonArray arr(JsonObject o, String key) {
        JsonElement e = get(o, key);
        if (e != null && e.isJsonArray()) return e.getAsJsonArray();
        if (e != null && e.isJsonPrimitive()) {
            JsonElement p = parse(e.getAsString());
            if (p.isJsonArray()) return p.getAsJsonArray();
        }
        return new JsonArray();
    }

    /** A list of strings sent as an array, as JSON text of an array, or as comma separated text. */
    static List<String> strList(JsonObject o, String key) {
        List<String> out = new ArrayList<>();
        JsonElement e = get(o, key);
        if (e == null || e.isJsonNull()) return out;
        if (e.isJsonPrimitive()) {
            String text = e.getAsString().trim();
            if (text.startsWith("[")) {
                e = parse(text);
            } else {
                for (String part : text.split(",")) if (!part.trim().isEmpty()) out.add(part.trim());
                return out;
            }
        }
        if (e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) {
                if (x == null || x.isJsonNull()) continue;
                if (x.isJsonPrimitive()) out.add(x.getAsString());
                else if (x.isJsonObject() && has(x.getAsJsonObject(), "onlyId")) out.add(string(x.getAsJsonObject(), "onlyId"));
            }
        }
        return out;
    }

    static List<JsonObject> objects(JsonArray a) {
        List<JsonObject> out = new ArrayList<>();
        if (a != null) for (JsonElement e : a) if (e != null && e.isJsonObject()) out.add(e.getAsJsonObject());
        return out;
    }

    static JsonArray strings(Collection<String> items) {
        JsonArray a = new JsonArray();
        if (items != null) for (String s : items) a.add(s);
        return a;
    }

    /** Deep copy without the server's own bookkeeping keys (those starting with '_'). */
    static JsonElement clean(JsonElement e) {
        if (e == null || e.isJsonNull()) return JsonNull.INSTANCE;
        if (e.isJsonObject()) {
            JsonObject out = new JsonObject();
            for (Map.Entry<String, JsonElement> m : e.getAsJsonObject().entrySet()) {
                if (m.getKey().startsWith("_")) continue;
                out.add(m.getKey(), clean(m.getValue()));
            }
            return out;
        }
        if (e.isJsonArray()) {
            JsonArray out = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) out.add(clean(x));
            return out;
        }
        return e;
    }

    static JsonObject copy(JsonObject o) {
        return o == null ? null : o.deepCopy();
    }

    /** Case-insensitive "contains"; an empty needle matches everything. */
    static boolean like(String hay, String needle) {
        if (needle == null || needle.trim().isEmpty()) return true;
        return hay != null && hay.toLowerCase().contains(needle.trim().toLowerCase());
    }

    static boolean empty(String s) {
        return s == null || s.trim().isEmpty() || "null".equals(s.trim());
    }
}
