/*
 * Basic id and name record with tag, type, usage and colour strings. Equality and hashing depend
 * only on onlyId and name.
 */
package com.lorranex.common.model;

import java.util.Objects;

public class BaseYunJiaJuInfo {

    public String onlyId;
    public String name;
    public String tagRelationOnlyId;
    public String typeOnlyId;
    public String useTypes;
    public String bgColor;
    public String fontColor;

    public BaseYunJiaJuInfo() {
    }

    public BaseYunJiaJuInfo(String onlyId, String name) {
        this.onlyId = onlyId;
        this.name = name;
    }

    /**
     * Other fields are ignored. For example, two items with the same onlyId and name but different
     * bgColor are equal, and null ids compare equal to each other.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BaseYunJiaJuInfo)) return false;

        BaseYunJiaJuInfo baseOne = (BaseYunJiaJuInfo) o;

        return Objects.equals(onlyId, baseOne.onlyId)
                && Objects.equals(name, baseOne.name);
    }


    @Override
    public int hashCode() {
        // Hashes the same two fields equals compares, so equal objects get equal hash codes in
        // sets and maps.
        return Objects.hash(onlyId, name);
    }

}
