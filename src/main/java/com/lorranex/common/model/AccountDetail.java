/*
 * Account detail record with public mutable fields: identifiers, role, price template, location
 * codes, permissions and four lists of ItemTemplate form definitions. It has no methods, so
 * callers read and write the fields directly.
 */
package com.lorranex.common.model;

import java.util.List;

public class AccountDetail {

    public int id;
    public String onlyId;
    public int sellerNum;
    public int status;
    public String name;
    public String contactPhone;
    public String sysRoleOnlyId;
    public String sysRoleItems;
    public boolean isTelShow;
    public String areaCode;
    public String cityCode;
    public String provinceCode;
    public String loginPassWordShow;
    public String topOnlyId;
    public String parentOnlyId;
    public float platformMultiple;
    public int type;
    public String priceTemplateOnlyId;
    public String priceTemplateItems;
    public String appPermission;
    public List<String> items;
    public String sysUserOnlyId;
    /**
     * The four ItemTemplate lists are separate form setups, null unless filled in.
     */
    public List<ItemTemplate> documentFormInit;
    public List<ItemTemplate> productCommonFormInit;
    public List<ItemTemplate> productFormInit;
    public List<ItemTemplate> productSolutionFormInit;


}
