/*
 * Layout and style settings for one configurable container, extending BaseEventData. It covers
 * position and size, background color, opacity and image, text, name styling, shrink behavior and
 * a list of ModuleContent items. Nearly all members are plain accessors; getBgArgb and
 * getBgImagesUrl combine several fields into values ready for rendering. Nothing is validated on
 * set, so callers get back exactly what was stored.
 */
package com.lorranex.common.model;

import android.text.TextUtils;

import java.util.List;

public class ConfigData extends BaseEventData {
    private boolean autoShrink;
    /**
     * Boxed, so it reads null when no time was given, unlike the primitive fields, which default
     * to 0.
     */
    private Integer autoShrinkTime;
    private boolean containerAnimate;
    /**
     * Expected as text starting with #; getBgArgb returns null for any other form.
     */
    private String containerBgColor;
    /**
     * Used only when imagesUrl is empty, through getBgImagesUrl.
     */
    private String containerBgImage;
    /**
     * Read by getBgArgb as a percentage, where 100 maps to full alpha ff.
     */
    private int containerBgOpacity;
    private float containerHeight;
    private float containerRadius;
    private String containerTextColor;
    private String containerTextContent;
    private float containerTextSize;
    private float containerTextSpeed;
    private float containerWidth;
    private float containerX;
    private float containerY;
    private float containerZ;
    /**
     * Items placed in the container; null until set.
     */
    private List<ModuleContent> dataList;
    private float imageHeight;
    private float imageRadius;
    private float imageWidth;
    /**
     * Takes priority over containerBgImage in getBgImagesUrl when non-empty.
     */
    private String imagesUrl;
    /**
     * An int code read and written as is, with no mapping to a boolean here.
     */
    private int isWarp;
    private String moviesUrl;
    private String nameColor;
    private float nameHeight;
    private float nameLetterSpacing;
    private float nameLineHeight;
    private float nameMarginTop;
    private float nameSize;
    private float nameWidth;
    private float navigationMarginLR;
    private float navigationMarginTB;
    private String shrinkColor;
    private int shrinkDirection;
    /**
     * The accessors keep the whole field name, isShrinkIsCan and setShrinkIsCan.
     */
    private boolean shrinkIsCan;

    /**
     * May return null; unboxing it straight into an int would throw NullPointerException.
     */
    public Integer getAutoShrinkTime() {
        return this.autoShrinkTime;
    }

    /**
     * Merges opacity into the hex color as alpha-first text. Alpha is opacity*255/100 with integer
     * division, so opacity 50 with #FF0000 gives 127, hex 7f, and the result #7fFF0000. Returns
     * null when opacity is 0 or less, or when the color is null, empty or lacks the leading #.
     */
    public String getBgArgb() {
        if (this.containerBgOpacity <= 0 || TextUtils.isEmpty(this.containerBgColor) || !this.containerBgColor.startsWith("#")) {
            return null;
        }
        // Integer math truncates: opacity 1 gives 2 and opacity 100 gives 255, so the result fits
        // two hex digits while opacity stays at or below 100.
        String alpha = Integer.toHexString((this.containerBgOpacity * 255) / 100);
        // the alpha channel needs two hex digits
        if (alpha.length() < 2) {
            // e.g. opacity 4 gives 10, hex a, padded to 0a.
            alpha = "0" + alpha;
        }
        // Drops the color's own # so the alpha lands right after the new one; the rest of the
        // color text is kept as given, whatever its length.
        return "#" + alpha + this.containerBgColor.substring(1);
    }

    public String getBgImagesUrl() {
        // Falls back to containerBgImage when imagesUrl is null or empty, and that fallback may
        // itself be null.
        return TextUtils.isEmpty(this.imagesUrl) ? this.containerBgImage : this.imagesUrl;
    }

    public String getContainerBgColor() {
        return this.containerBgColor;
    }

    public String getContainerBgImage() {
        return this.containerBgImage;
    }

    /**
     * Returns the raw stored value, not the 0 to 255 alpha that getBgArgb derives.
     */
    public int getContainerBgOpacity() {
        return this.containerBgOpacity;
    }

    public float getContainerHeight() {
        return this.containerHeight;
    }

    public float getContainerRadius() {
        return this.containerRadius;
    }

    public String getContainerTextColor() {
        return this.containerTextColor;
    }

    public String getContainerTextContent() {
        return this.containerTextContent;
    }

    public float getContainerTextSize() {
        return this.containerTextSize;
    }

    public float getContainerTextSpeed() {
        return this.containerTextSpeed;
    }

    public float getContainerWidth() {
        return this.containerWidth;
    }

    public float getContainerX() {
        return this.containerX;
    }

    public float getContainerY() {
        return this.containerY;
    }

    public float getContainerZ() {
        return this.containerZ;
    }

    /**
     * Returns the stored list itself, so edits made through it change this object.
     */
    public List<ModuleContent> getDataList() {
        return this.dataList;
    }

    public float getImageHeight() {
        return this.imageHeight;
    }

    public float getImageRadius() {
        return this.imageRadius;
    }

    public float getImageWidth() {
        return this.imageWidth;
    }

