/*
 * Holds one subject entry that Gson fills from the "Id" and "Subject" keys, and that Android can
 * pass between components as a Parcelable.
 */
package com.rennolio.ebook.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A subject record of the getSubjects reply.
 */
public class Subject implements Parcelable {

    @SerializedName("Id")
    @Expose
    private String id;
    @SerializedName("Subject")
    @Expose
    private String subject;
    /**
     * Android's Parcel code calls CREATOR to rebuild a Subject; newArray only allocates.
     */
    public final static Parcelable.Creator<Subject> CREATOR = new Creator<Subject>() {

        public Subject createFromParcel(Parcel in) {
            return new Subject(in);
        }

        public Subject[] newArray(int size) {
            return (new Subject[size]);
        }

    };

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected Subject(Parcel in) {
        this.id = ((String) in.readValue((String.class.getClassLoader())));
        this.subject = ((String) in.readValue((String.class.getClassLoader())));
    }

    public Subject() {
    }

    public String getId() {
        return id;
    }

    public String getSubject() {
        return subject;
    }

    /**
     * Writes id then subject with writeValue, so a null field survives. The Parcel constructor
     * reads them back in that order.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeValue(subject);
    }

    public int describeContents() {
        return 0;
    }

}
