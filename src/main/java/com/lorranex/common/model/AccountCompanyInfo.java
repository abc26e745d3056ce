/*
 * Holds a token string (teTtoken) and a list of CompanyInfo brands, with plain setters and getters
 * and no checks.
 */
package com.lorranex.common.model;

import java.util.List;

/**
 * Both fields stay null until set.
 */
public class AccountCompanyInfo {

    private String teTtoken;
    private List<CompanyInfo> brandList;

    public void setTeTtoken(String teTtoken) {
        this.teTtoken = teTtoken;
    }

    public void setBrandList(List<CompanyInfo> brandList) {
        this.brandList = brandList;
    }

    public String getTeTtoken() {
        return teTtoken;
    }

    public List<CompanyInfo> getBrandList() {
        return brandList;
    }

}
