/*
 * Eight named colour values, each held as a string, with field names capitalised as given.
 */
package com.lorranex.common.model;

import java.io.Serializable;

public class AppColor implements Serializable {
    public String PopupBackground;
    public String SecondaryFront;
    public String MainFront;
    public String FocalFront;
    public String ContentFront;
    public String DescriptionFront;
    public String Secondary;
    public String Main;
}
