/*
 * Named price entry that a picker view can list, with name shown as each row's text.
 */
package com.lorranex.common.model;

import com.contrarywind.interfaces.IPickerViewData;

import java.io.Serializable;

public class PriceList  implements IPickerViewData ,Serializable {
    public int id;
    public String onlyId;
    public String name;
    public int status;

    @Override
    public String getPickerViewText() {
        return name;
    }
}
