/*
 * Holds one product variant entered by the user: model, specs, size, color, two prices, count and
 * ratio as strings, plus the picked main and detail media. Getters fill in defaults for absent
 * text, so callers can show or parse values without null checks. isErr checks the required
 * attributes against a list of keys. The Parcelable methods let instances travel between Android
 * components. writeToParcel, the Parcel constructor and readFromParcel must all use one field
 * order.
 */
package com.lorranex.common.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public class ProductItem implements Parcelable {

    private String onlyId;

    private String model;

    private String specs;

    private String size;

    private String color;

    private String pSalePrice;

    private String salePrice;

    private String count;

    private String ratio;

    private LocalMedia mainLocalMedia;

    private List<LocalMedia> detailLocalMedias;

    private String defaultImage;

    private List<String> productImageItems;

    public ProductItem() {
    }

    /**
     * Sets only count and leaves every other field null, so the getters return their defaults.
     */
    public ProductItem(String count) {
        this.count = count;
    }

    public ProductItem(String model, String specs, String size, String color, String pSalePrice, String salePrice, String count, LocalMedia mainLocalMedia, List<LocalMedia> detailLocalMedias) {
        this.model = model;
        this.specs = specs;
        this.size = size;
        this.color = color;
        this.pSalePrice = pSalePrice;
        this.salePrice = salePrice;
        this.count = count;
        this.mainLocalMedia = mainLocalMedia;
        this.detailLocalMedias = detailLocalMedias;
    }

    /**
     * Only null becomes ""; an empty string is returned as it is. getColor, getSize, getSpecs and
     * getModel follow the same rule.
     */
    public String getCount() {
        return count == null ? "" : count;
    }

    public String getColor() {
        return color == null ? "" : color;
    }

    public String getSize() {
        return size == null ? "" : size;
    }

    /**
     * TextUtils.isEmpty is true for both null and "", so either one yields "0". A value such as
     * "12.5" is returned unchanged. getpSalePrice uses the same rule.
     */
    public String getSalePrice() {
        return TextUtils.isEmpty(salePrice) ? "0" : salePrice;
    }

    public String getSpecs() {
        return specs == null ? "" : specs;
    }

    public String getModel() {
        return model == null ? "" : model;
    }

    /**
     * Unlike the price getters, only null maps to "0"; an empty ratio comes back as "".
     */
    public String getRatio() {
        return ratio == null ? "0" : ratio;
    }

    /**
     * Has no default and may return null, as the detail list and image getters may.
     */
    public LocalMedia getMainLocalMedia() {
        return mainLocalMedia;
    }

    public List<LocalMedia> getDetailLocalMedias() {
        return detailLocalMedias;
    }

    public String getpSalePrice() {
        return TextUtils.isEmpty(pSalePrice) ? "0" : pSalePrice;
    }

    public String getOnlyId() {
        return onlyId;
    }

    public String getDefaultImage() {
        return defaultImage;
    }

    public List<String> getProductImageItems() {
        return productImageItems;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setSpecs(String specs) {
        this.specs = specs;
    }

    public void setSalePrice(String salePrice) {
        this.salePrice = salePrice;
    }

    public void setRatio(String ratio) {
        this.ratio = ratio;
    }

    public void setDetailLocalMedias(List<LocalMedia> detailLocalMedias) {
        this.detailLocalMedias = detailLocalMedias;
    }

    public void setMainLocalMedia(LocalMedia mainLocalMedia) {
        this.mainLocalMedia = mainLocalMedia;
    }

    public void setpSalePrice(String pSalePrice) {
        this.pSalePrice = pSalePrice;
    }

    public void setOnlyId(String onlyId) {
        this.onlyId = onlyId;
    }

    public void setDefaultImage(String defaultImage) {
        this.defaultImage = defaultImage;
    }

    public void setProductImageItems(List<String> productImageItems) {
        this.productImageItems = productImageItems;
    }

    /**
     * Reads in exactly the order writeToParcel writes: nine strings, then the main media, then the
     * detail list. If either side is reordered, values land in the wrong fields.
     */
    protected ProductItem(Parcel in) {
        onlyId = in.readString();
        model = in.readString();
        specs = in.readString();
        size = in.readString();
        color = in.readString();
        pSalePrice = in.readString();
        salePrice = in.readString();
        count = in.readString();
        ratio = in.readString();
        // Uses LocalMedia's class loader so the parceled object can be rebuilt. A null written on
        // the other side comes back as null.
        mainLocalMedia = in.readParcelable(LocalMedia.class.getClassLoader());
        detailLocalMedias = in.createTypedArrayList(LocalMedia.CREATOR);
    }

    /**
     * Android looks up this static CREATOR to rebuild single items and arrays from a Parcel.
     */
    public static final Creator<ProductItem> CREATOR = new Creator<ProductItem>() {
        @Override
        public ProductItem createFromParcel(Parcel in) {
            return new ProductItem(in);
        }

        @Override
        public ProductItem[] newArray(int size) {
            return new ProductItem[size];
        }
    };

    /**
     * Returns true when model is empty, or when a key in the list points to an empty field:
     * "key_1" checks specs, "key_2" size and "key_3" color, and any other key passes. The loop
     * stops at the first failure. For example, model "M1" with list [key_2] and size "" gives
     * true, while list [key_3] with color "red" gives false. When model is empty the list is never
     * read. Otherwise the list and every key must be non-null, because a switch on a null string
     * throws NullPointerException.
     */
    public boolean isErr(List<KeyValue> list) {
        boolean temp = TextUtils.isEmpty(model);
        if (!temp) {
            boolean temp2;
            for (KeyValue keyValue : list) {
                switch (keyValue.getKey()) {
                    case "key_1":
                        temp2 = TextUtils.isEmpty(specs);
                        break;
                    case "key_2":
                        temp2 = TextUtils.isEmpty(size);
                        break;
                    case "key_3":
                        temp2 = TextUtils.isEmpty(color);
                        break;
                    default:
                        temp2 = false;
                        break;
                }
                if (temp2) {
                    temp = true;
                    break;
                }
            }
        }
        return temp;

    }

    @Override
    public int describeContents() {
        // None of the written fields is a file descriptor, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(onlyId);
        dest.writeString(model);
        dest.writeString(specs);
        dest.writeString(size);
        dest.writeString(color);
        dest.writeString(pSalePrice);
        dest.writeString(salePrice);
        dest.writeString(count);
        dest.writeString(ratio);
        dest.writeParcelable(mainLocalMedia, flags);
        // A null list is written as a marker and reads back as null rather than as an empty list.
        dest.writeTypedList(detailLocalMedias);
    }

    /**
     * Refills an existing instance in place. It must stay in step with the constructor above and
     * with writeToParcel.
     */
    public void readFromParcel(Parcel in) {
        onlyId = in.readString();
        model = in.readString();
        specs = in.readString();
        size = in.readString();
        color = in.readString();
        pSalePrice = in.readString();
        salePrice = in.readString();
        count = in.readString();
        ratio = in.readString();
        mainLocalMedia = in.readParcelable(LocalMedia.class.getClassLoader());
        detailLocalMedias = in.createTypedArrayList(LocalMedia.CREATOR);
    }
}
