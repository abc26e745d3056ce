/*
 * Groups the order lines in orderInfos under one category's name, image and id.
 */
package com.lorranex.common.model;

import java.util.List;

public class OrderCategory {
    public String categoryName;
    public String categoryDefaultImage;
    public String categoryOnlyId;
    public List<Order> orderInfos;

}
