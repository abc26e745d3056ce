/*
 * A custom page record that is both Parcelable and Serializable. Its note field carries the page's
 * modules as JSON text, which getModuleData turns into a Module list on demand.
 */
package com.lorranex.common.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.reflect.TypeToken;
import com.lorranex.common.utils.JsonUtils;
import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

public class CustomPageData implements Parcelable, Serializable {
    public static final Creator<CustomPageData> CREATOR = new Creator<CustomPageData>() {
        public CustomPageData createFromParcel(Parcel parcel) {
            return new CustomPageData(parcel);
        }

        public CustomPageData[] newArray(int i) {
            return new CustomPageData[i];
        }
    };
    private String note;
    private String onlyId;
    /**
     * A boolean here, written to the parcel as one byte.
     */
    private boolean status;
    private String title;

    public CustomPageData() {
    }

    /**
     * Reads onlyId, status, title and note in the same order that writeToParcel writes them.
     */
    protected CustomPageData(Parcel parcel) {
        this.onlyId = parcel.readString();
        this.status = parcel.readByte() != 0;
        this.title = parcel.readString();
        this.note = parcel.readString();
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Parses note afresh on every call without caching, so each call returns a new list; a null or
     * empty note returns null. The anonymous TypeToken subclass keeps the List<Module> generic
     * type available at runtime for the JSON parser.
     */
    public List<Module> getModuleData() {
        if (TextUtils.isEmpty(this.note)) {
            return null;
        }
        return JsonUtils.parseJson(this.note, new TypeToken<List<Module>>() {}.getType());
    }

    public String getNote() {
        return this.note;
    }

    public String getOnlyId() {
        return this.onlyId;
    }

    public String getTitle() {
        return this.title;
    }

    public boolean isStatus() {
        return this.status;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setOnlyId(String onlyId) {
        this.onlyId = onlyId;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.onlyId);
        parcel.writeByte((byte) (this.status ? 1 : 0));
        parcel.writeString(this.title);
        parcel.writeString(this.note);
    }
}
