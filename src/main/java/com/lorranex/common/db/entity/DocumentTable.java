/*
 * Room entity for table document_detail, with one row per non-null onlyId key holding a single
 * detail string.
 */
package com.lorranex.common.db.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

@Entity(tableName = "document_detail")
public class DocumentTable {

    public DocumentTable() {
    }

    /**
     * Room builds rows through the no-arg constructor and the setters, so this constructor is only
     * for app code.
     */
    @Ignore
    public DocumentTable(String onlyId, String detail) {
        this.onlyId = onlyId;
        this.detail = detail;
    }


    @NonNull
    @PrimaryKey
    private String onlyId;
    private String detail;

    public String getOnlyId() {
        return onlyId;
    }

    public void setOnlyId(String onlyId) {
        this.onlyId = onlyId;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }
}
