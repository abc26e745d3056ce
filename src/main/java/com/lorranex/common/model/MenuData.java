/*
 * Pairs an identifier with its list of ProductData, with no behavior.
 */
package com.lorranex.common.model;

import java.util.List;

public class MenuData {

    public String onlyId;
    public List<ProductData>  menuDatas;


}
