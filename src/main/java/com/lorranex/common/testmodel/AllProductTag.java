/*
 * Serializable tag with name, status, id and priority.
 */
package com.lorranex.common.testmodel;

import java.io.Serializable;

public class AllProductTag implements Serializable {
    public String onlyId;
    public String name;
    public int status;
    public int id;
    public int  priority;
}
