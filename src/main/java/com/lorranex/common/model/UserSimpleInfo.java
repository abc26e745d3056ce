/*
 * Holds a user's name, contact details and region codes as plain public fields.
 */
package com.lorranex.common.model;

public class UserSimpleInfo {

    public String nickName;
    public String name;
    public String contactPhone;
    public String address;
    public String provinceCode;
    public String cityCode;
    public String areaCode;
}
