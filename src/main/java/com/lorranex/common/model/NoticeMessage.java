/*
 * Serializable record of one notice: id, title, content, status, type and owning company.
 */
package com.lorranex.common.model;

import java.io.Serializable;

public class NoticeMessage implements Serializable {
    public String onlyId;
    public String title;
    public String content;
    public int messStatus;
    public String companyOnlyId;
    public int type;
    //服务器给的时间
    public String inDateFormat;
    public int id;
}
