/*
 * Parcelable and Serializable holder of an order category's id, name and default image, with
 * public fields that callers set directly.
 */
package com.lorranex.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * An order category picked for a customer order; passed back as the "category" extra.
 */
public class Category implements Parcelable, Serializable {

    public String onlyId;
    public String name;
    public String defaultImage;

    public Category() {
    }

    /**
     * Reads the three strings in the same order writeToParcel writes them, so adding or reordering
     * a field means changing both methods.
     */
    protected Category(Parcel in) {
        onlyId = in.readString();
        name = in.readString();
        defaultImage = in.readString();
    }

    public static final Creator<Category> CREATOR = new Creator<Category>() {
        @Override
        public Category createFromParcel(Parcel in) {
            return new Category(in);
        }

        @Override
        public Category[] newArray(int size) {
            return new Category[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero: no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(onlyId);
        parcel.writeString(name);
        parcel.writeString(defaultImage);
    }
}
