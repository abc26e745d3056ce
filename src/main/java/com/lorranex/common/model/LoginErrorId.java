/*
 * Holds the account identifiers, account type, contact phone and yearly-package flag that
 * LoginError parses from JSON when the login status is 4. Only type drives logic, through isVip
 * and isVipOrChild. Every other field is stored and returned unchanged.
 */
package com.lorranex.common.model;

/**
 * @describe:错误付费的id
 */
public class LoginErrorId {

    private String sysUserOnlyId;
    private String userOnlyId;
    private String appCompanyID;
    private String parentSysUserOnlyId;
    private String parentUserOnlyId;
    /**
     * Only the values 1 and 2 carry meaning in this class. Any other value, including the default
     * 0, makes both isVip and isVipOrChild false.
     */
    private int type;
    private String contactPhone;
    private boolean isPackYearCost;

    public String getAppCompanyID() {
        return appCompanyID;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public String getParentSysUserOnlyId() {
        return parentSysUserOnlyId;
    }

    public String getParentUserOnlyId() {
        return parentUserOnlyId;
    }

    public String getSysUserOnlyId() {
        return sysUserOnlyId;
    }

    public int getType() {
        return type;
    }

    public String getUserOnlyId() {
        return userOnlyId;
    }

    public boolean isPackYearCost() {
        return isPackYearCost;
    }

    public boolean isVip() {
        return type == 1;
    }

    //vip或子账号
    public boolean isVipOrChild() {
        // Widens isVip to also accept type 2, so type 2 passes here but fails isVip.
        return type == 1 || type == 2;
    }

    public void setAppCompanyID(String appCompanyID) {
        this.appCompanyID = appCompanyID;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public void setPackYearCost(boolean packYearCost) {
        isPackYearCost = packYearCost;
    }

    public void setParentSysUserOnlyId(String parentSysUserOnlyId) {
        this.parentSysUserOnlyId = parentSysUserOnlyId;
    }

    public void setParentUserOnlyId(String parentUserOnlyId) {
        this.parentUserOnlyId = parentUserOnlyId;
    }

    public void setSysUserOnlyId(String sysUserOnlyId) {
        this.sysUserOnlyId = sysUserOnlyId;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserOnlyId(String userOnlyId) {
        this.userOnlyId = userOnlyId;
    }
}
