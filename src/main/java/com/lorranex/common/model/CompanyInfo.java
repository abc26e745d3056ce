/*
 * Serializable company summary holding brand name, logo and ids as public strings.
 */
package com.lorranex.common.model;

import java.io.Serializable;

public class CompanyInfo implements Serializable {
    public String brandName;
    public String logo;
    public String nameStr;
    public String onlyId;
    public String vipUserOnlyId;
}
