/*
 * Part of the local API stand-in server (see ApiStubServer): the user centre: navigation entries
 * and account points, own profile, sub-accounts (create, list, enable/disable, devices, roles,
 * app permissions), feedback messages, notices, materials, app courses, uploads and the OSS
 * upload credentials.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Pattern;

import static server.ApiStubServer.Auth.OPTIONAL;
import static server.ApiStubServer.Auth.REQUIRED;

final class UserApi {

    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");
    /** Bucket name the app's OSS client uses. */
    static final String BUCKET = "yjjcloudhz";

    private UserApi() {
    }

    static void register(ApiStubServer s) {
        Store st = s.store;

        // ------------------------------------------------------------ navigation, points, profile
        s.route("GET", "/api/Common/GetAppNavigationList", REQUIRED, r -> {
            JsonObject me = r.user();
            List<JsonObject> rows = new ArrayList<>(st.rows("navigations"));
            rows.sort(Comparator.comparingInt(n -> Json.integer(n, "priority", 0)));
            JsonArray out = new JsonArray();
            for (JsonObject n : rows) {
                JsonObject o = Json.copy(n);
                int type = Json.integer(n, "type", 0);
                o.addProperty("messageCount", type == 11 ? unreadFeedback(st, me) : type == 12 ? unreadNotices(st, me) : 0);
                o.add("data", type == 6 ? companyPoints(st, me) : null);
                out.add(o);
            }
            return Reply.ok(out);
        });
        s.route("GET", "/api/Common/GetAppNavigationInfo", REQUIRED, r -> Reply.ok(companyPoints(st, r.user())));
        s.route("GET", "/api/User/GetUserInfo", REQUIRED, r -> {
            JsonObject me = r.user();
            return Reply.ok(Json.of("nickName", Json.string(me, "name"), "name", Json.string(me, "name"), "contactPhone", Json.string(me, "contactPhone"),
                    "address", Json.string(me, "address"), "provinceCode", Json.string(me, "provinceCode"), "cityCode", Json.string(me, "cityCode"),
                    "areaCode", Json.string(me, "areaCode")));
        });
        s.route("POST", "/api/User/UpdateUserInfo", REQUIRED, r -> {
            JsonObject acc = managed(st, r, r.string("OnlyId"));
            if (acc == null) return Reply.fail("无权修改该账号");
            String name = r.string("Name");
            String phone = r.string("ContactPhone");
            if (Json.empty(name)) return Reply.fail("请输入姓名");
            if (!Json.empty(phone) && !PHONE.matcher(phone).matches()) return Reply.fail("手机号格式有误");
            // the same person's accounts in other companies (same login name) share the phone
            if (!Json.empty(phone) && st.first("accounts", a -> a != acc && phone.equals(Json.string(a, "contactPhone"))
                    && !Json.string(acc, "loginName", "").equals(Json.string(a, "loginName"))) != null) {
                return Reply.fail("该手机号已被其他账号使用");
            }
            acc.addProperty("name", name);
            if (phone != null) acc.addProperty("contactPhone", phone);
            for (String k : new String[]{"ProvinceCode", "CityCode", "AreaCode", "Address"}) {
                if (Json.has(r.bodyObject(), k)) acc.addProperty(Character.toLowerCase(k.charAt(0)) + k.substring(1), r.string(k));
            }
            acc.addProperty("editDateFormat", Store.now());
            return Reply.ok("", "保存成功");
        });
        s.route("POST", "/api/User/SaveUserSaleCoefficient", REQUIRED, r -> {
            JsonObject acc = managed(st, r, r.string("vipUserOnlyId"));
            if (acc == null) return Reply.fail("账号不存在");
            float c = r.decimal("agentSaleCoefficient", -1);
            if (c <= 0) return Reply.fail("系数必须大于0");
            acc.addProperty("agentSaleCoefficient", c);
            return Reply.ok("", "保存成功");
        });
        s.route("GET", "/api/Common/GetHelpCenterContentsList", OPTIONAL, r -> {
            JsonArray out = new JsonArray();
            List<JsonObject> rows = new ArrayList<>(st.rows("courses"));
            rows.sort(Comparator.comparingInt(c -> Json.integer(c, "priority", 0)));
            for (JsonObject c : rows) if (Json.integer(c, "status", 1) == 1) out.add(Json.copy(c));
            return Reply.ok(out);
        });

        // ------------------------------------------------------------ sub-accounts
        s.route("POST", "/api/User/GetUserList", REQUIRED, r -> {
            JsonObject parent = Json.empty(r.string("onlyId")) ? r.user() : managedOrSelf(st, r, r.string("onlyId"));
            if (parent == null) return Reply.fail("无权查看该账号");
            int status = r.integer("status", 0);
            String kw = r.string("name");
            List<JsonObject> all = new ArrayList<>();
            for (JsonObject a : children(st, parent)) {
                int as = Json.integer(a, "status", 1);
                if (as == LoginApi.CANCELLED || (status > 0 && as != status)) continue;
                if (!Json.like(Json.string(a, "name"), kw) && !Json.like(Json.string(a, "loginName"), kw) && !Json.like(Json.string(a, "contactPhone"), kw)) continue;
                all.add(accountInfo(a));
            }
            return CatalogApi.page(all, r, false);
        });
        s.route("POST", "/api/User/UpdateUserStatus", REQUIRED, r -> {
            if (!CatalogApi.hasPermission(st, r.user(), "APP_UserManager")) return Reply.fail("当前账号无账号管理权限");
            JsonObject acc = managed(st, r, r.string("useronlyId"));
            if (acc == null || acc == r.user()) return Reply.fail("无权修改该账号");
            int status = r.integer("status", 0);
            if (status != LoginApi.ENABLED && status != LoginApi.DISABLED) return Reply.fail("状态错误");
            acc.addProperty("status", status);
            acc.addProperty("editDateFormat", Store.now());
            return Reply.ok("", status == LoginApi.ENABLED ? "账号已启用" : "账号已停用");
        });
        s.route("POST", "/api/User/GetUserMachineList", REQUIRED, r -> {
            JsonObject acc = managedOrSelf(st, r, r.string("sysUserOnlyId"));
            if (acc == null) return Reply.fail("无权查看该账号");
            JsonArray out = new JsonArray();
            for (JsonObject m : Json.objects(LoginApi.machines(acc))) out.add(Json.copy(m));
            return Reply.ok(out);
        });
        s.route("POST", "/api/User/SaveUserMachine", REQUIRED, r -> {
            String id = r.string("onlyId");
            int status = r.integer("status", 1) == 1 ? 1 : 0;
            for (JsonObject a : st.rows("accounts")) {
                for (JsonObject m : Json.objects(LoginApi.machines(a))) {
                    if (!Json.string(m, "onlyId").equals(id)) continue;
                    if (a != r.user() && !LoginApi.isAncestor(st, r.user(), a)) return Reply.fail("无权修改该设备");
                    m.addProperty("status", status);
                    m.addProperty("statusStr", status == 1 ? "启用" : "禁用");
                    return Reply.ok("", status == 1 ? "设备已启用" : "设备已禁用");
                }
            }
            return Reply.fail("设备不存在");
        });
        s.route("POST", "/api/User/AddCompanyUser", REQUIRED, r -> addCompanyUser(st, r));
        s.route("GET", "/api/Order/GetUserByParentSysUserOnlyId", REQUIRED, r -> {
            JsonArray out = new JsonArray();
            for (JsonObject a : children(st, r.user())) if (Json.integer(a, "status", 1) == LoginApi.ENABLED) out.add(accountDetail(st, a));
            return Reply.ok(out);
        });

        // ------------------------------------------------------------ roles and permissions
        s.route("GET", "/api/User/QuerySysRoleList", REQUIRED, r -> {
            JsonArray out = new JsonArray();
            for (JsonObject role : st.rows("roles")) out.add(Json.copy(role));
            return Reply.ok(out);
        });
        s.route("POST", "/api/User/UpdateSysRole", REQUIRED, r -> {
            if (!CatalogApi.hasPermission(st, r.user(), "APP_RoleAssignment")) return Reply.fail("当前账号无角色分配权限");
            List<JsonObject> rows = r.json.isJsonArray() ? Json.objects(r.json.getAsJsonArray()) : List.of(r.bodyObject());
            if (rows.isEmpty()) return Reply.fail("请选择要修改的账号");
            for (JsonObject row : rows) {
                JsonObject acc = managed(st, r, Json.string(row, "userOnlyId"));
                if (acc == null) return Reply.fail("无权修改账号 " + Json.string(row, "userOnlyId"));
                if (st.byId("roles", Json.string(row, "sysRoleOnlyId")) == null) return Reply.fail("角色不存在");
            }
            for (JsonObject row : rows) st.account(Json.string(row, "userOnlyId")).addProperty("sysRoleOnlyId", Json.string(row, "sysRoleOnlyId"));
            return Reply.ok("", "保存成功");
        });
        s.route("GET", "/api/User/GetSysRoleItemsByUserId", REQUIRED, r -> {
            JsonObject acc = managedOrSelf(st, r, r.param("userOnlyId"));
            if (acc == null) return Reply.fail("账号不存在");
            return Reply.ok(Json.strings(Json.strList(acc, "sysRoleItems")));
        });
        s.route("GET", "/api/User/GetUseraAppPermissionsList", REQUIRED, r -> {
            JsonObject acc = managedOrSelf(st, r, r.param("userOnlyId"));
            if (acc == null) return Reply.fail("无权查看该账号");
            return Reply.ok(accountDetail(st, acc));
        });
        s.route("POST", "/api/User/UpdateUserPermission", REQUIRED, r -> {
            if (!CatalogApi.hasPermission(st, r.user(), "APP_UserPermissionManager")) return Reply.fail("当前账号无权限分配权限");
            List<String> users = r.list("userOnlyIdList");
            if (users.isEmpty()) return Reply.fail("请选择要修改的账号");
            List<String> perms = new ArrayList<>();
            for (String p : r.list("appPermission")) if (st.byId("permissions", p) != null) perms.add(p);
            for (String u : users) if (managed(st, r, u) == null) return Reply.fail("无权修改账号 " + u);
            for (String u : users) st.account(u).add("permissions", Json.strings(perms));
            return Reply.ok("", "保存成功");
        });

        // ------------------------------------------------------------ feedback messages
        s.route("POST", "/api/Common/GetFeedBackList", REQUIRED, r -> {
            String uid = Json.string(r.user(), "sysUserOnlyId");
            List<JsonObject> rows = st.where("feedbacks", f -> uid.equals(Json.string(f, "userOnlyId")));
            rows.sort(Comparator.comparing((JsonObject f) -> Json.string(f, "sendTimeFormat", "")).reversed());
            JsonArray out = new JsonArray();
            int id = 1;
            for (JsonObject f : rows) {
                int status = Json.integer(f, "status", 0);
                int read = unreadReplies(st, "feedbackReplies", "feedbackOnlyId", Json.string(f, "onlyId")) > 0 ? 0 : 1;
                out.add(Json.of("id", id++, "onlyId", Json.string(f, "onlyId"), "title", Json.string(f, "title"), "sendTimeFormat", Json.string(f, "sendTimeFormat"),
                        "status", status, "statusStr", status == 0 ? "待处理" : status == 1 ? "处理中" : "已完成",
                        "appReadStatus", read, "appReadStatusStr", read == 1 ? "已读" : "未读"));
            }
            return Reply.ok(out);
        });
        s.route("POST", "/api/Common/GetFeedBackReplyList", REQUIRED, r -> {
            JsonObject f = st.byId("feedbacks", r.string("feedbackOnlyId"));
            if (f == null || !Json.string(f, "userOnlyId").equals(Json.string(r.user(), "sysUserOnlyId"))) return Reply.fail("会话不存在");
            return replies(st, r, "feedbackReplies", "feedbackOnlyId", Json.string(f, "onlyId"));
        });
        s.route("POST", "/api/Common/SaveFeedBack", REQUIRED, r -> {
            String title = r.string("title");
            String text = r.string("description");
            if (Json.empty(title)) return Reply.fail("请输入标题");
            if (Json.empty(text)) return Reply.fail("请输入内容");
            JsonObject f = Json.of("onlyId", Store.newId("fb"), "userOnlyId", Json.string(r.user(), "sysUserOnlyId"), "title", title,
                    "status", 0, "sendTimeFormat", Store.now(), "softBug", r.string("softBug"));
            st.rows("feedbacks").add(f);
            st.rows("feedbackReplies").add(reply(Json.string(f, "onlyId"), "feedbackOnlyId", 0, text, Json.string(r.user(), "name"), 1));
            return Reply.ok(Json.string(f, "onlyId"), "提交成功");
        });
        s.route("POST", "/api/Common/SaveFeedBackReply", REQUIRED, r -> {
            JsonObject f = st.byId("feedbacks", r.string("feedbackOnlyId"));
            if (f == null || !Json.string(f, "userOnlyId").equals(Json.string(r.user(), "sysUserOnlyId"))) return Reply.fail("会话不存在");
            if (Json.integer(f, "status", 0) >= 2) return Reply.fail("该会话已结束");
            String text = r.string("description");
            if (Json.empty(text)) return Reply.fail("请输入内容");
            st.rows("feedbackReplies").add(reply(Json.string(f, "onlyId"), "feedbackOnlyId", r.integer("type", 0), text, Json.string(r.user(), "name"), 1));
            return Reply.ok("", "发送成功");
        });

        // ------------------------------------------------------------ notices
        s.route("GET", "/api/Common/GetPushMessageInfoList", REQUIRED, r -> {
            JsonObject me = r.user();
            List<JsonObject> rows = new ArrayList<>(st.rows("notices"));
            rows.sort(Comparator.comparing((JsonObject n) -> Json.string(n, "inDateFormat", "")).reversed());
            JsonArray out = new JsonArray();
            for (JsonObject n : rows) {
                JsonObject o = Json.copy(n);
                o.remove("readBy");
                o.addProperty("messStatus", Json.strList(n, "readBy").contains(Json.string(me, "sysUserOnlyId")) ? 1 : 0);
                out.add(o);
            }
            return Reply.ok(out);
        });
        s.route("POST", "/api/Common/UpdateMessageChannelRecord", REQUIRED, r -> {
            JsonObject n = st.byId("notices", r.string("messageId"));
            if (n == null) return Reply.fail("公告不存在");
            String uid = Json.string(r.user(), "sysUserOnlyId");
            List<String> readBy = Json.strList(n, "readBy");
            if (!readBy.contains(uid)) readBy.add(uid);
            n.add("readBy", Json.strings(readBy));
            return Reply.ok("", "已读");
        });

        // ------------------------------------------------------------ uploads
        s.route("POST", "/api/Common/UploadBase64", REQUIRED, r -> {
            String b64 = r.string("fileBase64");
            if (Json.empty(b64)) return Reply.fail("文件内容为空");
            if (b64.startsWith("data:") && b64.contains(",")) b64 = b64.substring(b64.indexOf(',') + 1);
            byte[] bytes;
            try {
                bytes = Base64.getMimeDecoder().decode(b64);
            } catch (IllegalArgumentException e) {
                return Reply.fail("文件内容不是Base64");
            }
            String name = Json.empty(r.string("fileName")) ? "file.png" : r.string("fileName").replaceAll("[^A-Za-z0-9._-]", "_");
            String key = "Upload/" + Json.string(st.company(), "onlyId") + "/" + Json.string(r.user(), "sysUserOnlyId") + "/" + Store.token() + "-" + name;
            return Reply.ok(s.putObject(BUCKET, key, bytes), "上传成功");
        });
        s.route("POST", "/api/Home/GetAliyunOssRoleToken", REQUIRED, r -> {
            SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ROOT);
            iso.setTimeZone(TimeZone.getTimeZone("UTC"));
            String t = Store.token();
            return Reply.ok(Json.of("accessKeyId", "STS.local" + t.substring(0, 12), "accessKeySecret", t.substring(12),
                    "securityToken", Base64.getEncoder().encodeToString((Json.string(r.user(), "sysUserOnlyId") + ":" + t).getBytes(StandardCharsets.UTF_8)),
                    "expiration", iso.format(new Date(System.currentTimeMillis() + 3600_000L)),
                    "bucketName", BUCKET, "endpoint", ApiStubServer.BASE + "oss/"));
        });

        // ------------------------------------------------------------ materials
        s.route("POST", "/api/VipUserMaterial/GetList", REQUIRED, r -> {
            String uid = Json.string(r.user(), "sysUserOnlyId");
            String kw = r.string("keyWord");
            List<JsonObject> rows = st.where("materials", m -> uid.equals(Json.string(m, "userOnlyId")) && (Json.like(Json.string(m, "title"), kw) || Json.like(Json.string(m, "note"), kw)));
            rows.sort(Comparator.comparing((JsonObject m) -> Json.string(m, "inDateFormat", "")).reversed());
            List<JsonObject> all = new ArrayList<>();
            for (JsonObject m : rows) all.add(materialItem(m));
            return CatalogApi.page(all, r, false);
        });
        s.route("POST", "/api/VipUserMaterial/GetMaterialDetail", REQUIRED, r -> {
            JsonObject m = ownMaterial(st, r, r.string("onlyId"));
            if (m == null) return Reply.fail("素材不存在");
            JsonObject o = materialItem(m);
            o.add("materialUrlDetailList", materialUrls(m));
            return Reply.ok(o);
        });
        s.route("POST", "/api/VipUserMaterial/AddList", REQUIRED, r -> {
            int type = r.integer("type", 1);
            String title = r.string("title");
            if (Json.empty(title)) return Reply.fail("请输入素材名称");
            if (type < 1 || type > 3) return Reply.fail("素材类型错误");
            List<JsonObject> files = fileModels(Json.arr(r.bodyObject(), "materialUrlDetailList"));
            if (type == 3 && Json.empty(r.string("linkUrl"))) return Reply.fail("请输入链接地址");
            if (type != 3 && files.isEmpty()) return Reply.fail(type == 1 ? "请添加图片" : "请添加视频");
            if (type == 1 && files.size() > 30) return Reply.fail("图片最多30张");
            JsonObject m = Json.of("onlyId", Store.newId("mat"), "id", st.rows("materials").size() + 1, "userOnlyId", Json.string(r.user(), "sysUserOnlyId"),
                    "type", type, "title", title, "note", r.string("note"), "linkUrl", r.string("linkUrl"), "source", r.string("source"),
                    "inDateFormat", Store.now(), "editDateFormat", Store.now(), "urls", new JsonArray());
            addUrls(m, files);
            st.rows("materials").add(m);
            return Reply.ok(Json.string(m, "onlyId"), "添加成功");
        });
        s.route("POST", "/api/VipUserMaterial/SaveMaterial", REQUIRED, r -> {
            JsonObject m = ownMaterial(st, r, r.string("onlyId"));
            if (m == null) return Reply.fail("素材不存在");
            if (Json.empty(r.string("title"))) return Reply.fail("请输入素材名称");
            m.addProperty("title", r.string("title"));
            m.addProperty("note", r.string("note"));
            m.addProperty("linkUrl", r.string("linkUrl"));
            m.addProperty("editDateFormat", Store.now());
            return Reply.ok("", "保存成功");
        });
        s.route("POST", "/api/VipUserMaterial/AddMaterialUrl", REQUIRED, r -> {
            JsonObject m = ownMaterial(st, r, r.string("materialOnlyId"));
            if (m == null) return Reply.fail("素材不存在");
            List<JsonObject> files = fileModels(Json.arr(r.bodyObject(), "materialUrlDetails"));
            if (files.isEmpty()) return Reply.fail("请添加文件");
            int type = Json.integer(m, "type", 1);
            if (type == 2) m.add("urls", new JsonArray());
            if (type == 1 && Json.arr(m, "urls").size() + files.size() > 30) return Reply.fail("图片最多30张");
            JsonArray added = addUrls(m, files);
            m.addProperty("editDateFormat", Store.now());
            return Reply.ok(added, "添加成功");
        });
        s.route("POST", "/api/VipUserMaterial/DelMaterialUrl", REQUIRED, r -> {
            JsonObject m = ownMaterial(st, r, r.string("materialOnlyId"));
            if (m == null) return Reply.fail("素材不存在");
            JsonArray urls = Json.arr(m, "urls");
            String id = r.string("onlyId");
            JsonArray kept = new JsonArray();
            for (JsonObject u : Json.objects(urls)) if (!Json.string(u, "onlyId").equals(id)) kept.add(u);
            if (kept.size() == urls.size()) return Reply.fail("文件不存在");
            m.add("urls", kept);
            m.addProperty("editDateFormat", Store.now());
            return Reply.ok("", "删除成功");
        });
        s.route("POST", "/api/VipUserMaterial/DelMaterial", REQUIRED, r -> {
            int n = 0;
            for (String id : r.list("onlyIds")) {
                JsonObject m = ownMaterial(st, r, id);
                if (m != null && st.rows("materials").remove(m)) n++;
            }
            return n == 0 ? Reply.fail("素材不存在") : Reply.ok("", "已删除" + n + "个素材");
        });
    }

    // ---------------------------------------------------------------- accounts

    static List<JsonObject> children(Store st, JsonObject parent) {
        String sid = Json.string(parent, "sysUserOnlyId");
        return st.where("accounts", a -> sid.equals(Json.string(a, "parentSysUserOnlyId")));
    }

    /** An account the signed-in user manages (itself or a descendant), by onlyId or sysUserOnlyId. */
    static JsonObject managed(Store st, Req r, String id) {
        JsonObject acc = Json.empty(id) ? r.user() : st.account(id);
        if (acc == null) return null;
        return acc == r.user() || LoginApi.isAncestor(st, r.user(), acc) ? acc : null;
    }

    static JsonObject managedOrSelf(Store st, Req r, String id) {
        return managed(st, r, id);
    }

    static JsonObject accountInfo(JsonObject a) {
        return Json.of("id", Json.integer(a, "id", 0), "onlyId", Json.string(a, "onlyId"), "sysUserOnlyId", Json.string(a, "sysUserOnlyId"),
                "sysRoleOnlyId", Json.string(a, "sysRoleOnlyId"), "name", Json.string(a, "name"), "loginAccount", Json.string(a, "loginName"),
                "points", Json.integer(a, "points", 0), "userType", Json.integer(a, "type", 0), "status", Json.integer(a, "status", 1),
                "logionTime", Json.string(a, "logionTime"), "firstLogionTime", Json.string(a, "firstLogionTime"), "lastLogionTime", Json.string(a, "lastLogionTime"),
                "loginPassWordShow", "******", "contactPhone", Json.string(a, "contactPhone"), "provinceCode", Json.string(a, "provinceCode"),
                "cityCode", Json.string(a, "cityCode"), "areaCode", Json.string(a, "areaCode"), "address", Json.string(a, "address"),
                "inDateFormat", Json.string(a, "inDateFormat"), "editDateFormat", Json.string(a, "editDateFormat"), "endTimeStr", Json.string(a, "endTime"));
    }

    static JsonObject accountDetail(Store st, JsonObject a) {
        JsonObject templates = st.single("itemTemplates");
        List<String> perms = LoginApi.permissionIds(a);
        JsonObject o = Json.of("id", Json.integer(a, "id", 0), "onlyId", Json.string(a, "onlyId"), "sysUserOnlyId", Json.string(a, "sysUserOnlyId"),
                "sellerNum", Json.integer(a, "sellerNum", 0), "status", Json.integer(a, "status", 1), "name", Json.string(a, "name"),
                "contactPhone", Json.string(a, "contactPhone"), "sysRoleOnlyId", Json.string(a, "sysRoleOnlyId"),
                "sysRoleItems", Json.string(a, "sysRoleItems"), "isTelShow", true, "areaCode", Json.string(a, "areaCode"),
                "cityCode", Json.string(a, "cityCode"), "provinceCode", Json.string(a, "provinceCode"), "loginPassWordShow", "******",
                "topOnlyId", Json.string(st.company(), "onlyId"), "parentOnlyId", Json.string(a, "parentSysUserOnlyId"),
                "platformMultiple", Json.decimal(a, "platformMultiple", 1f), "type", Json.integer(a, "type", 0),
                "priceTemplateOnlyId", Json.string(a, "priceTemplateOnlyId"),
                "priceTemplateItems", Json.string(a, "priceTemplateOnlyId"), "appPermission", Json.strings(perms).toString(),
                "items", Json.strings(perms));
        for (String k : new String[]{"documentFormInit", "productCommonFormInit", "productFormInit", "productSolutionFormInit"}) {
            o.add(k, Json.arr(templates, k));
        }
        return o;
    }

    static JsonObject companyPoints(Store st, JsonObject me) {
        JsonObject c = st.company(Json.string(me, "companyOnlyId"));
        long end = Store.parseDate(Json.string(me, "endTime"));
        int days = end < 0 ? 365 : (int) Math.max(0, (end - System.currentTimeMillis()) / (24 * 3600_000L) + 1);
        int subPoints = 0;
        for (JsonObject ch : children(st, me)) subPoints += Json.integer(ch, "points", 0);
        return Json.of("cAttributes", Json.GSON.toJson(st.single("accountAttrs")),
                "accountLayer", Json.integer(me, "type", 0) + 1, "accountTypePoint", Json.integer(c, "accountTypePoint", 100),
                "agentSaleCoefficient", Json.decimal(me, "agentSaleCoefficient", 1f), "amountTotal", Json.integer(me, "points", 0),
                "companyEndTime", Json.string(c, "endTime"), "companyEndTimeFormat", Json.string(c, "endTime"), "days", days,
                "isPackYearCost", Json.bool(me, "isPackYearCost", false), "subAccountPoints", subPoints,
                "vipPoints", Json.integer(me, "points", 0), "vipUserEndTimeFormat", Json.string(me, "endTime"),
                "warningTime", Json.integer(c, "warningTime", 30));
    }

    static Reply addCompanyUser(Store st, Req r) {
        JsonObject me = r.user();
        if (!CatalogApi.hasPermission(st, me, "APP_UserManager")) return Reply.fail("当前账号无开通账号权限");
        String login = r.string("loginAccount");
        String name = r.string("nickName");
        if (Json.empty(login)) return Reply.fail("请输入登录账号");
        if (Json.empty(name)) return Reply.fail("请输入用户昵称");
        if (LoginApi.findLogin(st, login) != null) return Reply.fail("该账号已存在");
        int limit = Json.integer(me, "sellerNum", 0);
        if (limit > 0) {
            int used = 0;
            for (JsonObject ch : children(st, me)) if (Json.integer(ch, "status", 1) != LoginApi.CANCELLED) used++;
            if (used >= limit) return Reply.fail("下级账号数量已达上限（" + limit + "）");
        }
        int points = Math.max(0, r.integer("points", 0));
        int have = Json.integer(me, "points", 0);
        if (points > have) {
            return Reply.fail("积分不足，还差" + (points - have) + "积分，是否充值？", String.valueOf(points - have), 4, "积分不足");
        }
        String pwd = r.string("loginPassWord");
        if (Json.empty(pwd)) pwd = PHONE.matcher(login).matches() ? login.substring(login.length() - 6) : "123456";
        int type = r.integer("userType", r.integer("type", Math.min(Json.integer(me, "type", 0) + 1, 2)));
        JsonObject acc = LoginApi.newAccount(st, login, pwd, name, PHONE.matcher(login).matches() ? login : null, type, me);
        JsonObject role = st.byId("roles", r.string("sysRoleOnlyId"));
        if (role != null) {
            acc.addProperty("sysRoleOnlyId", Json.string(role, "onlyId"));
            List<String> rolePerms = Json.strList(role, "permissionOnlyIds");
            if (!rolePerms.isEmpty()) {
                List<String> mine = LoginApi.permissionIds(me);
                List<String> perms = new ArrayList<>();
                for (String p : rolePerms) if (mine.contains(p)) perms.add(p);
                acc.add("permissions", Json.strings(perms));
            }
        }
        acc.addProperty("sysRoleItems", Json.strings(r.list("sysRoleItems")).toString());
        if (!Json.empty(r.string("priceTemplateOnlyId"))) acc.addProperty("priceTemplateOnlyId", r.string("priceTemplateOnlyId"));
        for (String k : new String[]{"provinceCode", "cityCode", "areaCode", "address"}) acc.addProperty(k, r.string(k));
        acc.addProperty("sellerNum", Math.max(0, r.integer("sellerNum", 0)));
        acc.addProperty("points", points);
        me.addProperty("points", have - points);
        String endTime = r.string("endTime");
        int openDay = r.integer("openDay", 0);
        if (!Json.empty(endTime) && Store.parseDate(endTime) > 0) acc.addProperty("endTime", Store.date(Store.parseDate(endTime)));
        else if (openDay > 0) acc.addProperty("endTime", Store.date(System.currentTimeMillis() + openDay * 24L * 3600_000L));
        return Reply.ok(Json.string(acc, "onlyId"), "开通成功，初始密码：" + pwd);
    }

    // ---------------------------------------------------------------- messages

    /** A chat message; type 0 is text, 1 an image (as the chat's message providers read it). */
    static JsonObject reply(String ownerId, String ownerKey, int type, String text, String who, int fromApp) {
        return Json.of("onlyId", Store.newId("msg"), ownerKey, ownerId, "type", type, "typeStr", type == 1 ? "图片" : "文本",
                "description", text, "inName", who, "inDateFormat", Store.now(), "isAppSend", fromApp,
                "isAppSendStr", fromApp == 1 ? "用户" : "客服", "readStatus", 0, "readStatusStr", "未读");
    }

    /** Answers a message thread oldest first and marks the other side's messages read. */
    static Reply replies(Store st, Req r, String table, String ownerKey, String ownerId) {
        List<JsonObject> rows = st.where(table, m -> ownerId.equals(Json.string(m, ownerKey)));
        rows.sort(Comparator.comparing(m -> Json.string(m, "inDateFormat", "")));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : rows) {
            out.add(Json.copy(m));
            if (Json.integer(m, "isAppSend", 1) == 0) {
                m.addProperty("readStatus", 1);
                m.addProperty("readStatusStr", "已读");
            }
        }
        Reply page = CatalogApi.page(out, r, false);
        if (r.integer("PageSize", 0) <= 0 && r.integer("pageSize", 0) <= 0) page.total = out.size();
        return page;
    }

    static int unreadReplies(Store st, String table, String ownerKey, String ownerId) {
        int n = 0;
        for (JsonObject m : st.rows(table)) {
            if (ownerId.equals(Json.string(m, ownerKey)) && Json.integer(m, "isAppSend", 1) == 0 && Json.integer(m, "readStatus", 0) == 0) n++;
        }
        return n;
    }

    static int unreadFeedback(Store st, JsonObject me) {
        if (me == null) return 0;
        int n = 0;
        String uid = Json.string(me, "sysUserOnlyId");
        for (JsonObject f : st.rows("feedbacks")) {
            if (uid.equals(Json.string(f, "userOnlyId")) && unreadReplies(st, "feedbackReplies", "feedbackOnlyId", Json.string(f, "onlyId")) > 0) n++;
        }
        return n;
    }

    static int unreadNotices(Store st, JsonObject me) {
        if (me == null) return 0;
        int n = 0;
        for (JsonObject x : st.rows("notices")) if (!Json.strList(x, "readBy").contains(Json.string(me, "sysUserOnlyId"))) n++;
        return n;
    }

    // ---------------------------------------------------------------- materials

    static JsonObject ownMaterial(Store st, Req r, String id) {
        JsonObject m = st.byId("materials", id);
        return m != null && Json.string(m, "userOnlyId").equals(Json.string(r.user(), "sysUserOnlyId")) ? m : null;
    }

    static JsonObject materialItem(JsonObject m) {
        JsonArray urls = Json.arr(m, "urls");
        int type = Json.integer(m, "type", 1);
        String cover = Json.string(m, "source");
        if (Json.empty(cover) && urls.size() > 0) cover = Json.string(urls.get(0).getAsJsonObject(), "url");
        return Json.of("id", Json.integer(m, "id", 0), "onlyId", Json.string(m, "onlyId"), "type", type,
                "typeStr", type == 1 ? "图片" : type == 2 ? "视频" : "链接", "title", Json.string(m, "title"), "note", Json.string(m, "note"),
                "linkUrl", Json.string(m, "linkUrl"), "source", Json.string(m, "source"), "defaultImage", cover, "urlCount", urls.size(),
                "inDateFormat", Json.string(m, "inDateFormat"), "editDateFormat", Json.string(m, "editDateFormat"));
    }

    static JsonArray materialUrls(JsonObject m) {
        JsonArray out = new JsonArray();
        int i = 0;
        for (JsonObject u : Json.objects(Json.arr(m, "urls"))) {
            JsonObject o = Json.copy(u);
            o.addProperty("materialOnlyId", Json.string(m, "onlyId"));
            o.addProperty("sortIndex", ++i);
            out.add(o);
        }
        return out;
    }

    /** FileModel entries (the app's upload results): the server path and the file name. */
    static List<JsonObject> fileModels(JsonArray a) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : a) {
            String url = null, name = null;
            if (e.isJsonPrimitive()) {
                url = e.getAsString();
            } else if (e.isJsonObject()) {
                JsonObject o = e.getAsJsonObject();
                for (String k : new String[]{"url", "serverPath", "serverFilePath", "path", "filePath", "fileUrl", "ossPath"}) {
                    if (url == null && !Json.empty(Json.string(o, k))) url = Json.string(o, k);
                }
                for (String k : new String[]{"name", "fileName", "localName"}) if (name == null && !Json.empty(Json.string(o, k))) name = Json.string(o, k);
                if (url == null) {
                    for (java.util.Map.Entry<String, JsonElement> m : o.entrySet()) {
                        if (url == null && m.getValue().isJsonPrimitive() && m.getValue().getAsString().contains("/")) url = m.getValue().getAsString();
                    }
                }
            }
            if (!Json.empty(url)) out.add(Json.of("url", url, "name", name == null ? url.substring(url.lastIndexOf('/') + 1) : name));
        }
        return out;
    }

    static JsonArray addUrls(JsonObject m, List<JsonObject> files) {
        JsonArray urls = Json.arr(m, "urls");
        JsonArray added = new JsonArray();
        for (JsonObject f : files) {
            JsonObject u = Json.of("onlyId", Store.newId("mu"), "url", Json.string(f, "url"), "name", Json.string(f, "name"), "materialOnlyId", Json.string(m, "onlyId"));
            urls.add(u);
            added.add(Json.copy(u));
        }
        m.add("urls", urls);
        return added;
    }
}
