/*
 * Keeps the current user in one process-wide instance with two slots: a temporary login user held
 * only in memory, and the session user that marks the app as logged in. Getters read the session
 * user under the instance lock and fall back to "", null, 0 or false when no user is set. The
 * permission-list and menu-items setters change the held user object in place and save it under
 * the key "userInfo" only when the new value differs. Setting the session user clears the
 * temporary login user, so the token then comes from the session user.
 */
package android.support.v4.app.manager;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.lorranex.common.model.UserInfo;
import com.lorranex.utils.CommonUtils;
import com.lorranex.utils.MmkvUtils;

import java.util.List;
import java.util.Objects;

public class UserSession {

    /**
     * The instance is built when the holder class is first loaded by this call, which the JVM does
     * once, so no extra locking is needed here.
     */
    public static UserSession getInstance() {
        return UserSession.SingletonHolder.INSTANCE;
    }

    private UserSession() {
    }

    private static class SingletonHolder {
        @SuppressLint("StaticFieldLeak")
        private static final UserSession INSTANCE = new UserSession();
    }

    /**
     * 仅保存在内存中的登录用户信息，未写入本地
     */
    private volatile UserInfo loginUser;

    /**
     * Null means nobody is logged in; isLoggedIn and every getter below test this field through
     * getUserInfo.
     */
    private volatile UserInfo userInfo;

    public void setLoginUser(UserInfo userInfo) {
        loginUser = userInfo;
    }

    /**
     * With no session user the call does nothing; otherwise the shared object is changed and the
     * whole user is written back under "userInfo".
     */
    public void setPermissionList(List<String> permissionList) {
        UserInfo user = getUserInfo();
        if (user != null) {
            if (!CommonUtils.isListEqual(permissionList, user.getPermissionList())) {
                user.setPermissionList(permissionList);
                MmkvUtils.putAny("userInfo", user);
            }
        }
    }

    /**
     * A null or empty code, or a user whose permission list is null, gives false before any
     * lookup.
     */
    public boolean hasPermission(String permissionCode) {
        if (TextUtils.isEmpty(permissionCode)) {
            return false;
        }

        UserInfo user = getUserInfo();
        if (user == null || user.getPermissionList() == null) {
            return false;
        }
        return user.getPermissionList().contains(permissionCode);
    }

    public UserInfo getUserInfo() {
        synchronized (UserSession.this) {
            return userInfo;
        }
    }

    /**
     * Clearing the temporary user first stops getLoginToken from returning a token left over from
     * an earlier login.
     */
    public void setUserInfo(UserInfo userInfo) {
        setLoginUser(null);
        synchronized (UserSession.this) {
            this.userInfo = userInfo;
        }
    }

    public void setMenuItems(String menuItems) {
        UserInfo user = getUserInfo();
        if (user != null) {
            if (!Objects.equals(menuItems, user.getMenuItems())) {
                user.setMenuItems(menuItems);
                MmkvUtils.putAny("userInfo", user);
            }
        }
    }

    public String getSysUserOnlyId() {
        UserInfo user = getUserInfo();
        if (user != null) {
            return user.getSysUserOnlyId();
        }
        return "";
    }

    public String getUserOnlyId() {
        UserInfo user = getUserInfo();
        if (user != null) {
            return user.getUserOnlyId();
        }
        return "";
    }

    /**
     * Order is temporary user, then session user, then "". Example: setLoginUser(a) then
     * setUserInfo(b) gives b's token, because setUserInfo nulled the temporary user.
     */
    public String getLoginToken() {
        //临时保存的用户信息
        if (loginUser!= null) {
            return loginUser.getLoginToken();
        }
        UserInfo user = getUserInfo();
        if (user != null) {
            return user.getLoginToken();
        }
        return "";
    }

    /**
     * Returns null rather than "" when no user is set, unlike the id getters.
     */
    public String getMenuItems() {
        UserInfo userInfo = getUserInfo();
        if (userInfo != null) {
            return userInfo.getMenuItems();
        }
        return null;
    }

    public int getType() {
        UserInfo userInfo = getUserInfo();
        if (userInfo != null) {
            return userInfo.getType();
        }
        return 0;
    }

    public boolean isLoggedIn() {
        return getUserInfo() != null;
    }

    public boolean isGuest() {
        UserInfo user = getUserInfo();
        return user != null && user.isGuest();
    }


    public boolean isVipOrChild() {
        UserInfo user = getUserInfo();
        return user != null && user.isVipOrChild();
    }

    public boolean isVip(){
        UserInfo user = getUserInfo();
        return user!=null&& user.isVip();
    }

}
