/*
 * Part of the local API stand-in server (see ApiStubServer): one parsed request (query, JSON body,
 * headers) and the signed-in session it belongs to, if any.
 */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

final class Req {
    final String method;
    final String path;
    final Map<String, String> query = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
    final Map<String, String> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
    final String body;
    final JsonElement json;
    /** Set by the dispatcher when the x-auth-token header names a live session. */
    Session session;

    Req(String method, String path, String body) {
        this.method = method;
        this.path = path;
        this.body = body == null ? "" : body;
        this.json = Json.parse(this.body);
    }

    /** The JSON body as an object (an empty one when the body is no object). */
    JsonObject bodyObject() {
        return json != null && json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
    }

    String param(String key) {
        String v = query.get(key);
        return Json.empty(v) ? null : v;
    }

    int paramInt(String key, int def) {
        String v = param(key);
        if (v == null) return def;
        try {
            return Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    boolean paramBool(String key, boolean def) {
        String v = param(key);
        return v == null ? def : v.equalsIgnoreCase("true") || v.equals("1");
    }

    /** Body string field. */
    String string(String key) {
        String v = Json.string(bodyObject(), key);
        return Json.empty(v) ? null : v;
    }

    int integer(String key, int def) {
        return Json.integer(bodyObject(), key, def);
    }

    float decimal(String key, float def) {
        return Json.decimal(bodyObject(), key, def);
    }

    boolean bool(String key, boolean def) {
        return Json.bool(bodyObject(), key, def);
    }

    List<String> list(String key) {
        return Json.strList(bodyObject(), key);
    }

    String header(String name) {
        String v = headers.get(name);
        return Json.empty(v) ? null : v;
    }

    /** The signed-in account (null for guests). */
    JsonObject user() {
        return session == null ? null : session.account;
    }
}
