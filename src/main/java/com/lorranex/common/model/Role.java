package com.lorranex.common.model;

import android.support.v4.app.dz.a;

import java.io.Serializable;

/**
 * 角色选择
 */

public class Role implements a, Serializable {

    public int id;
    public String onlyId;
    public String applicationID;
    public String name;
    public int sortIndex;
    public int currMenuCount;
    public String menuItems;


    @Override
    public String getPickerViewText() {
        return name;
    }
}
