package com.lorranex.common.model;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * A product tag (search filter and label on product cards). Two tags are equal when their onlyId
 * is, so tags parsed from different answers can be matched.
 */
public class ProductTag implements Serializable {

    public String onlyId;
    public String name;
    public int status;
    public int id;
    public int priority;
    public String tagsImage;
    public String bgColor;
    public String fontColor;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ProductTag)) return false;
        // Only onlyId is compared. Tags with a null onlyId all equal each other, whatever their
        // other fields.
        return TextUtils.equals(onlyId, ((ProductTag) o).onlyId);
    }

    @Override
    public int hashCode() {
        // Hashes onlyId alone, which keeps the hash consistent with equals.
        return onlyId != null ? onlyId.hashCode() : 0;
    }
}
