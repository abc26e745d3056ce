/*
 * Part of the local API stand-in server (see ApiStubServer): company config and carousel, menus
 * and their data, product / product group / solution / document details, the offline download,
 * tags and search lists, platform and brand goods, and product editing and shelf state.
 *
 * The catalogue is kept normalised: "productCommons" (product groups, with name, series, style,
 * images, tags, productStatus 10 on shelf / 20 off shelf) own "products" (SKUs with model, prices,
 * stock, properties); "solutions" and "documents" stand alone; "menus" form a tree by
 * parentOnlyId and "menuData" puts objects in menus (type 1 product, 2 product group, 3 solution,
 * 4 document). The app's models (ProductDetail, ProductCommonDetail, ProductData, ...) are built
 * from these rows on every request. Groups of other companies (the seed's "platformShares", which
 * Store expands) are shared to the platform: only the platform lists them, after its own goods.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

import static server.ApiStubServer.Auth.NONE;
import static server.ApiStubServer.Auth.OPTIONAL;
import static server.ApiStubServer.Auth.REQUIRED;

final class CatalogApi {

    static final int ON_SHELF = 10, OFF_SHELF = 20;

    private CatalogApi() {
    }

    static void register(ApiStubServer s) {
        Store st = s.store;

        // ------------------------------------------------------------ company
        s.route("GET", "/api/Common/GetCompanyConfigList", NONE, r -> {
            String token = r.header("x-auth-token");
            Session session = token == null ? null : st.sessions.get(token);
            if (session != null) session.configSeen = st.configStamp;
            JsonArray out = new JsonArray();
            for (JsonObject c : Json.objects(Json.arr(st.company(r.q("companyonlyId")), "configs"))) out.add(Json.copy(c));
            return Reply.ok(out);
        });
        s.route("GET", "/api/Home/GetCompanyCarousel", OPTIONAL, r -> {
            Reply reply = Reply.ok(Json.copy(st.single("carousel")));
            reply.menuUpdateTime = st.carouselStamp;
            return reply;
        });
        // the app sends no usable version number, so an update is offered only when the server's
        // start is given one: -Dlorranex.update=3.0.9.9
        s.route("GET", "/api/Common/Getupdate", NONE, r -> {
            String version = System.getProperty("lorranex.update");
            if (Json.empty(version)) return Reply.ok(null, "已是最新版本");
            return Reply.ok(Json.o("versionName", version, "force", false, "memo", "新版本 " + version + "：功能优化",
                    "andriodAppFileName", ApiStubServer.BASE + "download/lorranex-" + version + ".apk"));
        });
        s.route("POST", "/api/Common/GetMenuModel", REQUIRED, r -> menuModel(st, r));

        // ------------------------------------------------------------ menus
        s.route("GET", "/api/Common/GetSiteMenus", OPTIONAL, r -> {
            Reply reply = Reply.ok(menuTree(st, null));
            reply.menuUpdateTime = st.menusStamp;
            return reply;
        });
        s.route("GET", "/api/Common/GetOnlySiteMenus", OPTIONAL, r -> {
            String parent = r.q("parentOnlyId");
            String name = r.q("menusName");
            JsonArray out;
            if (name != null) {
                out = new JsonArray();
                for (JsonObject m : st.t("menus")) if (Json.like(Json.s(m, "name"), name)) out.add(menu(st, m, true));
            } else {
                out = menuTree(st, parent);
            }
            // the menus of the company the request names
            String company = Json.s(st.company(r.q("compayId")), "onlyId");
            JsonArray theirs = new JsonArray();
            for (JsonElement m : out) if (company.equals(Json.s(m.getAsJsonObject(), "companyOnlyId"))) theirs.add(m);
            Reply reply = Reply.ok(theirs);
            reply.menuUpdateTime = st.menusStamp;
            return reply;
        });
        s.route("GET", "/api/Common/GetAllMenuData", OPTIONAL, r -> {
            JsonArray out = new JsonArray();
            for (JsonObject m : st.t("menus")) {
                List<JsonObject> data = menuItems(st, r.user(), Json.s(m, "onlyId"), 1);
                if (!data.isEmpty()) out.add(Json.o("onlyId", Json.s(m, "onlyId"), "menuDatas", data));
            }
            return Reply.ok(out);
        });
        s.route("GET", "/api/Common/GetOnlySiteMenusData", OPTIONAL, r -> {
            JsonObject m = st.byId("menus", r.q("menuOnlyId"));
            if (m == null) return Reply.fail("菜单不存在");
            JsonObject out = menu(st, m, true);
            out.add("datalist", Json.a(menuItems(st, r.user(), Json.s(m, "onlyId"), r.qi("sortType", 1))));
            return Reply.ok(out);
        });
        s.route("POST", "/api/MenuData/GetListByMenuOnlyId", OPTIONAL, r -> {
            int sort = r.i("sort", 1);
            boolean priceAsc = r.bool("priceSort", true);
            if (sort == 3) sort = priceAsc ? 3 : 4;
            List<JsonObject> all = new ArrayList<>();
            for (JsonObject d : menuItems(st, r.user(), r.s("menuOnlyId"), sort)) {
                if (Json.like(Json.s(d, "name"), r.s("keyWord"))) all.add(d);
            }
            return page(all, r, false);
        });
        s.route("POST", "/api/Product/CheckUserMenuRelation", REQUIRED, r -> {
            JsonObject m = st.byId("menus", r.s("menuOnlyId"));
            boolean may = m != null && Json.i(m, "isData", 0) == 1 && hasPermission(st, r.user(), "APP_AddProduct");
            return Reply.ok(may, may ? "" : "当前账号无权在该菜单添加商品");
        });

        // ------------------------------------------------------------ details
        s.route("GET", "/api/MenuData/GetProductListByOnlyId", OPTIONAL, r -> {
            JsonObject p = st.byId("products", r.q("onlyId"));
            if (p == null || !visible(st, p)) return Reply.fail("商品不存在或已下架");
            return Reply.ok(productDetail(st, r.user(), p));
        });
        s.route("GET", "/api/MenuData/GetProductCommonListByCommonOnlyId", OPTIONAL, r -> {
            JsonObject pc = st.byId("productCommons", r.q("productCommonOnlyId"));
            if (pc == null || Json.i(pc, "productStatus", ON_SHELF) != ON_SHELF) return Reply.fail("商品不存在或已下架");
            return Reply.ok(productCommonDetail(st, r.user(), pc));
        });
        s.route("GET", "/api/MenuData/GetProductSolutionListByOnlyId", OPTIONAL, r -> {
            JsonObject so = st.byId("solutions", r.q("productSolutionOnlyId"));
            if (so == null) return Reply.fail("方案不存在");
            return Reply.ok(solutionDetail(st, r.user(), so));
        });
        s.route("GET", "/api/MenuData/GetContentDocumentByOnlyId", OPTIONAL, r -> {
            JsonObject d = st.byId("documents", r.q("documentByOnlyId"));
            if (d == null) return Reply.fail("文档不存在");
            return Reply.ok(documentDetail(st, d));
        });
        s.route("POST", "/api/DataDownload/DataDownLoadALLData", OPTIONAL, r -> download(st, r));
        s.route("GET", "/api/Common/GetProductTagList", OPTIONAL, r -> {
            JsonArray out = new JsonArray();
            for (JsonObject t : st.t("tags")) out.add(Json.copy(t));
            return Reply.ok(out);
        });

        // ------------------------------------------------------------ search lists, platform, brands
        s.route("POST", "/api/Common/GetBrandSearchList", OPTIONAL, r -> {
            if (!Json.has(r.b(), "status")) return Reply.ok(brandSearchList(st));
            int type = r.i("type", 0);
            JsonArray out = new JsonArray();
            for (JsonObject row : keywordRows(st, type)) {
                JsonObject o = Json.copy(row);
                if (!o.has("name")) o.addProperty("name", Json.s(row, "text"));
                out.add(o);
            }
            return Reply.ok(out);
        });
        s.route("POST", "/api/Common/GetBrandDataList", OPTIONAL, r -> {
            int type = r.i("type", 1);
            List<JsonObject> all = new ArrayList<>();
            for (JsonObject g : brandGoods(st, r.user(), type)) {
                JsonObject src = (JsonObject) g.remove("_src");
                if (!Json.like(Json.s(g, "name"), r.s("keyWord"))) continue;
                if (!match(src, "seriesOnlyId", r.s("seriesOnlyId")) || !match(src, "styleOnlyId", r.s("styleOnlyId"))
                        || !matchCategory(st, src, r.s("categoryOnlyId")) || !hasTag(src, r.s("tagOnlyId"))) continue;
                all.add(g);
            }
            return page(all, r, true);
        });
        s.route("GET", "/api/Platform/GetAllSearchList", OPTIONAL, r -> Reply.ok(Json.o(
                "productCategoryList", keywordTree(st, "productCategories"),
                "productSizeList", keywordTree(st, "platformSizes"),
                "productStyleList", keywordTree(st, "styles"),
                "productMaterialList", keywordTree(st, "platformMaterials"),
                "companyBaseList", Json.s(st.company(), "brandName"))));
        s.route("POST", "/api/Platform/GetPlatformGoodsList", OPTIONAL, r -> {
            List<JsonObject> all = new ArrayList<>();
            for (JsonObject g : platformGoods(st, r.user())) {
                JsonObject src = (JsonObject) g.remove("_src");
                if (!Json.like(Json.s(g, "objectName"), r.s("keyWord"))) continue;
                if (!match(src, "styleOnlyId", r.s("styleOnlyId")) || !matchCategory(st, src, r.s("categoryOnlyId"))
                        || !match(src, "materialOnlyId", r.s("materialOnlyId")) || !match(src, "sizeOnlyId", r.s("sizeOnlyId"))) continue;
                all.add(g);
            }
            return page(all, r, true);
        });
        s.route("GET", "/api/Platform/GetCompanyShareCategoryList", OPTIONAL, r -> {
            JsonArray out = new JsonArray();
            for (JsonObject c : st.t("shareCategories")) out.add(Json.o("onlyId", Json.s(c, "onlyId"), "name", Json.s(c, "name")));
            return Reply.ok(out);
        });
        s.route("POST", "/api/Platform/GetCompanyShareList", OPTIONAL, r -> {
            List<JsonObject> all = new ArrayList<>();
            for (JsonObject b : st.t("brandShares")) {
                if (!Json.empty(r.s("categoryOnlyId")) && !r.s("categoryOnlyId").equals(Json.s(b, "categoryOnlyId"))) continue;
                if (!Json.like(Json.s(b, "brandName"), r.s("keyWord"))) continue;
                all.add(Json.copy(b));
            }
            return page(all, r, false);
        });
        s.route("GET", "/api/Platform/GetPlatformMultiple", REQUIRED, r ->
                Reply.ok(Json.o("onlyId", Json.s(r.user(), "onlyId"), "platformMultiple", Json.f(r.user(), "platformMultiple", 1f))));
        s.route("POST", "/api/Platform/SavePlatformMultiple", REQUIRED, r -> {
            float m = r.f("platformMultiple", -1);
            if (m <= 0) return Reply.fail("倍数必须大于0");
            JsonObject acc = st.account(r.s("onlyId"));
            if (acc == null) acc = r.user();
            acc.addProperty("platformMultiple", m);
            return Reply.ok("", "保存成功");
        });

        // ------------------------------------------------------------ product editing and shelf state
        s.route("POST", "/api/Product/GetProductCommonList", REQUIRED, r -> {
            int status = r.i("productStatus", ON_SHELF);
            List<JsonObject> all = new ArrayList<>();
            for (JsonObject pc : st.t("productCommons")) {
                if (!own(st, pc) || Json.i(pc, "productStatus", ON_SHELF) != status || !Json.like(Json.s(pc, "name"), r.s("keyWord"))) continue;
                all.add(Json.o("onlyId", Json.s(pc, "onlyId"), "productCommonName", Json.s(pc, "name"),
                        "thumbnailImage", Json.s(pc, "defaultImage"), "defaultImage", Json.s(pc, "defaultImage"),
                        "productStatus", Json.i(pc, "productStatus", ON_SHELF)));
            }
            return page(all, r, false);
        });
        s.route("POST", "/api/Product/SaveProductCommonStatus", REQUIRED, r -> {
            if (!hasPermission(st, r.user(), "App_ProductStatus")) return Reply.fail("当前账号无商品上下架权限");
            int status = r.i("productStatus", ON_SHELF);
            if (status != ON_SHELF && status != OFF_SHELF) return Reply.fail("状态错误");
            int n = 0;
            for (String id : r.list("onlyIds")) {
                JsonObject pc = st.byId("productCommons", id);
                if (pc == null) continue;
                pc.addProperty("productStatus", status);
                st.touchCatalog(pc);
                for (JsonObject p : skus(st, pc)) st.touchCatalog(p);
                n++;
            }
            if (n == 0) return Reply.fail("商品不存在");
            if (status == OFF_SHELF) st.catalogRemoved();
            return Reply.ok("", status == ON_SHELF ? "上架成功" : "下架成功");
        });
        s.route("POST", "/api/Product/GetSellPointTagList", REQUIRED, r -> {
            JsonArray out = new JsonArray();
            for (JsonObject t : st.t("sellPointTags")) if (Json.like(Json.s(t, "title"), r.s("keyWord"))) out.add(Json.copy(t));
            return Reply.ok(out);
        });
        s.route("POST", "/api/Product/GetSellPointList", REQUIRED, r -> {
            List<String> tags = r.list("sellPointTagOnlyIds");
            String kw = r.s("keyWord");
            List<JsonObject> all = new ArrayList<>();
            for (JsonObject p : st.t("sellPoints")) {
                if (!tags.isEmpty() && !tags.contains(Json.s(p, "tagOnlyId"))) continue;
                if (!Json.like(Json.s(p, "title"), kw) && !Json.like(Json.s(p, "note"), kw)) continue;
                all.add(Json.copy(p));
            }
            return page(all, r, false);
        });
        s.route("POST", "/api/Product/GetPhotoTypeList", REQUIRED, r -> Reply.ok(tree(st, "photoTypes", "parentTypeOnlyId", null)));
        s.route("POST", "/api/Product/GetProductDetail", REQUIRED, r -> {
            JsonObject pc = st.byId("productCommons", r.s("pcOnlyId"));
            if (pc == null) {
                JsonObject p = st.byId("products", r.s("pcOnlyId"));
                if (p != null) pc = st.byId("productCommons", Json.s(p, "productCommonOnlyId"));
            }
            if (pc == null) return Reply.fail("商品不存在");
            return Reply.ok(editModel(st, pc));
        });
        s.route("POST", "/api/Product/ValidProduct", REQUIRED, r -> {
            int type = r.i("type", 1);
            if (type == 1) {
                String model = r.s("name");
                String self = r.s("onlyId");
                if (Json.empty(model)) return Reply.fail("请输入型号");
                JsonObject other = st.first("products", p -> model.equalsIgnoreCase(Json.s(p, "skuModel", "")) && !Objects.equals(self, Json.s(p, "onlyId")));
                return other == null ? Reply.ok(true, "型号可用") : Reply.fail("型号已存在");
            }
            String name = r.s("onlyId");
            String old = r.s("name");
            if (Json.empty(name)) return Reply.fail("请输入名称");
            JsonObject other = st.first("productCommons", p -> name.equals(Json.s(p, "name")) && !Objects.equals(old, Json.s(p, "name"))
                    && !Objects.equals(old, Json.s(p, "onlyId")));
            return other == null ? Reply.ok(true, "名称可用") : Reply.fail("名称已存在");
        });
        s.route("POST", "/api/Product/AddProduct", REQUIRED, r -> {
            if (!hasPermission(st, r.user(), "APP_AddProduct")) return Reply.fail("当前账号无添加商品权限");
            String name = r.s("name");
            if (Json.empty(name)) return Reply.fail("请输入商品名称");
            if (st.first("productCommons", p -> name.equals(Json.s(p, "name"))) != null) return Reply.fail("商品名称已存在");
            JsonObject menu = st.byId("menus", r.s("menuOnlyId"));
            JsonObject pc = Json.o("onlyId", Store.newId("pc"), "companyOnlyId", Json.s(st.company(), "onlyId"),
                    "productStatus", ON_SHELF, "inDateFormat", Store.now(), "priority", st.t("productCommons").size() + 1);
            applyProductFields(st, pc, r.b(), r.list("tagOnlyIds"));
            st.t("productCommons").add(pc);
            List<JsonObject> created = saveSkus(st, pc, Json.objects(Json.arr(r.b(), "productList")));
            st.touchCatalog(pc);
            if (menu != null) {
                int idx = st.where("menuData", d -> Json.s(menu, "onlyId").equals(Json.s(d, "menuOnlyId"))).size();
                if (created.isEmpty()) {
                    st.t("menuData").add(Json.o("onlyId", Store.newId("md"), "menuOnlyId", Json.s(menu, "onlyId"), "objectOnlyId", Json.s(pc, "onlyId"),
                            "type", 2, "showIndex", ++idx, "inDateFormat", Store.now()));
                }
                for (JsonObject p : created) {
                    st.t("menuData").add(Json.o("onlyId", Store.newId("md"), "menuOnlyId", Json.s(menu, "onlyId"), "objectOnlyId", Json.s(p, "onlyId"),
                            "type", 1, "showIndex", ++idx, "inDateFormat", Store.now()));
                }
                st.touchMenus();
            }
            return Reply.ok(Json.s(pc, "onlyId"), "添加成功");
        });
        s.route("POST", "/api/Product/SaveProduct", REQUIRED, r -> {
            if (!hasPermission(st, r.user(), "APP_EditProductManager") && !hasPermission(st, r.user(), "APP_AddProduct")) {
                return Reply.fail("当前账号无编辑商品权限");
            }
            JsonObject pc = st.byId("productCommons", r.s("onlyId"));
            if (pc == null) return Reply.fail("商品不存在");
            String name = r.s("name");
            if (Json.empty(name)) return Reply.fail("请输入商品名称");
            JsonObject same = st.first("productCommons", p -> name.equals(Json.s(p, "name")) && p != pc);
            if (same != null) return Reply.fail("商品名称已存在");
            applyProductFields(st, pc, r.b(), Json.strList(r.b(), "tagList"));
            if (Json.has(r.b(), "photoList")) pc.add("photoList", Json.arr(r.b(), "photoList"));
            List<JsonObject> before = skus(st, pc);
            List<JsonObject> kept = saveSkus(st, pc, Json.objects(Json.arr(r.b(), "productList")));
            boolean removed = false;
            for (JsonObject old : before) {
                if (!kept.contains(old)) {
                    st.t("products").remove(old);
                    st.t("menuData").removeIf(d -> Json.i(d, "type", 0) == 1 && Json.s(old, "onlyId").equals(Json.s(d, "objectOnlyId")));
                    removed = true;
                }
            }
            st.touchCatalog(pc);
            if (removed) {
                st.catalogRemoved();
                st.touchMenus();
            }
            return Reply.ok(Json.s(pc, "onlyId"), "保存成功");
        });
    }

    // ---------------------------------------------------------------- menu model

    static Reply menuModel(Store st, Req r) {
        JsonObject acc = r.user();
        JsonObject company = st.company(Json.s(acc, "companyOnlyId"));
        boolean enabled = Json.i(acc, "status", LoginApi.ENABLED) == LoginApi.ENABLED;
        int companyStatus = Json.i(company, "status", 0);
        int machineStatus = 1;
        if (r.session.deviceId != null) {
            JsonObject m = LoginApi.machine(acc, r.session.deviceId);
            if (m != null && Json.i(m, "status", 1) != 1) machineStatus = 0;
        }
        String statusStr = !enabled ? "账号已停用，请联系管理员" : companyStatus != 0 ? "企业账号已停用" : machineStatus != 1 ? "该设备已被禁用" : "正常";
        String sentItems = r.s("menuItems");
        String items = Json.s(acc, "menuItems", "");
        JsonObject o = Json.o("status", enabled ? 1 : 2,
                "commonStatus", companyStatus,
                "commonStatusStr", statusStr,
                "machineCodeStatus", machineStatus,
                "companyStatus", companyStatus == 0 ? 1 : 0,
                "softStatus", 1,
                "points", Json.i(acc, "points", 0),
                "isAllEdit", !Objects.equals(r.s("menuAllTime"), st.catalogStamp),
                "isEdit", !Objects.equals(r.s("menuTime"), st.menusStamp),
                "isUdateMenus", Objects.equals(Json.empty(sentItems) ? "" : sentItems, items) ? 0 : 1,
                "menusItems", items,
                "isUpdateCarousel", !Objects.equals(r.s("carouselTime"), st.carouselStamp),
                "isUpdateMainLayoutType", !Objects.equals(r.session.configSeen, st.configStamp),
                "hasMessage", UserApi.unreadFeedback(st, acc) + UserApi.unreadNotices(st, acc) > 0,
                "appPermissionList", Json.strings(LoginApi.permissionIds(acc)));
        return Reply.ok(o);
    }

    static void setConfig(ApiStubServer s, String name, String value) {
        JsonArray configs = Json.arr(s.store.company(), "configs");
        JsonObject hit = null;
        for (JsonObject c : Json.objects(configs)) if (name.equals(Json.s(c, "paramName"))) hit = c;
        if (hit == null) {
            hit = Json.o("paramName", name);
            configs.add(hit);
            s.store.company().add("configs", configs);
        }
        hit.addProperty("paramValue", value);
        s.store.touchConfig();
    }

    // ---------------------------------------------------------------- menus

    static JsonArray menuTree(Store st, String parent) {
        boolean root = Json.empty(parent) || "top".equalsIgnoreCase(parent) || "0".equals(parent);
        List<JsonObject> rows = st.where("menus", m -> root ? Json.empty(Json.s(m, "parentOnlyId")) : parent.equals(Json.s(m, "parentOnlyId")));
        rows.sort(Comparator.comparingInt(m -> Json.i(m, "showIndex", 0)));
        JsonArray out = new JsonArray();
        for (JsonObject m : rows) out.add(menu(st, m, true));
        return out;
    }

    static JsonObject menu(Store st, JsonObject m, boolean withChildren) {
        JsonObject o = Json.copy(m);
        o.remove("parentOnlyId");
        if (!o.has("companyOnlyId")) o.addProperty("companyOnlyId", Json.s(st.company(), "onlyId"));
        if (withChildren) o.add("children", menuTree(st, Json.s(m, "onlyId")));
        return o;
    }

    /** The ProductData list of a menu; sort 1 order, 2 newest, 3 price up, 4 price down. */
    static List<JsonObject> menuItems(Store st, JsonObject user, String menuOnlyId, int sort) {
        List<JsonObject> rows = st.where("menuData", d -> Objects.equals(menuOnlyId, Json.s(d, "menuOnlyId")));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject d : rows) {
            JsonObject pd = productData(st, user, d);
            if (pd != null) out.add(pd);
        }
        Comparator<JsonObject> c;
        switch (sort) {
            case 2:
                c = Comparator.comparing((JsonObject x) -> Json.s(x, "inDateFormat", "")).reversed();
                break;
            case 3:
                c = Comparator.comparingDouble(x -> Json.f(x, "productPrice", 0));
                break;
            case 4:
                c = Comparator.comparingDouble((JsonObject x) -> Json.f(x, "productPrice", 0)).reversed();
                break;
            default:
                c = Comparator.comparingInt(x -> Json.i(x, "showIndex", 0));
        }
        out.sort(c);
        return out;
    }

    /** One menu entry as ProductData, or null when its object is gone or off the shelf. */
    static JsonObject productData(Store st, JsonObject user, JsonObject d) {
        int type = Json.i(d, "type", 1);
        String id = Json.s(d, "objectOnlyId");
        String name, image;
        Float price = null;
        JsonArray tags;
        boolean share;
        switch (type) {
            case 1: {
                JsonObject p = st.byId("products", id);
                if (p == null || !visible(st, p)) return null;
                JsonObject pc = st.byId("productCommons", Json.s(p, "productCommonOnlyId"));
                name = Json.s(pc, "name") + " " + Json.s(p, "skuModel", "");
                image = Json.s(p, "defaultImage", Json.s(pc, "defaultImage"));
                price = PriceApi.salePrice(st, user, p);
                tags = menuTags(st, pc);
                share = Json.b(pc, "share", true);
                break;
            }
            case 2: {
                JsonObject pc = st.byId("productCommons", id);
                if (pc == null || Json.i(pc, "productStatus", ON_SHELF) != ON_SHELF) return null;
                name = Json.s(pc, "name");
                image = Json.s(pc, "defaultImage");
                List<JsonObject> skus = skus(st, pc);
                if (!skus.isEmpty()) price = PriceApi.salePrice(st, user, skus.get(0));
                tags = menuTags(st, pc);
                share = Json.b(pc, "share", true);
                break;
            }
            case 3: {
                JsonObject so = st.byId("solutions", id);
                if (so == null) return null;
                name = Json.s(so, "name");
                image = Json.s(so, "defaultImage");
                List<JsonObject> meals = Json.objects(Json.arr(so, "setMeals"));
                if (!meals.isEmpty()) price = PriceApi.setMealPrice(st, user, meals.get(0));
                tags = menuTags(st, so);
                share = Json.b(so, "share", true);
                break;
            }
            default: {
                JsonObject doc = st.byId("documents", id);
                if (doc == null) return null;
                name = Json.s(doc, "name");
                image = Json.s(doc, "frontCoverUrl");
                tags = new JsonArray();
                share = Json.b(doc, "isShare", true);
                type = 4;
            }
        }
        return Json.o("id", Json.i(d, "id", Math.abs(Json.s(d, "onlyId").hashCode() % 100000)), "onlyId", Json.s(d, "onlyId"),
                "objectOnlyId", id, "type", type, "showIndex", Json.i(d, "showIndex", 0), "name", name, "fileName", name,
                "productPrice", price, "menuDataTagList", tags, "mainPhoto", image, "contentMainPhoto", image,
                "thumbnailImage", image, "inDateFormat", Json.s(d, "inDateFormat", Store.now()),
                "isShare", share, "pwdShow", false, "sharePwd", "", "attrs", null);
    }

    static JsonArray menuTags(Store st, JsonObject owner) {
        JsonArray out = new JsonArray();
        for (JsonObject t : tagsOf(st, owner)) {
            if (Json.i(t, "type", 30) != 30) continue;
            out.add(Json.o("value", Json.s(t, "onlyId"), "text", Json.s(t, "name"), "tagsImage", Json.s(t, "tagsImage"),
                    "bgColor", Json.s(t, "bgColor"), "fontColor", Json.s(t, "fontColor")));
        }
        return out;
    }

    // ---------------------------------------------------------------- details

    static List<JsonObject> skus(Store st, JsonObject pc) {
        String id = Json.s(pc, "onlyId");
        List<JsonObject> out = st.where("products", p -> id.equals(Json.s(p, "productCommonOnlyId")));
        out.sort(Comparator.comparingInt(p -> Json.i(p, "sortIndex", 0)));
        return out;
    }

    static boolean visible(Store st, JsonObject sku) {
        JsonObject pc = st.byId("productCommons", Json.s(sku, "productCommonOnlyId"));
        return pc != null && Json.i(pc, "productStatus", ON_SHELF) == ON_SHELF;
    }

    static List<JsonObject> tagsOf(Store st, JsonObject owner) {
        List<JsonObject> out = new ArrayList<>();
        for (String id : Json.strList(owner, "tagOnlyIds")) {
            JsonObject t = st.byId("tags", id);
            if (t != null) out.add(t);
        }
        return out;
    }

    static JsonArray productTags(Store st, JsonObject owner) {
        JsonArray out = new JsonArray();
        for (JsonObject t : tagsOf(st, owner)) out.add(Json.copy(t));
        return out;
    }

    static String nameOf(Store st, String table, String id) {
        JsonObject o = st.byId(table, id);
        return o == null ? null : Json.s(o, "name");
    }

    static JsonObject imageList(JsonObject owner, String masterOnlyId, int masterType) {
        JsonArray images = Json.arr(owner, "productImageItems");
        return Json.o("onlyId", "img-" + masterOnlyId, "masterOnlyId", masterOnlyId, "masterType", masterType,
                "productCommonOnlyId", Json.s(owner, "productCommonOnlyId", Json.s(owner, "onlyId")),
                "companyOnlyId", Json.s(owner, "companyOnlyId"),
                "productImageItems", images, "shufflingfigureImageItems", images,
                "installationImageItems", new JsonArray(), "arImageItems", Json.arr(owner, "arImageItems"),
                "realViewImageItems", new JsonArray(), "longImageItems", new JsonArray());
    }

    static JsonArray properties(JsonObject sku) {
        JsonArray out = new JsonArray();
        for (JsonObject p : Json.objects(Json.arr(sku, "propertyList"))) {
            JsonObject o = Json.copy(p);
            o.addProperty("productOnlyId", Json.s(sku, "onlyId"));
            o.addProperty("productCommonOnlyId", Json.s(sku, "productCommonOnlyId"));
            out.add(o);
        }
        return out;
    }

    static JsonObject productAndProperty(Store st, JsonObject user, JsonObject sku, JsonObject pc) {
        return Json.o("onlyId", Json.s(sku, "onlyId"), "productOnlyId", Json.s(sku, "onlyId"),
                "defaultImage", Json.s(sku, "defaultImage", Json.s(pc, "defaultImage")),
                "thumbnailImage", Json.s(sku, "defaultImage", Json.s(pc, "defaultImage")),
                "productName", Json.s(pc, "name"), "skuModel", Json.s(sku, "skuModel"),
                "costPrice", Json.f(sku, "costPrice", 0), "retailPrice", Json.f(sku, "retailPrice", 0),
                "salePrice", PriceApi.salePrice(st, user, sku), "unit", Json.s(sku, "unit", "件"),
                "sortIndex", Json.i(sku, "sortIndex", 0), "priority", Json.i(sku, "sortIndex", 0),
                "productCommonOnlyId", Json.s(pc, "onlyId"), "propertyList", properties(sku));
    }

    static JsonArray documentRelations(Store st, JsonObject owner, String key, String ownerId) {
        JsonArray out = new JsonArray();
        int i = 0;
        for (String id : Json.strList(owner, "documentOnlyIds")) {
            JsonObject d = st.byId("documents", id);
            if (d == null) continue;
            JsonObject o = Json.o("id", String.valueOf(++i), "onlyId", "rel-" + ownerId + "-" + id, key, ownerId,
                    "contentDocumentOnlyId", id, "name", Json.s(d, "name"), "title", Json.s(d, "title", Json.s(d, "name")),
                    "aliasTitle", Json.s(d, "aliasTitle"), "frontCoverUrl", Json.s(d, "frontCoverUrl"),
                    "contentType", Json.i(d, "contentType", 1), "priority", i, "status", 1);
            out.add(o);
        }
        return out;
    }

    static JsonObject productDetail(Store st, JsonObject user, JsonObject sku) {
        JsonObject pc = st.byId("productCommons", Json.s(sku, "productCommonOnlyId"));
        JsonArray siblings = new JsonArray();
        for (JsonObject x : skus(st, pc)) siblings.add(productAndProperty(st, user, x, pc));
        String image = Json.s(sku, "defaultImage", Json.s(pc, "defaultImage"));
        JsonObject imgOwner = Json.copy(pc);
        JsonArray imgs = Json.arr(sku, "productImageItems").size() > 0 ? Json.arr(sku, "productImageItems") : Json.arr(pc, "productImageItems");
        imgOwner.add("productImageItems", imgs);
        return Json.o("onlyId", Json.s(sku, "onlyId"), "type", 1, "name", Json.s(pc, "name"), "productName", Json.s(pc, "name"),
                "skuModel", Json.s(sku, "skuModel"), "costPrice", Json.f(sku, "costPrice", 0),
                "salePrice", PriceApi.salePrice(st, user, sku), "promotionPrice", Json.f(sku, "promotionPrice", 0),
                "retailPrice", Json.f(sku, "retailPrice", 0), "material", Json.s(pc, "material"),
                "thumbnailImage", image, "defaultImage", image, "pcThumbnailImage", image, "pcDefaultImage", image,
                "seriesName", nameOf(st, "series", Json.s(pc, "seriesOnlyId")), "seriesOnlyId", Json.s(pc, "seriesOnlyId"),
                "styleName", nameOf(st, "styles", Json.s(pc, "styleOnlyId")),
                "productNote", Json.s(pc, "note"), "appDescription", Json.s(pc, "description"),
                "productCommonOnlyId", Json.s(pc, "onlyId"), "companyOnlyId", Json.s(pc, "companyOnlyId"),
                "inventoryNum", Json.i(sku, "inventoryNum", 0), "sortIndex", Json.i(sku, "sortIndex", 0),
                "priority", Json.i(pc, "priority", 0), "categoryName", nameOf(st, "productCategories", Json.s(pc, "categoryOnlyId")),
                "share", Json.b(pc, "share", true), "isShare", Json.b(pc, "share", true), "sharePwd", "", "pwdShow", false,
                "productStatus", Json.i(pc, "productStatus", ON_SHELF), "inDateFormat", Json.s(pc, "inDateFormat"),
                "productTagList", productTags(st, pc), "unit", Json.s(sku, "unit", "件"),
                "propertyList", properties(sku), "productAndProertyList", siblings,
                "productDocumentRelationList", documentRelations(st, pc, "productOnlyId", Json.s(sku, "onlyId")),
                "productImageList", imageList(imgOwner, Json.s(sku, "onlyId"), 1),
                "waterMark", null, "attrs", null);
    }

    static JsonObject productCommonDetail(Store st, JsonObject user, JsonObject pc) {
        JsonArray list = new JsonArray();
        for (JsonObject x : skus(st, pc)) list.add(productAndProperty(st, user, x, pc));
        List<JsonObject> skus = skus(st, pc);
        return Json.o("onlyId", Json.s(pc, "onlyId"), "type", 2, "name", Json.s(pc, "name"), "material", Json.s(pc, "material"),
                "seriesName", nameOf(st, "series", Json.s(pc, "seriesOnlyId")), "styleName", nameOf(st, "styles", Json.s(pc, "styleOnlyId")),
                "thumbnailImage", Json.s(pc, "defaultImage"), "defaultImage", Json.s(pc, "defaultImage"),
                "skuModel", skus.isEmpty() ? "" : Json.s(skus.get(0), "skuModel"), "companyOnlyId", Json.s(pc, "companyOnlyId"),
                "productStatus", Json.i(pc, "productStatus", ON_SHELF), "pwdShow", false, "inDateFormat", Json.s(pc, "inDateFormat"),
                "sharePwd", "", "share", Json.b(pc, "share", true), "isShare", Json.b(pc, "share", true),
                "productAndProertyList", list, "productTagList", productTags(st, pc),
                "productDocumentRelationList", documentRelations(st, pc, "productCommonOnlyId", Json.s(pc, "onlyId")),
                "isQuickSwitchGoods", true, "productImageList", imageList(pc, Json.s(pc, "onlyId"), 2),
                "waterMark", null, "attrs", null);
    }

    static JsonObject solutionDetail(Store st, JsonObject user, JsonObject so) {
        JsonArray items = new JsonArray();
        for (JsonObject meal : Json.objects(Json.arr(so, "setMeals"))) items.add(PriceApi.setMeal(st, user, so, meal, false));
        JsonArray relations = new JsonArray();
        int i = 0;
        for (JsonObject rel : Json.objects(Json.arr(so, "relations"))) {
            JsonObject sku = st.byId("products", Json.s(rel, "productOnlyId"));
            if (sku == null) continue;
            JsonObject pc = st.byId("productCommons", Json.s(sku, "productCommonOnlyId"));
            relations.add(Json.o("status", 1, "priority", ++i, "productOnlyId", Json.s(sku, "onlyId"), "productCommonOnlyId", Json.s(pc, "onlyId"),
                    "productSolutionOnlyId", Json.s(so, "onlyId"), "objectOnlyId", Json.s(sku, "onlyId"), "type", 1,
                    "name", Json.s(pc, "name"), "title", Json.s(pc, "name"), "frontCoverUrl", Json.s(sku, "defaultImage"),
                    "aliasTitle", null, "productStatus", Json.i(pc, "productStatus", ON_SHELF),
                    "retailPrice", Json.f(sku, "retailPrice", 0), "costPrice", Json.f(sku, "costPrice", 0),
                    "defaultImage", Json.s(sku, "defaultImage", Json.s(pc, "defaultImage")), "skuModel", Json.s(sku, "skuModel"),
                    "number", Json.i(rel, "number", 1)));
        }
        return Json.o("onlyId", Json.s(so, "onlyId"), "type", 3, "name", Json.s(so, "name"), "productSolutionName", Json.s(so, "name"),
                "seriesName", nameOf(st, "series", Json.s(so, "seriesOnlyId")), "styleName", nameOf(st, "styles", Json.s(so, "styleOnlyId")),
                "categoryName", nameOf(st, "productCategories", Json.s(so, "categoryOnlyId")),
                "productSolutionDescription", Json.s(so, "description"), "productSolutionAppDescription", Json.s(so, "description"),
                "productSolutionNote", Json.s(so, "note"), "productSolutionStatus", 1, "defaultImage", Json.s(so, "defaultImage"),
                "thumbnailImage", Json.s(so, "defaultImage"), "pwdShow", false, "isShare", Json.b(so, "share", true), "sharePwd", "",
                "priority", Json.i(so, "priority", 0), "inDateFormat", Json.s(so, "inDateFormat"), "solutionAliasName", null,
                "isShowItem", true, "isShowProduct", true, "isShowCommon", true,
                "productSolutionItemList", items, "productTagList", productTags(st, so),
                "productSolutionRelationList", relations,
                "productDocumentRelationList", documentRelations(st, so, "productSolutionOnlyId", Json.s(so, "onlyId")),
                "productImageList", imageList(so, Json.s(so, "onlyId"), 3), "waterMark", null, "attrs", null);
    }

    static JsonObject documentDetail(Store st, JsonObject d) {
        JsonObject o = Json.copy(d);
        JsonArray tags = new JsonArray();
        for (JsonObject t : tagsOf(st, d)) {
            tags.add(Json.o("value", Json.s(t, "onlyId"), "text", Json.s(t, "name"), "tagsImage", Json.s(t, "tagsImage"),
                    "bgColor", Json.s(t, "bgColor"), "fontColor", Json.s(t, "fontColor")));
        }
        o.remove("tagOnlyIds");
        o.add("tagList", tags);
        if (!o.has("title")) o.addProperty("title", Json.s(d, "name"));
        if (!o.has("companyOnlyId")) o.addProperty("companyOnlyId", Json.s(st.company(), "onlyId"));
        return o;
    }

    // ---------------------------------------------------------------- offline download

    static Reply download(Store st, Req r) {
        JsonObject b = r.b();
        boolean full = Json.empty(Json.s(b, "productTime"));
        long[] last = {Json.i(b, "productLastSysNo", 0), Json.i(b, "productCommonLastSysNo", 0),
                Json.i(b, "productSolutionLastSysNo", 0), Json.i(b, "appContentLastSysNo", 0)};
        for (long l : last) if (l < st.catalogRemovedSeq) full = true;
        if (full) java.util.Arrays.fill(last, 0);
        JsonArray products = new JsonArray(), commons = new JsonArray(), solutions = new JsonArray(), docs = new JsonArray();
        JsonObject user = r.user();
        for (JsonObject p : st.t("products")) if (own(st, p) && visible(st, p) && sysNo(p) > last[0]) products.add(productDetail(st, user, p));
        for (JsonObject pc : st.t("productCommons")) {
            if (own(st, pc) && Json.i(pc, "productStatus", ON_SHELF) == ON_SHELF && sysNo(pc) > last[1]) commons.add(productCommonDetail(st, user, pc));
        }
        for (JsonObject so : st.t("solutions")) if (sysNo(so) > last[2]) solutions.add(solutionDetail(st, user, so));
        for (JsonObject d : st.t("documents")) if (sysNo(d) > last[3]) docs.add(documentDetail(st, d));
        JsonObject data = Json.o("productLists", products, "commonListReads", commons, "solutionListReads", solutions, "documentReads", docs,
                "productLastSysNo", st.seq, "productCommonLastSysNo", st.seq, "productSolutionLastSysNo", st.seq, "appContentLastSysNo", st.seq,
                "productLastReplicationDateStr", st.catalogStamp, "productCommonLastReplicationDateStr", st.catalogStamp,
                "productSolutionLastReplicationDateStr", st.catalogStamp, "appContentLastReplicationDateStr", st.catalogStamp);
        Reply reply = Reply.ok(data);
        reply.deleteData = full;
        return reply;
    }

    private static long sysNo(JsonObject o) {
        JsonElement e = o.get("_sysNo");
        return e == null ? 0 : e.getAsLong();
    }

    // ---------------------------------------------------------------- search lists

    static JsonArray tree(Store st, String table, String parentKey, String parent) {
        JsonArray out = new JsonArray();
        for (JsonObject row : st.t(table)) {
            if (!Objects.equals(Json.empty(Json.s(row, parentKey)) ? null : Json.s(row, parentKey), parent)) continue;
            JsonObject o = Json.copy(row);
            o.add("children", tree(st, table, parentKey, Json.s(row, "onlyId")));
            out.add(o);
        }
        return out;
    }

    static JsonArray keywordTree(Store st, String table) {
        JsonArray out = new JsonArray();
        int id = 1;
        for (JsonElement e : tree(st, table, "parentOnlyId", null)) {
            JsonObject o = e.getAsJsonObject();
            o.addProperty("id", id++);
            o.addProperty("status", 1);
            o.addProperty("companyOnlyId", Json.s(st.company(), "onlyId"));
            out.add(o);
        }
        return out;
    }

    static JsonObject brandSearchList(Store st) {
        JsonArray tags = new JsonArray();
        for (JsonObject t : st.t("tags")) if (Json.i(t, "type", 30) == 30) tags.add(Json.o("onlyId", Json.s(t, "onlyId"), "name", Json.s(t, "name")));
        JsonArray types = new JsonArray();
        types.add(Json.o("onlyId", "1", "name", "商品"));
        types.add(Json.o("onlyId", "2", "name", "商品组"));
        types.add(Json.o("onlyId", "3", "name", "方案"));
        return Json.o("dbCategoryList", keywordTree(st, "productCategories"), "dbSeriesList", keywordTree(st, "series"),
                "dbStyleList", keywordTree(st, "styles"), "dbTagList", tags, "typeList", types);
    }

    /** Rows for the list-shaped GetBrandSearchList: 10 series, 20 styles, 40 categories, other types tags of that type. */
    static List<JsonObject> keywordRows(Store st, int type) {
        switch (type) {
            case 10:
                return st.t("series");
            case 20:
                return st.t("styles");
            case 40:
                return st.t("productCategories");
            default:
                return st.where("tags", t -> Json.i(t, "type", 30) == type);
        }
    }

    static boolean match(JsonObject src, String key, String want) {
        return Json.empty(want) || want.equals(Json.s(src, key));
    }

    static boolean matchCategory(Store st, JsonObject src, String want) {
        if (Json.empty(want)) return true;
        String cat = Json.s(src, "categoryOnlyId");
        for (int i = 0; cat != null && i < 5; i++) {
            if (want.equals(cat)) return true;
            JsonObject row = st.byId("productCategories", cat);
            cat = row == null ? null : Json.s(row, "parentOnlyId");
        }
        return false;
    }

    static boolean hasTag(JsonObject src, String tag) {
        return Json.empty(tag) || Json.strList(src, "tagOnlyIds").contains(tag);
    }

    static List<JsonObject> brandGoods(Store st, JsonObject user, int type) {
        List<JsonObject> out = new ArrayList<>();
        int id = 1;
        if (type == 1 || type == 0) {
            for (JsonObject pc : st.t("productCommons")) {
                if (!own(st, pc) || Json.i(pc, "productStatus", ON_SHELF) != ON_SHELF) continue;
                for (JsonObject p : skus(st, pc)) {
                    String n = Json.s(pc, "name") + " " + Json.s(p, "skuModel", "");
                    JsonObject g = goods(id++, Json.s(p, "onlyId"), 1, n, Json.s(p, "defaultImage", Json.s(pc, "defaultImage")),
                            PriceApi.salePrice(st, user, p), menuTags(st, pc), Json.b(pc, "share", true));
                    g.add("_src", pc);
                    out.add(g);
                }
            }
        }
        if (type == 2 || type == 0) {
            for (JsonObject pc : st.t("productCommons")) {
                if (!own(st, pc) || Json.i(pc, "productStatus", ON_SHELF) != ON_SHELF) continue;
                List<JsonObject> skus = skus(st, pc);
                JsonObject g = goods(id++, Json.s(pc, "onlyId"), 2, Json.s(pc, "name"), Json.s(pc, "defaultImage"),
                        skus.isEmpty() ? 0f : PriceApi.salePrice(st, user, skus.get(0)), menuTags(st, pc), Json.b(pc, "share", true));
                g.add("_src", pc);
                out.add(g);
            }
        }
        if (type == 3 || type == 0) {
            for (JsonObject so : st.t("solutions")) {
                List<JsonObject> meals = Json.objects(Json.arr(so, "setMeals"));
                JsonObject g = goods(id++, Json.s(so, "onlyId"), 3, Json.s(so, "name"), Json.s(so, "defaultImage"),
                        meals.isEmpty() ? 0f : PriceApi.setMealPrice(st, user, meals.get(0)), menuTags(st, so), Json.b(so, "share", true));
                g.add("_src", so);
                out.add(g);
            }
        }
        return out;
    }

    private static JsonObject goods(int id, String objectOnlyId, int type, String name, String image, float price, JsonArray tags, boolean share) {
        return Json.o("id", id, "objectOnlyId", objectOnlyId, "type", type, "name", name, "fileName", name, "mainPhoto", image,
                "thumbnailImage", image, "productPrice", price, "menuDataTagList", tags, "isShare", share,
                "pwdShow", false, "sharePwd", "");
    }

    static List<JsonObject> platformGoods(Store st, JsonObject user) {
        List<JsonObject> out = new ArrayList<>();
        int id = 1;
        for (JsonObject pc : st.t("productCommons")) {
            if (own(st, pc) && Json.i(pc, "productStatus", ON_SHELF) == ON_SHELF) out.add(groupGoods(st, pc, id++));
        }
        for (JsonObject so : st.t("solutions")) {
            JsonObject g = Json.o("id", id++, "onlyId", "pg-" + Json.s(so, "onlyId"), "objectOnlyId", Json.s(so, "onlyId"), "shareType", 3,
                    "shareTypeStr", "方案", "pushCoin", 0, "pushCoinValue", 0, "isPushing", true, "isPushingStr", "已上架",
                    "defaultImage", Json.s(so, "defaultImage"), "objectName", Json.s(so, "name"), "costPrice", 0, "retailPrice", 0);
            List<JsonObject> meals = Json.objects(Json.arr(so, "setMeals"));
            if (!meals.isEmpty()) g.addProperty("retailPrice", PriceApi.setMealPrice(st, user, meals.get(0)));
            g.add("_src", so);
            out.add(g);
        }
        for (JsonObject d : st.t("documents")) {
            JsonObject g = Json.o("id", id++, "onlyId", "pg-" + Json.s(d, "onlyId"), "objectOnlyId", Json.s(d, "onlyId"), "shareType", 4,
                    "shareTypeStr", "文档", "pushCoin", 0, "pushCoinValue", 0, "isPushing", true, "isPushingStr", "已上架",
                    "defaultImage", Json.s(d, "frontCoverUrl"), "objectName", Json.s(d, "name"), "costPrice", 0, "retailPrice", 0);
            g.add("_src", d);
            out.add(g);
        }
        // then the groups other companies share
        for (JsonObject pc : st.t("productCommons")) {
            if (!own(st, pc) && Json.i(pc, "productStatus", ON_SHELF) == ON_SHELF) out.add(groupGoods(st, pc, id++));
        }
        return out;
    }

    private static JsonObject groupGoods(Store st, JsonObject pc, int id) {
        List<JsonObject> skus = skus(st, pc);
        JsonObject first = skus.isEmpty() ? new JsonObject() : skus.get(0);
        JsonObject g = Json.o("id", id, "onlyId", "pg-" + Json.s(pc, "onlyId"), "objectOnlyId", Json.s(pc, "onlyId"), "shareType", 2,
                "shareTypeStr", "商品组", "pushCoin", 0, "pushCoinValue", 0, "isPushing", true, "isPushingStr", "已上架",
                "defaultImage", Json.s(pc, "defaultImage"), "objectName", Json.s(pc, "name"),
                "costPrice", Json.f(first, "costPrice", 0), "retailPrice", Json.f(first, "retailPrice", 0));
        g.add("_src", pc);
        return g;
    }

    // ---------------------------------------------------------------- product editing

    static JsonObject editModel(Store st, JsonObject pc) {
        JsonArray tagList = new JsonArray();
        for (JsonObject t : tagsOf(st, pc)) {
            tagList.add(Json.o("onlyId", Json.s(t, "onlyId"), "name", Json.s(t, "name"), "bgColor", Json.s(t, "bgColor"), "fontColor", Json.s(t, "fontColor")));
        }
        JsonArray list = new JsonArray();
        for (JsonObject sku : skus(st, pc)) {
            JsonArray props = new JsonArray();
            int k = 0;
            for (JsonObject p : Json.objects(Json.arr(sku, "propertyList"))) {
                props.add(Json.o("keyTag", "key_" + (++k), "nameOnlyId", Json.s(p, "propertyOnlyId"), "productOnlyId", Json.s(sku, "onlyId"),
                        "productPropertyOnlyId", Json.s(p, "ppptOnlyId"), "propertyName", Json.s(p, "propertyName"),
                        "valueDesc", Json.s(p, "valueDesc"), "valueOnlyId", Json.s(p, "propertyValueOnlyId")));
            }
            list.add(Json.o("onlyId", Json.s(sku, "onlyId"), "skuModel", Json.s(sku, "skuModel"), "costPrice", Json.f(sku, "costPrice", 0),
                    "retailPrice", Json.f(sku, "retailPrice", 0), "inventoryNum", Json.i(sku, "inventoryNum", 0),
                    "defaultImage", Json.s(sku, "defaultImage"), "productImageItems", Json.arr(sku, "productImageItems"), "propertyList", props));
        }
        return Json.o("onlyId", Json.s(pc, "onlyId"), "name", Json.s(pc, "name"), "share", Json.b(pc, "share", true), "isShare", Json.b(pc, "share", true),
                "seriesOnlyId", Json.s(pc, "seriesOnlyId"), "seriesName", nameOf(st, "series", Json.s(pc, "seriesOnlyId")),
                "styleOnlyId", Json.s(pc, "styleOnlyId"), "styleName", nameOf(st, "styles", Json.s(pc, "styleOnlyId")),
                "categoryOnlyId", Json.s(pc, "photoCategoryOnlyId"), "groupOnlyId", Json.s(pc, "groupOnlyId"),
                "tagList", tagList, "productList", list, "defaultImage", Json.s(pc, "defaultImage"),
                "productImageItems", Json.arr(pc, "productImageItems"), "material", Json.s(pc, "material"), "note", Json.s(pc, "note"),
                "photoList", Json.arr(pc, "photoList"), "productStatus", Json.i(pc, "productStatus", ON_SHELF));
    }

    private static void applyProductFields(Store st, JsonObject pc, JsonObject b, List<String> tagIds) {
        pc.addProperty("name", Json.s(b, "name"));
        pc.addProperty("share", Json.b(b, "share", true));
        for (String k : new String[]{"seriesOnlyId", "styleOnlyId", "material", "note", "defaultImage", "groupOnlyId"}) {
            String v = Json.s(b, k);
            pc.addProperty(k, Json.empty(v) ? null : v);
        }
        String cls = Json.s(b, "categoryOnlyId");
        pc.addProperty("photoCategoryOnlyId", Json.empty(cls) ? null : cls);
        pc.add("productImageItems", Json.arr(b, "productImageItems"));
        List<String> tags = new ArrayList<>();
        for (String t : tagIds) if (st.byId("tags", t) != null) tags.add(t);
        pc.add("tagOnlyIds", Json.strings(tags));
    }

    /** Creates or updates the SKUs sent as ProductItemDto; answers the SKUs kept. */
    private static List<JsonObject> saveSkus(Store st, JsonObject pc, List<JsonObject> dtos) {
        List<JsonObject> kept = new ArrayList<>();
        int idx = 0;
        for (JsonObject dto : dtos) {
            JsonObject sku = st.byId("products", Json.s(dto, "onlyId"));
            if (sku == null || !Json.s(pc, "onlyId").equals(Json.s(sku, "productCommonOnlyId"))) {
                sku = Json.o("onlyId", Store.newId("p"), "productCommonOnlyId", Json.s(pc, "onlyId"), "unit", "件");
                st.t("products").add(sku);
            }
            sku.addProperty("skuModel", Json.s(dto, "skuModel", ""));
            sku.addProperty("costPrice", Json.f(dto, "costPrice", 0));
            sku.addProperty("retailPrice", Json.f(dto, "retailPrice", 0));
            int inv = Json.i(dto, "inventoryNum", 0);
            sku.addProperty("inventoryNum", inv == -999999 ? -1 : inv);
            sku.addProperty("defaultImage", Json.empty(Json.s(dto, "defaultImage")) ? Json.s(pc, "defaultImage") : Json.s(dto, "defaultImage"));
            sku.add("productImageItems", Json.arr(dto, "productImageItems"));
            sku.addProperty("sortIndex", ++idx);
            JsonArray props = new JsonArray();
            for (JsonObject p2 : Json.objects(Json.arr(dto, "propertyList"))) {
                props.add(Json.o("propertyName", Json.s(p2, "propertyName"), "valueDesc", Json.s(p2, "valueDesc"),
                        "propertyOnlyId", Json.s(p2, "nameOnlyId", Store.newId("pn")),
                        "propertyValueOnlyId", Json.s(p2, "valueOnlyId", Store.newId("pv")),
                        "ppptOnlyId", Json.s(p2, "productPropertyOnlyId", Store.newId("pp"))));
            }
            sku.add("propertyList", props);
            st.touchCatalog(sku);
            kept.add(sku);
        }
        return kept;
    }

    // ---------------------------------------------------------------- shared

    /** A row of the catalogue's own company; goods other companies share are listed on the platform only. */
    static boolean own(Store st, JsonObject row) {
        String c = Json.s(row, "companyOnlyId");
        return Json.empty(c) || c.equals(Json.s(st.company(), "onlyId"));
    }

    static boolean hasPermission(Store st, JsonObject acc, String key) {
        JsonObject p = st.first("permissions", x -> key.equals(Json.s(x, "permissionKey")));
        return p != null && LoginApi.permissionIds(acc).contains(Json.s(p, "onlyId"));
    }

    /**
     * Pages a list by pageIndex/PageIndex and pageSize/PageSize. Most screens count pages from 0;
     * the platform and brand goods screens count from 1 ({@code oneBased}).
     */
    static Reply page(List<JsonObject> all, Req r, boolean oneBased) {
        int size = r.i("pageSize", 0);
        int index = r.i("pageIndex", oneBased ? 1 : 0);
        if (size <= 0) return Reply.page(all, all.size());
        int from = (oneBased ? Math.max(index, 1) - 1 : Math.max(index, 0)) * size;
        List<JsonObject> part = from >= all.size() ? new ArrayList<>() : all.subList(from, Math.min(all.size(), from + size));
        return Reply.page(new ArrayList<>(part), all.size());
    }
}
