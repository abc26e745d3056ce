/*
 * Part of the local API stand-in server (see ApiStubServer): customers, intention orders (type 1,
 * the cart a salesperson fills for a customer) and purchased orders (type 2, made by submitting
 * the intention order), order chat, logistics addresses, deliveries and order categories.
 *
 * Tables: "customers" {userOnlyId = owner's sysUserOnlyId}, "orders" {customerOnlyId, type},
 * "orderLines" {orderOnlyId, productOnlyId, type, number, prices, categoryOnlyId, orderProductStatus
 * 0 in the cart / 1 waiting for delivery / 2 delivered}, "orderReplies", "logistics",
 * "deliveries" {orderOnlyId, products[], receipts[]}, "orderCategories".
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Pattern;

import static server.ApiStubServer.Auth.OPTIONAL;
import static server.ApiStubServer.Auth.REQUIRED;

final class OrderApi {

    static final int INTENTION = 1, PURCHASED = 2;
    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");

    private OrderApi() {
    }

    static void register(ApiStubServer s) {
        Store st = s.store;
        PriceApi.register(s);

        s.route("GET", "/api/Order/GetCompanyIsOpenOrder", OPTIONAL, r -> {
            JsonObject c = st.company(r.param("compnyOnlyId"));
            int open = Json.integer(c, "isOpenOrder", 1);
            return Reply.ok(Json.of("isOpenOrder", open, "isOpenOrderStr", open == 1 ? "已开启" : "未开启",
                    "orderPassWord", Json.string(c, "orderPassWord", "")));
        });
        s.route("POST", "/api/Order/GetCategoryList", REQUIRED, r -> {
            JsonArray out = new JsonArray();
            for (JsonObject c : st.rows("orderCategories")) out.add(Json.copy(c));
            return Reply.ok(out);
        });

        // ------------------------------------------------------------ customers
        s.route("POST", "/api/Order/GetOrderCustomerList", REQUIRED, r -> {
            List<String> owners = owners(st, r, r.string("userOnlyId"));
            if (owners == null) return Reply.fail("无权查看该账号的客户");
            int type = r.integer("type", 0);
            long from = Store.parseDate(r.string("startTime"));
            long to = Store.parseDate(r.string("endTime"));
            if (to > 0 && r.string("endTime").trim().length() <= 10) to += 24 * 3600_000L - 1;
            String kw = r.string("name");
            List<JsonObject> all = new ArrayList<>();
            for (JsonObject c : st.rows("customers")) {
                if (!owners.contains(Json.string(c, "userOnlyId"))) continue;
                if (!Json.like(Json.string(c, "name"), kw) && !Json.like(Json.string(c, "phone"), kw)) continue;
                JsonObject purchased = order(st, Json.string(c, "onlyId"), PURCHASED);
                if (type == 1 && purchased == null) continue;
                long when = Store.parseDate(type == 1 ? Json.string(purchased, "inDateFormat") : Json.string(c, "inDateFormat"));
                if (from > 0 && when >= 0 && when < from) continue;
                if (to > 0 && when > to) continue;
                all.add(customer(st, c, type));
            }
            all.sort(Comparator.comparing((JsonObject c) -> Json.string(c, "inDateFormat", "")).reversed());
            return CatalogApi.page(all, r, false);
        });
        s.route("POST", "/api/Order/SaveOrderCustomer", REQUIRED, r -> {
            String name = r.string("name");
            String phone = r.string("phone");
            if (Json.empty(name)) return Reply.fail("请输入客户姓名");
            if (!Json.empty(phone) && !PHONE.matcher(phone).matches()) return Reply.fail("手机号格式有误");
            JsonObject c = Json.empty(r.string("onlyId")) ? null : st.byId("customers", r.string("onlyId"));
            if (c == null) {
                if (!Json.empty(r.string("onlyId"))) return Reply.fail("客户不存在");
                c = Json.of("onlyId", Store.newId("cus"), "id", st.nextId("customers"), "userOnlyId", Json.string(r.user(), "sysUserOnlyId"),
                        "companyOnlyId", Json.string(st.company(), "onlyId"), "inDateFormat", Store.now(), "status", 0);
                st.rows("customers").add(c);
            } else if (owners(st, r, Json.string(c, "userOnlyId")) == null) {
                return Reply.fail("无权修改该客户");
            }
            c.addProperty("name", name);
            c.addProperty("phone", phone);
            c.addProperty("address", r.string("address"));
            c.addProperty("remarks", r.string("remarks"));
            c.addProperty("isSuanceDateStr", r.string("isSuanceDate"));
            c.addProperty("inStallDateStr", r.string("inStallDate"));
            return Reply.ok(customer(st, c, 0), "保存成功");
        });
        s.route("POST", "/api/Order/DeleteCustomers", REQUIRED, r -> {
            JsonObject c = st.byId("customers", r.string("onlyId"));
            if (c == null || owners(st, r, Json.string(c, "userOnlyId")) == null) return Reply.fail("客户不存在");
            if (order(st, Json.string(c, "onlyId"), PURCHASED) != null) return Reply.fail("该客户已有成交订单，不能删除");
            JsonObject cart = order(st, Json.string(c, "onlyId"), INTENTION);
            if (cart != null) {
                st.rows("orderLines").removeIf(l -> Json.string(cart, "onlyId").equals(Json.string(l, "orderOnlyId")));
                st.rows("orders").remove(cart);
            }
            st.rows("customers").remove(c);
            return Reply.ok("", "删除成功");
        });

        // ------------------------------------------------------------ orders
        s.route("POST", "/api/Order/InserOrder", REQUIRED, r -> {
            JsonObject c = st.byId("customers", r.string("customerOnlyId"));
            if (c == null || owners(st, r, Json.string(c, "userOnlyId")) == null) return Reply.fail("请选择客户");
            int type = r.integer("type", 1);
            JsonObject line = newLine(st, r.user(), r.string("productOnlyId"), type);
            if (line == null) return Reply.fail("商品不存在或已下架");
            JsonObject cart = cart(st, c);
            String cat = r.string("categoryOnlyId");
            float retail = r.decimal("retailPrice", Json.decimal(line, "retailPrice", 0));
            JsonObject same = st.first("orderLines", l -> Json.string(cart, "onlyId").equals(Json.string(l, "orderOnlyId"))
                    && Json.string(line, "productOnlyId").equals(Json.string(l, "productOnlyId")) && Objects.equals(cat, Json.string(l, "categoryOnlyId")));
            if (same != null) {
                same.addProperty("number", Json.integer(same, "number", 1) + 1);
            } else {
                line.addProperty("orderOnlyId", Json.string(cart, "onlyId"));
                line.addProperty("categoryOnlyId", cat);
                line.addProperty("retailPrice", retail);
                if (r.decimal("costPrice", -1) >= 0 && type == 1) line.addProperty("costPrice", r.decimal("costPrice", 0));
                line.addProperty("id", st.nextId("orderLines"));
                st.rows("orderLines").add(line);
            }
            cart.addProperty("editDateFormat", Store.now());
            return Reply.ok("", "已加入意向单");
        });
        // how many of a product sit in the selected customer's intention order (the app passes the
        // customer id as sysUserOnlyId); an account id sums that account's intention orders
        s.route("GET", "/api/Order/GetNumberByProductSysNo", REQUIRED, r -> {
            String product = r.param("productOnlyId");
            String who = r.param("sysUserOnlyId");
            List<String> carts = new ArrayList<>();
            JsonObject c = st.byId("customers", who);
            if (c != null && owners(st, r, Json.string(c, "userOnlyId")) != null) {
                JsonObject cart = order(st, Json.string(c, "onlyId"), INTENTION);
                if (cart != null) carts.add(Json.string(cart, "onlyId"));
            } else if (who != null && UserApi.managed(st, r, who) != null) {
                List<String> owners = owners(st, r, who);
                for (JsonObject o : st.rows("orders")) {
                    JsonObject oc = st.byId("customers", Json.string(o, "customerOnlyId"));
                    if (Json.integer(o, "type", 0) == INTENTION && oc != null && owners.contains(Json.string(oc, "userOnlyId"))) carts.add(Json.string(o, "onlyId"));
                }
            }
            int n = 0;
            for (JsonObject l : st.rows("orderLines")) {
                if (carts.contains(Json.string(l, "orderOnlyId")) && Objects.equals(product, Json.string(l, "productOnlyId"))) n += Json.integer(l, "number", 1);
            }
            return Reply.ok(n);
        });
        s.route("POST", "/api/Order/GetUserOrderList", REQUIRED, r -> {
            JsonObject c = st.byId("customers", r.string("customerOnlyId"));
            if (c == null || owners(st, r, Json.string(c, "userOnlyId")) == null) return Reply.fail("客户不存在");
            int type = r.integer("type", INTENTION);
            JsonObject o = type == INTENTION ? cart(st, c) : order(st, Json.string(c, "onlyId"), PURCHASED);
            if (o == null) {
                JsonObject owner = st.account(Json.string(c, "userOnlyId"));
                return Reply.ok(Json.of("onlyId", null, "type", type, "userFullName", Json.string(owner, "name"), "cellPhone", Json.string(owner, "loginName"),
                        "phone", Json.string(c, "phone"), "orderInfos", new JsonArray(), "orderCategoryList", new JsonArray(), "messageCount", 0));
            }
            return Reply.ok(orderInfo(st, r.user(), o, c));
        });
        s.route("POST", "/api/Order/DeleteProductByOnlyId", REQUIRED, r -> {
            JsonObject l = st.byId("orderLines", r.string("onlyId"));
            if (l == null) return Reply.fail("商品不存在");
            JsonObject o = st.byId("orders", Json.string(l, "orderOnlyId"));
            if (o == null || Json.integer(o, "type", 0) != INTENTION || !mine(st, r, o)) return Reply.fail("已提交的订单不能删除商品");
            st.rows("orderLines").remove(l);
            return Reply.ok("", "删除成功");
        });
        s.route("POST", "/api/Order/DelOrderSignPic", REQUIRED, r -> {
            JsonObject o = st.byId("orders", r.string("orderOnlyId"));
            if (o == null || !mine(st, r, o)) return Reply.fail("订单不存在");
            o.addProperty("signPic", (String) null);
            o.addProperty("secondSignPic", (String) null);
            return Reply.ok("", "签名已删除");
        });
        s.route("POST", "/api/Order/SaveOrder", REQUIRED, r -> {
            JsonObject o = st.byId("orders", r.string("onlyId"));
            if (o == null || !mine(st, r, o)) return Reply.fail("订单不存在");
            if (Json.integer(o, "type", 0) != INTENTION) return Reply.fail("已提交的订单不能修改");
            boolean mayPrice = CatalogApi.hasPermission(st, r.user(), "APP_OrderPrice");
            List<JsonObject> infos = Json.objects(Json.arr(r.bodyObject(), "orderInfos"));
            for (JsonObject info : infos) {
                JsonObject l = st.byId("orderLines", Json.string(info, "onlyId"));
                if (l == null || !Json.string(o, "onlyId").equals(Json.string(l, "orderOnlyId"))) return Reply.fail("订单商品不存在");
                if (Json.integer(info, "number", 1) < 1) return Reply.fail("数量至少为1");
                if (!mayPrice && Json.has(info, "SalePrice") && Math.abs(Json.decimal(info, "SalePrice", 0) - Json.decimal(l, "salePrice", 0)) > 0.001) {
                    return Reply.fail("当前账号无修改订单价格权限");
                }
            }
            for (JsonObject info : infos) {
                JsonObject l = st.byId("orderLines", Json.string(info, "onlyId"));
                l.addProperty("number", Json.integer(info, "number", 1));
                if (Json.has(info, "SalePrice")) l.addProperty("salePrice", Json.decimal(info, "SalePrice", 0));
                if (Json.has(info, "Remarks")) l.addProperty("remarks", Json.string(info, "Remarks"));
            }
            int discount = r.integer("discount", 100);
            if (discount <= 0 || discount > 100) return Reply.fail("折扣应在1到100之间");
            o.addProperty("discount", discount);
            o.addProperty("totalPrice", r.decimal("totalPrice", 0));
            o.addProperty("discountPrice", r.decimal("discountPrice", 0));
            o.addProperty("alreadyDiscount", r.decimal("alreadyDiscount", 0));
            o.addProperty("actualPrice", r.decimal("ActualPrice", 0));
            o.addProperty("editDateFormat", Store.now());
            return Reply.ok("", "保存成功");
        });
        s.route("POST", "/api/Order/SubmitOrder", REQUIRED, r -> {
            JsonObject cart = st.byId("orders", r.string("orderOnlyId"));
            if (cart == null || !mine(st, r, cart) || Json.integer(cart, "type", 0) != INTENTION) return Reply.fail("订单不存在");
            JsonObject c = st.byId("customers", Json.string(cart, "customerOnlyId"));
            if (!Json.empty(r.string("customerOnlyId")) && !r.string("customerOnlyId").equals(Json.string(c, "onlyId"))) return Reply.fail("客户与订单不符");
            String pwd = Json.string(st.company(), "orderPassWord", "");
            if (!pwd.isEmpty() && !pwd.equals(r.string("orderPwd"))) return Reply.fail("下单密码错误");
            String address = r.string("vipShopAddressOnlyId");
            if (!Json.empty(address) && st.byId("logistics", address) == null) return Reply.fail("物流地址不存在");
            List<JsonObject> lines = st.where("orderLines", l -> Json.string(cart, "onlyId").equals(Json.string(l, "orderOnlyId")));
            if (lines.isEmpty()) return Reply.fail("意向单中没有商品");
            JsonObject done = order(st, Json.string(c, "onlyId"), PURCHASED);
            if (done == null) {
                done = Json.of("onlyId", Store.newId("ord"), "id", st.nextId("orders"), "customerOnlyId", Json.string(c, "onlyId"),
                        "userOnlyId", Json.string(cart, "userOnlyId"), "type", PURCHASED, "orderType", 1);
                st.rows("orders").add(done);
            }
            for (String k : new String[]{"discount", "totalPrice", "discountPrice", "alreadyDiscount", "actualPrice", "remarks", "signPic"}) {
                if (cart.has(k)) done.add(k, cart.get(k));
            }
            done.addProperty("inDateFormat", Store.now());
            done.addProperty("editDateFormat", Store.now());
            done.addProperty("logisticsOnlyId", address);
            for (JsonObject l : lines) {
                l.addProperty("orderOnlyId", Json.string(done, "onlyId"));
                l.addProperty("orderProductStatus", 1);
            }
            st.rows("orders").remove(cart);
            c.addProperty("status", 1);
            return Reply.ok(Json.string(done, "onlyId"), "订单提交成功");
        });

        // ------------------------------------------------------------ order chat
        s.route("POST", "/api/Order/GetOrderFeedBackReplyList", REQUIRED, r -> {
            JsonObject o = st.byId("orders", r.string("orderOnlyId"));
            if (o == null || !mine(st, r, o)) return Reply.fail("订单不存在");
            return UserApi.replies(st, r, "orderReplies", "orderOnlyId", Json.string(o, "onlyId"));
        });
        s.route("POST", "/api/Order/SaveOrderFeedBackReply", REQUIRED, r -> {
            JsonObject o = st.byId("orders", r.string("orderOnlyId"));
            if (o == null || !mine(st, r, o)) return Reply.fail("订单不存在");
            if (Json.empty(r.string("description"))) return Reply.fail("请输入内容");
            st.rows("orderReplies").add(UserApi.reply(Json.string(o, "onlyId"), "orderOnlyId", r.integer("type", 0), r.string("description"), Json.string(r.user(), "name"), 1));
            return Reply.ok("", "发送成功");
        });
        s.route("POST", "/api/Order/SaveOrderFeedBackReadStatus", REQUIRED, r -> {
            JsonObject o = st.byId("orders", r.string("orderOnlyId"));
            if (o == null || !mine(st, r, o)) return Reply.fail("订单不存在");
            for (JsonObject m : st.rows("orderReplies")) {
                if (Json.string(o, "onlyId").equals(Json.string(m, "orderOnlyId")) && Json.integer(m, "isAppSend", 1) == 0) {
                    m.addProperty("readStatus", 1);
                    m.addProperty("readStatusStr", "已读");
                }
            }
            return Reply.ok("", "已读");
        });

        // ------------------------------------------------------------ logistics
        s.route("POST", "/api/Order/GetConsignorInformationList", REQUIRED, r -> {
            String uid = Json.string(r.user(), "sysUserOnlyId");
            List<JsonObject> all = new ArrayList<>();
            for (JsonObject l : st.where("logistics", x -> uid.equals(Json.string(x, "userOnlyId")))) all.add(Json.copy(l));
            all.sort(Comparator.comparingInt((JsonObject l) -> Json.integer(l, "isDefault", 0)).reversed());
            return CatalogApi.page(all, r, false);
        });
        s.route("POST", "/api/Order/SaveConsignorInformation", REQUIRED, r -> {
            JsonObject b = r.bodyObject();
            if (Json.empty(Json.string(b, "logisticsCompany"))) return Reply.fail("请输入物流公司");
            if (Json.empty(Json.string(b, "name"))) return Reply.fail("请输入收货人");
            String uid = Json.string(r.user(), "sysUserOnlyId");
            JsonObject l = Json.empty(Json.string(b, "onlyId")) ? null : st.byId("logistics", Json.string(b, "onlyId"));
            if (l != null && !uid.equals(Json.string(l, "userOnlyId"))) return Reply.fail("物流地址不存在");
            if (l == null) {
                if (!Json.empty(Json.string(b, "onlyId"))) return Reply.fail("物流地址不存在");
                l = Json.of("onlyId", Store.newId("lg"), "userOnlyId", uid);
                st.rows("logistics").add(l);
            }
            for (String k : new String[]{"name", "contactPhone", "address", "shopAdress", "logisticsCompany", "logisticsPhone"}) {
                l.addProperty(k, Json.string(b, k));
            }
            int def = Json.integer(b, "isDefault", 0) == 1 ? 1 : 0;
            if (def == 1) for (JsonObject x : st.where("logistics", x -> uid.equals(Json.string(x, "userOnlyId")))) x.addProperty("isDefault", 0);
            l.addProperty("isDefault", def);
            return Reply.ok(Json.string(l, "onlyId"), "保存成功");
        });
        s.route("POST", "/api/Order/DeleteConsignorInformation", REQUIRED, r -> {
            JsonObject l = st.byId("logistics", r.string("onlyId"));
            if (l == null || !Json.string(l, "userOnlyId").equals(Json.string(r.user(), "sysUserOnlyId"))) return Reply.fail("物流地址不存在");
            st.rows("logistics").remove(l);
            return Reply.ok("", "删除成功");
        });
        s.route("POST", "/api/Order/GetDeliveryDetailsList", REQUIRED, r -> {
            JsonObject o = st.byId("orders", r.string("orderOnlyId"));
            if (o == null || !mine(st, r, o)) return Reply.fail("订单不存在");
            List<JsonObject> all = new ArrayList<>();
            for (JsonObject d : st.where("deliveries", x -> Json.string(o, "onlyId").equals(Json.string(x, "orderOnlyId")))) {
                all.add(Json.of("id", Json.string(d, "id"), "onlyid", Json.string(d, "onlyId"), "onlyId", Json.string(d, "onlyId"), "inDateFormat", Json.string(d, "inDateFormat")));
            }
            return CatalogApi.page(all, r, false);
        });
        s.route("GET", "/api/Order/GetDeliveryDetailsProductInfo", REQUIRED, r -> {
            JsonObject d = st.byId("deliveries", r.param("onlyId"));
            if (d == null) return Reply.fail("发货单不存在");
            JsonObject o = st.byId("orders", Json.string(d, "orderOnlyId"));
            if (o == null || !mine(st, r, o)) return Reply.fail("发货单不存在");
            return Reply.ok(Json.of("deliveryDetailsProducts", Json.arr(d, "products"), "logisticsReceipt", Json.arr(d, "receipts")));
        });
    }

    // ---------------------------------------------------------------- helpers

    /** Owners (sysUserOnlyIds) whose customers the request may see: one managed account, or self and all below ("-1"/empty). */
    static List<String> owners(Store st, Req r, String who) {
        List<String> out = new ArrayList<>();
        JsonObject me = r.user();
        if (Json.empty(who) || "-1".equals(who)) {
            out.add(Json.string(me, "sysUserOnlyId"));
            for (JsonObject a : st.rows("accounts")) if (LoginApi.isAncestor(st, me, a)) out.add(Json.string(a, "sysUserOnlyId"));
            return out;
        }
        JsonObject acc = UserApi.managed(st, r, who);
        if (acc == null) return null;
        out.add(Json.string(acc, "sysUserOnlyId"));
        return out;
    }

    static boolean mine(Store st, Req r, JsonObject order) {
        JsonObject c = st.byId("customers", Json.string(order, "customerOnlyId"));
        return c != null && owners(st, r, Json.string(c, "userOnlyId")) != null;
    }

    static JsonObject order(Store st, String customerOnlyId, int type) {
        return st.first("orders", o -> Objects.equals(customerOnlyId, Json.string(o, "customerOnlyId")) && Json.integer(o, "type", 0) == type);
    }

    /** The customer's intention order, made on first use. */
    static JsonObject cart(Store st, JsonObject c) {
        JsonObject o = order(st, Json.string(c, "onlyId"), INTENTION);
        if (o == null) {
            o = Json.of("onlyId", Store.newId("ord"), "id", st.nextId("orders"), "customerOnlyId", Json.string(c, "onlyId"),
                    "userOnlyId", Json.string(c, "userOnlyId"), "type", INTENTION, "orderType", 0, "discount", 100,
                    "inDateFormat", Store.now(), "editDateFormat", Store.now());
            st.rows("orders").add(o);
        }
        return o;
    }

    static JsonObject customer(Store st, JsonObject c, int type) {
        JsonObject o = Json.copy(c);
        o.remove("userOnlyId");
        JsonObject done = order(st, Json.string(c, "onlyId"), PURCHASED);
        int unread = done == null ? 0 : UserApi.unreadReplies(st, "orderReplies", "orderOnlyId", Json.string(done, "onlyId"));
        int status = done == null ? 0 : 1;
        o.addProperty("status", status);
        o.addProperty("statusStr", status == 0 ? "意向客户" : "成交客户");
        o.addProperty("type", type);
        o.addProperty("appReadStatus", unread > 0 ? 0 : 1);
        o.addProperty("appReadStatusStr", unread > 0 ? "未读" : "已读");
        return o;
    }

    /** A new order line for a product (1) or a solution's set meal (2, named by the set meal's onlyId), priced for the user. */
    static JsonObject newLine(Store st, JsonObject user, String objectId, int type) {
        JsonObject line = Json.of("onlyId", Store.newId("ol"), "type", type, "number", 1, "orderProductStatus", 0, "remarks", "");
        if (type == 2) {
            for (JsonObject so : st.rows("solutions")) for (JsonObject meal : Json.objects(Json.arr(so, "setMeals"))) {
                if (!Json.string(meal, "onlyId").equals(objectId)) continue;
                // priced as GetProductSolutionItem and the detail price it: its items at the user's sale prices
                JsonObject item = PriceApi.setMeal(st, user, so, meal, true);
                float price = 0;
                for (JsonObject o : Json.objects(Json.arr(item, "objectinfo"))) price += Json.decimal(o, "salePrice", 0) * Json.integer(o, "count", 1);
                line.addProperty("productOnlyId", objectId);
                line.addProperty("productName", Json.string(so, "name"));
                line.addProperty("solutionItem", Json.string(meal, "name"));
                line.addProperty("retailPrice", Json.decimal(item, "retailPriceInfo", 0));
                line.addProperty("salePrice", price);
                line.addProperty("costPrice", Json.decimal(item, "costPriceInfo", 0));
                line.addProperty("defaultImage", Json.string(so, "defaultImage"));
                line.addProperty("unit", "套");
                return line;
            }
            return null;
        }
        JsonObject sku = st.byId("products", objectId);
        if (sku == null || !CatalogApi.visible(st, sku)) return null;
        JsonObject pc = st.byId("productCommons", Json.string(sku, "productCommonOnlyId"));
        StringBuilder props = new StringBuilder();
        for (JsonObject p : Json.objects(Json.arr(sku, "propertyList"))) {
            if (props.length() > 0) props.append(' ');
            props.append(Json.string(p, "propertyName")).append('：').append(Json.string(p, "valueDesc"));
        }
        line.addProperty("type", 1);
        line.addProperty("productOnlyId", Json.string(sku, "onlyId"));
        line.addProperty("productName", Json.string(pc, "name"));
        line.addProperty("skuModel", Json.string(sku, "skuModel"));
        line.addProperty("propertys", props.toString());
        line.addProperty("costPrice", Json.decimal(sku, "costPrice", 0));
        line.addProperty("retailPrice", Json.decimal(sku, "retailPrice", 0));
        line.addProperty("salePrice", PriceApi.salePrice(st, user, sku));
        line.addProperty("defaultImage", Json.string(sku, "defaultImage", Json.string(pc, "defaultImage")));
        line.addProperty("unit", Json.string(sku, "unit", "件"));
        return line;
    }

    static JsonObject orderInfo(Store st, JsonObject user, JsonObject o, JsonObject c) {
        List<JsonObject> lines = st.where("orderLines", l -> Json.string(o, "onlyId").equals(Json.string(l, "orderOnlyId")));
        JsonArray infos = new JsonArray();
        Map<String, JsonObject> groups = new LinkedHashMap<>();
        float total = 0, sale = 0;
        for (JsonObject l : lines) {
            JsonObject x = Json.copy(l);
            int status = Json.integer(l, "orderProductStatus", 0);
            x.addProperty("orderProductStatusStr", status == 0 ? "意向" : status == 1 ? "待发货" : "已发货");
            x.addProperty("thumbnailImage", Json.string(l, "defaultImage"));
            JsonObject sku = Json.integer(l, "type", 1) == 1 ? st.byId("products", Json.string(l, "productOnlyId")) : null;
            x.add("product", sku == null ? null : CatalogApi.productDetail(st, user, sku));
            infos.add(x);
            int n = Json.integer(l, "number", 1);
            total += Math.max(Json.decimal(l, "retailPrice", 0), Json.decimal(l, "salePrice", 0)) * n;
            sale += Json.decimal(l, "salePrice", 0) * n;
            String cat = Json.string(l, "categoryOnlyId", "");
            JsonObject g = groups.get(cat);
            if (g == null) {
                JsonObject row = st.byId("orderCategories", cat);
                g = Json.of("categoryOnlyId", cat, "categoryName", row == null ? "其他" : Json.string(row, "name"),
                        "categoryDefaultImage", row == null ? null : Json.string(row, "defaultImage"), "orderInfos", new JsonArray());
                groups.put(cat, g);
            }
            g.getAsJsonArray("orderInfos").add(x);
        }
        JsonArray categories = new JsonArray();
        for (JsonObject g : groups.values()) categories.add(g);
        String qr = ApiStubServer.BASE + "page/order.html?onlyId=" + Json.string(o, "onlyId");
        float actual = Json.decimal(o, "actualPrice", 0);
        JsonObject owner = st.account(Json.string(o, "userOnlyId"));
        return Json.of("id", Json.integer(o, "id", 0), "onlyId", Json.string(o, "onlyId"), "type", Json.integer(o, "type", INTENTION),
                "orderType", Json.integer(o, "orderType", 0), "userFullName", Json.string(owner, "name"), "address", Json.string(c, "address"),
                "phone", Json.string(c, "phone"), "cellPhone", Json.string(owner, "loginName"), "secondDateStr", Json.string(o, "editDateFormat"),
                "remarks", Json.string(o, "remarks", Json.string(c, "remarks")), "inDateFormat", Json.string(o, "inDateFormat"),
                "editDateFormat", Json.string(o, "editDateFormat"), "signPic", Json.string(o, "signPic"), "secondSignPic", Json.string(o, "secondSignPic"),
                "qrCode", qr, "totalPrice", total, "actualPrice", actual > 0 ? actual : sale,
                "discountPrice", Json.decimal(o, "discountPrice", total - sale), "discount", Json.integer(o, "discount", 100),
                "alreadyDiscount", Json.decimal(o, "alreadyDiscount", 0), "isSuanceDateStr", Json.string(c, "isSuanceDateStr"),
                "inStallDateStr", Json.string(c, "inStallDateStr"),
                "orderInfos", infos, "orderCategoryList", categories,
                "messageCount", UserApi.unreadReplies(st, "orderReplies", "orderOnlyId", Json.string(o, "onlyId")));
    }
}