    public String getImagesUrl() {
        return this.imagesUrl;
    }

    public int getIsWarp() {
        return this.isWarp;
    }

    public String getMoviesUrl() {
        return this.moviesUrl;
    }

    public String getNameColor() {
        return this.nameColor;
    }

    public float getNameHeight() {
        return this.nameHeight;
    }

    public float getNameLetterSpacing() {
        return this.nameLetterSpacing;
    }

    public float getNameLineHeight() {
        return this.nameLineHeight;
    }

    public float getNameMarginTop() {
        return this.nameMarginTop;
    }

    public float getNameSize() {
        return this.nameSize;
    }

    public float getNameWidth() {
        return this.nameWidth;
    }

    public float getNavigationMarginLR() {
        return this.navigationMarginLR;
    }

    public float getNavigationMarginTB() {
        return this.navigationMarginTB;
    }

    public String getShrinkColor() {
        return this.shrinkColor;
    }

    public int getShrinkDirection() {
        return this.shrinkDirection;
    }

    public boolean isAutoShrink() {
        return this.autoShrink;
    }

    public boolean isContainerAnimate() {
        return this.containerAnimate;
    }

    public boolean isShrinkIsCan() {
        return this.shrinkIsCan;
    }

    public void setAutoShrink(boolean autoShrink) {
        this.autoShrink = autoShrink;
    }

    /**
     * Passing null returns the time to its unset state.
     */
    public void setAutoShrinkTime(Integer autoShrinkTime) {
        this.autoShrinkTime = autoShrinkTime;
    }

    public void setContainerAnimate(boolean containerAnimate) {
        this.containerAnimate = containerAnimate;
    }

    public void setContainerBgColor(String containerBgColor) {
        this.containerBgColor = containerBgColor;
    }

    public void setContainerBgImage(String containerBgImage) {
        this.containerBgImage = containerBgImage;
    }

    /**
     * Stored as given; getBgArgb treats 0 or below as no background color.
     */
    public void setContainerBgOpacity(int containerBgOpacity) {
        this.containerBgOpacity = containerBgOpacity;
    }

    public void setContainerHeight(float containerHeight) {
        this.containerHeight = containerHeight;
    }

    public void setContainerRadius(float containerRadius) {
        this.containerRadius = containerRadius;
    }

    public void setContainerTextColor(String containerTextColor) {
        this.containerTextColor = containerTextColor;
    }

    public void setContainerTextContent(String containerTextContent) {
        this.containerTextContent = containerTextContent;
    }

    public void setContainerTextSize(float containerTextSize) {
        this.containerTextSize = containerTextSize;
    }

    public void setContainerTextSpeed(float containerTextSpeed) {
        this.containerTextSpeed = containerTextSpeed;
    }

    public void setContainerWidth(float containerWidth) {
        this.containerWidth = containerWidth;
    }

    public void setContainerX(float containerX) {
        this.containerX = containerX;
    }

    public void setContainerY(float containerY) {
        this.containerY = containerY;
    }

    public void setContainerZ(float containerZ) {
        this.containerZ = containerZ;
    }

    /**
     * Stores the given reference without copying.
     */
    public void setDataList(List<ModuleContent> dataList) {
        this.dataList = dataList;
    }

    public void setImageHeight(float imageHeight) {
        this.imageHeight = imageHeight;
    }

    public void setImageRadius(float imageRadius) {
        this.imageRadius = imageRadius;
    }

    public void setImageWidth(float imageWidth) {
        this.imageWidth = imageWidth;
    }

    public void setImagesUrl(String imagesUrl) {
        this.imagesUrl = imagesUrl;
    }

    public void setIsWarp(int isWarp) {
        this.isWarp = isWarp;
    }

    public void setMoviesUrl(String moviesUrl) {
        this.moviesUrl = moviesUrl;
    }

    public void setNameColor(String nameColor) {
        this.nameColor = nameColor;
    }

    public void setNameHeight(float nameHeight) {
        this.nameHeight = nameHeight;
    }

    public void setNameLetterSpacing(float nameLetterSpacing) {
        this.nameLetterSpacing = nameLetterSpacing;
    }

    public void setNameLineHeight(float nameLineHeight) {
        this.nameLineHeight = nameLineHeight;
    }

    public void setNameMarginTop(float nameMarginTop) {
        this.nameMarginTop = nameMarginTop;
    }

    public void setNameSize(float nameSize) {
        this.nameSize = nameSize;
    }

    public void setNameWidth(float nameWidth) {
        this.nameWidth = nameWidth;
    }

    public void setNavigationMarginLR(float navigationMarginLR) {
        this.navigationMarginLR = navigationMarginLR;
    }

    public void setNavigationMarginTB(float navigationMarginTB) {
        this.navigationMarginTB = navigationMarginTB;
    }

    public void setShrinkColor(String shrinkColor) {
        this.shrinkColor = shrinkColor;
    }

    public void setShrinkDirection(int shrinkDirection) {
        this.shrinkDirection = shrinkDirection;
    }

    public void setShrinkIsCan(boolean shrinkIsCan) {
        this.shrinkIsCan = shrinkIsCan;
    }
}
