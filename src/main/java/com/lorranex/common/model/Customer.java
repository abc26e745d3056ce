/*
 * Customer record with contact details, dates as display strings, and numeric status and read
 * codes paired with their text, passed between Android components as a Parcelable.
 */
package com.lorranex.common.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Customer implements Parcelable {
    /**
     * Static CREATOR that Android needs to rebuild Customer objects and arrays from a parcel.
     */
    public static final Creator<Customer> CREATOR = new Creator<Customer>() {
        public Customer createFromParcel(Parcel parcel) {
            return new Customer(parcel);
        }

        public Customer[] newArray(int i) {
            return new Customer[i];
        }
    };
    public String address;
    public int appReadStatus;
    public String appReadStatusStr;
    public String companyOnlyId;
    public int id;
    public String inDateFormat;
    public String inStallDateStr;
    public String isSuanceDateStr;
    public String name;
    public String onlyId;
    public String phone;
    public String remarks;
    public int status;
    public String statusStr;
    public int type;

    public Customer() {
    }

    /**
     * Reads fifteen values in the exact order writeToParcel writes them. That order is seven
     * strings, type and id as ints, onlyId and inDateFormat, appReadStatus and status as ints,
     * then the two status strings. Reordering either side alone shifts every later field.
     */
    protected Customer(Parcel parcel) {
        this.name = parcel.readString();
        this.phone = parcel.readString();
        this.address = parcel.readString();
        this.isSuanceDateStr = parcel.readString();
        this.inStallDateStr = parcel.readString();
        this.remarks = parcel.readString();
        this.companyOnlyId = parcel.readString();
        this.type = parcel.readInt();
        this.id = parcel.readInt();
        this.onlyId = parcel.readString();
        this.inDateFormat = parcel.readString();
        this.appReadStatus = parcel.readInt();
        this.status = parcel.readInt();
        this.appReadStatusStr = parcel.readString();
        this.statusStr = parcel.readString();
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Mirrors the constructor's order, so a new field has to be written and read at the same
     * position.
     */
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.name);
        parcel.writeString(this.phone);
        parcel.writeString(this.address);
        parcel.writeString(this.isSuanceDateStr);
        parcel.writeString(this.inStallDateStr);
        parcel.writeString(this.remarks);
        parcel.writeString(this.companyOnlyId);
        parcel.writeInt(this.type);
        parcel.writeInt(this.id);
        parcel.writeString(this.onlyId);
        parcel.writeString(this.inDateFormat);
        parcel.writeInt(this.appReadStatus);
        parcel.writeInt(this.status);
        parcel.writeString(this.appReadStatusStr);
        parcel.writeString(this.statusStr);
    }
}
