/*
 * Serializable course or content record with public fields for its ids, title, content, priority,
 * status, codes, editor names and formatted dates.
 */
package com.lorranex.common.model;

import java.io.Serializable;

public class AppCourse implements Serializable {

    public int id;
    public String onlyId;
    public String title;
    public String content;
    public String application;
    public int priority;
    public int status;
    public String code;
    public String pageKey;
    public String parentCode;
    public String inUserId;
    public String editUserName;
    public String inUserName;
    public String inDateFormat;
    public String editDateFormat;
    public String tag;

}
