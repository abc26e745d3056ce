/*
 * Immutable pair of key and value strings that can be passed in a Parcel; Parcel's string methods
 * accept null, so either part may be null.
 */
package com.lorranex.common.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A key and its text, e.g. a product attribute column ("key_1", "规格").
 */
public class KeyValue implements Parcelable {

    private String key;
    private String value;

    public KeyValue(String key, String value) {
        this.key = key;
        this.value = value;
    }

    /**
     * Reads key then value, the order writeToParcel writes them, so the two methods must stay in
     * step.
     */
    protected KeyValue(Parcel in) {
        key = in.readString();
        value = in.readString();
    }

    public static final Creator<KeyValue> CREATOR = new Creator<KeyValue>() {
        @Override
        public KeyValue createFromParcel(Parcel in) {
            return new KeyValue(in);
        }

        @Override
        public KeyValue[] newArray(int size) {
            return new KeyValue[size];
        }
    };

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(key);
        parcel.writeString(value);
    }
}
