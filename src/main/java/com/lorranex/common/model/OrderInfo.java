/*
 * Holds an order header with contact details, dates, signatures and price totals, and keeps its
 * lines both as a flat orderInfos list and grouped by category.
 */
package com.lorranex.common.model;

import java.util.ArrayList;
import java.util.List;

public class OrderInfo {

    public int id;
    public String onlyId;
    public String userFullName;
    public String address;
    public String phone;
    public String cellPhone;
    public String secondDateStr;
    public String remarks;
    public String inDateFormat;
    public String signPic;
    public String secondSignPic;
    public String qrCode;
    public float totalPrice;
    public float actualPrice;
    public float discountPrice;
    public String editDateFormat;
    public int type;
    public String isSuanceDateStr;
    public String inStallDateStr;
    private int discount;
    public int orderType;
    public float alreadyDiscount;
    public List<Order> orderInfos;
    public List<OrderCategory> orderCategoryList;
    public int messageCount;

    /**
     * A stored discount of zero or below is reported as 100, so 0 gives 100 while 85 gives 85;
     * setDiscount stores any value as given.
     */
    public int getDiscount() {
        if (this.discount > 0) {
            return this.discount;
        } else {
            return 100;
        }
    }

    public void setDiscount(int discount) {
        this.discount = discount;
    }

    /**
     * Removes from the stored list itself every category whose orderInfos is null or empty, then
     * returns that same list. A null or empty list is returned untouched, and the list must allow
     * removal.
     */
    public List<OrderCategory> getOrderCategoryList() {
        if (orderCategoryList != null && orderCategoryList.size() > 0) {
            List<OrderCategory> emptyOrderCategoryInfos = new ArrayList<>();
            for (OrderCategory orderCategory : orderCategoryList) {
                if (orderCategory.orderInfos == null || orderCategory.orderInfos.size() == 0) {
                    emptyOrderCategoryInfos.add(orderCategory);
                }
            }
            if (emptyOrderCategoryInfos.size() > 0) {
                orderCategoryList.removeAll(emptyOrderCategoryInfos);
            }
        }
        return orderCategoryList;
    }
}
