/*
 * Content document record, extending BaseModel, that passes between Android components as a
 * Parcelable. The parcel constructor reads fields in exactly the order writeToParcel writes them,
 * so both sides must change together; any mismatch shifts every later value. Booleans travel as
 * single bytes and the two lists as parcel lists.
 */
package com.lorranex.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class ContentDocumentDetail extends BaseModel implements Parcelable {
    /**
     * Android looks up this static CREATOR to rebuild instances from a parcel and to allocate
     * typed arrays.
     */
    public static final Creator<ContentDocumentDetail> CREATOR = new Creator<ContentDocumentDetail>() {
        public ContentDocumentDetail createFromParcel(Parcel parcel) {
            return new ContentDocumentDetail(parcel);
        }

        public ContentDocumentDetail[] newArray(int i) {
            return new ContentDocumentDetail[i];
        }
    };
    public String aliasTitle;
    public String companyOnlyId;
    public String content;
    public String contentName;
    public int contentType;
    public String editDateFormat;
    public String frontCoverUrl;
    public int id;
    public String inDateFormat;
    public boolean isAgent;
    public boolean isShare;
    public boolean isWaterMark;
    public String loginAccount;
    public String mainPhoto;
    public String name;
    public String onlyId;
    /**
     * photoItems and tagItems are raw strings held alongside the photoList and tagList objects;
     * each pair is parceled separately, and nothing here keeps them in step.
     */
    public String photoItems;
    public List<Photo> photoList;
    public int priority;
    public String realName;
    public String remark;
    public boolean showName;
    public int showType;
    public int status;
    public String tagItems;
    public List<Tag> tagList;
    public String title;
    public int type;

    public ContentDocumentDetail() {
    }

    /**
     * Runs through CREATOR. Fields arrive in write order, not declaration order: status, for
     * example, is the ninth value, read after eight strings.
     */
    protected ContentDocumentDetail(Parcel parcel) {
        this.aliasTitle = parcel.readString();
        this.frontCoverUrl = parcel.readString();
        this.mainPhoto = parcel.readString();
        this.title = parcel.readString();
        this.name = parcel.readString();
        this.tagItems = parcel.readString();
        this.content = parcel.readString();
        this.contentName = parcel.readString();
        this.status = parcel.readInt();
        this.companyOnlyId = parcel.readString();
        this.contentType = parcel.readInt();
        this.photoItems = parcel.readString();
        // readList appends into an existing list, so a fresh ArrayList is created first; the Photo
        // class loader lets the parcel rebuild its elements.
        this.photoList = new ArrayList<>();
        parcel.readList(this.photoList, Photo.class.getClassLoader());
        this.realName = parcel.readString();
        this.loginAccount = parcel.readString();
        this.remark = parcel.readString();
        this.tagList = new ArrayList<>();
        parcel.readList(this.tagList, Tag.class.getClassLoader());
        // Written as 1 or 0, so any non-zero byte reads back as true.
        this.isShare = parcel.readByte() != 0;
        this.priority = parcel.readInt();
        this.id = parcel.readInt();
        this.onlyId = parcel.readString();
        this.inDateFormat = parcel.readString();
        this.editDateFormat = parcel.readString();
        this.type = parcel.readInt();
        this.showName = parcel.readByte() != 0;
        this.isAgent = parcel.readByte() != 0;
        this.showType = parcel.readInt();
        this.isWaterMark = parcel.readByte() != 0;
    }

    /**
     * 0 means the parcel carries no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the same sequence the parcel constructor reads, so a new field must go in at the same
     * place in both.
     */
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.aliasTitle);
        parcel.writeString(this.frontCoverUrl);
        parcel.writeString(this.mainPhoto);
        parcel.writeString(this.title);
        parcel.writeString(this.name);
        parcel.writeString(this.tagItems);
        parcel.writeString(this.content);
        parcel.writeString(this.contentName);
        parcel.writeInt(this.status);
        parcel.writeString(this.companyOnlyId);
        parcel.writeInt(this.contentType);
        parcel.writeString(this.photoItems);
        // writeList writes each element by its runtime type, so Photo entries must be parcelable
        // or another type that Parcel accepts.
        parcel.writeList(this.photoList);
        parcel.writeString(this.realName);
        parcel.writeString(this.loginAccount);
        parcel.writeString(this.remark);
        parcel.writeList(this.tagList);
        parcel.writeByte((byte) (this.isShare ? 1 : 0));
        parcel.writeInt(this.priority);
        parcel.writeInt(this.id);
        parcel.writeString(this.onlyId);
        parcel.writeString(this.inDateFormat);
        parcel.writeString(this.editDateFormat);
        parcel.writeInt(this.type);
        parcel.writeByte((byte) (this.showName ? 1 : 0));
        parcel.writeByte((byte) (this.isAgent ? 1 : 0));
        parcel.writeInt(this.showType);
        parcel.writeByte((byte) (this.isWaterMark ? 1 : 0));
    }
}
