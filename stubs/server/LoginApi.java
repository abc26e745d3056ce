/*
 * Part of the local API stand-in server (see ApiStubServer): sign-in and account security
 * endpoints (password, one-tap phone token, QR code, company switch, SMS codes for register and
 * password reset, permissions catalogue).
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;

import static server.ApiStubServer.Auth.NONE;
import static server.ApiStubServer.Auth.REQUIRED;

/**
 * register binds each login route to a lambda over the shared Store. Most sign-in paths find an
 * account and end in signIn, which refuses cancelled accounts (code 3), disabled accounts (2),
 * accounts more than a day past endTime (4) and disabled devices (5). Otherwise it records an
 * unknown device, stamps the login times and stores a Session under a fresh token. SMS codes are
 * kept in smsCodes as the code and its send time. checkCode must pass before FindPwd or
 * RegistRation changes anything, and each of them then removes the code. QR sign-in needs three
 * calls in order: GetQrcodeToken creates a pending token, LoginScanCode from a signed-in device
 * sets confirmedBy, and LoginByQrcode consumes the token and signs that account in. A phone token
 * is "phone:" followed by the number, and phoneOf accepts it with or without the prefix.
 */
final class LoginApi {

    /** Account status values: 1 enabled, 2 disabled, 3 cancelled. */
    static final int ENABLED = 1, DISABLED = 2, CANCELLED = 3;
    /** How long an SMS code stays valid. */
    static final long SMS_VALID_MS = 5 * 60 * 1000L;
    /** QR sign-in token validity in minutes (QrcodeData.time). */
    static final int QR_VALID_MINUTES = 5;
    /** Prefix of the one-tap phone token the operator SDK stand-in hands the app. */
    static final String PHONE_TOKEN = "phone:";

    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");
    private static final SecureRandom RANDOM = new SecureRandom();

    private LoginApi() {
    }

