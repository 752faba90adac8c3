/*
 * Holds one state record with Id, State, Description and Active strings mapped by Gson. It passes
 * through a Parcel by writing and reading those four values in that fixed order.
 */
package com.rennolio.ebook.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class States implements Parcelable {

    @SerializedName("Id")
    @Expose
    private String id;
    @SerializedName("State")
    @Expose
    private String state;
    @SerializedName("Description")
    @Expose
    private String description;
    @SerializedName("Active")
    @Expose
    private String active;
    /**
     * Android looks up this static field by name to rebuild States objects and arrays from a
     * Parcel.
     */
    public final static Parcelable.Creator<States> CREATOR = new Creator<States>() {


        @SuppressWarnings({
                "unchecked"
        })
        public States createFromParcel(Parcel in) {
            return new States(in);
        }

        public States[] newArray(int size) {
            return (new States[size]);
        }

    };

    /**
     * Must read in the same order that writeToParcel writes. readValue restores nulls because each
     * value carries a type tag.
     */
    protected States(Parcel in) {
        this.id = ((String) in.readValue((String.class.getClassLoader())));
        this.state = ((String) in.readValue((String.class.getClassLoader())));
        this.description = ((String) in.readValue((String.class.getClassLoader())));
        this.active = ((String) in.readValue((String.class.getClassLoader())));
    }

    /**
     * Used by Gson and by callers that fill the record with setters.
     */
    public States() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getActive() {
        return active;
    }

    public void setActive(String active) {
        this.active = active;
    }

    /**
     * Adding a field means adding it both here and in the Parcel constructor, at the same
     * position.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeValue(state);
        dest.writeValue(description);
        dest.writeValue(active);
    }

    public int describeContents() {
        return 0;
    }

}
