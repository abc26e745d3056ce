/*
 * Plain bean for one logistics entry: recipient name, address and contact phone, the carrier's
 * name and phone, a shop address, an identifier and a default flag. Each field has a getter and
 * setter with no validation.
 */
package com.lorranex.common.model;

public class LogisticsInfo {

    private String address;
    private String contactPhone;
    /**
     * An int flag rather than a boolean. It defaults to 0, and this class neither checks nor
     * interprets its values.
     */
    private int isDefault;
    private String logisticsCompany;
    private String logisticsPhone;
    private String name;
    /**
     * No uniqueness is enforced here.
     */
    private String onlyId;
    private String shopAdress;

    public String getAddress() {
        return address;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public int getIsDefault() {
        return isDefault;
    }

    public String getLogisticsCompany() {
        return logisticsCompany;
    }

    public String getLogisticsPhone() {
        return logisticsPhone;
    }

    public String getName() {
        return name;
    }

    public String getOnlyId() {
        return onlyId;
    }

    public String getShopAdress() {
        return shopAdress;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }

    public void setLogisticsCompany(String logisticsCompany) {
        this.logisticsCompany = logisticsCompany;
    }

    public void setLogisticsPhone(String logisticsPhone) {
        this.logisticsPhone = logisticsPhone;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOnlyId(String onlyId) {
        this.onlyId = onlyId;
    }

    public void setShopAdress(String shopAdress) {
        this.shopAdress = shopAdress;
    }
}
