/*
 * Holds one property name and value together with its related ids, as a plain bean. It does not
 * override equals, so two instances are equal only when they are the same object. Every field is a
 * string and stays null until it is set, and the class has no logic beyond getters and setters. It
 * is the element type of ProductItemDto's property list.
 */
package com.lorranex.common.model;

public class ProductProperty2 {
    private String keyTag;

    private String nameOnlyId;

    private String productOnlyId;

    private String productPropertyOnlyId;

    private String propertyName;

    private String valueDesc;

    private String valueOnlyId;

    public String getKeyTag() {
        return keyTag;
    }

    public String getNameOnlyId() {
        return nameOnlyId;
    }

    public String getProductOnlyId() {
        return productOnlyId;
    }

    public String getProductPropertyOnlyId() {
        return productPropertyOnlyId;
    }

    public String getPropertyName() {
        return propertyName;
    }

    public String getValueDesc() {
        return valueDesc;
    }

    public String getValueOnlyId() {
        return valueOnlyId;
    }

    public void setKeyTag(String keyTag) {
        this.keyTag = keyTag;
    }

    public void setNameOnlyId(String nameOnlyId) {
        this.nameOnlyId = nameOnlyId;
    }

    public void setProductOnlyId(String productOnlyId) {
        this.productOnlyId = productOnlyId;
    }

    public void setProductPropertyOnlyId(String productPropertyOnlyId) {
        this.productPropertyOnlyId = productPropertyOnlyId;
    }

    public void setPropertyName(String propertyName) {
        this.propertyName = propertyName;
    }

    public void setValueDesc(String valueDesc) {
        this.valueDesc = valueDesc;
    }

    public void setValueOnlyId(String valueOnlyId) {
        this.valueOnlyId = valueOnlyId;
    }
}
