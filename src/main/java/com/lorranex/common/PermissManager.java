/*
 * Answers per-feature permission checks for the current company and user. init reads the stored
 * permission list from the MMKV group for that company and user. formatPermiss keeps each enabled
 * entry as permissionKey to onlyId. Each is* method looks up its key and asks UserInfoManager
 * whether that id is among the user's permissions. updatePermiss stores a new list under the same
 * group and rebuilds the map, so init must run first to set companyId and userId.
 */
package com.lorranex.common;

import android.annotation.SuppressLint;

import com.google.gson.reflect.TypeToken;
import com.lorranex.common.manager.UserInfoManager;
import com.lorranex.common.model.Permiss;
import com.lorranex.common.utils.JsonUtils;
import com.lorranex.utils.MmkvUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PermissManager {
    /**
     * Maps permission keys to ids. It is null until init or updatePermiss runs, and it is cleared
     * and refilled on each rebuild.
     */
    private Map<String, String> permissMap;

    private String companyId;

    private String userId;

    private PermissManager() {

    }

    private static class PermissManagerManagerFactory {
        @SuppressLint("StaticFieldLeak")
        private static final PermissManager instance = new PermissManager();
    }

    public static PermissManager getInstance() {
        return PermissManager.PermissManagerManagerFactory.instance;
    }

    public void init(String companyId, String userId) {
        this.companyId = companyId;
        this.userId = userId;
        String permissStr = MmkvUtils.getStringInGroup(companyId, userId, "commonPermiss");
        List<Permiss> permissList = JsonUtils.parseJson(permissStr, new TypeToken<List<Permiss>>() {
        }.getType());
        formatPermiss(permissList);
    }

    /**
     * Reuses the existing map instance. Only entries with commonStatus 1 are kept, and a duplicate
     * key keeps the last entry's id. A null or empty list leaves the map empty, which makes every
     * check return false.
     */
    private void formatPermiss(List<Permiss> permissList) {
        if (permissMap == null)
            permissMap = new HashMap<>();
        else
            permissMap.clear();
        if (permissList != null && permissList.size() > 0) {
            for (Permiss permiss : permissList) {
                if (permiss.commonStatus == 1) {
                    permissMap.put(permiss.permissionKey, permiss.onlyId);
                }
            }
        }
    }

    public void updatePermiss(List<Permiss> permissList) {
        // Stores the list before rebuilding the map. If init has not run, companyId and userId are
        // still null when naming the MMKV group.
        MmkvUtils.putAnyInGroup(companyId, userId, "commonPermiss", JsonUtils.toJson(permissList));
        formatPermiss(permissList);
    }

    public boolean isUserManager() {
        // An empty map returns false without asking UserInfoManager. A key missing from the map
        // passes null to isExistPermiss.
        if (permissMap != null && permissMap.size() > 0) {
            return UserInfoManager.getInstance().isExistPermiss(permissMap.get("APP_UserManager"));
        }
        return false;
    }

    public boolean isViewProductManager() {
        if (permissMap != null && permissMap.size() > 0) {
            return UserInfoManager.getInstance().isExistPermiss(permissMap.get("APP_ViewProductManager"));
        }
        return false;
    }

    public boolean isUserPermissionManager() {
        if (permissMap != null && permissMap.size() > 0) {
            return UserInfoManager.getInstance().isExistPermiss(permissMap.get("APP_UserPermissionManager"));
        }
        return false;
    }


    public boolean isShareProductPicture() {
        if (permissMap != null && permissMap.size() > 0) {
            return UserInfoManager.getInstance().isExistPermiss(permissMap.get("APP_ShareProductPicture"));
        }
        return false;
    }


    public boolean isEditProductManager() {
        if (permissMap != null && permissMap.size() > 0) {
            return UserInfoManager.getInstance().isExistPermiss(permissMap.get("APP_EditProductManager"));
        }
        return false;
    }


    /**
     * The looked-up key differs from the method name: APP_PurchasePrice.
     */
    public boolean isShowPurchasePrice() {
        if (permissMap != null && permissMap.size() > 0) {
            return UserInfoManager.getInstance().isExistPermiss(permissMap.get("APP_PurchasePrice"));
        }
        return false;
    }


    public boolean isRoleAssignment() {
        if (permissMap != null && permissMap.size() > 0) {
            return UserInfoManager.getInstance().isExistPermiss(permissMap.get("APP_RoleAssignment"));
        }
        return false;
    }

    public boolean isOrederManager() {
        if (permissMap != null && permissMap.size() > 0) {
            return UserInfoManager.getInstance().isExistPermiss(permissMap.get("APP_OrederManager"));
        }
        return false;
    }

    /**
     * Looks up APP_OrderPrice, not the APP_Oreder spelling used by the order-manager key.
     */
    public boolean isOrederPrice() {
        if (permissMap != null && permissMap.size() > 0) {
            return UserInfoManager.getInstance().isExistPermiss(permissMap.get("APP_OrderPrice"));
        }
        return false;
    }

    public boolean isShareMenu() {
        if (permissMap != null && permissMap.size() > 0) {
            return UserInfoManager.getInstance().isExistPermiss(permissMap.get("APP_ShareMenu"));
        }
        return false;
    }

    public boolean isUserAddress() {
        if (permissMap != null && permissMap.size() > 0) {
            return UserInfoManager.getInstance().isExistPermiss(permissMap.get("APP_UserAddress"));
        }
        return false;
    }

    public boolean isAddProduct() {
        if (permissMap != null && permissMap.size() > 0) {
            return UserInfoManager.getInstance().isExistPermiss(permissMap.get("APP_AddProduct"));
        }
        return false;
    }

    /**
     * The key is App_ProductStatus with a mixed-case prefix. Map lookups are case-sensitive, so it
     * must match the stored permissionKey exactly.
     */
    public boolean isEditProductState() {
        if (permissMap != null && permissMap.size() > 0) {
            return UserInfoManager.getInstance().isExistPermiss(permissMap.get("App_ProductStatus"));
        }
        return false;
    }
}
