/*
 * Holds one company entry offered for switching.
 */
package com.lorranex.common.model;

public class SwitchCompany {

    public String onlyId;
    public String sysUserOnlyId;
    public String vipUserOnlyId;
    public String brandName;
    public String logo;
}
