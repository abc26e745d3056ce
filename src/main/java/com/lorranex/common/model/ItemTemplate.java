package com.lorranex.common.model;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * One line of a product info template: which field (type), its name, an optional alias and
 * whether it is hidden (isHide 0 = shown). Templates compare by value, so a changed list from the
 * server can be told from the stored one.
 */
public class ItemTemplate implements Serializable {

    private int type;
    private String name;
    private String aliasName;
    private int isHide;

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getAliasName() {
        return aliasName;
    }

    public int getIsHide() {
        return isHide;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ItemTemplate)) return false;
        ItemTemplate that = (ItemTemplate) o;
        // All four fields are compared. TextUtils.equals treats two null names, or two null
        // aliases, as equal.
        return type == that.type && isHide == that.isHide
                && TextUtils.equals(name, that.name) && TextUtils.equals(aliasName, that.aliasName);
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, so equal templates always hash the same. A field added
        // to one method must be added to the other.
        int result = type;
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (aliasName != null ? aliasName.hashCode() : 0);
        result = 31 * result + isHide;
        return result;
    }
}
