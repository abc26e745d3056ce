/*
 * Serializable navigation entry with an id, name, image, type and priority, plus CompanyPoints
 * data and a message count.
 */
package com.lorranex.common.model;

import java.io.Serializable;

public class AppNavigation implements Serializable {
    public int id;
    public String onlyId;
    public String name;
    public String typeStr;
    public String defaultImage;
    public int type;
    public int priority;
    public CompanyPoints data;
    public int messageCount;
}
