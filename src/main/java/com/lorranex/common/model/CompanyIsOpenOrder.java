/*
 * Order switch setting for a company.
 */
package com.lorranex.common.model;

public class CompanyIsOpenOrder {
    public int isOpenOrder;
    public String isOpenOrderStr;
    public String orderPassWord;

    /**
     * True only when isOpenOrder equals 1; any other code gives false.
     */
    public boolean isOpenOrder() {
        return this.isOpenOrder == 1;
    }
}
