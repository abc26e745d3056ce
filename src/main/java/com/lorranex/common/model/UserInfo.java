/*
 * Login entity holding the signed-in user's identifiers, company details, contact fields, login
 * token, role, menu and permission data. It implements Parcelable to pass between Android
 * components in a fixed field order, and Serializable for Java serialization of the whole object.
 * The int type field drives isVip and isVipOrChild. The Parcel constructor, readFromParcel and
 * writeToParcel must share one order, so a new field has to go into the same position in all
 * three.
 */
package com.lorranex.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

/**
 * 登录实体
 */

public class UserInfo implements Parcelable,Serializable   {

    private String userOnlyId;
    private String sysUserOnlyId;
    private String loginName;
    private String appCompanyName;
    private String appCompanyID;
    private String companyLogo;
    private String name;
    private String userFullName;
    private String cellPhone;
    /**
     * Read through isGuest() and written through setGuest().
     */
    private boolean isGuest;
    private String loginTimeStr;
    private String contactPhone;
    private String loginToken;
    /**
     * Read through isManyMerchantor() and written through setManyMerchantor().
     */
    private boolean isManyMerchantor;
    private String parentSysUserOnlyId;
    /**
     * Defaults to 0, which neither isVip nor isVipOrChild accepts.
     */
    private int type;
    private String priceTemplateOnlyId;
    private String sysRoleOnlyId;
    private String menuItems;
    /**
     * May be null. It is the first value in the Parcel layout.
     */
    private List<String> permissionList;

    /**
     * Must be declared explicitly, because the Parcel constructor stops Java from generating a
     * default constructor. It leaves strings and the list null, booleans false and type 0.
     */
    public UserInfo() {
    }

    /**
     * True only when type is 1.
     */
    public boolean isVip(){
        return type==1;
    }

    /**
     * Accepts type 1 or 2. For example, type 2 gives isVip false and isVipOrChild true.
     */
    public boolean isVipOrChild(){
        return type==1||type==2;
    }

    public String getSysUserOnlyId() {
        return sysUserOnlyId;
    }

    public void setSysUserOnlyId(String sysUserOnlyId) {
        this.sysUserOnlyId = sysUserOnlyId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }


    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getPriceTemplateOnlyId() {
        return priceTemplateOnlyId;
    }

    public void setPriceTemplateOnlyId(String priceTemplateOnlyId) {
        this.priceTemplateOnlyId = priceTemplateOnlyId;
    }

    public String getSysRoleOnlyId() {
        return sysRoleOnlyId;
    }

    public void setSysRoleOnlyId(String sysRoleOnlyId) {
        this.sysRoleOnlyId = sysRoleOnlyId;
    }

    public String getMenuItems() {
        return menuItems;
    }

    public void setMenuItems(String menuItems) {
        this.menuItems = menuItems;
    }


    public List<String> getPermissionList() {
        return permissionList;
    }

    public void setPermissionList(List<String> permissionList) {
        this.permissionList = permissionList;
    }

    public String getParentSysUserOnlyId() {
        return parentSysUserOnlyId;
    }

    public void setParentSysUserOnlyId(String parentSysUserOnlyId) {
        this.parentSysUserOnlyId = parentSysUserOnlyId;
    }

    public boolean isManyMerchantor() {
        return isManyMerchantor;
    }

    /**
     * The setter drops the "is" prefix, but it assigns the same field.
     */
    public void setManyMerchantor(boolean manyMerchantor) {
        isManyMerchantor = manyMerchantor;
    }

    public String getLoginToken() {
        return loginToken;
    }

    public void setLoginToken(String loginToken) {
        this.loginToken = loginToken;
    }

    public boolean isGuest() {
        return isGuest;
    }

    public void setGuest(boolean guest) {
        isGuest = guest;
    }

    public String getLoginTimeStr() {
        return loginTimeStr;
    }

    public void setLoginTimeStr(String loginTimeStr) {
        this.loginTimeStr = loginTimeStr;
    }

    public String getCellPhone() {
        return cellPhone;
    }

    public void setCellPhone(String cellPhone) {
        this.cellPhone = cellPhone;
    }

    public String getUserFullName() {
        return userFullName;
    }

    public void setUserFullName(String userFullName) {
        this.userFullName = userFullName;
    }

