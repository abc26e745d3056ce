/*
 * Carries a company's main-page settings (priority, item strings, carousel flag and custom page
 * list) and can travel between Android components as a Parcel. The Parcel constructor must read
 * the fields in exactly the order writeToParcel writes them.
 */
package com.lorranex.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

public class MainInfo implements Parcelable, Serializable {
    public String companyOnlyId;
    public int priority;
    public List<String> items;
    //是否显示轮播图
    public boolean isShowCarousel;
    public List<CustomPageData> menuPageList;

    protected MainInfo(Parcel in) {
        companyOnlyId = in.readString();
        priority = in.readInt();
        items = in.createStringArrayList();
        // The boolean travels as a single byte, 1 for true and 0 for false, matching writeByte
        // below.
        isShowCarousel = in.readByte() != 0;
        // A list written as null comes back null, since writeTypedList marks it and
        // createTypedArrayList returns null. The same holds for items.
        menuPageList = in.createTypedArrayList(CustomPageData.CREATOR);
    }

    public static final Creator<MainInfo> CREATOR = new Creator<MainInfo>() {
        @Override
        public MainInfo createFromParcel(Parcel in) {
            return new MainInfo(in);
        }

        @Override
        public MainInfo[] newArray(int size) {
            return new MainInfo[size];
        }
    };

    public MainInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(companyOnlyId);
        parcel.writeInt(priority);
        parcel.writeStringList(items);
        parcel.writeByte((byte) (isShowCarousel ? 1 : 0));
        parcel.writeTypedList(menuPageList);
    }
}
