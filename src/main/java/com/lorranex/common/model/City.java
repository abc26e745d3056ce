/*
 * A node in a city tree for the picker view: childrens holds nested nodes, and text is what the
 * picker shows.
 */
package com.lorranex.common.model;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

public class City implements IPickerViewData {
    public List<City> childrens;
    public String text;
    public String value;

    @Override
    public String getPickerViewText() {
        return this.text;
    }
}
