/*
 * Serializable account settings: a required-input flag, a property count, image and text prefixes,
 * watermark values and a list of account type options. Each value is a plain private field with a
 * setter and getter and no checks. Unset numbers read as 0 and unset references read as null. The
 * two nested option types are non-static inner classes, so each instance belongs to an enclosing
 * AccountAttrs.
 */
package com.lorranex.common.model;

import java.io.Serializable;
import java.util.List;

public class AccountAttrs implements Serializable {
    /**
     * 是否必须填写,默认不需要填写
     */
    private boolean isAddMustFill;
    /**
     * 标签最大数量
     */
    private int maxProperty;
    /**
     * 图片前缀Id,不是就是不设置了
     */
    private String prefixImage;
    /**
     * 文本前缀,不是就是不设置了
     */
    private String prefixText;
    /**
     * 水印图片Id,不是表示不设置
     */
    private String waterImage;
    /**
     * Holds the detailed watermark values. It is null until setWaterImageSet is called.
     */
    private WaterImageSet waterImageSet;
    /**
     * 账号类型配置
     */
    private List<TypeOption> accountTypeOption;

    /**
     * The setter and getter drop the "is" prefix of the field, giving the bean property name
     * addMustFill.
     */
    public void setAddMustFill(boolean addMustFill) {
        isAddMustFill = addMustFill;
    }

    public void setMaxProperty(int maxProperty) {
        this.maxProperty = maxProperty;
    }

    public void setPrefixImage(String prefixImage) {
        this.prefixImage = prefixImage;
    }

    public void setPrefixText(String prefixText) {
        this.prefixText = prefixText;
    }

    public void setWaterImage(String waterImage) {
        this.waterImage = waterImage;
    }

    public void setWaterImageSet(WaterImageSet waterImageSet) {
        this.waterImageSet = waterImageSet;
    }

    public void setAccountTypeOption(List<TypeOption> accountTypeOption) {
        this.accountTypeOption = accountTypeOption;
    }

    public String getPrefixImage() {
        return prefixImage;
    }

    public String getPrefixText() {
        return prefixText;
    }

    /**
     * Returns 0 when never set.
     */
    public int getMaxProperty() {
        return maxProperty;
    }

    public boolean isAddMustFill() {
        return isAddMustFill;
    }

    public String getWaterImage() {
        return waterImage;
    }

    public WaterImageSet getWaterImageSet() {
        return waterImageSet;
    }


    public List<TypeOption> getAccountTypeOption() {
        return accountTypeOption;
    }

    /**
     * Nine watermark values: eight ints and a position string. As a non-static inner class, an
     * instance can only be made through an AccountAttrs, and serializing it also writes that
     * enclosing object.
     */
    public class WaterImageSet implements Serializable {

        private int waterImageFill;


        private int waterImageOpacity;

        private int waterImageP;

        private int waterImagePadx;

        private int waterImagePady;

        /**
         * The only non-numeric watermark value; it is null when never set.
         */
        private String waterImagePosition;

        private int waterImageVoffset;

        private int waterImageX;

        private int waterImageY;

        public void setWaterImageFill(int waterImageFill) {
            this.waterImageFill = waterImageFill;
        }

        public void setWaterImageOpacity(int waterImageOpacity) {
            this.waterImageOpacity = waterImageOpacity;
        }

        public void setWaterImageP(int waterImageP) {
            this.waterImageP = waterImageP;
        }

        public void setWaterImagePadx(int waterImagePadx) {
            this.waterImagePadx = waterImagePadx;
        }

        public void setWaterImagePady(int waterImagePady) {
            this.waterImagePady = waterImagePady;
        }

        public void setWaterImagePosition(String waterImagePosition) {
            this.waterImagePosition = waterImagePosition;
        }

        public void setWaterImageVoffset(int waterImageVoffset) {
            this.waterImageVoffset = waterImageVoffset;
        }

        public void setWaterImageX(int waterImageX) {
            this.waterImageX = waterImageX;
        }

        public void setWaterImageY(int waterImageY) {
            this.waterImageY = waterImageY;
        }

        /**
         * All int getters in this class return 0 when their setter was never called.
         */
        public int getWaterImageFill() {
            return waterImageFill;
        }

        public int getWaterImageOpacity() {
            return waterImageOpacity;
        }

        public int getWaterImageP() {
            return waterImageP;
        }

        public int getWaterImagePadx() {
            return waterImagePadx;
        }

        public int getWaterImagePady() {
            return waterImagePady;
        }

        public String getWaterImagePosition() {
            return waterImagePosition;
        }

        public int getWaterImageVoffset() {
            return waterImageVoffset;
        }

        public int getWaterImageX() {
            return waterImageX;
        }

        public int getWaterImageY() {
            return waterImageY;
        }
    }

    /**
     * An id and name pair for one account type option. Like WaterImageSet, it is an inner class
     * tied to an enclosing AccountAttrs.
     */
    public class TypeOption implements Serializable {


        private int id;

        private String name;

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
