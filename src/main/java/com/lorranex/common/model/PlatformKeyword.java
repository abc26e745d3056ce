/*
 * Keyword node whose children list nests further keywords into a tree; onlyId and name come from
 * the base type and are set by the constructors.
 */
package com.lorranex.common.model;

import java.util.List;

public class PlatformKeyword extends BaseYunJiaJuInfo {
    public int id;
    public int priority;
    public int status;
    public String companyOnlyId;

    public PlatformKeyword() {
    }

    public PlatformKeyword(String name) {
        this.name = name;
    }

    public PlatformKeyword(String onlyId,String name) {
        this.onlyId = onlyId;
        this.name = name;
    }

    public String inUserId;
    public String inDate;
    public String editUserId;
    public String editDate;
    public List<PlatformKeyword> children;

}
