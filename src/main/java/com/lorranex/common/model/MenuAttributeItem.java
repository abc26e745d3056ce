/*
 * Public fields for a custom menu entry's look: an underline flag, a background color string with
 * its opacity, and int offsets and sizes for font, line and box.
 */
package com.lorranex.common.model;

/**
 * @describe:自定义目录属性字段
 */
public class MenuAttributeItem {
    public boolean isUnderline ;
    public String bgzColor ;
    public int bgzColorOpacity  ;
    public int menuShowFontLeft ;
    public int menuShowFontTop ;
    public int menuShowLineW ;
    public int menuShowLineTop ;
    public int menuShowWidth ;
    public int menuShowHeight ;
    public int menuShowLeft ;
    public int menuShowTop ;
}
