/*
 * Plain bean pairing an onlyId with a platformMultiple float; the accessors only read or assign,
 * and the float is 0 until set.
 */
package com.lorranex.common.model;

public class CommentInfo {
    private String onlyId;
    private float platformMultiple;

    public String getOnlyId() {
        return this.onlyId;
    }

    public float getPlatformMultiple() {
        return this.platformMultiple;
    }

    public void setOnlyId(String onlyId) {
        this.onlyId = onlyId;
    }

    public void setPlatformMultiple(float platformMultiple) {
        this.platformMultiple = platformMultiple;
    }
}
