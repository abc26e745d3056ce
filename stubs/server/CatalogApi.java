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
            for (JsonObject c : J.objects(J.arr(st.company(r.q("companyonlyId")), "configs"))) out.add(J.copy(c));
            return Reply.ok(out);
        });
        s.route("GET", "/api/Home/GetCompanyCarousel", OPTIONAL, r -> {
            Reply reply = Reply.ok(J.copy(st.single("carousel")));
            reply.menuUpdateTime = st.carouselStamp;
            return reply;
        });
        // the app sends no usable version number, so an update is offered only when the server's
        // start is given one: -Dlorranex.update=3.0.9.9
        s.route("GET", "/api/Common/Getupdate", NONE, r -> {
            String version = System.getProperty("lorranex.update");
            if (J.empty(version)) return Reply.ok(null, "已是最新版本");
            return Reply.ok(J.o("versionName", version, "force", false, "memo", "新版本 " + version + "：功能优化",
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
                for (JsonObject m : st.t("menus")) if (J.like(J.s(m, "name"), name)) out.add(menu(st, m, true));
            } else {
                out = menuTree(st, parent);
            }
            // the menus of the company the request names
            String company = J.s(st.company(r.q("compayId")), "onlyId");
            JsonArray theirs = new JsonArray();
            for (JsonElement m : out) if (company.equals(J.s(m.getAsJsonObject(), "companyOnlyId"))) theirs.add(m);
            Reply reply = Reply.ok(theirs);
            reply.menuUpdateTime = st.menusStamp;
            return reply;
        });
        s.route("GET", "/api/Common/GetAllMenuData", OPTIONAL, r -> {
            JsonArray out = new JsonArray();
            for (JsonObject m : st.t("menus")) {
                List<JsonObject> data = menuItems(st, r.user(), J.s(m, "onlyId"), 1);
                if (!data.isEmpty()) out.add(J.o("onlyId", J.s(m, "onlyId"), "menuDatas", data));
            }
            return Reply.ok(out);
        });
        s.route("GET", "/api/Common/GetOnlySiteMenusData", OPTIONAL, r -> {
            JsonObject m = st.byId("menus", r.q("menuOnlyId"));
            if (m == null) return Reply.fail("菜单不存在");
            JsonObject out = menu(st, m, true);
            out.add("datalist", J.a(menuItems(st, r.user(), J.s(m, "onlyId"), r.qi("sortType", 1))));
            return Reply.ok(out);
        });
        s.route("POST", "/api/MenuData/GetListByMenuOnlyId", OPTIONAL, r -> {
            int sort = r.i("sort", 1);
            boolean priceAsc = r.bool("priceSort", true);
            if (sort == 3) sort = priceAsc ? 3 : 4;
            List<JsonObject> all = new ArrayList<>();
            for (JsonObject d : menuItems(st, r.user(), r.s("menuOnlyId"), sort)) {
                if (J.like(J.s(d, "name"), r.s("keyWord"))) all.add(d);
            }
            return page(all, r, false);
        });
        s.route("POST", "/api/Product/CheckUserMenuRelation", REQUIRED, r -> {
            JsonObject m = st.byId("menus", r.s("menuOnlyId"));
            boolean may = m != null && J.i(m, "isData", 0) == 1 && hasPermission(st, r.user(), "APP_AddProduct");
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
            if (pc == null || J.i(pc, "productStatus", ON_SHELF) != ON_SHELF) return Reply.fail("商品不存在或已下架");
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
            for (JsonObject t : st.t("tags")) out.add(J.copy(t));
            return Reply.ok(out);
        });

        // ------------------------------------------------------------ search lists, platform, brands
        s.route("POST", "/api/Common/GetBrandSearchList", OPTIONAL, r -> {
            if (!J.has(r.b(), "status")) return Reply.ok(brandSearchList(st));
            int type = r.i("type", 0);
            JsonArray out = new JsonArray();
            for (JsonObject row : keywordRows(st, type)) {
                JsonObject o = J.copy(row);
                if (!o.has("name")) o.addProperty("name", J.s(row, "text"));
                out.add(o);
            }
            return Reply.ok(out);
        });
        s.route("POST", "/api/Common/GetBrandDataList", OPTIONAL, r -> {
            int type = r.i("type", 1);
            List<JsonObject> all = new ArrayList<>();
            for (JsonObject g : brandGoods(st, r.user(), type)) {
                JsonObject src = (JsonObject) g.remove("_src");
                if (!J.like(J.s(g, "name"), r.s("keyWord"))) continue;
                if (!match(src, "seriesOnlyId", r.s("seriesOnlyId")) || !match(src, "styleOnlyId", r.s("styleOnlyId"))
                        || !matchCategory(st, src, r.s("categoryOnlyId")) || !hasTag(src, r.s("tagOnlyId"))) continue;
                all.add(g);
            }
            return page(all, r, true);
        });
        s.route("GET", "/api/Platform/GetAllSearchList", OPTIONAL, r -> Reply.ok(J.o(
                "productCategoryList", keywordTree(st, "productCategories"),
                "productSizeList", keywordTree(st, "platformSizes"),
                "productStyleList", keywordTree(st, "styles"),
                "productMaterialList", keywordTree(st, "platformMaterials"),
                "companyBaseList", J.s(st.company(), "brandName"))));
        s.route("POST", "/api/Platform/GetPlatformGoodsList", OPTIONAL, r -> {
            List<JsonObject> all = new ArrayList<>();
            for (JsonObject g : platformGoods(st, r.user())) {
                JsonObject src = (JsonObject) g.remove("_src");
                if (!J.like(J.s(g, "objectName"), r.s("keyWord"))) continue;
                if (!match(src, "styleOnlyId", r.s("styleOnlyId")) || !matchCategory(st, src, r.s("categoryOnlyId"))
                        || !match(src, "materialOnlyId", r.s("materialOnlyId")) || !match(src, "sizeOnlyId", r.s("sizeOnlyId"))) continue;
                all.add(g);
            }
            return page(all, r, true);
        });
        s.route("GET", "/api/Platform/GetCompanyShareCategoryList", OPTIONAL, r -> {
            JsonArray out = new JsonArray();
            for (JsonObject c : st.t("shareCategories")) out.add(J.o("onlyId", J.s(c, "onlyId"), "name", J.s(c, "name")));
            return Reply.ok(out);
        });
        s.route("POST", "/api/Platform/GetCompanyShareList", OPTIONAL, r -> {
            List<JsonObject> all = new ArrayList<>();
            for (JsonObject b : st.t("brandShares")) {
                if (!J.empty(r.s("categoryOnlyId")) && !r.s("categoryOnlyId").equals(J.s(b, "categoryOnlyId"))) continue;
                if (!J.like(J.s(b, "brandName"), r.s("keyWord"))) continue;
                all.add(J.copy(b));
            }
            return page(all, r, false);
        });
        s.route("GET", "/api/Platform/GetPlatformMultiple", REQUIRED, r ->
                Reply.ok(J.o("onlyId", J.s(r.user(), "onlyId"), "platformMultiple", J.f(r.user(), "platformMultiple", 1f))));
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
                if (!own(st, pc) || J.i(pc, "productStatus", ON_SHELF) != status || !J.like(J.s(pc, "name"), r.s("keyWord"))) continue;
                all.add(J.o("onlyId", J.s(pc, "onlyId"), "productCommonName", J.s(pc, "name"),
                        "thumbnailImage", J.s(pc, "defaultImage"), "defaultImage", J.s(pc, "defaultImage"),
                        "productStatus", J.i(pc, "productStatus", ON_SHELF)));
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
            for (JsonObject t : st.t("sellPointTags")) if (J.like(J.s(t, "title"), r.s("keyWord"))) out.add(J.copy(t));
            return Reply.ok(out);
        });
        s.route("POST", "/api/Product/GetSellPointList", REQUIRED, r -> {
            List<String> tags = r.list("sellPointTagOnlyIds");
            String kw = r.s("keyWord");
            List<JsonObject> all = new ArrayList<>();
            for (JsonObject p : st.t("sellPoints")) {
                if (!tags.isEmpty() && !tags.contains(J.s(p, "tagOnlyId"))) continue;
                if (!J.like(J.s(p, "title"), kw) && !J.like(J.s(p, "note"), kw)) continue;
                all.add(J.copy(p));
            }
            return page(all, r, false);
        });
        s.route("POST", "/api/Product/GetPhotoTypeList", REQUIRED, r -> Reply.ok(tree(st, "photoTypes", "parentTypeOnlyId", null)));
        s.route("POST", "/api/Product/GetProductDetail", REQUIRED, r -> {
            JsonObject pc = st.byId("productCommons", r.s("pcOnlyId"));
            if (pc == null) {
                JsonObject p = st.byId("products", r.s("pcOnlyId"));
                if (p != null) pc = st.byId("productCommons", J.s(p, "productCommonOnlyId"));
            }
            if (pc == null) return Reply.fail("商品不存在");
            return Reply.ok(editModel(st, pc));
        });
        s.route("POST", "/api/Product/ValidProduct", REQUIRED, r -> {
            int type = r.i("type", 1);
            if (type == 1) {
                String model = r.s("name");
                String self = r.s("onlyId");
                if (J.empty(model)) return Reply.fail("请输入型号");
                JsonObject other = st.first("products", p -> model.equalsIgnoreCase(J.s(p, "skuModel", "")) && !Objects.equals(self, J.s(p, "onlyId")));
                return other == null ? Reply.ok(true, "型号可用") : Reply.fail("型号已存在");
            }
            String name = r.s("onlyId");
            String old = r.s("name");
            if (J.empty(name)) return Reply.fail("请输入名称");
            JsonObject other = st.first("productCommons", p -> name.equals(J.s(p, "name")) && !Objects.equals(old, J.s(p, "name"))
                    && !Objects.equals(old, J.s(p, "onlyId")));
            return other == null ? Reply.ok(true, "名称可用") : Reply.fail("名称已存在");
        });
        s.route("POST", "/api/Product/AddProduct", REQUIRED, r -> {
            if (!hasPermission(st, r.user(), "APP_AddProduct")) return Reply.fail("当前账号无添加商品权限");
            String name = r.s("name");
            if (J.empty(name)) return Reply.fail("请输入商品名称");
            if (st.first("productCommons", p -> name.equals(J.s(p, "name"))) != null) return Reply.fail("商品名称已存在");
            JsonObject menu = st.byId("menus", r.s("menuOnlyId"));
            JsonObject pc = J.o("onlyId", Store.newId("pc"), "companyOnlyId", J.s(st.company(), "onlyId"),
                    "productStatus", ON_SHELF, "inDateFormat", Store.now(), "priority", st.t("productCommons").size() + 1);
            applyProductFields(st, pc, r.b(), r.list("tagOnlyIds"));
            st.t("productCommons").add(pc);
            List<JsonObject> created = saveSkus(st, pc, J.objects(J.arr(r.b(), "productList")));
            st.touchCatalog(pc);
            if (menu != null) {
                int idx = st.where("menuData", d -> J.s(menu, "onlyId").equals(J.s(d, "menuOnlyId"))).size();
                if (created.isEmpty()) {
                    st.t("menuData").add(J.o("onlyId", Store.newId("md"), "menuOnlyId", J.s(menu, "onlyId"), "objectOnlyId", J.s(pc, "onlyId"),
                            "type", 2, "showIndex", ++idx, "inDateFormat", Store.now()));
                }
                for (JsonObject p : created) {
                    st.t("menuData").add(J.o("onlyId", Store.newId("md"), "menuOnlyId", J.s(menu, "onlyId"), "objectOnlyId", J.s(p, "onlyId"),
                            "type", 1, "showIndex", ++idx, "inDateFormat", Store.now()));
                }
                st.touchMenus();
            }
            return Reply.ok(J.s(pc, "onlyId"), "添加成功");
        });
        s.route("POST", "/api/Product/SaveProduct", REQUIRED, r -> {
            if (!hasPermission(st, r.user(), "APP_EditProductManager") && !hasPermission(st, r.user(), "APP_AddProduct")) {
                return Reply.fail("当前账号无编辑商品权限");
            }
            JsonObject pc = st.byId("productCommons", r.s("onlyId"));
            if (pc == null) return Reply.fail("商品不存在");
            String name = r.s("name");
            if (J.empty(name)) return Reply.fail("请输入商品名称");
            JsonObject same = st.first("productCommons", p -> name.equals(J.s(p, "name")) && p != pc);
            if (same != null) return Reply.fail("商品名称已存在");
            applyProductFields(st, pc, r.b(), J.strList(r.b(), "tagList"));
            if (J.has(r.b(), "photoList")) pc.add("photoList", J.arr(r.b(), "photoList"));
            List<JsonObject> before = skus(st, pc);
            List<JsonObject> kept = saveSkus(st, pc, J.objects(J.arr(r.b(), "productList")));
            boolean removed = false;
            for (JsonObject old : before) {
                if (!kept.contains(old)) {
                    st.t("products").remove(old);
                    st.t("menuData").removeIf(d -> J.i(d, "type", 0) == 1 && J.s(old, "onlyId").equals(J.s(d, "objectOnlyId")));
                    removed = true;
                }
            }
            st.touchCatalog(pc);
            if (removed) {
                st.catalogRemoved();
                st.touchMenus();
            }
            return Reply.ok(J.s(pc, "onlyId"), "保存成功");
        });
    }

    // ---------------------------------------------------------------- menu model

    static Reply menuModel(Store st, Req r) {
        JsonObject acc = r.user();
        JsonObject company = st.company(J.s(acc, "companyOnlyId"));
        boolean enabled = J.i(acc, "status", LoginApi.ENABLED) == LoginApi.ENABLED;
        int companyStatus = J.i(company, "status", 0);
        int machineStatus = 1;
        if (r.session.deviceId != null) {
            JsonObject m = LoginApi.machine(acc, r.session.deviceId);
            if (m != null && J.i(m, "status", 1) != 1) machineStatus = 0;
        }
        String statusStr = !enabled ? "账号已停用，请联系管理员" : companyStatus != 0 ? "企业账号已停用" : machineStatus != 1 ? "该设备已被禁用" : "正常";
        String sentItems = r.s("menuItems");
        String items = J.s(acc, "menuItems", "");
        JsonObject o = J.o("status", enabled ? 1 : 2,
                "commonStatus", companyStatus,
                "commonStatusStr", statusStr,
                "machineCodeStatus", machineStatus,
                "companyStatus", companyStatus == 0 ? 1 : 0,
                "softStatus", 1,
                "points", J.i(acc, "points", 0),
                "isAllEdit", !Objects.equals(r.s("menuAllTime"), st.catalogStamp),
                "isEdit", !Objects.equals(r.s("menuTime"), st.menusStamp),
                "isUdateMenus", Objects.equals(J.empty(sentItems) ? "" : sentItems, items) ? 0 : 1,
                "menusItems", items,
                "isUpdateCarousel", !Objects.equals(r.s("carouselTime"), st.carouselStamp),
                "isUpdateMainLayoutType", !Objects.equals(r.session.configSeen, st.configStamp),
                "hasMessage", UserApi.unreadFeedback(st, acc) + UserApi.unreadNotices(st, acc) > 0,
                "appPermissionList", J.strings(LoginApi.permissionIds(acc)));
        return Reply.ok(o);
    }

    static void setConfig(ApiStubServer s, String name, String value) {
        JsonArray configs = J.arr(s.store.company(), "configs");
        JsonObject hit = null;
        for (JsonObject c : J.objects(configs)) if (name.equals(J.s(c, "paramName"))) hit = c;
        if (hit == null) {
            hit = J.o("paramName", name);
            configs.add(hit);
            s.store.company().add("configs", configs);
        }
        hit.addProperty("paramValue", value);
        s.store.touchConfig();
    }

    // ---------------------------------------------------------------- menus

    static JsonArray menuTree(Store st, String parent) {
        boolean root = J.empty(parent) || "top".equalsIgnoreCase(parent) || "0".equals(parent);
        List<JsonObject> rows = st.where("menus", m -> root ? J.empty(J.s(m, "parentOnlyId")) : parent.equals(J.s(m, "parentOnlyId")));
        rows.sort(Comparator.comparingInt(m -> J.i(m, "showIndex", 0)));
        JsonArray out = new JsonArray();
        for (JsonObject m : rows) out.add(menu(st, m, true));
        return out;
    }

    static JsonObject menu(Store st, JsonObject m, boolean withChildren) {
        JsonObject o = J.copy(m);
        o.remove("parentOnlyId");
        if (!o.has("companyOnlyId")) o.addProperty("companyOnlyId", J.s(st.company(), "onlyId"));
        if (withChildren) o.add("children", menuTree(st, J.s(m, "onlyId")));
        return o;
    }

    /** The ProductData list of a menu; sort 1 order, 2 newest, 3 price up, 4 price down. */
    static List<JsonObject> menuItems(Store st, JsonObject user, String menuOnlyId, int sort) {
        List<JsonObject> rows = st.where("menuData", d -> Objects.equals(menuOnlyId, J.s(d, "menuOnlyId")));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject d : rows) {
            JsonObject pd = productData(st, user, d);
            if (pd != null) out.add(pd);
        }
        Comparator<JsonObject> c;
        switch (sort) {
            case 2:
                c = Comparator.comparing((JsonObject x) -> J.s(x, "inDateFormat", "")).reversed();
                break;
            case 3:
                c = Comparator.comparingDouble(x -> J.f(x, "productPrice", 0));
                break;
            case 4:
                c = Comparator.comparingDouble((JsonObject x) -> J.f(x, "productPrice", 0)).reversed();
                break;
            default:
                c = Comparator.comparingInt(x -> J.i(x, "showIndex", 0));
        }
        out.sort(c);
        return out;
    }

    /** One menu entry as ProductData, or null when its object is gone or off the shelf. */
    static JsonObject productData(Store st, JsonObject user, JsonObject d) {
        int type = J.i(d, "type", 1);
        String id = J.s(d, "objectOnlyId");
        String name, image;
        Float price = null;
        JsonArray tags;
        boolean share;
        switch (type) {
            case 1: {
                JsonObject p = st.byId("products", id);
                if (p == null || !visible(st, p)) return null;
                JsonObject pc = st.byId("productCommons", J.s(p, "productCommonOnlyId"));
                name = J.s(pc, "name") + " " + J.s(p, "skuModel", "");
                image = J.s(p, "defaultImage", J.s(pc, "defaultImage"));
                price = PriceApi.salePrice(st, user, p);
                tags = menuTags(st, pc);
                share = J.b(pc, "share", true);
                break;
            }
            case 2: {
                JsonObject pc = st.byId("productCommons", id);
                if (pc == null || J.i(pc, "productStatus", ON_SHELF) != ON_SHELF) return null;
                name = J.s(pc, "name");
                image = J.s(pc, "defaultImage");
                List<JsonObject> skus = skus(st, pc);
                if (!skus.isEmpty()) price = PriceApi.salePrice(st, user, skus.get(0));
                tags = menuTags(st, pc);
                share = J.b(pc, "share", true);
                break;
            }
            case 3: {
                JsonObject so = st.byId("solutions", id);
                if (so == null) return null;
                name = J.s(so, "name");
                image = J.s(so, "defaultImage");
                List<JsonObject> meals = J.objects(J.arr(so, "setMeals"));
                if (!meals.isEmpty()) price = PriceApi.setMealPrice(st, user, meals.get(0));
                tags = menuTags(st, so);
                share = J.b(so, "share", true);
                break;
            }
            default: {
                JsonObject doc = st.byId("documents", id);
                if (doc == null) return null;
                name = J.s(doc, "name");
                image = J.s(doc, "frontCoverUrl");
                tags = new JsonArray();
                share = J.b(doc, "isShare", true);
                type = 4;
            }
        }
        return J.o("id", J.i(d, "id", Math.abs(J.s(d, "onlyId").hashCode() % 100000)), "onlyId", J.s(d, "onlyId"),
                "objectOnlyId", id, "type", type, "showIndex", J.i(d, "showIndex", 0), "name", name, "fileName", name,
                "productPrice", price, "menuDataTagList", tags, "mainPhoto", image, "contentMainPhoto", image,
                "thumbnailImage", image, "inDateFormat", J.s(d, "inDateFormat", Store.now()),
                "isShare", share, "pwdShow", false, "sharePwd", "", "attrs", null);
    }

    static JsonArray menuTags(Store st, JsonObject owner) {
        JsonArray out = new JsonArray();
        for (JsonObject t : tagsOf(st, owner)) {
            if (J.i(t, "type", 30) != 30) continue;
            out.add(J.o("value", J.s(t, "onlyId"), "text", J.s(t, "name"), "tagsImage", J.s(t, "tagsImage"),
                    "bgColor", J.s(t, "bgColor"), "fontColor", J.s(t, "fontColor")));
        }
        return out;
    }

    // ---------------------------------------------------------------- details

    static List<JsonObject> skus(Store st, JsonObject pc) {
        String id = J.s(pc, "onlyId");
        List<JsonObject> out = st.where("products", p -> id.equals(J.s(p, "productCommonOnlyId")));
        out.sort(Comparator.comparingInt(p -> J.i(p, "sortIndex", 0)));
        return out;
    }

    static boolean visible(Store st, JsonObject sku) {
        JsonObject pc = st.byId("productCommons", J.s(sku, "productCommonOnlyId"));
        return pc != null && J.i(pc, "productStatus", ON_SHELF) == ON_SHELF;
    }

    static List<JsonObject> tagsOf(Store st, JsonObject owner) {
        List<JsonObject> out = new ArrayList<>();
        for (String id : J.strList(owner, "tagOnlyIds")) {
            JsonObject t = st.byId("tags", id);
            if (t != null) out.add(t);
        }
        return out;
    }

    static JsonArray productTags(Store st, JsonObject owner) {
        JsonArray out = new JsonArray();
        for (JsonObject t : tagsOf(st, owner)) out.add(J.copy(t));
        return out;
    }

    static String nameOf(Store st, String table, String id) {
        JsonObject o = st.byId(table, id);
        return o == null ? null : J.s(o, "name");
    }

    static JsonObject imageList(JsonObject owner, String masterOnlyId, int masterType) {
        JsonArray images = J.arr(owner, "productImageItems");
        return J.o("onlyId", "img-" + masterOnlyId, "masterOnlyId", masterOnlyId, "masterType", masterType,
                "productCommonOnlyId", J.s(owner, "productCommonOnlyId", J.s(owner, "onlyId")),
                "companyOnlyId", J.s(owner, "companyOnlyId"),
                "productImageItems", images, "shufflingfigureImageItems", images,
                "installationImageItems", new JsonArray(), "arImageItems", J.arr(owner, "arImageItems"),
                "realViewImageItems", new JsonArray(), "longImageItems", new JsonArray());
    }

    static JsonArray properties(JsonObject sku) {
        JsonArray out = new JsonArray();
        for (JsonObject p : J.objects(J.arr(sku, "propertyList"))) {
            JsonObject o = J.copy(p);
            o.addProperty("productOnlyId", J.s(sku, "onlyId"));
            o.addProperty("productCommonOnlyId", J.s(sku, "productCommonOnlyId"));
            out.add(o);
        }
        return out;
    }

    static JsonObject productAndProperty(Store st, JsonObject user, JsonObject sku, JsonObject pc) {
        return J.o("onlyId", J.s(sku, "onlyId"), "productOnlyId", J.s(sku, "onlyId"),
                "defaultImage", J.s(sku, "defaultImage", J.s(pc, "defaultImage")),
                "thumbnailImage", J.s(sku, "defaultImage", J.s(pc, "defaultImage")),
                "productName", J.s(pc, "name"), "skuModel", J.s(sku, "skuModel"),
                "costPrice", J.f(sku, "costPrice", 0), "retailPrice", J.f(sku, "retailPrice", 0),
                "salePrice", PriceApi.salePrice(st, user, sku), "unit", J.s(sku, "unit", "件"),
                "sortIndex", J.i(sku, "sortIndex", 0), "priority", J.i(sku, "sortIndex", 0),
                "productCommonOnlyId", J.s(pc, "onlyId"), "propertyList", properties(sku));
    }

    static JsonArray documentRelations(Store st, JsonObject owner, String key, String ownerId) {
        JsonArray out = new JsonArray();
        int i = 0;
        for (String id : J.strList(owner, "documentOnlyIds")) {
            JsonObject d = st.byId("documents", id);
            if (d == null) continue;
            JsonObject o = J.o("id", String.valueOf(++i), "onlyId", "rel-" + ownerId + "-" + id, key, ownerId,
                    "contentDocumentOnlyId", id, "name", J.s(d, "name"), "title", J.s(d, "title", J.s(d, "name")),
                    "aliasTitle", J.s(d, "aliasTitle"), "frontCoverUrl", J.s(d, "frontCoverUrl"),
                    "contentType", J.i(d, "contentType", 1), "priority", i, "status", 1);
            out.add(o);
        }
        return out;
    }

    static JsonObject productDetail(Store st, JsonObject user, JsonObject sku) {
        JsonObject pc = st.byId("productCommons", J.s(sku, "productCommonOnlyId"));
        JsonArray siblings = new JsonArray();
        for (JsonObject x : skus(st, pc)) siblings.add(productAndProperty(st, user, x, pc));
        String image = J.s(sku, "defaultImage", J.s(pc, "defaultImage"));
        JsonObject imgOwner = J.copy(pc);
        JsonArray imgs = J.arr(sku, "productImageItems").size() > 0 ? J.arr(sku, "productImageItems") : J.arr(pc, "productImageItems");
        imgOwner.add("productImageItems", imgs);
        return J.o("onlyId", J.s(sku, "onlyId"), "type", 1, "name", J.s(pc, "name"), "productName", J.s(pc, "name"),
                "skuModel", J.s(sku, "skuModel"), "costPrice", J.f(sku, "costPrice", 0),
                "salePrice", PriceApi.salePrice(st, user, sku), "promotionPrice", J.f(sku, "promotionPrice", 0),
                "retailPrice", J.f(sku, "retailPrice", 0), "material", J.s(pc, "material"),
                "thumbnailImage", image, "defaultImage", image, "pcThumbnailImage", image, "pcDefaultImage", image,
                "seriesName", nameOf(st, "series", J.s(pc, "seriesOnlyId")), "seriesOnlyId", J.s(pc, "seriesOnlyId"),
                "styleName", nameOf(st, "styles", J.s(pc, "styleOnlyId")),
                "productNote", J.s(pc, "note"), "appDescription", J.s(pc, "description"),
                "productCommonOnlyId", J.s(pc, "onlyId"), "companyOnlyId", J.s(pc, "companyOnlyId"),
                "inventoryNum", J.i(sku, "inventoryNum", 0), "sortIndex", J.i(sku, "sortIndex", 0),
                "priority", J.i(pc, "priority", 0), "categoryName", nameOf(st, "productCategories", J.s(pc, "categoryOnlyId")),
                "share", J.b(pc, "share", true), "isShare", J.b(pc, "share", true), "sharePwd", "", "pwdShow", false,
                "productStatus", J.i(pc, "productStatus", ON_SHELF), "inDateFormat", J.s(pc, "inDateFormat"),
                "productTagList", productTags(st, pc), "unit", J.s(sku, "unit", "件"),
                "propertyList", properties(sku), "productAndProertyList", siblings,
                "productDocumentRelationList", documentRelations(st, pc, "productOnlyId", J.s(sku, "onlyId")),
                "productImageList", imageList(imgOwner, J.s(sku, "onlyId"), 1),
                "waterMark", null, "attrs", null);
    }

    static JsonObject productCommonDetail(Store st, JsonObject user, JsonObject pc) {
        JsonArray list = new JsonArray();
        for (JsonObject x : skus(st, pc)) list.add(productAndProperty(st, user, x, pc));
        List<JsonObject> skus = skus(st, pc);
        return J.o("onlyId", J.s(pc, "onlyId"), "type", 2, "name", J.s(pc, "name"), "material", J.s(pc, "material"),
                "seriesName", nameOf(st, "series", J.s(pc, "seriesOnlyId")), "styleName", nameOf(st, "styles", J.s(pc, "styleOnlyId")),
                "thumbnailImage", J.s(pc, "defaultImage"), "defaultImage", J.s(pc, "defaultImage"),
                "skuModel", skus.isEmpty() ? "" : J.s(skus.get(0), "skuModel"), "companyOnlyId", J.s(pc, "companyOnlyId"),
                "productStatus", J.i(pc, "productStatus", ON_SHELF), "pwdShow", false, "inDateFormat", J.s(pc, "inDateFormat"),
                "sharePwd", "", "share", J.b(pc, "share", true), "isShare", J.b(pc, "share", true),
                "productAndProertyList", list, "productTagList", productTags(st, pc),
                "productDocumentRelationList", documentRelations(st, pc, "productCommonOnlyId", J.s(pc, "onlyId")),
                "isQuickSwitchGoods", true, "productImageList", imageList(pc, J.s(pc, "onlyId"), 2),
                "waterMark", null, "attrs", null);
    }

    static JsonObject solutionDetail(Store st, JsonObject user, JsonObject so) {
        JsonArray items = new JsonArray();
        for (JsonObject meal : J.objects(J.arr(so, "setMeals"))) items.add(PriceApi.setMeal(st, user, so, meal, false));
        JsonArray relations = new JsonArray();
        int i = 0;
        for (JsonObject rel : J.objects(J.arr(so, "relations"))) {
            JsonObject sku = st.byId("products", J.s(rel, "productOnlyId"));
            if (sku == null) continue;
            JsonObject pc = st.byId("productCommons", J.s(sku, "productCommonOnlyId"));
            relations.add(J.o("status", 1, "priority", ++i, "productOnlyId", J.s(sku, "onlyId"), "productCommonOnlyId", J.s(pc, "onlyId"),
                    "productSolutionOnlyId", J.s(so, "onlyId"), "objectOnlyId", J.s(sku, "onlyId"), "type", 1,
                    "name", J.s(pc, "name"), "title", J.s(pc, "name"), "frontCoverUrl", J.s(sku, "defaultImage"),
                    "aliasTitle", null, "productStatus", J.i(pc, "productStatus", ON_SHELF),
                    "retailPrice", J.f(sku, "retailPrice", 0), "costPrice", J.f(sku, "costPrice", 0),
                    "defaultImage", J.s(sku, "defaultImage", J.s(pc, "defaultImage")), "skuModel", J.s(sku, "skuModel"),
                    "number", J.i(rel, "number", 1)));
        }
        return J.o("onlyId", J.s(so, "onlyId"), "type", 3, "name", J.s(so, "name"), "productSolutionName", J.s(so, "name"),
                "seriesName", nameOf(st, "series", J.s(so, "seriesOnlyId")), "styleName", nameOf(st, "styles", J.s(so, "styleOnlyId")),
                "categoryName", nameOf(st, "productCategories", J.s(so, "categoryOnlyId")),
                "productSolutionDescription", J.s(so, "description"), "productSolutionAppDescription", J.s(so, "description"),
                "productSolutionNote", J.s(so, "note"), "productSolutionStatus", 1, "defaultImage", J.s(so, "defaultImage"),
                "thumbnailImage", J.s(so, "defaultImage"), "pwdShow", false, "isShare", J.b(so, "share", true), "sharePwd", "",
                "priority", J.i(so, "priority", 0), "inDateFormat", J.s(so, "inDateFormat"), "solutionAliasName", null,
                "isShowItem", true, "isShowProduct", true, "isShowCommon", true,
                "productSolutionItemList", items, "productTagList", productTags(st, so),
                "productSolutionRelationList", relations,
                "productDocumentRelationList", documentRelations(st, so, "productSolutionOnlyId", J.s(so, "onlyId")),
                "productImageList", imageList(so, J.s(so, "onlyId"), 3), "waterMark", null, "attrs", null);
    }

    static JsonObject documentDetail(Store st, JsonObject d) {
        JsonObject o = J.copy(d);
        JsonArray tags = new JsonArray();
        for (JsonObject t : tagsOf(st, d)) {
            tags.add(J.o("value", J.s(t, "onlyId"), "text", J.s(t, "name"), "tagsImage", J.s(t, "tagsImage"),
                    "bgColor", J.s(t, "bgColor"), "fontColor", J.s(t, "fontColor")));
        }
        o.remove("tagOnlyIds");
        o.add("tagList", tags);
        if (!o.has("title")) o.addProperty("title", J.s(d, "name"));
        if (!o.has("companyOnlyId")) o.addProperty("companyOnlyId", J.s(st.company(), "onlyId"));
        return o;
    }

    // ---------------------------------------------------------------- offline download

    static Reply download(Store st, Req r) {
        JsonObject b = r.b();
        boolean full = J.empty(J.s(b, "productTime"));
        long[] last = {J.i(b, "productLastSysNo", 0), J.i(b, "productCommonLastSysNo", 0),
                J.i(b, "productSolutionLastSysNo", 0), J.i(b, "appContentLastSysNo", 0)};
        for (long l : last) if (l < st.catalogRemovedSeq) full = true;
        if (full) java.util.Arrays.fill(last, 0);
        JsonArray products = new JsonArray(), commons = new JsonArray(), solutions = new JsonArray(), docs = new JsonArray();
        JsonObject user = r.user();
        for (JsonObject p : st.t("products")) if (own(st, p) && visible(st, p) && sysNo(p) > last[0]) products.add(productDetail(st, user, p));
        for (JsonObject pc : st.t("productCommons")) {
            if (own(st, pc) && J.i(pc, "productStatus", ON_SHELF) == ON_SHELF && sysNo(pc) > last[1]) commons.add(productCommonDetail(st, user, pc));
        }
        for (JsonObject so : st.t("solutions")) if (sysNo(so) > last[2]) solutions.add(solutionDetail(st, user, so));
        for (JsonObject d : st.t("documents")) if (sysNo(d) > last[3]) docs.add(documentDetail(st, d));
        JsonObject data = J.o("productLists", products, "commonListReads", commons, "solutionListReads", solutions, "documentReads", docs,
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
            if (!Objects.equals(J.empty(J.s(row, parentKey)) ? null : J.s(row, parentKey), parent)) continue;
            JsonObject o = J.copy(row);
            o.add("children", tree(st, table, parentKey, J.s(row, "onlyId")));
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
            o.addProperty("companyOnlyId", J.s(st.company(), "onlyId"));
            out.add(o);
        }
        return out;
    }

    static JsonObject brandSearchList(Store st) {
        JsonArray tags = new JsonArray();
        for (JsonObject t : st.t("tags")) if (J.i(t, "type", 30) == 30) tags.add(J.o("onlyId", J.s(t, "onlyId"), "name", J.s(t, "name")));
        JsonArray types = new JsonArray();
        types.add(J.o("onlyId", "1", "name", "商品"));
        types.add(J.o("onlyId", "2", "name", "商品组"));
        types.add(J.o("onlyId", "3", "name", "方案"));
        return J.o("dbCategoryList", keywordTree(st, "productCategories"), "dbSeriesList", keywordTree(st, "series"),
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
                return st.where("tags", t -> J.i(t, "type", 30) == type);
        }
    }

    static boolean match(JsonObject src, String key, String want) {
        return J.empty(want) || want.equals(J.s(src, key));
    }

    static boolean matchCategory(Store st, JsonObject src, String want) {
        if (J.empty(want)) return true;
        String cat = J.s(src, "categoryOnlyId");
        for (int i = 0; cat != null && i < 5; i++) {
            if (want.equals(cat)) return true;
            JsonObject row = st.byId("productCategories", cat);
            cat = row == null ? null : J.s(row, "parentOnlyId");
        }
        return false;
    }

    static boolean hasTag(JsonObject src, String tag) {
        return J.empty(tag) || J.strList(src, "tagOnlyIds").contains(tag);
    }

    static List<JsonObject> brandGoods(Store st, JsonObject user, int type) {
        List<JsonObject> out = new ArrayList<>();
        int id = 1;
        if (type == 1 || type == 0) {
            for (JsonObject pc : st.t("productCommons")) {
                if (!own(st, pc) || J.i(pc, "productStatus", ON_SHELF) != ON_SHELF) continue;
                for (JsonObject p : skus(st, pc)) {
                    String n = J.s(pc, "name") + " " + J.s(p, "skuModel", "");
                    JsonObject g = goods(id++, J.s(p, "onlyId"), 1, n, J.s(p, "defaultImage", J.s(pc, "defaultImage")),
                            PriceApi.salePrice(st, user, p), menuTags(st, pc), J.b(pc, "share", true));
                    g.add("_src", pc);
                    out.add(g);
                }
            }
        }
        if (type == 2 || type == 0) {
            for (JsonObject pc : st.t("productCommons")) {
                if (!own(st, pc) || J.i(pc, "productStatus", ON_SHELF) != ON_SHELF) continue;
                List<JsonObject> skus = skus(st, pc);
                JsonObject g = goods(id++, J.s(pc, "onlyId"), 2, J.s(pc, "name"), J.s(pc, "defaultImage"),
                        skus.isEmpty() ? 0f : PriceApi.salePrice(st, user, skus.get(0)), menuTags(st, pc), J.b(pc, "share", true));
                g.add("_src", pc);
                out.add(g);
            }
        }
        if (type == 3 || type == 0) {
            for (JsonObject so : st.t("solutions")) {
                List<JsonObject> meals = J.objects(J.arr(so, "setMeals"));
                JsonObject g = goods(id++, J.s(so, "onlyId"), 3, J.s(so, "name"), J.s(so, "defaultImage"),
                        meals.isEmpty() ? 0f : PriceApi.setMealPrice(st, user, meals.get(0)), menuTags(st, so), J.b(so, "share", true));
                g.add("_src", so);
                out.add(g);
            }
        }
        return out;
    }

    private static JsonObject goods(int id, String objectOnlyId, int type, String name, String image, float price, JsonArray tags, boolean share) {
        return J.o("id", id, "objectOnlyId", objectOnlyId, "type", type, "name", name, "fileName", name, "mainPhoto", image,
                "thumbnailImage", image, "productPrice", price, "menuDataTagList", tags, "isShare", share,
                "pwdShow", false, "sharePwd", "");
    }

    static List<JsonObject> platformGoods(Store st, JsonObject user) {
        List<JsonObject> out = new ArrayList<>();
        int id = 1;
        for (JsonObject pc : st.t("productCommons")) {
            if (own(st, pc) && J.i(pc, "productStatus", ON_SHELF) == ON_SHELF) out.add(groupGoods(st, pc, id++));
        }
        for (JsonObject so : st.t("solutions")) {
            JsonObject g = J.o("id", id++, "onlyId", "pg-" + J.s(so, "onlyId"), "objectOnlyId", J.s(so, "onlyId"), "shareType", 3,
                    "shareTypeStr", "方案", "pushCoin", 0, "pushCoinValue", 0, "isPushing", true, "isPushingStr", "已上架",
                    "defaultImage", J.s(so, "defaultImage"), "objectName", J.s(so, "name"), "costPrice", 0, "retailPrice", 0);
            List<JsonObject> meals = J.objects(J.arr(so, "setMeals"));
            if (!meals.isEmpty()) g.addProperty("retailPrice", PriceApi.setMealPrice(st, user, meals.get(0)));
            g.add("_src", so);
            out.add(g);
        }
        for (JsonObject d : st.t("documents")) {
            JsonObject g = J.o("id", id++, "onlyId", "pg-" + J.s(d, "onlyId"), "objectOnlyId", J.s(d, "onlyId"), "shareType", 4,
                    "shareTypeStr", "文档", "pushCoin", 0, "pushCoinValue", 0, "isPushing", true, "isPushingStr", "已上架",
                    "defaultImage", J.s(d, "frontCoverUrl"), "objectName", J.s(d, "name"), "costPrice", 0, "retailPrice", 0);
            g.add("_src", d);
            out.add(g);
        }
        // then the groups other companies share
        for (JsonObject pc : st.t("productCommons")) {
            if (!own(st, pc) && J.i(pc, "productStatus", ON_SHELF) == ON_SHELF) out.add(groupGoods(st, pc, id++));
        }
        return out;
    }

    private static JsonObject groupGoods(Store st, JsonObject pc, int id) {
        List<JsonObject> skus = skus(st, pc);
        JsonObject first = skus.isEmpty() ? new JsonObject() : skus.get(0);
        JsonObject g = J.o("id", id, "onlyId", "pg-" + J.s(pc, "onlyId"), "objectOnlyId", J.s(pc, "onlyId"), "shareType", 2,
                "shareTypeStr", "商品组", "pushCoin", 0, "pushCoinValue", 0, "isPushing", true, "isPushingStr", "已上架",
                "defaultImage", J.s(pc, "defaultImage"), "objectName", J.s(pc, "name"),
                "costPrice", J.f(first, "costPrice", 0), "retailPrice", J.f(first, "retailPrice", 0));
        g.add("_src", pc);
        return g;
    }

    // ---------------------------------------------------------------- product editing

    static JsonObject editModel(Store st, JsonObject pc) {
        JsonArray tagList = new JsonArray();
        for (JsonObject t : tagsOf(st, pc)) {
            tagList.add(J.o("onlyId", J.s(t, "onlyId"), "name", J.s(t, "name"), "bgColor", J.s(t, "bgColor"), "fontColor", J.s(t, "fontColor")));
        }
        JsonArray list = new JsonArray();
        for (JsonObject sku : skus(st, pc)) {
            JsonArray props = new JsonArray();
            int k = 0;
            for (JsonObject p : J.objects(J.arr(sku, "propertyList"))) {
                props.add(J.o("keyTag", "key_" + (++k), "nameOnlyId", J.s(p, "propertyOnlyId"), "productOnlyId", J.s(sku, "onlyId"),
                        "productPropertyOnlyId", J.s(p, "ppptOnlyId"), "propertyName", J.s(p, "propertyName"),
                        "valueDesc", J.s(p, "valueDesc"), "valueOnlyId", J.s(p, "propertyValueOnlyId")));
            }
            list.add(J.o("onlyId", J.s(sku, "onlyId"), "skuModel", J.s(sku, "skuModel"), "costPrice", J.f(sku, "costPrice", 0),
                    "retailPrice", J.f(sku, "retailPrice", 0), "inventoryNum", J.i(sku, "inventoryNum", 0),
                    "defaultImage", J.s(sku, "defaultImage"), "productImageItems", J.arr(sku, "productImageItems"), "propertyList", props));
        }
        return J.o("onlyId", J.s(pc, "onlyId"), "name", J.s(pc, "name"), "share", J.b(pc, "share", true), "isShare", J.b(pc, "share", true),
                "seriesOnlyId", J.s(pc, "seriesOnlyId"), "seriesName", nameOf(st, "series", J.s(pc, "seriesOnlyId")),
                "styleOnlyId", J.s(pc, "styleOnlyId"), "styleName", nameOf(st, "styles", J.s(pc, "styleOnlyId")),
                "categoryOnlyId", J.s(pc, "photoCategoryOnlyId"), "groupOnlyId", J.s(pc, "groupOnlyId"),
                "tagList", tagList, "productList", list, "defaultImage", J.s(pc, "defaultImage"),
                "productImageItems", J.arr(pc, "productImageItems"), "material", J.s(pc, "material"), "note", J.s(pc, "note"),
                "photoList", J.arr(pc, "photoList"), "productStatus", J.i(pc, "productStatus", ON_SHELF));
    }

    private static void applyProductFields(Store st, JsonObject pc, JsonObject b, List<String> tagIds) {
        pc.addProperty("name", J.s(b, "name"));
        pc.addProperty("share", J.b(b, "share", true));
        for (String k : new String[]{"seriesOnlyId", "styleOnlyId", "material", "note", "defaultImage", "groupOnlyId"}) {
            String v = J.s(b, k);
            pc.addProperty(k, J.empty(v) ? null : v);
        }
        String cls = J.s(b, "categoryOnlyId");
        pc.addProperty("photoCategoryOnlyId", J.empty(cls) ? null : cls);
        pc.add("productImageItems", J.arr(b, "productImageItems"));
        List<String> tags = new ArrayList<>();
        for (String t : tagIds) if (st.byId("tags", t) != null) tags.add(t);
        pc.add("tagOnlyIds", J.strings(tags));
    }

    /** Creates or updates the SKUs sent as ProductItemDto; answers the SKUs kept. */
    private static List<JsonObject> saveSkus(Store st, JsonObject pc, List<JsonObject> dtos) {
        List<JsonObject> kept = new ArrayList<>();
        int idx = 0;
        for (JsonObject dto : dtos) {
            JsonObject sku = st.byId("products", J.s(dto, "onlyId"));
            if (sku == null || !J.s(pc, "onlyId").equals(J.s(sku, "productCommonOnlyId"))) {
                sku = J.o("onlyId", Store.newId("p"), "productCommonOnlyId", J.s(pc, "onlyId"), "unit", "件");
                st.t("products").add(sku);
            }
            sku.addProperty("skuModel", J.s(dto, "skuModel", ""));
            sku.addProperty("costPrice", J.f(dto, "costPrice", 0));
            sku.addProperty("retailPrice", J.f(dto, "retailPrice", 0));
            int inv = J.i(dto, "inventoryNum", 0);
            sku.addProperty("inventoryNum", inv == -999999 ? -1 : inv);
            sku.addProperty("defaultImage", J.empty(J.s(dto, "defaultImage")) ? J.s(pc, "defaultImage") : J.s(dto, "defaultImage"));
            sku.add("productImageItems", J.arr(dto, "productImageItems"));
            sku.addProperty("sortIndex", ++idx);
            JsonArray props = new JsonArray();
            for (JsonObject p2 : J.objects(J.arr(dto, "propertyList"))) {
                props.add(J.o("propertyName", J.s(p2, "propertyName"), "valueDesc", J.s(p2, "valueDesc"),
                        "propertyOnlyId", J.s(p2, "nameOnlyId", Store.newId("pn")),
                        "propertyValueOnlyId", J.s(p2, "valueOnlyId", Store.newId("pv")),
                        "ppptOnlyId", J.s(p2, "productPropertyOnlyId", Store.newId("pp"))));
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
        String c = J.s(row, "companyOnlyId");
        return J.empty(c) || c.equals(J.s(st.company(), "onlyId"));
    }

    static boolean hasPermission(Store st, JsonObject acc, String key) {
        JsonObject p = st.first("permissions", x -> key.equals(J.s(x, "permissionKey")));
        return p != null && LoginApi.permissionIds(acc).contains(J.s(p, "onlyId"));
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