    static void register(ApiStubServer s) {
        Store st = s.store;
        s.route("GET", "/api/Login/GetCapcha", NONE, r -> sendCode(st, r.param("userphone")));
        s.route("POST", "/api/Login/Login", NONE, r -> {
            String name = r.string("LoginName");
            String pwd = Json.string(r.bodyObject(), "LoginPassword");
            JsonObject acc = findLogin(st, name);
            if (acc == null) return Reply.fail("账号不存在", "", 1, "账号不存在");
            // a person with accounts in several companies signs in to the company the app names
            String company = r.header("x-companyid");
            JsonObject there = company == null ? null : st.first("accounts", a -> company.equals(Json.string(a, "companyOnlyId"))
                    && (name.equals(Json.string(a, "loginName")) || name.equals(Json.string(a, "contactPhone"))));
            JsonObject login = there != null ? there : acc;
            if (!pwd(login).equals(pwd == null ? "" : pwd)) return Reply.fail("账号或密码错误", "", 1, "密码错误");
            return signIn(s, login, Json.obj(r.bodyObject(), "Devicesinfo"));
        });
        s.route("POST", "/api/Login/LoginByTelToken", NONE, r -> {
            JsonObject acc = byPhoneToken(st, r.string("telToken"));
            if (acc == null) return Reply.fail("一键登录失败：该手机号未开通账号", "", 1, "账号不存在");
            // as /Login: the phone's account in the company the app names
            String company = r.header("x-companyid");
            String phone = phoneOf(r.string("telToken"));
            JsonObject there = company == null ? null : st.first("accounts", a -> company.equals(Json.string(a, "companyOnlyId"))
                    && phone.equals(Json.string(a, "contactPhone")));
            return signIn(s, there != null ? there : acc, Json.obj(r.bodyObject(), "Devicesinfo"));
        });
        s.route("POST", "/api/Login/LoginByToken", NONE, r -> {
            String token = r.string("appToken");
            List<JsonObject> accounts = phoneAccounts(st, phoneOf(token));
            if (accounts.isEmpty()) return Reply.fail("该手机号未开通账号", "", 1, "账号不存在");
            JsonArray brands = new JsonArray();
            for (JsonObject a : accounts) brands.add(companyInfo(st, a));
            return Reply.ok(Json.of("teTtoken", PHONE_TOKEN + phoneOf(token), "brandList", brands));
        });
        s.route("POST", "/api/Login/UserAuth", REQUIRED, r -> {
            JsonObject target = st.account(r.string("VipUserOnlyId"));
            JsonObject me = r.user();
            if (target == null || !samePerson(me, target)) return Reply.fail("无权切换到该账号", "", 1, "账号不存在");
            return signIn(s, target, r.bodyObject());
        });
        s.route("POST", "/api/Login/FindPwd", NONE, r -> {
            String login = r.string("loginName");
            String pwd = Json.string(r.bodyObject(), "loginPassword");
            JsonObject acc = findLogin(st, login);
            if (acc == null) return Reply.fail("该手机号未注册", "", 1, "账号不存在");
            String phone = Json.string(acc, "contactPhone");
            Reply bad = checkCode(st, PHONE.matcher(login).matches() ? login : phone, r.string("capcha"));
            if (bad != null) return bad;
            if (Json.empty(pwd) || pwd.length() < 6) return Reply.fail("密码至少6位");
            acc.addProperty("password", pwd);
            st.smsCodes.remove(PHONE.matcher(login).matches() ? login : phone);
            return Reply.ok("", "密码已重置，请使用新密码登录");
        });
        s.route("POST", "/api/Login/RegistRation", NONE, r -> {
            String name = r.string("name");
            String phone = r.string("telPhone");
            if (Json.empty(name)) return Reply.fail("请输入姓名");
            if (phone == null || !PHONE.matcher(phone).matches()) return Reply.fail("手机号格式有误");
            Reply bad = checkCode(st, phone, r.string("capcha"));
            if (bad != null) return bad;
            if (findLogin(st, phone) != null) return Reply.fail("该手机号已注册，请直接登录", Json.of("contactPhone", phone).toString(), 1, "已注册");
            JsonObject company = st.company(r.string("companyOnlyId"));
            JsonObject main = st.first("accounts", a -> Json.integer(a, "type", -1) == 0);
            JsonObject acc = newAccount(st, phone, phone.substring(phone.length() - 6), name, phone, 2, main);
            acc.addProperty("companyOnlyId", Json.string(company, "onlyId"));
            st.smsCodes.remove(phone);
            return Reply.ok(Json.string(acc, "onlyId"), "注册成功，初始密码为手机号后六位");
        });
        s.route("POST", "/api/Login/GetQrcodeToken", NONE, r -> {
            String device = r.string("DeviceUniqueID");
            // a device showing a new code drops its older codes, and expired codes are dropped
            st.qrTokens.values().removeIf(q -> System.currentTimeMillis() > q.get("expires").getAsLong()
                    || (device != null && device.equals(Json.string(Json.obj(q, "device"), "DeviceUniqueID"))));
            String token = "qr-" + Store.token();
            JsonObject qr = Json.of("userToken", token, "device", r.bodyObject(),
                    "expires", System.currentTimeMillis() + QR_VALID_MINUTES * 60_000L, "confirmedBy", null);
            st.qrTokens.put(token, qr);
            return Reply.ok(Json.of("userToken", token, "time", QR_VALID_MINUTES));
        });
        s.route("POST", "/api/Login/LoginScanCode", REQUIRED, r -> {
            JsonObject qr = scannedToken(st, r.body);
            if (qr == null) return Reply.fail("二维码无效，请刷新后重试");
            if (System.currentTimeMillis() > qr.get("expires").getAsLong()) return Reply.fail("二维码已过期，请刷新后重试");
            qr.addProperty("confirmedBy", Json.string(r.user(), "onlyId"));
            return Reply.ok("", "授权登录成功");
        });
        s.route("POST", "/api/Login/LoginByQrcode", NONE, r -> {
            String token = qrToken(r.body);
            JsonObject qr = token == null ? null : st.qrTokens.get(token);
            if (qr == null) return Reply.fail("二维码无效");
            if (System.currentTimeMillis() > qr.get("expires").getAsLong()) {
                st.qrTokens.remove(token);
                return Reply.fail("二维码已过期");
            }
            String by = Json.string(qr, "confirmedBy");
            if (by == null) return Reply.fail("等待扫码授权");
            st.qrTokens.remove(token);
            JsonObject device = r.json.isJsonObject() ? r.bodyObject() : Json.obj(qr, "device");
            return signIn(s, st.account(by), device);
        });
        s.route("GET", "/api/Login/GetServicePrivacy", NONE, r -> {
            JsonObject c = st.company(r.param("companyOnlyId"));
            String id = Json.string(c, "onlyId");
            return Reply.ok(Json.of("onlyId", id,
                    "service", ApiStubServer.BASE + "page/service.html?companyOnlyId=" + id,
                    "privacy", ApiStubServer.BASE + "page/privacy.html?companyOnlyId=" + id));
        });
        s.route("GET", "/api/Login/GetAllManuFacturers", NONE, r -> {
            JsonArray out = new JsonArray();
            int id = 1;
            for (JsonObject c : st.rows("companies")) {
                out.add(Json.of("onlyId", Json.string(c, "onlyId"), "id", id++, "name", Json.string(c, "name"), "brandName", Json.string(c, "brandName"),
                        "logo", Json.string(c, "logo"), "companyStatus", 1, "validityEndTime", Json.string(c, "endTime"), "authID", Json.string(c, "onlyId")));
            }
            return Reply.ok(out);
        });
        s.route("POST", "/api/User/GetFacturersList", NONE, r -> {
            String name = r.string("loginName");
            String pwd = Json.string(r.bodyObject(), "loginPassword");
            JsonObject acc = findLogin(st, name);
            if (acc == null) return Reply.fail("账号不存在", "", 1, "账号不存在");
            if (!pwd(acc).equals(pwd == null ? "" : pwd)) return Reply.fail("账号或密码错误", "", 1, "密码错误");
            JsonArray out = new JsonArray();
            for (JsonObject a : st.rows("accounts")) {
                if (samePerson(acc, a) && pwd(a).equals(pwd) && Json.integer(a, "status", 1) != CANCELLED) out.add(companyInfo(st, a));
            }
            return Reply.ok(out);
        });
        s.route("GET", "/api/User/GetCompanyList", REQUIRED, r -> {
            JsonArray out = new JsonArray();
            for (JsonObject a : st.rows("accounts")) {
                if (samePerson(r.user(), a) && Json.integer(a, "status", 1) == ENABLED) out.add(companyInfo(st, a));
            }
            return Reply.ok(out);
        });
        s.route("GET", "/api/User/AccountCancellation", REQUIRED, r -> {
            JsonObject me = r.user();
            me.addProperty("status", CANCELLED);
            st.sessions.values().removeIf(x -> x.account == me);
            return Reply.ok("", "账号已注销");
        });
        s.route("POST", "/api/Common/CheckLoginPassWord", REQUIRED, r -> {
            String pwd = Json.string(r.bodyObject(), "passWord");
            return pwd(r.user()).equals(pwd) ? Reply.ok(true, "验证通过") : Reply.fail("密码错误");
        });
        s.route("POST", "/api/User/UpdateUserPassWord", REQUIRED, r -> {
            JsonObject acc = st.account(r.string("useronlyId"));
            if (acc == null) acc = r.user();
            if (acc != r.user() && !isAncestor(st, r.user(), acc)) return Reply.fail("无权修改该账号密码");
            String old = Json.string(r.bodyObject(), "oldpwd");
            String pwd = Json.string(r.bodyObject(), "pwd");
            if (acc == r.user() && !pwd(acc).equals(old)) return Reply.fail("原密码错误");
            if (Json.empty(pwd) || pwd.length() < 6) return Reply.fail("新密码至少6位");
            acc.addProperty("password", pwd);
            return Reply.ok("", "密码修改成功");
        });
        s.route("GET", "/api/Common/GetSysPermissionList", REQUIRED, r -> {
            JsonObject me = r.user();
            JsonObject parent = st.account(Json.string(me, "parentSysUserOnlyId"));
            JsonArray all = new JsonArray();
            for (JsonObject p : st.rows("permissions")) all.add(Json.copy(p));
            return Reply.ok(Json.of("type", Json.integer(me, "type", 0),
                    "allPermission", all,
                    "curPermission", permissionsOf(st, me),
                    "parentPermission", parent == null ? permissionsOf(st, me) : permissionsOf(st, parent)));
        });
    }

