/*
 * Models one node of an image-group tree. Each group holds an int id, an ordering index, its
 * parent's type id and a list of child groups of the same type, on top of the inherited base
 * fields. Nothing here links parentTypeOnlyId to children or sorts by showIndex, so callers build
 * and order the tree.
 */
package com.lorranex.common.model;

import java.util.List;

public class ImageGroup extends BaseYunJiaJuInfo {
    private int id;
    private int showIndex;

    private String parentTypeOnlyId;


    private List<ImageGroup> children;

    public List<ImageGroup> getChildren() {
        return children;
    }

    public int getId() {
        return id;
    }


    public String getParentTypeOnlyId() {
        return parentTypeOnlyId;
    }

    public int getShowIndex() {
        return showIndex;
    }


    public void setChildren(List<ImageGroup> children) {
        this.children = children;
    }

    public void setId(int id) {
        this.id = id;
    }


    public void setParentTypeOnlyId(String parentTypeOnlyId) {
        this.parentTypeOnlyId = parentTypeOnlyId;
    }

    public void setShowIndex(int showIndex) {
        this.showIndex = showIndex;
    }
}