    public String getCompanyLogo() {
        return companyLogo;
    }

    public void setCompanyLogo(String companyLogo) {
        this.companyLogo = companyLogo;
    }

    public String getAppCompanyID() {
        return appCompanyID;
    }

    public void setAppCompanyID(String appCompanyID) {
        this.appCompanyID = appCompanyID;
    }

    public String getAppCompanyName() {
        return appCompanyName;
    }

    public void setAppCompanyName(String appCompanyName) {
        this.appCompanyName = appCompanyName;
    }

    public String getLoginName() {
        return loginName;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public String getUserOnlyId() {
        return userOnlyId;
    }

    public void setUserOnlyId(String userOnlyId) {
        this.userOnlyId = userOnlyId;
    }

    /**
     * Reads the values in writeToParcel's order: the permission list, then the strings, with each
     * boolean as a single byte and type as an int.
     */
    protected UserInfo(Parcel in) {
        // If null was written, this returns null, so a missing list stays missing.
        permissionList = in.createStringArrayList();
        appCompanyID = in.readString();
        userOnlyId = in.readString();
        sysUserOnlyId = in.readString();
        loginName = in.readString();
        appCompanyName = in.readString();
        userFullName = in.readString();
        cellPhone = in.readString();
        // Any nonzero byte reads as true. This pairs with the 1/0 byte written below.
        isGuest = in.readByte() != 0;
        loginTimeStr = in.readString();
        loginToken = in.readString();
        // Same byte convention as isGuest, taken at its own position in the stream.
        isManyMerchantor = in.readByte() != 0;
        parentSysUserOnlyId = in.readString();
        name = in.readString();
        contactPhone = in.readString();
        // The int must be read exactly where writeInt placed it. Otherwise the following strings
        // shift.
        type = in.readInt();
        priceTemplateOnlyId = in.readString();
        sysRoleOnlyId = in.readString();
        menuItems = in.readString();
        companyLogo = in.readString();
    }

    /**
     * Android looks up this static CREATOR to rebuild a UserInfo, or an array of them, from a
     * Parcel.
     */
    public static final Creator<UserInfo> CREATOR = new Creator<UserInfo>() {
        @Override
        public UserInfo createFromParcel(Parcel in) {
            return new UserInfo(in);
        }

        @Override
        public UserInfo[] newArray(int size) {
            return new UserInfo[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags apply.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(permissionList);
        dest.writeString(appCompanyID);
        dest.writeString(userOnlyId);
        dest.writeString(sysUserOnlyId);
        dest.writeString(loginName);
        dest.writeString(appCompanyName);
        dest.writeString(userFullName);
        dest.writeString(cellPhone);
        // Parcel writes the boolean as byte 1 or 0. The readers turn it back with != 0.
        dest.writeByte((byte) (isGuest ? 1 : 0));
        dest.writeString(loginTimeStr);
        dest.writeString(loginToken);
        dest.writeByte((byte) (isManyMerchantor ? 1 : 0));
        dest.writeString(parentSysUserOnlyId);
        dest.writeString(name);
        dest.writeString(contactPhone);
        // Written as a full int, so codes above a byte's range survive.
        dest.writeInt(type);
        dest.writeString(priceTemplateOnlyId);
        dest.writeString(sysRoleOnlyId);
        dest.writeString(menuItems);
        dest.writeString(companyLogo);
    }

    /**
     * Overwrites this instance in place, in the same order as the constructor. The permission list
     * is replaced by the list just read, not merged.
     */
    public void readFromParcel(Parcel in) {
        permissionList = in.createStringArrayList();
        appCompanyID = in.readString();
        userOnlyId = in.readString();
        sysUserOnlyId = in.readString();
        loginName = in.readString();
        appCompanyName = in.readString();
        userFullName = in.readString();
        cellPhone = in.readString();
        isGuest = in.readByte() != 0;
        loginTimeStr = in.readString();
        loginToken = in.readString();
        isManyMerchantor = in.readByte() != 0;
        parentSysUserOnlyId = in.readString();
        name = in.readString();
        contactPhone = in.readString();
        type = in.readInt();
        priceTemplateOnlyId = in.readString();
        sysRoleOnlyId = in.readString();
        menuItems = in.readString();
        companyLogo = in.readString();
    }
}
