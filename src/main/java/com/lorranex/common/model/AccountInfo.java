/*
 * Account record that can be passed in a Parcel. It has 21 public fields: four ints (points,
 * userType, status, id) and seventeen strings. writeToParcel and the Parcel constructor handle the
 * fields in exactly the same order, which is the only thing tying a written value to the field it
 * is read back into.
 */
package com.lorranex.common.model;

import android.os.Parcel;
import android.os.Parcelable;

public class AccountInfo implements Parcelable {

    public String sysUserOnlyId;
    public String sysRoleOnlyId;
    public String name;
    public String loginAccount;
    public int points;
    public int userType;
    public int status;
    public String logionTime;
    public String firstLogionTime;
    public String lastLogionTime;
    public String loginPassWordShow;
    public String contactPhone;
    public String provinceCode;
    public String cityCode;
    public String areaCode;
    public String address;
    public int id;
    public String onlyId;
    public String inDateFormat;
    public String editDateFormat;
    public String endTimeStr;

    /**
     * Empty constructor for building an instance field by field.
     */
    public AccountInfo() {
    }

    /**
     * Reads fields in the same order writeToParcel wrote them. Moving or adding one field on only
     * one side shifts every later value into the wrong field.
     */
    protected AccountInfo(Parcel in) {
        sysUserOnlyId = in.readString();
        sysRoleOnlyId = in.readString();
        name = in.readString();
        loginAccount = in.readString();
        points = in.readInt();
        userType = in.readInt();
        status = in.readInt();
        logionTime = in.readString();
        firstLogionTime = in.readString();
        lastLogionTime = in.readString();
        loginPassWordShow = in.readString();
        contactPhone = in.readString();
        provinceCode = in.readString();
        cityCode = in.readString();
        areaCode = in.readString();
        address = in.readString();
        id = in.readInt();
        onlyId = in.readString();
        inDateFormat = in.readString();
        editDateFormat = in.readString();
        endTimeStr = in.readString();
    }

    /**
     * Used by the platform to rebuild instances and arrays from a Parcel.
     */
    public static final Creator<AccountInfo> CREATOR = new Creator<AccountInfo>() {
        @Override
        public AccountInfo createFromParcel(Parcel in) {
            return new AccountInfo(in);
        }

        @Override
        public AccountInfo[] newArray(int size) {
            return new AccountInfo[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Any new field must be written here and read in the constructor at the same position.
        dest.writeString(sysUserOnlyId);
        dest.writeString(sysRoleOnlyId);
        dest.writeString(name);
        dest.writeString(loginAccount);
        dest.writeInt(points);
        dest.writeInt(userType);
        dest.writeInt(status);
        dest.writeString(logionTime);
        dest.writeString(firstLogionTime);
        dest.writeString(lastLogionTime);
        dest.writeString(loginPassWordShow);
        dest.writeString(contactPhone);
        dest.writeString(provinceCode);
        dest.writeString(cityCode);
        dest.writeString(areaCode);
        dest.writeString(address);
        dest.writeInt(id);
        dest.writeString(onlyId);
        dest.writeString(inDateFormat);
        dest.writeString(editDateFormat);
        dest.writeString(endTimeStr);
    }
}
