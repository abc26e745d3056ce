/*
 * Extends MaterialItem with a formatted edit date string and a list of MaterialUrl entries. Both
 * stay null until set, and the getter returns the stored list itself.
 */
package com.lorranex.common.model;

import java.util.List;

public class MaterialDetail extends MaterialItem {

    private String editDateFormat;
    private List<MaterialUrl> materialUrlDetailList;





    public String getEditDateFormat() {
        return editDateFormat;
    }

    public List<MaterialUrl> getMaterialUrlDetailList() {
        return materialUrlDetailList;
    }


    public void setEditDateFormat(String editDateFormat) {
        this.editDateFormat = editDateFormat;
    }

    public void setMaterialUrlDetailList(List<MaterialUrl> materialUrlDetailList) {
        this.materialUrlDetailList = materialUrlDetailList;
    }

}
