/*
 * Holds one process-wide CompanyInfo in a singleton that is created on the first getInstance call.
 * Reads and writes synchronize on the instance.
 */
package com.lorranex.common.manager;

import android.annotation.SuppressLint;

import com.lorranex.common.model.CompanyInfo;

/**
 * 功能描述：用于缓存公司信息
 */
public class CompanyInfoManager {

    private volatile CompanyInfo companyInfo;

    public static CompanyInfoManager getInstance() {
        return Factory.instance;
    }

    /**
     * Class initialization runs once and is thread-safe under the JVM, so exactly one manager is
     * ever created, without explicit locking.
     */
    private static class Factory {
        @SuppressLint("StaticFieldLeak")
        private static final CompanyInfoManager instance = new CompanyInfoManager();
    }

    private CompanyInfoManager() {

    }

    public void setCompanyInfo(CompanyInfo companyInfo) {
        synchronized (this) {
            this.companyInfo = companyInfo;
        }
    }

    public CompanyInfo getCompanyInfo() {
        synchronized (this) {
            return this.companyInfo;
        }
    }

}
