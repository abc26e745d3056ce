/*
 * Serializable record of one object inside a solution item, linking solution, item and object ids
 * with a name, retail price and count.
 */
package com.lorranex.common.testmodel;

import java.io.Serializable;

public class AllObjectInfo implements Serializable {
    public String onlyId;
    public String productSolutionOnlyId;
    public String solutionItemOnlyId;
    public int type;
    public String objectOnlyId;
    public String objectName;
    public float retailPrice;
    public String name;
    public int count;
}
