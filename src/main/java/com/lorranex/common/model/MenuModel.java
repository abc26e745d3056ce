/*
 * Holds account and permission state from the server, plus two checks on it.
 */
package com.lorranex.common.model;

import java.util.List;

public class MenuModel {

    public boolean isEdit;
    public int isUdateMenus;
    public int softStatus;
    public int status;
    public int commonStatus;
    public String commonStatusStr;
    public int companyStatus;
    public int points;
    public boolean hasMessage;
    public String menusItems;
    public int machineCodeStatus;
    public boolean isAllEdit, isUpdateMainLayoutType, isUpdateCarousel;//是全部编辑权限
    public List<String> appPermissionList;


    /**
     * True only when commonStatus is 0 and both machineCodeStatus and status are 1.
     */
    public boolean accountIsEnable(){
        return (commonStatus == 0 && machineCodeStatus == 1 && status == 1);
    }


    /**
     * Either the isEdit flag or isUdateMenus equal to 1 grants it.
     */
    public boolean updateMenu(){
        return isEdit || isUdateMenus == 1;
    }
}
