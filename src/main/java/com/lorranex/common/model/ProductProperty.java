/*
 * Holds one property name/value pair that can be serialized. Equality depends only on propertyName
 * and valueDesc.
 */
package com.lorranex.common.model;

import android.text.TextUtils;

import java.io.Serializable;

public class ProductProperty implements Serializable {

    public String ppptOnlyId;

    public String productOnlyId;

    public String productCommonOnlyId;

    public String propertyOnlyId;

    public String propertyName;

    public String propertyValueOnlyId;

    public String valueDesc;

    public String pcptvOnlyId;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        ProductProperty temp = (ProductProperty) obj;
        if (!TextUtils.isEmpty(propertyName)) {
            if (!TextUtils.isEmpty(valueDesc)) {
                return propertyName.equals(temp.propertyName) && valueDesc.equals(temp.valueDesc);
            }
            return propertyName.equals(temp.propertyName) && TextUtils.isEmpty(temp.valueDesc);
        }
        if (!TextUtils.isEmpty(valueDesc)) {
            return TextUtils.isEmpty(temp.propertyName) && valueDesc.equals(temp.valueDesc);
        }
        return TextUtils.isEmpty(temp.propertyName) && TextUtils.isEmpty(temp.valueDesc);
    }
}
