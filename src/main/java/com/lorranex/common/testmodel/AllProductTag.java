package com.lorranex.common.testmodel;

/**
 * A tag, with a status and a priority used for ordering.
 */
public class AllProductTag {
    public String onlyId;
    public String name;
    public int status;
    public int id;
    public int  priority;
}
