/*
 * One serializable name/value parameter pair, both held as strings.
 */
package com.lorranex.common.model;

import java.io.Serializable;

public class CompanyConfig implements Serializable {
    public String paramName;
    public String paramValue;
}
