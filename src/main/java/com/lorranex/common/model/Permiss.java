/*
 * Holds one permission entry: its name, key, status, application and function codes.
 */
package com.lorranex.common.model;

public class Permiss {
    public int id;
    public String onlyId;
    public int commonStatus;
    public String permissionName;
    public String permissionKey;
    public String applicationID;
    public String functionCode;
}
