/*
 * Tag: text, value, image and colors, serializable.
 */
package com.lorranex.common.model;

import java.io.Serializable;

/**
 * 标签
 */

public class Tag implements Serializable {

    public String tagsImage;
    public String text;
    public String value;
    public String bgColor;
    public String fontColor;
}
