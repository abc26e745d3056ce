/*
 * Role choice: a serializable role whose name is the text a picker shows for it.
 */
package com.lorranex.common.model;

import com.contrarywind.interfaces.IPickerViewData;

import java.io.Serializable;

/**
 * 角色选择
 */

public class Role implements IPickerViewData, Serializable {

    public int id;
    public String onlyId;
    public String applicationID;
    public String name;
    public int sortIndex;
    public int currMenuCount;
    public String menuItems;


    @Override
    public String getPickerViewText() {
        // Returns the name as shown, even if it is null.
        return name;
    }
}
