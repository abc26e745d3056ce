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
            for (JsonObject c : Json.objects(Json.arr(st.company(r.param("companyonlyId")), "configs"))) out.add(Json.copy(c));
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
            return Reply.ok(Json.of("versionName", version, "force", false, "memo", "新版本 " + version + "：功能优化",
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
            String parent = r.param("parentOnlyId");
            String name = r.param("menusName");
            JsonArray out;
            if (name != null) {
                out = new JsonArray();
                for (JsonObject m : st.rows("menus")) if (Json.like(Json.string(m, "name"), name)) out.add(menu(st, m, true));
            } else {
                out = menuTree(st, parent);
            }
            // the menus of the company the request names
            String company = Json.string(st.company(r.param("compayId")), "onlyId");
            JsonArray theirs = new JsonArray();
            for (JsonElement m : out) if (company.equals(Json.string(m.getAsJsonObject(), "companyOnlyId"))) theirs.add(m);
            Reply reply = Reply.ok(theirs);
            reply.menuUpdateTime = st.menusStamp;
            return reply;
        });
        s.route("GET", "/api/Common/GetAllMenuData", OPTIONAL, r -> {
            JsonArray out = new JsonArray();
            for (JsonObject m : st.rows("menus")) {
                List<JsonObject> data = menuItems(st, r.user(), Json.string(m, "onlyId"), 1);
                if (!data.isEmpty()) out.add(Json.of("onlyId", Json.string(m, "onlyId"), "menuDatas", data));
            }
            return Reply.ok(out);
        });
        s.route("GET", "/api/Common/GetOnlySiteMenusData", OPTIONAL, r -> {
            JsonObject m = st.byId("menus", r.param("menuOnlyId"));
            if (m == null) return Reply.fail("菜单不存在");
            JsonObject out = menu(st, m, true);
            out.add("datalist", Json.arrayOf(menuItems(st, r.user(), Json.string(m, "onlyId"), r.paramInt("sortType", 1))));
            return Reply.ok(out);
        });
        s.route("POST", "/api/MenuData/GetListByMenuOnlyId", OPTIONAL, r -> {
            int sort = r.integer("sort", 1);
            boolean priceAsc = r.bool("priceSort", true);
            if (sort == 3) sort = priceAsc ? 3 : 4;
            List<JsonObject> all = new ArrayList<>();
            for (JsonObject d : menuItems(st, r.user(), r.string("menuOnlyId"), sort)) {
                if (Json.like(Json.string(d, "name"), r.string("keyWord"))) all.add(d);
            }
            return page(all, r, false);
        });
        s.route("POST", "/api/Product/CheckUserMenuRelation", REQUIRED, r -> {
            JsonObject m = st.byId("menus", r.string("menuOnlyId"));
            boolean may = m != null && Json.integer(m, "isData", 0) == 1 && hasPermission(st, r.user(), "APP_AddProduct");
            return Reply.ok(may, may ? "" : "当前账号无权在该菜单添加商品");
        });

        // ------------------------------------------------------------ details
        s.route("GET", "/api/MenuData/GetProductListByOnlyId", OPTIONAL, r -> {
            JsonObject p = st.byId("products", r.param("onlyId"));
            if (p == null || !visible(st, p)) return Reply.fail("商品不存在或已下架");
            return Reply.ok(productDetail(st, r.user(), p));
        });
        s.route("GET", "/api/MenuData/GetProductCommonListByCommonOnlyId", OPTIONAL, r -> {
            JsonObject pc = st.byId("productCommons", r.param("productCommonOnlyId"));
            if (pc == null || Json.integer(pc, "productStatus", ON_SHELF) != ON_SHELF) return Reply.fail("商品不存在或已下架");
            return Reply.ok(productCommonDetail(st, r.user(), pc));
        });
        s.route("GET", "/api/MenuData/GetProductSolutionListByOnlyId", OPTIONAL, r -> {
            JsonObject so = st.byId("solutions", r.param("productSolutionOnlyId"));
            if (so == null) return Reply.fail("方案不存在");
            return Reply.ok(solutionDetail(st, r.user(), so));
        });
        s.route("GET", "/api/MenuData/GetContentDocumentByOnlyId", OPTIONAL, r -> {
            JsonObject d = st.byId("documents", r.param("documentByOnlyId"));
            if (d == null) return Reply.fail("文档不存在");
            return Reply.ok(documentDetail(st, d));
        });
        s.route("POST", "/api/DataDownload/DataDownLoadALLData", OPTIONAL, r -> download(st, r));
        s.route("GET", "/api/Common/GetProductTagList", OPTIONAL, r -> {
            JsonArray out = new JsonArray();
            for (JsonObject t : st.rows("tags")) out.add(Json.copy(t));
            return Reply.ok(out);
        });

        // ------------------------------------------------------------ search lists, platform, brands
        s.route("POST", "/api/Common/GetBrandSearchList", OPTIONAL, r -> {
            if (!Json.has(r.bodyObject(), "status")) return Reply.ok(brandSearchList(st));
            int type = r.integer("type", 0);
            JsonArray out = new JsonArray();
            for (JsonObject row : keywordRows(st, type)) {
                JsonObject o = Json.copy(row);
                if (!o.has("name")) o.addProperty("name", Json.string(row, "text"));
                out.add(o);
            }
            return Reply.ok(out);
        });
        s.route("POST", "/api/Common/GetBrandDataList", OPTIONAL, r -> {
            int type = r.integer("type", 1);
            List<JsonObject> all = new ArrayList<>();
            for (JsonObject g : brandGoods(st, r.user(), type)) {
                JsonObject src = (JsonObject) g.remove("_src");
                if (!Json.like(Json.string(g, "name"), r.string("keyWord"))) continue;
                if (!match(src, "seriesOnlyId", r.string("seriesOnlyId")) || !match(src, "styleOnlyId", r.string("styleOnlyId"))
                        || !matchCategory(st, src, r.string("categoryOnlyId")) || !hasTag(src, r.string("tagOnlyId"))) continue;
                all.add(g);
            }
            return page(all, r, true);
        });
        s.route("GET", "/api/Platform/GetAllSearchList", OPTIONAL, r -> Reply.ok(Json.of(
                "productCategoryList", keywordTree(st, "productCategories"),
                "productSizeList", keywordTree(st, "platformSizes"),
                "productStyleList", keywordTree(st, "styles"),
                "productMaterialList", keywordTree(st, "platformMaterials"),
                "companyBaseList", Json.string(st.company(), "brandName"))));
        s.route("POST", "/api/Platform/GetPlatformGoodsList", OPTIONAL, r -> {
            List<JsonObject> all = new ArrayList<>();
            for (JsonObject g : platformGoods(st, r.user())) {
                JsonObject src = (JsonObject) g.remove("_src");
                if (!Json.like(Json.string(g, "objectName"), r.string("keyWord"))) continue;
                if (!match(src, "styleOnlyId", r.string("styleOnlyId")) || !matchCategory(st, src, r.string("categoryOnlyId"))
                        || !match(src, "materialOnlyId", r.string("materialOnlyId")) || !match(src, "sizeOnlyId", r.string("sizeOnlyId"))) continue;
                all.add(g);
            }
            return page(all, r, true);
        });
        s.route("GET", "/api/Platform/GetCompanyShareCategoryList", OPTIONAL, r -> {
            JsonArray out = new JsonArray();
            for (JsonObject c : st.rows("shareCategories")) out.add(Json.of("onlyId", Json.string(c, "onlyId"), "name", Json.string(c, "name")));
            return Reply.ok(out);
        });
        s.route("POST", "/api/Platform/GetCompanyShareList", OPTIONAL, r -> {
            List<JsonObject> all = new ArrayList<>();
            for (JsonObject b : st.rows("brandShares")) {
                if (!Json.empty(r.string("categoryOnlyId")) && !r.string("categoryOnlyId").equals(Json.string(b, "categoryOnlyId"))) continue;
                if (!Json.like(Json.string(b, "brandName"), r.string("keyWord"))) continue;
                all.add(Json.copy(b));
            }
            return page(all, r, false);
        });
        s.route("GET", "/api/Platform/GetPlatformMultiple", REQUIRED, r ->
                Reply.ok(Json.of("onlyId", Json.string(r.user(), "onlyId"), "platformMultiple", Json.decimal(r.user(), "platformMultiple", 1f))));
        s.route("POST", "/api/Platform/SavePlatformMultiple", REQUIRED, r -> {
            float m = r.decimal("platformMultiple", -1);
            if (m <= 0) return Reply.fail("倍数必须大于0");
            JsonObject acc = st.account(r.string("onlyId"));
            if (acc == null) acc = r.user();
            acc.addProperty("platformMultiple", m);
            return Reply.ok("", "保存成功");
        });

        // ------------------------------------------------------------ product editing and shelf state
        s.route("POST", "/api/Product/GetProductCommonList", REQUIRED, r -> {
            int status = r.integer("productStatus", ON_SHELF);
            List<JsonObject> all = new ArrayList<>();
            for (JsonObject pc : st.rows("productCommons")) {
                if (!own(st, pc) || Json.integer(pc, "productStatus", ON_SHELF) != status || !Json.like(Json.string(pc, "name"), r.string("keyWord"))) continue;
                all.add(Json.of("onlyId", Json.string(pc, "onlyId"), "productCommonName", Json.string(pc, "name"),
                        "thumbnailImage", Json.string(pc, "defaultImage"), "defaultImage", Json.string(pc, "defaultImage"),
                        "productStatus", Json.integer(pc, "productStatus", ON_SHELF)));
            }
            return page(all, r, false);
        });
        s.route("POST", "/api/Product/SaveProductCommonStatus", REQUIRED, r -> {
            if (!hasPermission(st, r.user(), "App_ProductStatus")) return Reply.fail("当前账号无商品上下架权限");
            int status = r.integer("productStatus", ON_SHELF);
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
            for (JsonObject t : st.rows("sellPointTags")) if (Json.like(Json.string(t, "title"), r.string("keyWord"))) out.add(Json.copy(t));
            return Reply.ok(out);
        });
        s.route("POST", "/api/Product/GetSellPointList", REQUIRED, r -> {
            List<String> tags = r.list("sellPointTagOnlyIds");
            String kw = r.string("keyWord");
            List<JsonObject> all = new ArrayList<>();
            for (JsonObject p : st.rows("sellPoints")) {
                if (!tags.isEmpty() && !tags.contains(Json.string(p, "tagOnlyId"))) continue;
                if (!Json.like(Json.string(p, "title"), kw) && !Json.like(Json.string(p, "note"), kw)) continue;
                all.add(Json.copy(p));
            }
            return page(all, r, false);
        });
        s.route("POST", "/api/Product/GetPhotoTypeList", REQUIRED, r -> Reply.ok(tree(st, "photoTypes", "parentTypeOnlyId", null)));
        s.route("POST", "/api/Product/GetProductDetail", REQUIRED, r -> {
            JsonObject pc = st.byId("productCommons", r.string("pcOnlyId"));
            if (pc == null) {
                JsonObject p = st.byId("products", r.string("pcOnlyId"));
                if (p != null) pc = st.byId("productCommons", Json.string(p, "productCommonOnlyId"));
            }
            if (pc == null) return Reply.fail("商品不存在");
            return Reply.ok(editModel(st, pc));
        });
        s.route("POST", "/api/Product/ValidProduct", REQUIRED, r -> {
            int type = r.integer("type", 1);
            if (type == 1) {
                String model = r.string("name");
                String self = r.string("onlyId");
                if (Json.empty(model)) return Reply.fail("请输入型号");
                JsonObject other = st.first("products", p -> model.equalsIgnoreCase(Json.string(p, "skuModel", "")) && !Objects.equals(self, Json.string(p, "onlyId")));
                return other == null ? Reply.ok(true, "型号可用") : Reply.fail("型号已存在");
            }
            String name = r.string("onlyId");
            String old = r.string("name");
            if (Json.empty(name)) return Reply.fail("请输入名称");
            JsonObject other = st.first("productCommons", p -> name.equals(Json.string(p, "name")) && !Objects.equals(old, Json.string(p, "name"))
                    && !Objects.equals(old, Json.string(p, "onlyId")));
            return other == null ? Reply.ok(true, "名称可用") : Reply.fail("名称已存在");
        });
        s.route("POST", "/api/Product/AddProduct", REQUIRED, r -> {
            if (!hasPermission(st, r.user(), "APP_AddProduct")) return Reply.fail("当前账号无添加商品权限");
            String name = r.string("name");
            if (Json.empty(name)) return Reply.fail("请输入商品名称");
            if (st.first("productCommons", p -> name.equals(Json.string(p, "name"))) != null) return Reply.fail("商品名称已存在");
            JsonObject menu = st.byId("menus", r.string("menuOnlyId"));
            JsonObject pc = Json.of("onlyId", Store.newId("pc"), "companyOnlyId", Json.string(st.company(), "onlyId"),
                    "productStatus", ON_SHELF, "inDateFormat", Store.now(), "priority", st.rows("productCommons").size() + 1);
            applyProductFields(st, pc, r.bodyObject(), r.list("tagOnlyIds"));
            st.rows("productCommons").add(pc);
            List<JsonObject> created = saveSkus(st, pc, Json.objects(Json.arr(r.bodyObject(), "productList")));
            st.touchCatalog(pc);
            if (menu != null) {
                int idx = st.where("menuData", d -> Json.string(menu, "onlyId").equals(Json.string(d, "menuOnlyId"))).size();
                if (created.isEmpty()) {
                    st.rows("menuData").add(Json.of("onlyId", Store.newId("md"), "menuOnlyId", Json.string(menu, "onlyId"), "objectOnlyId", Json.string(pc, "onlyId"),
                            "type", 2, "showIndex", ++idx, "inDateFormat", Store.now()));
                }
                for (JsonObject p : created) {
                    st.rows("menuData").add(Json.of("onlyId", Store.newId("md"), "menuOnlyId", Json.string(menu, "onlyId"), "objectOnlyId", Json.string(p, "onlyId"),
                            "type", 1, "showIndex", ++idx, "inDateFormat", Store.now()));
                }
                st.touchMenus();
            }
            return Reply.ok(Json.string(pc, "onlyId"), "添加成功");
        });
        s.route("POST", "/api/Product/SaveProduct", REQUIRED, r -> {
            if (!hasPermission(st, r.user(), "APP_EditProductManager") && !hasPermission(st, r.user(), "APP_AddProduct")) {
                return Reply.fail("当前账号无编辑商品权限");
            }
            JsonObject pc = st.byId("productCommons", r.string("onlyId"));
            if (pc == null) return Reply.fail("商品不存在");
            String name = r.string("name");
            if (Json.empty(name)) return Reply.fail("请输入商品名称");
            JsonObject same = st.first("productCommons", p -> name.equals(Json.string(p, "name")) && p != pc);
            if (same != null) return Reply.fail("商品名称已存在");
            applyProductFields(st, pc, r.bodyObject(), Json.strList(r.bodyObject(), "tagList"));
            if (Json.has(r.bodyObject(), "photoList")) pc.add("photoList", Json.arr(r.bodyObject(), "photoList"));
            List<JsonObject> before = skus(st, pc);
            List<JsonObject> kept = saveSkus(st, pc, Json.objects(Json.arr(r.bodyObject(), "productList")));
            boolean removed = false;
            for (JsonObject old : before) {
                if (!kept.contains(old)) {
                    st.rows("products").remove(old);
                    st.rows("menuData").removeIf(d -> Json.integer(d, "type", 0) == 1 && Json.string(old, "onlyId").equals(Json.string(d, "objectOnlyId")));
                    removed = true;
                }
            }
            st.touchCatalog(pc);
            if (removed) {
                st.catalogRemoved();
                st.touchMenus();
            }
            return Reply.ok(Json.string(pc, "onlyId"), "保存成功");
        });
    }

    // ---------------------------------------------------------------- menu model

    static Reply menuModel(Store st, Req r) {
        JsonObject acc = r.user();
        JsonObject company = st.company(Json.string(acc, "companyOnlyId"));
        boolean enabled = Json.integer(acc, "status", LoginApi.ENABLED) == LoginApi.ENABLED;
        int companyStatus = Json.integer(company, "status", 0);
        int machineStatus = 1;
        if (r.session.deviceId != null) {
            JsonObject m = LoginApi.machine(acc, r.session.deviceId);
            if (m != null && Json.integer(m, "status", 1) != 1) machineStatus = 0;
        }
        String statusStr = !enabled ? "账号已停用，请联系管理员" : companyStatus != 0 ? "企业账号已停用" : machineStatus != 1 ? "该设备已被禁用" : "正常";
        String sentItems = r.string("menuItems");
        String items = Json.string(acc, "menuItems", "");
        JsonObject o = Json.of("status", enabled ? 1 : 2,
                "commonStatus", companyStatus,
                "commonStatusStr", statusStr,
                "machineCodeStatus", machineStatus,
                "companyStatus", companyStatus == 0 ? 1 : 0,
                "softStatus", 1,
                "points", Json.integer(acc, "points", 0),
                "isAllEdit", !Objects.equals(r.string("menuAllTime"), st.catalogStamp),
                "isEdit", !Objects.equals(r.string("menuTime"), st.menusStamp),
                "isUdateMenus", Objects.equals(Json.empty(sentItems) ? "" : sentItems, items) ? 0 : 1,
                "menusItems", items,
                "isUpdateCarousel", !Objects.equals(r.string("carouselTime"), st.carouselStamp),
                "isUpdateMainLayoutType", !Objects.equals(r.session.configSeen, st.configStamp),
                "hasMessage", UserApi.unreadFeedback(st, acc) + UserApi.unreadNotices(st, acc) > 0,
                "appPermissionList", Json.strings(LoginApi.permissionIds(acc)));
        return Reply.ok(o);
    }

    static void setConfig(ApiStubServer s, String name, String value) {
        JsonArray configs = Json.arr(s.store.company(), "configs");
        JsonObject hit = null;
        for (JsonObject c : Json.objects(configs)) if (name.equals(Json.string(c, "paramName"))) hit = c;
        if (hit == null) {
            hit = Json.of("paramName", name);
            configs.add(hit);
            s.store.company().add("configs", configs);
        }
        hit.addProperty("paramValue", value);
        s.store.touchConfig();
    }

    // ---------------------------------------------------------------- menus

    static JsonArray menuTree(Store st, String parent) {
        boolean root = Json.empty(parent) || "top".equalsIgnoreCase(parent) || "0".equals(parent);
        List<JsonObject> rows = st.where("menus", m -> root ? Json.empty(Json.string(m, "parentOnlyId")) : parent.equals(Json.string(m, "parentOnlyId")));
        rows.sort(Comparator.comparingInt(m -> Json.integer(m, "showIndex", 0)));
        JsonArray out = new JsonArray();
        for (JsonObject m : rows) out.add(menu(st, m, true));
        return out;
    }

    static JsonObject menu(Store st, JsonObject m, boolean withChildren) {
        JsonObject o = Json.copy(m);
        o.remove("parentOnlyId");
        if (!o.has("companyOnlyId")) o.addProperty("companyOnlyId", Json.string(st.company(), "onlyId"));
        if (withChildren) o.add("children", menuTree(st, Json.string(m, "onlyId")));
        return o;
    }

    /** The ProductData list of a menu; sort 1 order, 2 newest, 3 price up, 4 price down. */
    static List<JsonObject> menuItems(Store st, JsonObject user, String menuOnlyId, int sort) {
        List<JsonObject> rows = st.where("menuData", d -> Objects.equals(menuOnlyId, Json.string(d, "menuOnlyId")));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject d : rows) {
            JsonObject pd = productData(st, user, d);
            if (pd != null) out.add(pd);
        }
        Comparator<JsonObject> c;
        switch (sort) {
            case 2:
                c = Comparator.comparing((JsonObject x) -> Json.string(x, "inDateFormat", "")).reversed();
                break;
            case 3:
                c = Comparator.comparingDouble(x -> Json.decimal(x, "productPrice", 0));
                break;
            case 4:
                c = Comparator.comparingDouble((JsonObject x) -> Json.decimal(x, "productPrice", 0)).reversed();
                break;
            default:
                c = Comparator.comparingInt(x -> Json.integer(x, "showIndex", 0));
        }
        out.sort(c);
        return out;
    }

    /** One menu entry as ProductData, or null when its object is gone or off the shelf. */
    static JsonObject productData(Store st, JsonObject user, JsonObject d) {
        int type = Json.integer(d, "type", 1);
        String id = Json.string(d, "objectOnlyId");
        String name, image;
        Float price = null;
        JsonArray tags;
        boolean share;
        switch (type) {
            case 1: {
                JsonObject p = st.byId("products", id);
                if (p == null || !visible(st, p)) return null;
                JsonObject pc = st.byId("productCommons", Json.string(p, "productCommonOnlyId"));
                name = Json.string(pc, "name") + " " + Json.string(p, "skuModel", "");
                image = Json.string(p, "defaultImage", Json.string(pc, "defaultImage"));
                price = PriceApi.salePrice(st, user, p);
                tags = menuTags(st, pc);
                share = Json.bool(pc, "share", true);
                break;
            }
            case 2: {
                JsonObject pc = st.byId("productCommons", id);
                if (pc == null || Json.integer(pc, "productStatus", ON_SHELF) != ON_SHELF) return null;
                name = Json.string(pc, "name");
                image = Json.string(pc, "defaultImage");
                List<JsonObject> skus = skus(st, pc);
                if (!skus.isEmpty()) price = PriceApi.salePrice(st, user, skus.get(0));
                tags = menuTags(st, pc);
                share = Json.bool(pc, "share", true);
                break;
            }
            case 3: {
                JsonObject so = st.byId("solutions", id);
                if (so == null) return null;
                name = Json.string(so, "name");
                image = Json.string(so, "defaultImage");
                List<JsonObject> meals = Json.objects(Json.arr(so, "setMeals"));
                if (!meals.isEmpty()) price = PriceApi.setMealPrice(st, user, meals.get(0));
                tags = menuTags(st, so);
                share = Json.bool(so, "share", true);
                break;
            }
            default: {
                JsonObject doc = st.byId("documents", id);
                if (doc == null) return null;
                name = Json.string(doc, "name");
                image = Json.string(doc, "frontCoverUrl");
                tags = new JsonArray();
                share = Json.bool(doc, "isShare", true);
                type = 4;
            }
        }
        return Json.of("id", Json.integer(d, "id", Math.abs(Json.string(d, "onlyId").hashCode() % 100000)), "onlyId", Json.string(d, "onlyId"),
                "objectOnlyId", id, "type", type, "showIndex", Json.integer(d, "showIndex", 0), "name", name, "fileName", name,
                "productPrice", price, "menuDataTagList", tags, "mainPhoto", image, "contentMainPhoto", image,
                "thumbnailImage", image, "inDateFormat", Json.string(d, "inDateFormat", Store.now()),
                "isShare", share, "pwdShow", false, "sharePwd", "", "attrs", null);
    }

    static JsonArray menuTags(Store st, JsonObject owner) {
        JsonArray out = new JsonArray();
        for (JsonObject t : tagsOf(st, owner)) {
            if (Json.integer(t, "type", 30) != 30) continue;
            out.add(Json.of("value", Json.string(t, "onlyId"), "text", Json.string(t, "name"), "tagsImage", Json.string(t, "tagsImage"),
                    "bgColor", Json.string(t, "bgColor"), "fontColor", Json.string(t, "fontColor")));
        }
        return out;
    }

    // ---------------------------------------------------------------- details

    static List<JsonObject> skus(Store st, JsonObject pc) {
        String id = Json.string(pc, "onlyId");
        List<JsonObject> out = st.where("products", p -> id.equals(Json.string(p, "productCommonOnlyId")));
        out.sort(Comparator.comparingInt(p -> Json.integer(p, "sortIndex", 0)));
        return out;
    }

    static boolean visible(Store st, JsonObject sku) {
        JsonObject pc = st.byId("productCommons", Json.string(sku, "productCommonOnlyId"));
        return pc != null && Json.integer(pc, "productStatus", ON_SHELF) == ON_SHELF;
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
        return o == null ? null : Json.string(o, "name");
    }

    static JsonObject imageList(JsonObject owner, String masterOnlyId, int masterType) {
        JsonArray images = Json.arr(owner, "productImageItems");
        return Json.of("onlyId", "img-" + masterOnlyId, "masterOnlyId", masterOnlyId, "masterType", masterType,
                "productCommonOnlyId", Json.string(owner, "productCommonOnlyId", Json.string(owner, "onlyId")),
                "companyOnlyId", Json.string(owner, "companyOnlyId"),
                "productImageItems", images, "shufflingfigureImageItems", images,
                "installationImageItems", new JsonArray(), "arImageItems", Json.arr(owner, "arImageItems"),
                "realViewImageItems", new JsonArray(), "longImageItems", new JsonArray());
    }

    static JsonArray properties(JsonObject sku) {
        JsonArray out = new JsonArray();
        for (JsonObject p : Json.objects(Json.arr(sku, "propertyList"))) {
            JsonObject o = Json.copy(p);
            o.addProperty("productOnlyId", Json.string(sku, "onlyId"));
            o.addProperty("productCommonOnlyId", Json.string(sku, "productCommonOnlyId"));
            out.add(o);
        }
        return out;
    }

    static JsonObject productAndProperty(Store st, JsonObject user, JsonObject sku, JsonObject pc) {
        return Json.of("onlyId", Json.string(sku, "onlyId"), "productOnlyId", Json.string(sku, "onlyId"),
                "defaultImage", Json.string(sku, "defaultImage", Json.string(pc, "defaultImage")),
                "thumbnailImage", Json.string(sku, "defaultImage", Json.string(pc, "defaultImage")),
                "productName", Json.string(pc, "name"), "skuModel", Json.string(sku, "skuModel"),
                "costPrice", Json.decimal(sku, "costPrice", 0), "retailPrice", Json.decimal(sku, "retailPrice", 0),
                "salePrice", PriceApi.salePrice(st, user, sku), "unit", Json.string(sku, "unit", "件"),
                "sortIndex", Json.integer(sku, "sortIndex", 0), "priority", Json.integer(sku, "sortIndex", 0),
                "productCommonOnlyId", Json.string(pc, "onlyId"), "propertyList", properties(sku));
    }

    static JsonArray documentRelations(Store st, JsonObject owner, String key, String ownerId) {
        JsonArray out = new JsonArray();
        int i = 0;
        for (String id : Json.strList(owner, "documentOnlyIds")) {
            JsonObject d = st.byId("documents", id);
            if (d == null) continue;
            JsonObject o = Json.of("id", String.valueOf(++i), "onlyId", "rel-" + ownerId + "-" + id, key, ownerId,
                    "contentDocumentOnlyId", id, "name", Json.string(d, "name"), "title", Json.string(d, "title", Json.string(d, "name")),
                    "aliasTitle", Json.string(d, "aliasTitle"), "frontCoverUrl", Json.string(d, "frontCoverUrl"),
                    "contentType", Json.integer(d, "contentType", 1), "priority", i, "status", 1);
            out.add(o);
        }
        return out;
    }

    static JsonObject productDetail(Store st, JsonObject user, JsonObject sku) {
        JsonObject pc = st.byId("productCommons", Json.string(sku, "productCommonOnlyId"));
        JsonArray siblings = new JsonArray();
        for (JsonObject x : skus(st, pc)) siblings.add(productAndProperty(st, user, x, pc));
        String image = Json.string(sku, "defaultImage", Json.string(pc, "defaultImage"));
        JsonObject imgOwner = Json.copy(pc);
        JsonArray imgs = Json.arr(sku, "productImageItems").size() > 0 ? Json.arr(sku, "productImageItems") : Json.arr(pc, "productImageItems");
        imgOwner.add("productImageItems", imgs);
        return Json.of("onlyId", Json.string(sku, "onlyId"), "type", 1, "name", Json.string(pc, "name"), "productName", Json.string(pc, "name"),
                "skuModel", Json.string(sku, "skuModel"), "costPrice", Json.decimal(sku, "costPrice", 0),
                "salePrice", PriceApi.salePrice(st, user, sku), "promotionPrice", Json.decimal(sku, "promotionPrice", 0),
                "retailPrice", Json.decimal(sku, "retailPrice", 0), "material", Json.string(pc, "material"),
                "thumbnailImage", image, "defaultImage", image, "pcThumbnailImage", image, "pcDefaultImage", image,
                "seriesName", nameOf(st, "series", Json.string(pc, "seriesOnlyId")), "seriesOnlyId", Json.string(pc, "seriesOnlyId"),
                "styleName", nameOf(st, "styles", Json.string(pc, "styleOnlyId")),
                "productNote", Json.string(pc, "note"), "appDescription", Json.string(pc, "description"),
                "productCommonOnlyId", Json.string(pc, "onlyId"), "companyOnlyId", Json.string(pc, "companyOnlyId"),
                "inventoryNum", Json.integer(sku, "inventoryNum", 0), "sortIndex", Json.integer(sku, "sortIndex", 0),
                "priority", Json.integer(pc, "priority", 0), "categoryName", nameOf(st, "productCategories", Json.string(pc, "categoryOnlyId")),
                "share", Json.bool(pc, "share", true), "isShare", Json.bool(pc, "share", true), "sharePwd", "", "pwdShow", false,
                "productStatus", Json.integer(pc, "productStatus", ON_SHELF), "inDateFormat", Json.string(pc, "inDateFormat"),
                "productTagList", productTags(st, pc), "unit", Json.string(sku, "unit", "件"),
                "propertyList", properties(sku), "productAndProertyList", siblings,
                "productDocumentRelationList", documentRelations(st, pc, "productOnlyId", Json.string(sku, "onlyId")),
                "productImageList", imageList(imgOwner, Json.string(sku, "onlyId"), 1),
                "waterMark", null, "attrs", null);
    }

    static JsonObject productCommonDetail(Store st, JsonObject user, JsonObject pc) {
        JsonArray list = new JsonArray();
        for (JsonObject x : skus(st, pc)) list.add(productAndProperty(st, user, x, pc));
        List<JsonObject> skus = skus(st, pc);
        return Json.of("onlyId", Json.string(pc, "onlyId"), "type", 2, "name", Json.string(pc, "name"), "material", Json.string(pc, "material"),
                "seriesName", nameOf(st, "series", Json.string(pc, "seriesOnlyId")), "styleName", nameOf(st, "styles", Json.string(pc, "styleOnlyId")),
                "thumbnailImage", Json.string(pc, "defaultImage"), "defaultImage", Json.string(pc, "defaultImage"),
                "skuModel", skus.isEmpty() ? "" : Json.string(skus.get(0), "skuModel"), "companyOnlyId", Json.string(pc, "companyOnlyId"),
                "productStatus", Json.integer(pc, "productStatus", ON_SHELF), "pwdShow", false, "inDateFormat", Json.string(pc, "inDateFormat"),
                "sharePwd", "", "share", Json.bool(pc, "share", true), "isShare", Json.bool(pc, "share", true),
                "productAndProertyList", list, "productTagList", productTags(st, pc),
                "productDocumentRelationList", documentRelations(st, pc, "productCommonOnlyId", Json.string(pc, "onlyId")),
                "isQuickSwitchGoods", true, "productImageList", imageList(pc, Json.string(pc, "onlyId"), 2),
                "waterMark", null, "attrs", null);
    }

    static JsonObject solutionDetail(Store st, JsonObject user, JsonObject so) {
        JsonArray items = new JsonArray();
        for (JsonObject meal : Json.objects(Json.arr(so, "setMeals"))) items.add(PriceApi.setMeal(st, user, so, meal, false));
        JsonArray relations = new JsonArray();
        int i = 0;
        for (JsonObject rel : Json.objects(Json.arr(so, "relations"))) {
            JsonObject sku = st.byId("products", Json.string(rel, "productOnlyId"));
            if (sku == null) continue;
            JsonObject pc = st.byId("productCommons", Json.string(sku, "productCommonOnlyId"));
            relations.add(Json.of("status", 1, "priority", ++i, "productOnlyId", Json.string(sku, "onlyId"), "productCommonOnlyId", Json.string(pc, "onlyId"),
                    "productSolutionOnlyId", Json.string(so, "onlyId"), "objectOnlyId", Json.string(sku, "onlyId"), "type", 1,
                    "name", Json.string(pc, "name"), "title", Json.string(pc, "name"), "frontCoverUrl", Json.string(sku, "defaultImage"),
                    "aliasTitle", null, "productStatus", Json.integer(pc, "productStatus", ON_SHELF),
                    "retailPrice", Json.decimal(sku, "retailPrice", 0), "costPrice", Json.decimal(sku, "costPrice", 0),
                    "defaultImage", Json.string(sku, "defaultImage", Json.string(pc, "defaultImage")), "skuModel", Json.string(sku, "skuModel"),
                    "number", Json.integer(rel, "number", 1)));
        }
        return Json.of("onlyId", Json.string(so, "onlyId"), "type", 3, "name", Json.string(so, "name"), "productSolutionName", Json.string(so, "name"),
                "seriesName", nameOf(st, "series", Json.string(so, "seriesOnlyId")), "styleName", nameOf(st, "styles", Json.string(so, "styleOnlyId")),
                "categoryName", nameOf(st, "productCategories", Json.string(so, "categoryOnlyId")),
                "productSolutionDescription", Json.string(so, "description"), "productSolutionAppDescription", Json.string(so, "description"),
                "productSolutionNote", Json.string(so, "note"), "productSolutionStatus", 1, "defaultImage", Json.string(so, "defaultImage"),
                "thumbnailImage", Json.string(so, "defaultImage"), "pwdShow", false, "isShare", Json.bool(so, "share", true), "sharePwd", "",
                "priority", Json.integer(so, "priority", 0), "inDateFormat", Json.string(so, "inDateFormat"), "solutionAliasName", null,
                "isShowItem", true, "isShowProduct", true, "isShowCommon", true,
                "productSolutionItemList", items, "productTagList", productTags(st, so),
                "productSolutionRelationList", relations,
                "productDocumentRelationList", documentRelations(st, so, "productSolutionOnlyId", Json.string(so, "onlyId")),
                "productImageList", imageList(so, Json.string(so, "onlyId"), 3), "waterMark", null, "attrs", null);
    }

    static JsonObject documentDetail(Store st, JsonObject d) {
        JsonObject o = Json.copy(d);
        JsonArray tags = new JsonArray();
        for (JsonObject t : tagsOf(st, d)) {
            tags.add(Json.of("value", Json.string(t, "onlyId"), "text", Json.string(t, "name"), "tagsImage", Json.string(t, "tagsImage"),
                    "bgColor", Json.string(t, "bgColor"), "fontColor", Json.string(t, "fontColor")));
        }
        o.remove("tagOnlyIds");
        o.add("tagList", tags);
        if (!o.has("title")) o.addProperty("title", Json.string(d, "name"));
        if (!o.has("companyOnlyId")) o.addProperty("companyOnlyId", Json.string(st.company(), "onlyId"));
        return o;
    }

    // ---------------------------------------------------------------- offline download

    static Reply download(Store st, Req r) {
        JsonObject b = r.bodyObject();
        boolean full = Json.empty(Json.string(b, "productTime"));
        long[] last = {Json.integer(b, "productLastSysNo", 0), Json.integer(b, "productCommonLastSysNo", 0),
                Json.integer(b, "productSolutionLastSysNo", 0), Json.integer(b, "appContentLastSysNo", 0)};
        for (long l : last) if (l < st.catalogRemovedSeq) full = true;
        if (full) java.util.Arrays.fill(last, 0);
        JsonArray products = new JsonArray(), commons = new JsonArray(), solutions = new JsonArray(), docs = new JsonArray();
        JsonObject user = r.user();
        for (JsonObject p : st.rows("products")) if (own(st, p) && visible(st, p) && sysNo(p) > last[0]) products.add(productDetail(st, user, p));
        for (JsonObject pc : st.rows("productCommons")) {
            if (own(st, pc) && Json.integer(pc, "productStatus", ON_SHELF) == ON_SHELF && sysNo(pc) > last[1]) commons.add(productCommonDetail(st, user, pc));
        }
        for (JsonObject so : st.rows("solutions")) if (sysNo(so) > last[2]) solutions.add(solutionDetail(st, user, so));
        for (JsonObject d : st.rows("documents")) if (sysNo(d) > last[3]) docs.add(documentDetail(st, d));
        JsonObject data = Json.of("productLists", products, "commonListReads", commons, "solutionListReads", solutions, "documentReads", docs,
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
        for (JsonObject row : st.rows(table)) {
            if (!Objects.equals(Json.empty(Json.string(row, parentKey)) ? null : Json.string(row, parentKey), parent)) continue;
            JsonObject o = Json.copy(row);
            o.add("children", tree(st, table, parentKey, Json.string(row, "onlyId")));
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
            o.addProperty("companyOnlyId", Json.string(st.company(), "onlyId"));
            out.add(o);
        }
        return out;
    }

    static JsonObject brandSearchList(Store st) {
        JsonArray tags = new JsonArray();
        for (JsonObject t : st.rows("tags")) if (Json.integer(t, "type", 30) == 30) tags.add(Json.of("onlyId", Json.string(t, "onlyId"), "name", Json.string(t, "name")));
        JsonArray types = new JsonArray();
        types.add(Json.of("onlyId", "1", "name", "商品"));
        types.add(Json.of("onlyId", "2", "name", "商品组"));
        types.add(Json.of("onlyId", "3", "name", "方案"));
        return Json.of("dbCategoryList", keywordTree(st, "productCategories"), "dbSeriesList", keywordTree(st, "series"),
                "dbStyleList", keywordTree(st, "styles"), "dbTagList", tags, "typeList", types);
    }

    /** Rows for the list-shaped GetBrandSearchList: 10 series, 20 styles, 40 categories, other types tags of that type. */
    static List<JsonObject> keywordRows(Store st, int type) {
        switch (type) {
            case 10:
                return st.rows("series");
            case 20:
                return st.rows("styles");
            case 40:
                return st.rows("productCategories");
            default:
                return st.where("tags", t -> Json.integer(t, "type", 30) == type);
        }
    }

    static boolean match(JsonObject src, String key, String want) {
        return Json.empty(want) || want.equals(Json.string(src, key));
    }

    static boolean matchCategory(Store st, JsonObject src, String want) {
        if (Json.empty(want)) return true;
        String cat = Json.string(src, "categoryOnlyId");
        for (int i = 0; cat != null && i < 5; i++) {
            if (want.equals(cat)) return true;
            JsonObject row = st.byId("productCategories", cat);
            cat = row == null ? null : Json.string(row, "parentOnlyId");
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
            for (JsonObject pc : st.rows("productCommons")) {
                if (!own(st, pc) || Json.integer(pc, "productStatus", ON_SHELF) != ON_SHELF) continue;
                for (JsonObject p : skus(st, pc)) {
                    String n = Json.string(pc, "name") + " " + Json.string(p, "skuModel", "");
                    JsonObject g = goods(id++, Json.string(p, "onlyId"), 1, n, Json.string(p, "defaultImage", Json.string(pc, "defaultImage")),
                            PriceApi.salePrice(st, user, p), menuTags(st, pc), Json.bool(pc, "share", true));
                    g.add("_src", pc);
                    out.add(g);
                }
            }
        }
        if (type == 2 || type == 0) {
            for (JsonObject pc : st.rows("productCommons")) {
                if (!own(st, pc) || Json.integer(pc, "productStatus", ON_SHELF) != ON_SHELF) continue;
                List<JsonObject> skus = skus(st, pc);
                JsonObject g = goods(id++, Json.string(pc, "onlyId"), 2, Json.string(pc, "name"), Json.string(pc, "defaultImage"),
                        skus.isEmpty() ? 0f : PriceApi.salePrice(st, user, skus.get(0)), menuTags(st, pc), Json.bool(pc, "share", true));
                g.add("_src", pc);
                out.add(g);
            }
        }
        if (type == 3 || type == 0) {
            for (JsonObject so : st.rows("solutions")) {
                List<JsonObject> meals = Json.objects(Json.arr(so, "setMeals"));
                JsonObject g = goods(id++, Json.string(so, "onlyId"), 3, Json.string(so, "name"), Json.string(so, "defaultImage"),
                        meals.isEmpty() ? 0f : PriceApi.setMealPrice(st, user, meals.get(0)), menuTags(st, so), Json.bool(so, "share", true));
                g.add("_src", so);
                out.add(g);
            }
        }
        return out;
    }

    private static JsonObject goods(int id, String objectOnlyId, int type, String name, String image, float price, JsonArray tags, boolean share) {
        return Json.of("id", id, "objectOnlyId", objectOnlyId, "type", type, "name", name, "fileName", name, "mainPhoto", image,
                "thumbnailImage", image, "productPrice", price, "menuDataTagList", tags, "isShare", share,
                "pwdShow", false, "sharePwd", "");
    }

    static List<JsonObject> platformGoods(Store st, JsonObject user) {
        List<JsonObject> out = new ArrayList<>();
        int id = 1;
        for (JsonObject pc : st.rows("productCommons")) {
            if (own(st, pc) && Json.integer(pc, "productStatus", ON_SHELF) == ON_SHELF) out.add(groupGoods(st, pc, id++));
        }
        for (JsonObject so : st.rows("solutions")) {
            JsonObject g = Json.of("id", id++, "onlyId", "pg-" + Json.string(so, "onlyId"), "objectOnlyId", Json.string(so, "onlyId"), "shareType", 3,
                    "shareTypeStr", "方案", "pushCoin", 0, "pushCoinValue", 0, "isPushing", true, "isPushingStr", "已上架",
                    "defaultImage", Json.string(so, "defaultImage"), "objectName", Json.string(so, "name"), "costPrice", 0, "retailPrice", 0);
            List<JsonObject> meals = Json.objects(Json.arr(so, "setMeals"));
            if (!meals.isEmpty()) g.addProperty("retailPrice", PriceApi.setMealPrice(st, user, meals.get(0)));
            g.add("_src", so);
            out.add(g);
        }
        for (JsonObject d : st.rows("documents")) {
            JsonObject g = Json.of("id", id++, "onlyId", "pg-" + Json.string(d, "onlyId"), "objectOnlyId", Json.string(d, "onlyId"), "shareType", 4,
                    "shareTypeStr", "文档", "pushCoin", 0, "pushCoinValue", 0, "isPushing", true, "isPushingStr", "已上架",
                    "defaultImage", Json.string(d, "frontCoverUrl"), "objectName", Json.string(d, "name"), "costPrice", 0, "retailPrice", 0);
            g.add("_src", d);
            out.add(g);
        }
        // then the groups other companies share
        for (JsonObject pc : st.rows("productCommons")) {
            if (!own(st, pc) && Json.integer(pc, "productStatus", ON_SHELF) == ON_SHELF) out.add(groupGoods(st, pc, id++));
        }
        return out;
    }

    private static JsonObject groupGoods(Store st, JsonObject pc, int id) {
        List<JsonObject> skus = skus(st, pc);
        JsonObject first = skus.isEmpty() ? new JsonObject() : skus.get(0);
        JsonObject g = Json.of("id", id, "onlyId", "pg-" + Json.string(pc, "onlyId"), "objectOnlyId", Json.string(pc, "onlyId"), "shareType", 2,
                "shareTypeStr", "商品组", "pushCoin", 0, "pushCoinValue", 0, "isPushing", true, "isPushingStr", "已上架",
                "defaultImage", Json.string(pc, "defaultImage"), "objectName", Json.string(pc, "name"),
                "costPrice", Json.decimal(first, "costPrice", 0), "retailPrice", Json.decimal(first, "retailPrice", 0));
        g.add("_src", pc);
        return g;
    }

    // ---------------------------------------------------------------- product editing

    static JsonObject editModel(Store st, JsonObject pc) {
        JsonArray tagList = new JsonArray();
        for (JsonObject t : tagsOf(st, pc)) {
            tagList.add(Json.of("onlyId", Json.string(t, "onlyId"), "name", Json.string(t, "name"), "bgColor", Json.string(t, "bgColor"), "fontColor", Json.string(t, "fontColor")));
        }
        JsonArray list = new JsonArray();
        for (JsonObject sku : skus(st, pc)) {
            JsonArray props = new JsonArray();
            int k = 0;
            for (JsonObject p : Json.objects(Json.arr(sku, "propertyList"))) {
                props.add(Json.of("keyTag", "key_" + (++k), "nameOnlyId", Json.string(p, "propertyOnlyId"), "productOnlyId", Json.string(sku, "onlyId"),
                        "productPropertyOnlyId", Json.string(p, "ppptOnlyId"), "propertyName", Json.string(p, "propertyName"),
                        "valueDesc", Json.string(p, "valueDesc"), "valueOnlyId", Json.string(p, "propertyValueOnlyId")));
            }
            list.add(Json.of("onlyId", Json.string(sku, "onlyId"), "skuModel", Json.string(sku, "skuModel"), "costPrice", Json.decimal(sku, "costPrice", 0),
                    "retailPrice", Json.decimal(sku, "retailPrice", 0), "inventoryNum", Json.integer(sku, "inventoryNum", 0),
                    "defaultImage", Json.string(sku, "defaultImage"), "productImageItems", Json.arr(sku, "productImageItems"), "propertyList", props));
        }
        return Json.of("onlyId", Json.string(pc, "onlyId"), "name", Json.string(pc, "name"), "share", Json.bool(pc, "share", true), "isShare", Json.bool(pc, "share", true),
                "seriesOnlyId", Json.string(pc, "seriesOnlyId"), "seriesName", nameOf(st, "series", Json.string(pc, "seriesOnlyId")),
                "styleOnlyId", Json.string(pc, "styleOnlyId"), "styleName", nameOf(st, "styles", Json.string(pc, "styleOnlyId")),
                "categoryOnlyId", Json.string(pc, "photoCategoryOnlyId"), "groupOnlyId", Json.string(pc, "groupOnlyId"),
                "tagList", tagList, "productList", list, "defaultImage", Json.string(pc, "defaultImage"),
                "productImageItems", Json.arr(pc, "productImageItems"), "material", Json.string(pc, "material"), "note", Json.string(pc, "note"),
                "photoList", Json.arr(pc, "photoList"), "productStatus", Json.integer(pc, "productStatus", ON_SHELF));
    }

    private static void applyProductFields(Store st, JsonObject pc, JsonObject b, List<String> tagIds) {
        pc.addProperty("name", Json.string(b, "name"));
        pc.addProperty("share", Json.bool(b, "share", true));
        for (String k : new String[]{"seriesOnlyId", "styleOnlyId", "material", "note", "defaultImage", "groupOnlyId"}) {
            String v = Json.string(b, k);
            pc.addProperty(k, Json.empty(v) ? null : v);
        }
        String cls = Json.string(b, "categoryOnlyId");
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
            JsonObject sku = st.byId("products", Json.string(dto, "onlyId"));
            if (sku == null || !Json.string(pc, "onlyId").equals(Json.string(sku, "productCommonOnlyId"))) {
                sku = Json.of("onlyId", Store.newId("p"), "productCommonOnlyId", Json.string(pc, "onlyId"), "unit", "件");
                st.rows("products").add(sku);
            }
            sku.addProperty("skuModel", Json.string(dto, "skuModel", ""));
            sku.addProperty("costPrice", Json.decimal(dto, "costPrice", 0));
            sku.addProperty("retailPrice", Json.decimal(dto, "retailPrice", 0));
            int inv = Json.integer(dto, "inventoryNum", 0);
            sku.addProperty("inventoryNum", inv == -999999 ? -1 : inv);
            sku.addProperty("defaultImage", Json.empty(Json.string(dto, "defaultImage")) ? Json.string(pc, "defaultImage") : Json.string(dto, "defaultImage"));
            sku.add("productImageItems", Json.arr(dto, "productImageItems"));
            sku.addProperty("sortIndex", ++idx);
            JsonArray props = new JsonArray();
            for (JsonObject p2 : Json.objects(Json.arr(dto, "propertyList"))) {
                props.add(Json.of("propertyName", Json.string(p2, "propertyName"), "valueDesc", Json.string(p2, "valueDesc"),
                        "propertyOnlyId", Json.string(p2, "nameOnlyId", Store.newId("pn")),
                        "propertyValueOnlyId", Json.string(p2, "valueOnlyId", Store.newId("pv")),
                        "ppptOnlyId", Json.string(p2, "productPropertyOnlyId", Store.newId("pp"))));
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
        String c = Json.string(row, "companyOnlyId");
        return Json.empty(c) || c.equals(Json.string(st.company(), "onlyId"));
    }

    static boolean hasPermission(Store st, JsonObject acc, String key) {
        JsonObject p = st.first("permissions", x -> key.equals(Json.string(x, "permissionKey")));
        return p != null && LoginApi.permissionIds(acc).contains(Json.string(p, "onlyId"));
    }

    /**
     * Pages a list by pageIndex/PageIndex and pageSize/PageSize. Most screens count pages from 0;
     * the platform and brand goods screens count from 1 ({@code oneBased}).
     */
    static Reply page(List<JsonObject> all, Req r, boolean oneBased) {
        int size = r.integer("pageSize", 0);
        int index = r.integer("pageIndex", oneBased ? 1 : 0);
        if (size <= 0) return Reply.page(all, all.size());
        int from = (oneBased ? Math.max(index, 1) - 1 : Math.max(index, 0)) * size;
        List<JsonObject> part = from >= all.size() ? new ArrayList<>() : all.subList(from, Math.min(all.size(), from + size));
        return Reply.page(new ArrayList<>(part), all.size());
    }
}
