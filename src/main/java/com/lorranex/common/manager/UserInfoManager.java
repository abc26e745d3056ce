/*
 * Holds the logged-in user's UserInfo in memory for the whole process, plus an optional temporary
 * user whose token takes priority. Getters read the current UserInfo through a synchronized
 * accessor and fall back to a default ("" for ids, names and token, null for menu items and price
 * template, false for checks) when nobody is logged in. setUserInfo replaces the user and drops
 * the temporary one, while the update methods change the cached object in place and save it with
 * MmkvUtils under "userInfo" only when the value differs.
 */
package com.lorranex.common.manager;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.lorranex.common.model.UserInfo;
import com.lorranex.utils.MmkvUtils;
import com.lorranex.utils.CommonUtils;

import java.util.List;
import java.util.Objects;

/**
 * 管理缓存的用户信息
 */
public class UserInfoManager {
    private volatile UserInfo userInfo;
    /**
     * Written without the lock; volatile alone makes a new value visible to getToken on other
     * threads.
     */
    private volatile UserInfo userInfoTemp;

    private static class Factory {
        @SuppressLint("StaticFieldLeak")
        private static final UserInfoManager instance = new UserInfoManager();
    }

    public static UserInfoManager getInstance() {
        return Factory.instance;
    }

    private UserInfoManager() {

    }

    public UserInfo getUserInfo() {
        synchronized (this) {
            return userInfo;
        }
    }

    /**
     * 用户ID
     */
    public String getUserId() {
        // Reads the SysUserOnlyId field, not the one getUserOnlyId returns; OSS upload paths are
        // built from this value.
        String userId = "";
        UserInfo userInfo = getUserInfo();
        if (userInfo != null) {
            userId = userInfo.getSysUserOnlyId();
        }
        return userId;
    }

    /**
     * 用户唯一ID
     */
    public String getUserOnlyId() {
        String onlyId = "";
        UserInfo userInfo = getUserInfo();
        if (userInfo != null) {
            onlyId = userInfo.getUserOnlyId();
        }
        return onlyId;
    }

    /**
     * 用户名
     */
    public String getUserName() {
        String userName = "";
        UserInfo userInfo = getUserInfo();
        if (userInfo != null) {
            userName = userInfo.getName();
        }
        return userName;
    }

    /**
     * 登录名
     */
    public String getLoginName() {
        String loginName = "";
        UserInfo userInfo = getUserInfo();
        if (userInfo != null) {
            loginName = userInfo.getLoginName();
        }
        return loginName;
    }

    /**
     * 优先返回临时用户信息的token
     */
    public String getToken() {
        String loginToken = "";
        // When a temporary user is set its token is returned even if null or empty, with no
        // fallback to the stored user.
        if (userInfoTemp != null) {
            loginToken = userInfoTemp.getLoginToken();
        } else {
            UserInfo userInfo = getUserInfo();
            if (userInfo != null) {
                loginToken = userInfo.getLoginToken();
            }
        }
        return loginToken;
    }

    public String getMenuItems() {
        String menuItems = null;
        UserInfo userInfo = getUserInfo();
        if (userInfo != null) {
            menuItems = userInfo.getMenuItems();
        }
        return menuItems;
    }

    /**
     * 价格模板Id
     */
    public String getPriceTemplateOnlyId() {
        String priceTemplateOnlyId = null;
        UserInfo userInfo = getUserInfo();
        if (userInfo != null) {
            priceTemplateOnlyId = userInfo.getPriceTemplateOnlyId();
        }
        return priceTemplateOnlyId;
    }

    //用户类型，未登录时为0
    public int getType() {
        int type = 0;
        UserInfo userInfo = getUserInfo();
        if (userInfo != null) {
            type = userInfo.getType();
        }
        return type;
    }

    public void setUserInfoTemp(UserInfo userInfoTemp) {
        this.userInfoTemp = userInfoTemp;
    }

    public boolean isLogin() {
        return getUserInfo() != null;
    }

    //是否游客
    public boolean isGuest() {
        UserInfo userInfo = getUserInfo();
        return userInfo != null && userInfo.isGuest();
    }

    public boolean isVipOrChild() {
        UserInfo userInfo = getUserInfo();
        return userInfo != null && userInfo.isVipOrChild();
    }

    //是否正式vip
    public boolean isVip() {
        UserInfo userInfo = getUserInfo();
        return userInfo != null && userInfo.isVip();
    }

    //是否拥有当前权限
    public boolean isExistPermiss(String permiss) {
        // Null or empty permission names are never granted.
        if (TextUtils.isEmpty(permiss)) {
            return false;
        }
        UserInfo userInfo = getUserInfo();
        if (userInfo == null) {
            return false;
        }
        if (userInfo.getPermissionList() == null) {
            return false;
        }
        // Matches by exact string equality against the stored list.
        return userInfo.getPermissionList().contains(permiss);
    }

    public void setUserInfo(UserInfo userInfo) {
        // Clearing the temporary user first makes getToken switch to the new user's token; passing
        // null makes isLogin return false.
        setUserInfoTemp(null);
        synchronized (this) {
            this.userInfo = userInfo;
        }
    }

    //更新本地账户权限
    public void updateAccountPermiss(List<String> permisList) {
        UserInfo userInfo = getUserInfo();
        if (userInfo != null) {
            if (!CommonUtils.isListEqual(permisList, userInfo.getPermissionList())) {
                // The cached object is changed in place, so every reference obtained from
                // getUserInfo sees the new list; with no cached user nothing is written.
                userInfo.setPermissionList(permisList);
                MmkvUtils.putAny("userInfo", userInfo);
            }
        }
    }

    //更新本地账户菜单
    public void updateAccountMenusItems(String menusItems) {
        UserInfo userInfo = getUserInfo();
        if (userInfo != null) {
            // Objects.equals treats two nulls as equal, so setting null on an already null menu
            // writes nothing.
            if (!Objects.equals(menusItems, userInfo.getMenuItems())) {
                userInfo.setMenuItems(menusItems);
                MmkvUtils.putAny("userInfo", userInfo);
            }
        }
    }
}
