/*
 * Plain data object whose fields are read only through getters, except title and note, which also
 * have setters so callers can edit those two in place; the type number chooses among the kinds in
 * the class comment.
 */
package com.lorranex.common.model;

/**
 * A marketing material (type 1 images, 2 video, 3 link) or a selling point with its note.
 */
public class MaterialItem {

    private String onlyId;
    private int id;
    private int type;
    private String title;
    private String note;
    private String linkUrl;

    public String getOnlyId() {
        return onlyId;
    }

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getNote() {
        return note;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setNote(String note) {
        this.note = note;
    }
}
