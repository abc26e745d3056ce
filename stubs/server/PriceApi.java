/*
 * Part of the local API stand-in server (see ApiStubServer): the signed-in account's selling
 * prices (series multiples, product prices, solution set-meal prices), price lists, and the
 * recharge query, which answers unpaid unless a test marked the trade paid (POST /test/pay).
 *
 * A selling price is, in order: the account's own price for that product; else the product's
 * cost price times the account's multiple for its series; else the retail price. Settings are
 * looked up on the account, then on its parent accounts, so a sub-account sells at its boss's
 * prices until it sets its own. They are kept in the "priceSettings" table
 * {userOnlyId, kind: series|product|setmeal, targetOnlyId, value}.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static server.ApiStubServer.Auth.REQUIRED;

final class PriceApi {

    private PriceApi() {
    }

    static void register(ApiStubServer s) {
        Store st = s.store;
        s.route("GET", "/api/User/QueryPriceTemplateListByUserId", REQUIRED, r -> {
            JsonArray out = new JsonArray();
            for (JsonObject p : st.t("priceTemplates")) out.add(Json.copy(p));
            return Reply.ok(out);
        });
        s.route("POST", "/api/Price/QueryPriceList", REQUIRED, r -> {
            JsonObject user = r.user();
            int type = r.i("type", 1);
            String kw = r.s("name");
            List<JsonObject> rows = new ArrayList<>();
            int id = 1;
            if (type == 1) {
                for (JsonObject se : st.t("series")) {
                    if (!Json.like(Json.s(se, "name"), kw)) continue;
                    Float m = setting(st, user, "series", Json.s(se, "onlyId"));
                    rows.add(Json.o("id", id++, "onlyId", Json.s(se, "onlyId"), "seriesOnlyId", Json.s(se, "onlyId"), "productSeriesOnlyId", Json.s(se, "onlyId"),
                            "seriesName", Json.s(se, "name"), "name", Json.s(se, "name"), "multiple", m == null ? 0f : m,
                            "defaultImage", Json.s(se, "defaultImage"), "thumbnailImage", Json.s(se, "defaultImage"),
                            "priority", Json.i(se, "priority", id), "status", 1, "userOnlyId", Json.s(user, "sysUserOnlyId")));
                }
            } else if (type == 2) {
                String series = r.s("seriesOnlyId");
                for (JsonObject p : st.t("products")) {
                    if (!CatalogApi.own(st, p) || !CatalogApi.visible(st, p)) continue;
                    JsonObject pc = st.byId("productCommons", Json.s(p, "productCommonOnlyId"));
                    String sid = Json.s(pc, "seriesOnlyId");
                    if (!Json.empty(series) && !series.equals(sid)) continue;
                    if (!Json.like(Json.s(pc, "name"), kw) && !Json.like(Json.s(p, "skuModel"), kw)) continue;
                    JsonArray props = new JsonArray();
                    for (JsonObject pp : Json.objects(Json.arr(p, "propertyList"))) props.add(Json.o("text", Json.s(pp, "propertyName"), "value", Json.s(pp, "valueDesc")));
                    Float m = setting(st, user, "series", sid);
                    rows.add(Json.o("id", id++, "onlyId", Json.s(p, "onlyId"), "userOnlyId", Json.s(user, "sysUserOnlyId"),
                            "seriesOnlyId", sid, "productSeriesOnlyId", sid, "seriesName", CatalogApi.nameOf(st, "series", sid),
                            "name", Json.s(pc, "name"), "productName", Json.s(pc, "name"), "skuModel", Json.s(p, "skuModel"),
                            "multiple", m == null ? 0f : m, "costPrice", Json.f(p, "costPrice", 0), "retailPrice", Json.f(p, "retailPrice", 0),
                            "salePrice", salePrice(st, user, p), "promotionPrice", Json.f(p, "promotionPrice", 0), "unit", Json.s(p, "unit", "件"),
                            "defaultImage", Json.s(p, "defaultImage", Json.s(pc, "defaultImage")), "thumbnailImage", Json.s(p, "defaultImage", Json.s(pc, "defaultImage")),
                            "note", Json.s(pc, "note"), "appDescription", Json.s(pc, "description"), "proertyList", props,
                            "share", Json.b(pc, "share", true) ? 1 : 0, "priority", Json.i(p, "sortIndex", 0), "status", 1));
                }
            } else {
                for (JsonObject so : st.t("solutions")) {
                    if (!Json.like(Json.s(so, "name"), kw)) continue;
                    List<JsonObject> meals = Json.objects(Json.arr(so, "setMeals"));
                    rows.add(Json.o("id", id++, "onlyId", Json.s(so, "onlyId"), "userOnlyId", Json.s(user, "sysUserOnlyId"),
                            "name", Json.s(so, "name"), "productSolutionName", Json.s(so, "name"), "productSolutionStatus", 1,
                            "salePrice", meals.isEmpty() ? 0f : setMealPrice(st, user, meals.get(0)),
                            "defaultImage", Json.s(so, "defaultImage"), "thumbnailImage", Json.s(so, "defaultImage"),
                            "appDescription", Json.s(so, "description"), "note", Json.s(so, "note"),
                            "sunCode", ApiStubServer.BASE + "page/solution.html?onlyId=" + Json.s(so, "onlyId"),
                            "seriesOnlyId", Json.s(so, "seriesOnlyId"), "seriesName", CatalogApi.nameOf(st, "series", Json.s(so, "seriesOnlyId")),
                            "status", 1));
                }
            }
            return CatalogApi.page(rows, r, false);
        });
        s.route("GET", "/api/Price/GetSeriesMultiples", REQUIRED, r -> {
            String series = r.q("seriesOnlyId");
            JsonArray out = new JsonArray();
            int id = 1;
            for (JsonObject set : own(st, r.user(), "product")) {
                JsonObject p = st.byId("products", Json.s(set, "targetOnlyId"));
                if (p == null) continue;
                JsonObject pc = st.byId("productCommons", Json.s(p, "productCommonOnlyId"));
                if (series != null && !series.equals(Json.s(pc, "seriesOnlyId"))) continue;
                out.add(Json.o("id", id++, "onlyId", Json.s(set, "onlyId"), "productOnlyId", Json.s(p, "onlyId"), "productName", Json.s(pc, "name"),
                        "retailPrice", Json.f(p, "retailPrice", 0), "costPrice", Json.f(p, "costPrice", 0),
                        "salePrice", Json.f(set, "value", 0), "wholesalePrice", Json.f(p, "costPrice", 0),
                        "defaultImage", Json.s(p, "defaultImage", Json.s(pc, "defaultImage"))));
            }
            return Reply.ok(out);
        });
        s.route("POST", "/api/Price/UpdateMultiple", REQUIRED, r -> setPriceOrMultiple(st, r, r.s("onlyId"), r.f("multiple", Float.NaN)));
        s.route("POST", "/api/Price/UpdatePrice", REQUIRED, r -> setPriceOrMultiple(st, r, r.s("productOnlyId"), r.f("price", Float.NaN)));
        s.route("POST", "/api/Price/ResetMultiple", REQUIRED, r -> setPriceOrMultiple(st, r, r.s("onlyId"), -1f));
        s.route("POST", "/api/Price/ResetSeriesMultiples", REQUIRED, r -> {
            Reply denied = denied(st, r);
            if (denied != null) return denied;
            String series = r.s("onlyId");
            if (st.byId("series", series) == null) return Reply.fail("系列不存在");
            float m = r.f("multiple", -1);
            put(st, r.user(), "series", series, m < 0 ? null : m);
            for (String pid : r.list("multiplesOnlyId")) put(st, r.user(), "product", pid, null);
            return Reply.ok("", m < 0 ? "已重置系数" : "系数设置成功");
        });
        s.route("GET", "/api/Price/GetProductSolutionItem", REQUIRED, r -> {
            JsonObject so = st.byId("solutions", r.q("OnlyId"));
            if (so == null) return Reply.fail("方案不存在");
            JsonArray out = new JsonArray();
            for (JsonObject meal : Json.objects(Json.arr(so, "setMeals"))) out.add(setMeal(st, r.user(), so, meal, true));
            return Reply.ok(out);
        });
        s.route("POST", "/api/Price/SaveVipSolution", REQUIRED, r -> {
            Reply denied = denied(st, r);
            if (denied != null) return denied;
            JsonObject so = st.byId("solutions", r.s("solutionOnlyId"));
            String mealId = r.s("setmealOnlyId");
            JsonObject meal = null;
            if (so != null) for (JsonObject m : Json.objects(Json.arr(so, "setMeals"))) if (Json.s(m, "onlyId").equals(mealId)) meal = m;
            if (meal == null) {
                for (JsonObject x : st.t("solutions")) for (JsonObject m : Json.objects(Json.arr(x, "setMeals"))) if (Json.s(m, "onlyId").equals(mealId)) meal = m;
            }
            if (meal == null) return Reply.fail("套餐不存在");
            float price = r.f("salePrice", Float.NaN);
            if (Float.isNaN(price) || price < -1) return Reply.fail("价格错误");
            put(st, r.user(), "setmeal", mealId, price < 0 ? null : price);
            return Reply.ok("", price < 0 ? "已恢复默认价格" : "价格设置成功");
        });
        s.route("POST", "/api/H5Points/RechargeQuery", REQUIRED, r -> {
            String trade = r.s("transaction_no");
            boolean paid = trade != null && Boolean.TRUE.equals(st.paidTrades.get(trade));
            Reply reply = new Reply();
            reply.raw = Json.o("success", true, "code", 200, "msg", paid ? "支付成功" : "未支付",
                    "data", Json.o("tradestate", paid ? 30 : 10, "trade_state_desc", paid ? "支付成功" : "未支付", "transaction_no", trade));
            return reply;
        });
    }

    // ---------------------------------------------------------------- computing prices

    static float salePrice(Store st, JsonObject user, JsonObject sku) {
        float retail = Json.f(sku, "retailPrice", 0);
        if (user == null) return retail;
        Float own = setting(st, user, "product", Json.s(sku, "onlyId"));
        if (own != null) return own;
        JsonObject pc = st.byId("productCommons", Json.s(sku, "productCommonOnlyId"));
        Float m = pc == null ? null : setting(st, user, "series", Json.s(pc, "seriesOnlyId"));
        if (m != null) return Math.round(Json.f(sku, "costPrice", 0) * m * 100f) / 100f;
        return retail;
    }

    static float setMealPrice(Store st, JsonObject user, JsonObject meal) {
        Float own = user == null ? null : setting(st, user, "setmeal", Json.s(meal, "onlyId"));
        return own != null ? own : Json.f(meal, "salePrice", 0);
    }

    /** A set meal as ProductSolutionItem (detail) or SpaceSolutionDetail (price screen). */
    static JsonObject setMeal(Store st, JsonObject user, JsonObject so, JsonObject meal, boolean forPriceScreen) {
        JsonArray objects = new JsonArray();
        float cost = 0, retail = 0;
        for (JsonObject item : Json.objects(Json.arr(meal, "items"))) {
            JsonObject p = st.byId("products", Json.s(item, "productOnlyId"));
            if (p == null) continue;
            JsonObject pc = st.byId("productCommons", Json.s(p, "productCommonOnlyId"));
            int count = Json.i(item, "count", 1);
            cost += Json.f(p, "costPrice", 0) * count;
            retail += Json.f(p, "retailPrice", 0) * count;
            objects.add(Json.o("onlyId", Json.s(meal, "onlyId") + "-" + Json.s(p, "onlyId"), "objectOnlyId", Json.s(p, "onlyId"), "type", 1,
                    "objectName", Json.s(pc, "name"), "name", Json.s(pc, "name"), "skuModel", Json.s(p, "skuModel"),
                    "productSolutionOnlyId", Json.s(so, "onlyId"), "solutionItemOnlyId", Json.s(meal, "onlyId"),
                    "costPrice", Json.f(p, "costPrice", 0), "retailPrice", Json.f(p, "retailPrice", 0),
                    "salePrice", salePrice(st, user, p), "promotionPrice", 0, "unit", Json.s(p, "unit", "件"), "count", count));
        }
        return Json.o("id", Json.i(meal, "id", 0), "onlyId", Json.s(meal, "onlyId"), "productSolutionOnlyId", Json.s(so, "onlyId"),
                "name", Json.s(meal, "name"), "setMealName", Json.s(meal, "name"), "salePrice", setMealPrice(st, user, meal),
                "costPriceInfo", cost, "retailPriceInfo", retail, "priority", Json.i(meal, "id", 0),
                "companyOnlyId", Json.s(st.company(), "onlyId"), forPriceScreen ? "objectinfo" : "objectInfoList", objects);
    }

    // ---------------------------------------------------------------- settings

    /** A setting of the account or, failing that, of its parents. */
    static Float setting(Store st, JsonObject user, String kind, String target) {
        JsonObject cur = user;
        for (int depth = 0; cur != null && depth < 10; depth++) {
            String uid = Json.s(cur, "sysUserOnlyId");
            JsonObject row = st.first("priceSettings", x -> kind.equals(Json.s(x, "kind")) && uid.equals(Json.s(x, "userOnlyId"))
                    && target != null && target.equals(Json.s(x, "targetOnlyId")));
            if (row != null) return Json.f(row, "value", 0);
            cur = st.account(Json.s(cur, "parentSysUserOnlyId"));
        }
        return null;
    }

    static List<JsonObject> own(Store st, JsonObject user, String kind) {
        String uid = Json.s(user, "sysUserOnlyId");
        return st.where("priceSettings", x -> kind.equals(Json.s(x, "kind")) && uid.equals(Json.s(x, "userOnlyId")));
    }

    /** Sets (value != null) or removes (null) the account's own setting. */
    static void put(Store st, JsonObject user, String kind, String target, Float value) {
        String uid = Json.s(user, "sysUserOnlyId");
        st.t("priceSettings").removeIf(x -> kind.equals(Json.s(x, "kind")) && uid.equals(Json.s(x, "userOnlyId")) && target.equals(Json.s(x, "targetOnlyId")));
        if (value != null) {
            st.t("priceSettings").add(Json.o("onlyId", Store.newId("ps"), "userOnlyId", uid, "kind", kind, "targetOnlyId", target, "value", value));
        }
    }

    private static Reply denied(Store st, Req r) {
        return CatalogApi.hasPermission(st, r.user(), "APP_PurchasePrice") ? null : Reply.fail("当前账号无价格管理权限");
    }

    /** The id names a series (value = multiple) or a product (value = selling price); -1 resets. */
    private static Reply setPriceOrMultiple(Store st, Req r, String id, float value) {
        Reply denied = denied(st, r);
        if (denied != null) return denied;
        if (Float.isNaN(value) || value < -1) return Reply.fail("数值错误");
        Float v = value < 0 ? null : value;
        if (st.byId("series", id) != null) {
            put(st, r.user(), "series", id, v);
            return Reply.ok("", v == null ? "已重置系数" : "系数设置成功");
        }
        if (st.byId("products", id) != null) {
            put(st, r.user(), "product", id, v);
            return Reply.ok("", v == null ? "已恢复默认价格" : "价格设置成功");
        }
        JsonObject set = st.byId("priceSettings", id);
        if (set != null && Json.s(set, "userOnlyId").equals(Json.s(r.user(), "sysUserOnlyId"))) {
            put(st, r.user(), Json.s(set, "kind"), Json.s(set, "targetOnlyId"), v);
            return Reply.ok("", "设置成功");
        }
        return Reply.fail("未找到要调整的系列或商品");
    }
}
