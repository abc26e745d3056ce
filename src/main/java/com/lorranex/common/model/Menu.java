/*
 * Describes one menu node (display styling, sharing and password settings, product data and nested
 * child menus) and is Parcelable, so a whole tree can pass between Android components. All 22
 * fields go through the Parcel. The Parcel constructor must read them in exactly the order
 * writeToParcel writes them, which differs from the declaration order. getWaterMarkAttr turns the
 * attributes JSON string into a WaterMarkAttr on demand.
 */
package com.lorranex.common.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.lorranex.common.utils.JsonUtils;
import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Menu implements Parcelable, Serializable {

    public String nameFont;
    public List<Menu> children;
    public List<ProductData> datalist;
    public boolean isShare;
    public boolean pwdShow;
    public String sharePwd;
    public String onlyId;
    public int previewsScaleValue;


    public int menuFontSize;
    public float letterSpacing;
    public int borderRadius;
    public String bgImage;
    public int menuImgOpacity;
    public String menuAttributeItems;

    public String name;
    public String logoUrl;
    public String companyOnlyId;
    public int layoutType;
    public int isData;
    public int showIndex;
    public int type;
    public String attributes;



    /**
     * Parses on every call, so each call returns a new object and later edits to attributes are
     * picked up. Null or empty attributes give null.
     */
    public WaterMarkAttr getWaterMarkAttr() {
        if (TextUtils.isEmpty(attributes))
            return null;
        else return JsonUtils.parseJson(attributes, WaterMarkAttr.class);
    }


    protected Menu(Parcel in) {
        name = in.readString();
        logoUrl = in.readString();
        companyOnlyId = in.readString();
        layoutType = in.readInt();
        isData = in.readInt();
        showIndex = in.readInt();
        nameFont = in.readString();
        // children is always rebuilt as a fresh list, because readList adds nothing for a list
        // written as null. A null children list therefore comes back empty, while a null datalist
        // stays null.
        children = new ArrayList<>();
        // Elements were written one by one with writeValue, so reading needs a class loader that
        // can find Menu. Each nested menu is rebuilt through this same constructor, recursing down
        // the tree.
        in.readList(children, Menu.class.getClassLoader());
        datalist = in.createTypedArrayList(ProductData.CREATOR);
        isShare = in.readByte() != 0;
        pwdShow = in.readByte() != 0;
        sharePwd = in.readString();
        onlyId = in.readString();
        previewsScaleValue = in.readInt();

        menuFontSize = in.readInt();
        letterSpacing = in.readFloat();
        borderRadius = in.readInt();
        bgImage = in.readString();
        menuImgOpacity = in.readInt();

        menuAttributeItems = in.readString();
        attributes = in.readString();
        type = in.readInt();
    }

    public Menu() {
    }

    public static final Creator<Menu> CREATOR = new Creator<Menu>() {
        @Override
        public Menu createFromParcel(Parcel in) {
            return new Menu(in);
        }

        @Override
        public Menu[] newArray(int size) {
            return new Menu[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(name);
        parcel.writeString(logoUrl);
        parcel.writeString(companyOnlyId);
        parcel.writeInt(layoutType);
        parcel.writeInt(isData);
        parcel.writeInt(showIndex);
        parcel.writeString(nameFont);
        parcel.writeList(children);
        parcel.writeTypedList(datalist);
        parcel.writeByte((byte) (isShare ? 1 : 0));
        parcel.writeByte((byte) (pwdShow ? 1 : 0));
        parcel.writeString(sharePwd);
        parcel.writeString(onlyId);
        parcel.writeInt(previewsScaleValue);

        parcel.writeInt(menuFontSize);
        parcel.writeFloat(letterSpacing);
        parcel.writeInt(borderRadius);
        parcel.writeString(bgImage);
        parcel.writeInt(menuImgOpacity);

        parcel.writeString(menuAttributeItems);
        parcel.writeString(attributes);
        parcel.writeInt(type);
    }
}
