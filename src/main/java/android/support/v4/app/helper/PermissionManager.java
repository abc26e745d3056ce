/*
 * Keeps a process-wide map from permission key to onlyId, built from a stored list of Permiss
 * entries. load() records the appId and token and reads the saved JSON for that group. save()
 * writes a new list under the same group and rebuilds the map, so load() must run first for save()
 * to store under the right group. Each has* check looks up one fixed key and passes the onlyId it
 * finds to UserSession.hasPermission. With no map, or an empty one, every check returns false.
 */
package android.support.v4.app.helper;

import android.annotation.SuppressLint;

import android.support.v4.app.json.JsonUtils;
import android.support.v4.app.manager.UserSession;
import com.lorranex.common.model.Permiss;
import com.lorranex.utils.MmkvUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PermissionManager {
    private String appId;

    private String token;

    /**
     * Maps permissionKey to onlyId and holds only entries whose commonStatus is 1. It stays null
     * until the first load() or save().
     */
    private Map<String, String> permissions;

    private PermissionManager() {
    }

    private static class PermissionManagerHolder {
        @SuppressLint("StaticFieldLeak")
        private static final PermissionManager instance = new PermissionManager();
    }

    public static PermissionManager getInstance() {
        return PermissionManagerHolder.instance;
    }


    /**
     * The map is cleared and refilled rather than replaced. When a permissionKey appears twice,
     * the later entry's onlyId wins, and a null or empty list leaves the map empty.
     */
    private void updatePermissions(List<Permiss> permissList) {
        if (permissions == null) {
            permissions = new HashMap<>();
        } else {
            permissions.clear();
        }
        if (permissList != null && permissList.size() > 0) {
            for (Permiss permiss : permissList) {
                if (permiss.commonStatus == 1) {
                    permissions.put(permiss.permissionKey, permiss.onlyId);
                }
            }
        }
    }

    public void load(String appId, String token) {
        this.appId = appId;
        this.token = token;
        // The anonymous subclass of a captures the generic List<Permiss> type, so JsonUtils can
        // rebuild typed elements from the JSON stored under "commonPermiss".
        updatePermissions(JsonUtils.fromJson(MmkvUtils.getStringInGroup(appId, token, "commonPermiss"), new android.support.v4.app.gv.a<List<Permiss>>() {
        }.getType()));
    }

    public void save(List<Permiss> permiss) {
        // The list is written to storage first and then applied in memory, so a later load() with
        // the same appId and token restores the same map.
        MmkvUtils.putAnyInGroup(appId, token, "commonPermiss", JsonUtils.toJson(permiss));
        updatePermissions(permiss);
    }

    /**
     * 用户管理权限
     */
    public boolean hasUserManager() {
        // A key that is missing from a non-empty map gives get() a null, and that null is passed
        // to UserSession.hasPermission as it is. The same pattern repeats in every check below.
        if (permissions != null && permissions.size() > 0) {
            return UserSession.getInstance().hasPermission(permissions.get("APP_UserManager"));
        }
        return false;
    }

    /**
     * 查看产品管理权限
     */
    public boolean hasViewProductManager() {
        if (permissions != null && permissions.size() > 0) {
            return UserSession.getInstance().hasPermission(permissions.get("APP_ViewProductManager"));
        }
        return false;
    }

    /**
     * 用户权限管理权限
     */
    public boolean hasUserPermissionManager() {
        if (permissions != null && permissions.size() > 0) {
            return UserSession.getInstance().hasPermission(permissions.get("APP_UserPermissionManager"));
        }
        return false;
    }

    /**
     * 分享产品图片权限
     */
    public boolean hasShareProductPicture() {
        if (permissions != null && permissions.size() > 0) {
            return UserSession.getInstance().hasPermission(permissions.get("APP_ShareProductPicture"));
        }
        return false;
    }

    /**
     * 编辑产品管理权限
     */
    public boolean hasEditProductManager() {
        if (permissions != null && permissions.size() > 0) {
            return UserSession.getInstance().hasPermission(permissions.get("APP_EditProductManager"));
        }
        return false;
    }

    /**
     * 产品采购价权限
     */
    public boolean hasPurchasePrice() {
        if (permissions != null && permissions.size() > 0) {
            return UserSession.getInstance().hasPermission(permissions.get("APP_PurchasePrice"));
        }
        return false;
    }

    /**
     * 产品角色配置
     */
    public boolean hasRoleAssignment() {
        if (permissions != null && permissions.size() > 0) {
            return UserSession.getInstance().hasPermission(permissions.get("APP_RoleAssignment"));
        }
        return false;
    }

    /**
     * 订单管理
     */
    public boolean hasOrderManager() {
        if (permissions != null && permissions.size() > 0) {
            // The lookup uses the key string exactly as written here, so it must match the stored
            // permissionKey character for character.
            return UserSession.getInstance().hasPermission(permissions.get("APP_OrederManager"));
        }
        return false;
    }

    /**
     * 订单采购价
     */
    public boolean hasOrderPrice() {
        if (permissions != null && permissions.size() > 0) {
            return UserSession.getInstance().hasPermission(permissions.get("APP_OrderPrice"));
        }
        return false;
    }

    /**
     * 产品菜单分享
     */
    public boolean hasShareMenu() {
        if (permissions != null && permissions.size() > 0) {
            return UserSession.getInstance().hasPermission(permissions.get("APP_ShareMenu"));
        }
        return false;
    }

    /**
     * 设置地址
     */
    public boolean hasUserAddress() {
        if (permissions != null && permissions.size() > 0) {
            return UserSession.getInstance().hasPermission(permissions.get("APP_UserAddress"));
        }
        return false;
    }

    /**
     * 添加产品
     */
    public boolean hasAddProduct() {
        if (permissions != null && permissions.size() > 0) {
            return UserSession.getInstance().hasPermission(permissions.get("APP_AddProduct"));
        }
        return false;
    }

    /**
     * 产品上下架
     */
    public boolean hasProductStatus() {
        if (permissions != null && permissions.size() > 0) {
            // This key starts with "App_", not "APP_", and map lookups are case-sensitive.
            return UserSession.getInstance().hasPermission(permissions.get("App_ProductStatus"));
        }
        return false;
    }
}
