/*
 * Carries one item's name, photos, price, tags, type and share settings, and can travel both as a
 * Serializable and as a Parcelable. The Parcel constructor reads fields in exactly the order
 * writeToParcel writes them, so any added field must go into both at the same position.
 */
package com.lorranex.common.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

public class ProductData implements Parcelable, Serializable {

    public String fileName;
    public Float productPrice;
    public String name;
    public List<MenuDataTag> menuDataTagList;
    public String objectOnlyId;
    public int type;

    public int showIndex;
    public String contentMainPhoto;
    public String mainPhoto;
    public int id;
    public String onlyId;
    public String inDateFormat;
    public String thumbnailImage;
    public boolean isShare;
    public boolean pwdShow;
    public String sharePwd;//分享的密码
    public String attrs;

    //是否需要加前缀
    public boolean isShowPrefix(){
        // True only when attrs contains the exact text "usePrefix":true with no space after the
        // colon; null or empty attrs give false.
        return TextUtils.isEmpty(attrs)?false:attrs.contains("\"usePrefix\":true");
    }

    public ProductData() {
    }

    /**
     * The float price is boxed into productPrice; the other constructors leave it null.
     */
    public ProductData(String name, String mainPhoto, String thumbnailImage, String objectOnlyId, int type, float productPrice, List<MenuDataTag> menuDataTagList) {
        this.name = name;
        this.mainPhoto = mainPhoto;
        this.thumbnailImage = thumbnailImage;
        this.objectOnlyId = objectOnlyId;
        this.type = type;
        this.productPrice = productPrice;
        this.menuDataTagList = menuDataTagList;
    }

    public ProductData(String name, String mainPhoto, String thumbnailImage, String objectOnlyId, int type, List<MenuDataTag> menuDataTagList) {
        this.name = name;
        this.mainPhoto = mainPhoto;
        this.thumbnailImage = thumbnailImage;
        this.objectOnlyId = objectOnlyId;
        this.type = type;
        this.menuDataTagList = menuDataTagList;
    }

    public ProductData(String name, String mainPhoto, String objectOnlyId, int type, String fileName, List<MenuDataTag> menuDataTagList) {
        this.name = name;
        this.mainPhoto = mainPhoto;
        this.objectOnlyId = objectOnlyId;
        this.type = type;
        this.fileName = fileName;
        this.menuDataTagList = menuDataTagList;
    }

    public ProductData(String objectOnlyId, int type) {
        this.objectOnlyId = objectOnlyId;
        this.type = type;
    }

    public boolean isDocument() {
        // Types 4, 6, 7 and 8 count as documents; every other type, including 0, does not.
        return type == 4 || type == 6 || type == 7 || type == 8;
    }

    /**
     * Android uses this creator to rebuild single instances and arrays from a Parcel.
     */
    public static final Creator<ProductData> CREATOR = new Creator<ProductData>() {
        @Override
        public ProductData createFromParcel(Parcel in) {
            return new ProductData(in);
        }

        @Override
        public ProductData[] newArray(int size) {
            return new ProductData[size];
        }
    };

    protected ProductData(Parcel in) {
        fileName = in.readString();
        // A null price was written as 0, so it comes back as 0.0 rather than null.
        productPrice = in.readFloat();
        name = in.readString();
        // A null tag list written by writeTypedList comes back as null, and MenuDataTag must be
        // parcelable through its own CREATOR.
        menuDataTagList = in.createTypedArrayList(MenuDataTag.CREATOR);
        objectOnlyId = in.readString();
        type = in.readInt();
        showIndex = in.readInt();
        contentMainPhoto = in.readString();
        mainPhoto = in.readString();
        id = in.readInt();
        onlyId = in.readString();
        inDateFormat = in.readString();
        thumbnailImage = in.readString();
        // Booleans travel as single bytes, and any nonzero byte reads as true.
        isShare = in.readByte() != 0;
        pwdShow = in.readByte() != 0;
        sharePwd = in.readString();
        attrs = in.readString();
    }

    /**
     * No file descriptors are written, so the content flags are 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(fileName);
        // A Parcel float cannot be null, so a missing price is sent as 0.
        dest.writeFloat(productPrice != null ? productPrice : 0);
        dest.writeString(name);
        dest.writeTypedList(menuDataTagList);
        dest.writeString(objectOnlyId);
        dest.writeInt(type);
        dest.writeInt(showIndex);
        dest.writeString(contentMainPhoto);
        dest.writeString(mainPhoto);
        dest.writeInt(id);
        dest.writeString(onlyId);
        dest.writeString(inDateFormat);
        dest.writeString(thumbnailImage);
        dest.writeByte((byte) (isShare ? 1 : 0));
        dest.writeByte((byte) (pwdShow ? 1 : 0));
        dest.writeString(sharePwd);
        dest.writeString(attrs);
    }
}