    // ---------------------------------------------------------------- sign-in

    /** Checks the account's state and, when it may sign in, opens a session and answers UserInfo. */
    static Reply signIn(ApiStubServer s, JsonObject acc, JsonObject device) {
        Store st = s.store;
        if (acc == null) return Reply.fail("账号不存在", "", 1, "账号不存在");
        int status = Json.integer(acc, "status", ENABLED);
        if (status == CANCELLED) return Reply.fail("该账号已注销", "", 3, "已注销");
        if (status != ENABLED) {
            JsonObject parent = st.account(Json.string(acc, "parentSysUserOnlyId"));
            String phone = parent != null ? Json.string(parent, "contactPhone") : Json.string(st.company(), "contactPhone");
            return Reply.fail("账号已停用，请联系管理员", Json.of("contactPhone", phone).toString(), 2, "账号已停用");
        }
        long end = Store.parseDate(Json.string(acc, "endTime"));
        if (end > 0 && end + 24 * 3600_000L < System.currentTimeMillis()) {
            JsonObject id = Json.of("sysUserOnlyId", Json.string(acc, "sysUserOnlyId"), "userOnlyId", Json.string(acc, "onlyId"),
                    "appCompanyID", Json.string(acc, "companyOnlyId"), "parentSysUserOnlyId", Json.string(acc, "parentSysUserOnlyId"),
                    "parentUserOnlyId", Json.string(acc, "parentSysUserOnlyId"), "type", Json.integer(acc, "type", 0),
                    "contactPhone", Json.string(acc, "contactPhone"), "isPackYearCost", Json.bool(acc, "isPackYearCost", false));
            return Reply.fail("账号已到期，请续期后使用", id.toString(), 4, "账号已到期");
        }
        String deviceId = device == null ? null : Json.string(device, "DeviceUniqueID");
        if (deviceId != null) {
            JsonObject machine = machine(acc, deviceId);
            if (machine == null) {
                machine = Json.of("onlyId", Store.newId("mac"), "machineCode", deviceId, "machinePlatform", 1,
                        "machinePlatformStr", Json.string(device, "DeviceSystemName", "Android"),
                        "machineModel", (Json.string(device, "DeviceManufacturer", "") + " " + Json.string(device, "DeviceModel", "")).trim(),
                        "status", 1, "statusStr", "启用");
                machines(acc).add(machine);
            } else if (Json.integer(machine, "status", 1) != 1) {
                return Reply.fail("该设备已被禁用，请联系管理员", "", 5, "设备已禁用");
            }
        }
        String now = Store.now();
        if (Json.empty(Json.string(acc, "firstLogionTime"))) acc.addProperty("firstLogionTime", now);
        acc.addProperty("lastLogionTime", now);
        acc.addProperty("logionTime", now);
        String token = Store.token();
        st.sessions.put(token, new Session(token, acc, deviceId, st.configStamp));
        return Reply.ok(userInfo(st, acc, token), "登录成功");
    }

