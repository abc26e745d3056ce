/*
 * Delivery entry with an id, an onlyid and a formatted in-date, all strings. The field is spelled
 * onlyid, and its accessors getOnlyid and setOnlyid follow that spelling.
 */
package com.lorranex.common.model;

public class Delivery {
    private String id;
    private String inDateFormat;
    private String onlyid;

    public String getId() {
        return this.id;
    }

    public String getInDateFormat() {
        return this.inDateFormat;
    }

    public String getOnlyid() {
        return this.onlyid;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInDateFormat(String inDateFormat) {
        this.inDateFormat = inDateFormat;
    }

    public void setOnlyid(String onlyid) {
        this.onlyid = onlyid;
    }
}
