/*
 * Public-field record of a device's code, platform, model and status, each numeric status paired
 * with a text form.
 */
package com.lorranex.common.model;

public class MachineInfo {

    public String onlyId;
    public String machineCode;
    public int machinePlatform;
    public String machinePlatformStr;
    public String machineModel;
    public int status;
    public String statusStr;
}