    /** UserInfo as the app reads it. */
    static JsonObject userInfo(Store st, JsonObject acc, String token) {
        JsonObject company = st.company(Json.string(acc, "companyOnlyId"));
        int companies = 0;
        for (JsonObject a : st.rows("accounts")) if (samePerson(acc, a)) companies++;
        return Json.of("userOnlyId", Json.string(acc, "onlyId"),
                "sysUserOnlyId", Json.string(acc, "sysUserOnlyId"),
                "loginName", Json.string(acc, "loginName"),
                "appCompanyName", Json.string(company, "brandName"),
                "appCompanyID", Json.string(company, "onlyId"),
                "companyLogo", Json.string(company, "logo"),
                "name", Json.string(acc, "name"),
                "userFullName", Json.string(acc, "name"),
                "cellPhone", Json.string(acc, "contactPhone"),
                "contactPhone", Json.string(acc, "contactPhone"),
                "isGuest", false,
                "loginTimeStr", Json.string(acc, "lastLogionTime"),
                "loginToken", token,
                "isManyMerchantor", companies > 1,
                "parentSysUserOnlyId", Json.string(acc, "parentSysUserOnlyId"),
                "type", Json.integer(acc, "type", 0),
                "priceTemplateOnlyId", Json.string(acc, "priceTemplateOnlyId"),
                "sysRoleOnlyId", Json.string(acc, "sysRoleOnlyId"),
                "menuItems", Json.string(acc, "menuItems", ""),
                "permissionList", Json.strings(permissionIds(acc)));
    }

