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
            for (JsonObject p : st.rows("priceTemplates")) out.add(Json.copy(p));
            return Reply.ok(out);
        });
        s.route("POST", "/api/Price/QueryPriceList", REQUIRED, r -> {
            JsonObject user = r.user();
            int type = r.integer("type", 1);
            String kw = r.string("name");
            List<JsonObject> rows = new ArrayList<>();
            int id = 1;
            if (type == 1) {
                for (JsonObject se : st.rows("series")) {
                    if (!Json.like(Json.string(se, "name"), kw)) continue;
                    Float m = setting(st, user, "series", Json.string(se, "onlyId"));
                    rows.add(Json.of("id", id++, "onlyId", Json.string(se, "onlyId"), "seriesOnlyId", Json.string(se, "onlyId"), "productSeriesOnlyId", Json.string(se, "onlyId"),
                            "seriesName", Json.string(se, "name"), "name", Json.string(se, "name"), "multiple", m == null ? 0f : m,
                            "defaultImage", Json.string(se, "defaultImage"), "thumbnailImage", Json.string(se, "defaultImage"),
                            "priority", Json.integer(se, "priority", id), "status", 1, "userOnlyId", Json.string(user, "sysUserOnlyId")));
                }
            } else if (type == 2) {
                String series = r.string("seriesOnlyId");
                for (JsonObject p : st.rows("products")) {
                    if (!CatalogApi.own(st, p) || !CatalogApi.visible(st, p)) continue;
                    JsonObject pc = st.byId("productCommons", Json.string(p, "productCommonOnlyId"));
                    String sid = Json.string(pc, "seriesOnlyId");
                    if (!Json.empty(series) && !series.equals(sid)) continue;
                    if (!Json.like(Json.string(pc, "name"), kw) && !Json.like(Json.string(p, "skuModel"), kw)) continue;
                    JsonArray props = new JsonArray();
                    for (JsonObject pp : Json.objects(Json.arr(p, "propertyList"))) props.add(Json.of("text", Json.string(pp, "propertyName"), "value", Json.string(pp, "valueDesc")));
                    Float m = setting(st, user, "series", sid);
                    rows.add(Json.of("id", id++, "onlyId", Json.string(p, "onlyId"), "userOnlyId", Json.string(user, "sysUserOnlyId"),
                            "seriesOnlyId", sid, "productSeriesOnlyId", sid, "seriesName", CatalogApi.nameOf(st, "series", sid),
                            "name", Json.string(pc, "name"), "productName", Json.string(pc, "name"), "skuModel", Json.string(p, "skuModel"),
                            "multiple", m == null ? 0f : m, "costPrice", Json.decimal(p, "costPrice", 0), "retailPrice", Json.decimal(p, "retailPrice", 0),
                            "salePrice", salePrice(st, user, p), "promotionPrice", Json.decimal(p, "promotionPrice", 0), "unit", Json.string(p, "unit", "件"),
                            "defaultImage", Json.string(p, "defaultImage", Json.string(pc, "defaultImage")), "thumbnailImage", Json.string(p, "defaultImage", Json.string(pc, "defaultImage")),
                            "note", Json.string(pc, "note"), "appDescription", Json.string(pc, "description"), "proertyList", props,
                            "share", Json.bool(pc, "share", true) ? 1 : 0, "priority", Json.integer(p, "sortIndex", 0), "status", 1));
                }
            } else {
                for (JsonObject so : st.rows("solutions")) {
                    if (!Json.like(Json.string(so, "name"), kw)) continue;
                    List<JsonObject> meals = Json.objects(Json.arr(so, "setMeals"));
                    rows.add(Json.of("id", id++, "onlyId", Json.string(so, "onlyId"), "userOnlyId", Json.string(user, "sysUserOnlyId"),
                            "name", Json.string(so, "name"), "productSolutionName", Json.string(so, "name"), "productSolutionStatus", 1,
                            "salePrice", meals.isEmpty() ? 0f : setMealPrice(st, user, meals.get(0)),
                            "defaultImage", Json.string(so, "defaultImage"), "thumbnailImage", Json.string(so, "defaultImage"),
                            "appDescription", Json.string(so, "description"), "note", Json.string(so, "note"),
                            "sunCode", ApiStubServer.BASE + "page/solution.html?onlyId=" + Json.string(so, "onlyId"),
                            "seriesOnlyId", Json.string(so, "seriesOnlyId"), "seriesName", CatalogApi.nameOf(st, "series", Json.string(so, "seriesOnlyId")),
                            "status", 1));
                }
            }
            return CatalogApi.page(rows, r, false);
        });
        s.route("GET", "/api/Price/GetSeriesMultiples", REQUIRED, r -> {
            String series = r.param("seriesOnlyId");
            JsonArray out = new JsonArray();
            int id = 1;
            for (JsonObject set : own(st, r.user(), "product")) {
                JsonObject p = st.byId("products", Json.string(set, "targetOnlyId"));
                if (p == null) continue;
                JsonObject pc = st.byId("productCommons", Json.string(p, "productCommonOnlyId"));
                if (series != null && !series.equals(Json.string(pc, "seriesOnlyId"))) continue;
                out.add(Json.of("id", id++, "onlyId", Json.string(set, "onlyId"), "productOnlyId", Json.string(p, "onlyId"), "productName", Json.string(pc, "name"),
                        "retailPrice", Json.decimal(p, "retailPrice", 0), "costPrice", Json.decimal(p, "costPrice", 0),
                        "salePrice", Json.decimal(set, "value", 0), "wholesalePrice", Json.decimal(p, "costPrice", 0),
                        "defaultImage", Json.string(p, "defaultImage", Json.string(pc, "defaultImage"))));
            }
            return Reply.ok(out);
        });
        s.route("POST", "/api/Price/UpdateMultiple", REQUIRED, r -> setPriceOrMultiple(st, r, r.string("onlyId"), r.decimal("multiple", Float.NaN)));
        s.route("POST", "/api/Price/UpdatePrice", REQUIRED, r -> setPriceOrMultiple(st, r, r.string("productOnlyId"), r.decimal("price", Float.NaN)));
        s.route("POST", "/api/Price/ResetMultiple", REQUIRED, r -> setPriceOrMultiple(st, r, r.string("onlyId"), -1f));
        s.route("POST", "/api/Price/ResetSeriesMultiples", REQUIRED, r -> {
            Reply denied = denied(st, r);
            if (denied != null) return denied;
            String series = r.string("onlyId");
            if (st.byId("series", series) == null) return Reply.fail("系列不存在");
            float m = r.decimal("multiple", -1);
            put(st, r.user(), "series", series, m < 0 ? null : m);
            for (String pid : r.list("multiplesOnlyId")) put(st, r.user(), "product", pid, null);
            return Reply.ok("", m < 0 ? "已重置系数" : "系数设置成功");
        });
        s.route("GET", "/api/Price/GetProductSolutionItem", REQUIRED, r -> {
            JsonObject so = st.byId("solutions", r.param("OnlyId"));
            if (so == null) return Reply.fail("方案不存在");
            JsonArray out = new JsonArray();
            for (JsonObject meal : Json.objects(Json.arr(so, "setMeals"))) out.add(setMeal(st, r.user(), so, meal, true));
            return Reply.ok(out);
        });
        s.route("POST", "/api/Price/SaveVipSolution", REQUIRED, r -> {
            Reply denied = denied(st, r);
            if (denied != null) return denied;
            JsonObject so = st.byId("solutions", r.string("solutionOnlyId"));
            String mealId = r.string("setmealOnlyId");
            JsonObject meal = null;
            if (so != null) for (JsonObject m : Json.objects(Json.arr(so, "setMeals"))) if (Json.string(m, "onlyId").equals(mealId)) meal = m;
            if (meal == null) {
                for (JsonObject x : st.rows("solutions")) for (JsonObject m : Json.objects(Json.arr(x, "setMeals"))) if (Json.string(m, "onlyId").equals(mealId)) meal = m;
            }
            if (meal == null) return Reply.fail("套餐不存在");
            float price = r.decimal("salePrice", Float.NaN);
            if (Float.isNaN(price) || price < -1) return Reply.fail("价格错误");
            put(st, r.user(), "setmeal", mealId, price < 0 ? null : price);
            return Reply.ok("", price < 0 ? "已恢复默认价格" : "价格设置成功");
        });
        s.route("POST", "/api/H5Points/RechargeQuery", REQUIRED, r -> {
            String trade = r.string("transaction_no");
            boolean paid = trade != null && Boolean.TRUE.equals(st.paidTrades.get(trade));
            Reply reply = new Reply();
            reply.raw = Json.of("success", true, "code", 200, "msg", paid ? "支付成功" : "未支付",
                    "data", Json.of("tradestate", paid ? 30 : 10, "trade_state_desc", paid ? "支付成功" : "未支付", "transaction_no", trade));
            return reply;
        });
    }

    // ---------------------------------------------------------------- computing prices

    static float salePrice(Store st, JsonObject user, JsonObject sku) {
        float retail = Json.decimal(sku, "retailPrice", 0);
        if (user == null) return retail;
        Float own = setting(st, user, "product", Json.string(sku, "onlyId"));
        if (own != null) return own;
        JsonObject pc = st.byId("productCommons", Json.string(sku, "productCommonOnlyId"));
        Float m = pc == null ? null : setting(st, user, "series", Json.string(pc, "seriesOnlyId"));
        if (m != null) return Math.round(Json.decimal(sku, "costPrice", 0) * m * 100f) / 100f;
        return retail;
    }

    static float setMealPrice(Store st, JsonObject user, JsonObject meal) {
        Float own = user == null ? null : setting(st, user, "setmeal", Json.string(meal, "onlyId"));
        return own != null ? own : Json.decimal(meal, "salePrice", 0);
    }

    /** A set meal as ProductSolutionItem (detail) or SpaceSolutionDetail (price screen). */
    static JsonObject setMeal(Store st, JsonObject user, JsonObject so, JsonObject meal, boolean forPriceScreen) {
        JsonArray objects = new JsonArray();
        float cost = 0, retail = 0;
        for (JsonObject item : Json.objects(Json.arr(meal, "items"))) {
            JsonObject p = st.byId("products", Json.string(item, "productOnlyId"));
            if (p == null) continue;
            JsonObject pc = st.byId("productCommons", Json.string(p, "productCommonOnlyId"));
            int count = Json.integer(item, "count", 1);
            cost += Json.decimal(p, "costPrice", 0) * count;
            retail += Json.decimal(p, "retailPrice", 0) * count;
            objects.add(Json.of("onlyId", Json.string(meal, "onlyId") + "-" + Json.string(p, "onlyId"), "objectOnlyId", Json.string(p, "onlyId"), "type", 1,
                    "objectName", Json.string(pc, "name"), "name", Json.string(pc, "name"), "skuModel", Json.string(p, "skuModel"),
                    "productSolutionOnlyId", Json.string(so, "onlyId"), "solutionItemOnlyId", Json.string(meal, "onlyId"),
                    "costPrice", Json.decimal(p, "costPrice", 0), "retailPrice", Json.decimal(p, "retailPrice", 0),
                    "salePrice", salePrice(st, user, p), "promotionPrice", 0, "unit", Json.string(p, "unit", "件"), "count", count));
        }
        return Json.of("id", Json.integer(meal, "id", 0), "onlyId", Json.string(meal, "onlyId"), "productSolutionOnlyId", Json.string(so, "onlyId"),
                "name", Json.string(meal, "name"), "setMealName", Json.string(meal, "name"), "salePrice", setMealPrice(st, user, meal),
                "costPriceInfo", cost, "retailPriceInfo", retail, "priority", Json.integer(meal, "id", 0),
                "companyOnlyId", Json.string(st.company(), "onlyId"), forPriceScreen ? "objectinfo" : "objectInfoList", objects);
    }

    // ---------------------------------------------------------------- settings

    /** A setting of the account or, failing that, of its parents. */
    static Float setting(Store st, JsonObject user, String kind, String target) {
        JsonObject cur = user;
        for (int depth = 0; cur != null && depth < 10; depth++) {
            String uid = Json.string(cur, "sysUserOnlyId");
            JsonObject row = st.first("priceSettings", x -> kind.equals(Json.string(x, "kind")) && uid.equals(Json.string(x, "userOnlyId"))
                    && target != null && target.equals(Json.string(x, "targetOnlyId")));
            if (row != null) return Json.decimal(row, "value", 0);
            cur = st.account(Json.string(cur, "parentSysUserOnlyId"));
        }
        return null;
    }

    static List<JsonObject> own(Store st, JsonObject user, String kind) {
        String uid = Json.string(user, "sysUserOnlyId");
        return st.where("priceSettings", x -> kind.equals(Json.string(x, "kind")) && uid.equals(Json.string(x, "userOnlyId")));
    }

    /** Sets (value != null) or removes (null) the account's own setting. */
    static void put(Store st, JsonObject user, String kind, String target, Float value) {
        String uid = Json.string(user, "sysUserOnlyId");
        st.rows("priceSettings").removeIf(x -> kind.equals(Json.string(x, "kind")) && uid.equals(Json.string(x, "userOnlyId")) && target.equals(Json.string(x, "targetOnlyId")));
        if (value != null) {
            st.rows("priceSettings").add(Json.of("onlyId", Store.newId("ps"), "userOnlyId", uid, "kind", kind, "targetOnlyId", target, "value", value));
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
        if (set != null && Json.string(set, "userOnlyId").equals(Json.string(r.user(), "sysUserOnlyId"))) {
            put(st, r.user(), Json.string(set, "kind"), Json.string(set, "targetOnlyId"), v);
            return Reply.ok("", "设置成功");
        }
        return Reply.fail("未找到要调整的系列或商品");
    }
}
