/*
 * Holds a tag's value, text, image and two colors as five strings, and is both Parcelable and
 * Serializable. The Parcel constructor reads the strings in the same order writeToParcel writes
 * them, so any change to one must be mirrored in the other.
 */
package com.lorranex.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class MenuDataTag implements Parcelable, Serializable {

    public String value;
    public String text;
    public String tagsImage;
    public String bgColor;
    public String fontColor;

    protected MenuDataTag(Parcel in) {
        value = in.readString();
        text = in.readString();
        tagsImage = in.readString();
        bgColor = in.readString();
        fontColor = in.readString();
    }

    public static final Creator<MenuDataTag> CREATOR = new Creator<MenuDataTag>() {
        @Override
        public MenuDataTag createFromParcel(Parcel in) {
            return new MenuDataTag(in);
        }

        @Override
        public MenuDataTag[] newArray(int size) {
            return new MenuDataTag[size];
        }
    };

    /**
     * Leaves all five fields null.
     */
    public MenuDataTag() {
    }

    /**
     * Sets only value and text. tagsImage and both colors stay null, which writeString and
     * readString carry through a Parcel as null.
     */
    public MenuDataTag(String value, String text) {
        this.value = value;
        this.text = text;
    }

    public MenuDataTag(String value, String text, String tagsImage, String bgColor, String fontColor) {
        this.value = value;
        this.text = text;
        this.tagsImage = tagsImage;
        this.bgColor = bgColor;
        this.fontColor = fontColor;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(value);
        parcel.writeString(text);
        parcel.writeString(tagsImage);
        parcel.writeString(bgColor);
        parcel.writeString(fontColor);
    }
}
