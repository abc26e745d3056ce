/*
 * Part of the local API stand-in server (see ApiStubServer): the answer envelope as the app's
 * ResponseData reads it: {success, code, msg, data, loginStatus, loginStatusStr, total,
 * menuUpdateTime, isDeleteData}. Failures always carry loginStatus and loginStatusStr, which the
 * app's HttpInterceptor needs to rewrite a failure into {..., dataStr}.
 */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

final class Reply {
    /** Text the app's IHttpResponseListener treats as an ended session. */
    static final String NOT_LOGGED_IN = "用户未登录，请重新登录";

    boolean success = true;
    int code = 200;
    String msg = "操作成功";
    JsonElement data = JsonNull.INSTANCE;
    int loginStatus;
    String loginStatusStr = "";
    Integer total;
    String menuUpdateTime;
    Boolean deleteData;
    /** When set, written as is instead of the envelope (ResponseData2 and such). */
    JsonObject raw;

    static Reply ok(Object data) {
        Reply r = new Reply();
        r.data = Json.element(data);
        return r;
    }

    static Reply ok(Object data, String msg) {
        Reply r = ok(data);
        r.msg = msg;
        return r;
    }

    static Reply fail(String msg) {
        Reply r = new Reply();
        r.success = false;
        r.code = 500;
        r.msg = msg;
        r.data = Json.element("");
        r.loginStatus = 0;
        r.loginStatusStr = "";
        return r;
    }

    static Reply fail(String msg, Object data, int loginStatus, String loginStatusStr) {
        Reply r = fail(msg);
        r.data = Json.element(data == null ? "" : data);
        r.loginStatus = loginStatus;
        r.loginStatusStr = loginStatusStr;
        return r;
    }

    static Reply notLoggedIn() {
        Reply r = fail(NOT_LOGGED_IN, "", -1, "未登录");
        r.code = 401;
        return r;
    }

    static Reply page(java.util.List<?> all, int total) {
        Reply r = ok(all);
        r.total = total;
        return r;
    }

    JsonObject toJson() {
        if (raw != null) return raw;
        JsonObject o = new JsonObject();
        o.addProperty("success", success);
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.add("data", data == null ? JsonNull.INSTANCE : data);
        o.addProperty("loginStatus", loginStatus);
        o.addProperty("loginStatusStr", loginStatusStr);
        if (total != null) o.addProperty("total", total);
        if (menuUpdateTime != null) o.addProperty("menuUpdateTime", menuUpdateTime);
        if (deleteData != null) {
            o.addProperty("isDeleteData", deleteData);
            o.addProperty("deleteData", deleteData);
        }
        return o;
    }
}
