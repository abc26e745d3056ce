/*
 * Public-field record of a company's identifiers, name, logo, brand, status and validity end time,
 * kept as text, with no behavior.
 */
package com.lorranex.common.model;

@SuppressWarnings("all")
public class MachineData {
    public String onlyId;
    public String name;
    public int id;
    public String logo;
    public String brandName;
    public int companyStatus;
    public String validityEndTime;
    public String authID;

}