    static JsonObject companyInfo(Store st, JsonObject acc) {
        JsonObject c = st.company(Json.string(acc, "companyOnlyId"));
        return Json.of("onlyId", Json.string(c, "onlyId"), "brandName", Json.string(c, "brandName"), "logo", Json.string(c, "logo"),
                "nameStr", Json.string(c, "brandName") + "-" + Json.string(acc, "name"), "vipUserOnlyId", Json.string(acc, "onlyId"));
    }

    // ---------------------------------------------------------------- accounts

    static JsonObject findLogin(Store st, String login) {
        if (Json.empty(login)) return null;
        JsonObject a = st.first("accounts", x -> login.equals(Json.string(x, "loginName")));
        if (a == null) a = st.first("accounts", x -> login.equals(Json.string(x, "contactPhone")));
        return a;
    }

    static String pwd(JsonObject acc) {
        return Json.string(acc, "password", "");
    }

    /** The same person in several companies shares the login name or phone. */
    static boolean samePerson(JsonObject a, JsonObject b) {
        if (a == null || b == null) return false;
        if (a == b) return true;
        String n = Json.string(a, "loginName");
        String p = Json.string(a, "contactPhone");
        return (!Json.empty(n) && n.equals(Json.string(b, "loginName"))) || (!Json.empty(p) && p.equals(Json.string(b, "contactPhone")));
    }

    /** True when {@code boss} is {@code acc}'s parent, grandparent ... */
    static boolean isAncestor(Store st, JsonObject boss, JsonObject acc) {
        JsonObject cur = acc;
        for (int i = 0; cur != null && i < 10; i++) {
            String parent = Json.string(cur, "parentSysUserOnlyId");
            if (parent == null) return false;
            if (parent.equals(Json.string(boss, "sysUserOnlyId"))) return true;
            cur = st.account(parent);
        }
        return false;
    }

    static JsonObject newAccount(Store st, String login, String pwd, String name, String phone, int type, JsonObject parent) {
        String id = Store.newId("usr");
        JsonObject acc = Json.of("onlyId", id, "sysUserOnlyId", "sys" + id.substring(3), "id", st.rows("accounts").size() + 1,
                "loginName", login, "password", pwd, "name", name, "contactPhone", phone, "type", type, "status", ENABLED,
                "companyOnlyId", Json.string(st.company(), "onlyId"),
                "parentSysUserOnlyId", parent == null ? null : Json.string(parent, "sysUserOnlyId"),
                "priceTemplateOnlyId", parent == null ? null : Json.string(parent, "priceTemplateOnlyId"),
                "sysRoleOnlyId", null, "sysRoleItems", null, "menuItems", "",
                "permissions", Json.strings(parent == null ? new ArrayList<>() : defaultChildPermissions(st, parent)),
                "points", 0, "endTime", Store.date(System.currentTimeMillis() + 364L * 24 * 3600_000L),
                "inDateFormat", Store.now(), "editDateFormat", Store.now(), "machines", new JsonArray());
        st.rows("accounts").add(acc);
        return acc;
    }

    /** A new account gets the parent's permissions that the seed marks as given to sub-accounts. */
    static List<String> defaultChildPermissions(Store st, JsonObject parent) {
        List<String> out = new ArrayList<>();
        Set<String> granted = new LinkedHashSet<>(permissionIds(parent));
        for (JsonObject p : st.rows("permissions")) {
            if (Json.bool(p, "_forSubAccounts", false) && granted.contains(Json.string(p, "onlyId"))) out.add(Json.string(p, "onlyId"));
        }
        return out;
    }

