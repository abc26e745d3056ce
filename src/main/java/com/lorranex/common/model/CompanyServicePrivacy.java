/*
 * Holds service and privacy text under an onlyId.
 */
package com.lorranex.common.model;

public class CompanyServicePrivacy {
    public String onlyId;
    public String privacy;
    public String service;
}