    static List<String> permissionIds(JsonObject acc) {
        return Json.strList(acc, "permissions");
    }

    static JsonArray permissionsOf(Store st, JsonObject acc) {
        List<String> ids = permissionIds(acc);
        JsonArray out = new JsonArray();
        for (JsonObject p : st.rows("permissions")) if (ids.contains(Json.string(p, "onlyId"))) out.add(Json.copy(p));
        return out;
    }

    static JsonArray machines(JsonObject acc) {
        JsonElement e = acc.get("machines");
        if (e == null || !e.isJsonArray()) {
            acc.add("machines", new JsonArray());
            e = acc.get("machines");
        }
        return e.getAsJsonArray();
    }

    static JsonObject machine(JsonObject acc, String deviceId) {
        for (JsonObject m : Json.objects(machines(acc))) if (deviceId.equals(Json.string(m, "machineCode"))) return m;
        return null;
    }

    // ---------------------------------------------------------------- phone token, SMS, QR

    static String phoneOf(String token) {
        if (token == null) return null;
        return token.startsWith(PHONE_TOKEN) ? token.substring(PHONE_TOKEN.length()).trim() : token.trim();
    }

    static List<JsonObject> phoneAccounts(Store st, String phone) {
        List<JsonObject> out = new ArrayList<>();
        if (Json.empty(phone)) return out;
        for (JsonObject a : st.rows("accounts")) if (phone.equals(Json.string(a, "contactPhone"))) out.add(a);
        return out;
    }

    static JsonObject byPhoneToken(Store st, String token) {
        List<JsonObject> all = phoneAccounts(st, phoneOf(token));
        return all.isEmpty() ? null : all.get(0);
    }

    static Reply sendCode(Store st, String phone) {
        if (phone == null || !PHONE.matcher(phone).matches()) return Reply.fail("手机号格式有误");
        String code = String.format("%06d", RANDOM.nextInt(1_000_000));
        st.smsCodes.put(phone, new String[]{code, String.valueOf(System.currentTimeMillis())});
        return Reply.ok("", "验证码已发送");
    }

    static Reply checkCode(Store st, String phone, String code) {
        String[] sent = phone == null ? null : st.smsCodes.get(phone);
        if (sent == null) return Reply.fail("请先获取验证码");
        if (System.currentTimeMillis() - Long.parseLong(sent[1]) > SMS_VALID_MS) return Reply.fail("验证码已过期，请重新获取");
        if (!sent[0].equals(code)) return Reply.fail("验证码错误");
        return null;
    }

    /** The userToken inside the QR JSON text the app posts (device params + userToken). */
    static String qrToken(String body) {
        JsonElement e = Json.parse(body);
        if (e.isJsonPrimitive()) e = Json.parse(e.getAsString());
        if (e.isJsonObject()) return Json.string(e.getAsJsonObject(), "userToken");
        return null;
    }

    /**
     * The QR sign-in the authorising device scanned. The app puts the QR JSON behind an app-side
     * cipher that this server does not decode; so plain JSON or text holding a pending token is
     * matched exactly, and otherwise the one pending, unconfirmed QR code is the one scanned.
     */
    static JsonObject scannedToken(Store st, String body) {
        String token = qrToken(body);
        if (token != null) return st.qrTokens.get(token);
        JsonElement json = Json.parse(body);
        if (json.isJsonObject() || json.isJsonArray()) return null;
        for (JsonObject qr : st.qrTokens.values()) {
            if (body != null && body.contains(Json.string(qr, "userToken"))) return qr;
        }
        JsonObject only = null;
        int pending = 0;
        for (JsonObject qr : st.qrTokens.values()) {
            if (Json.string(qr, "confirmedBy") == null && System.currentTimeMillis() <= qr.get("expires").getAsLong()) {
                only = qr;
                pending++;
            }
        }
        return pending == 1 ? only : null;
    }
}
