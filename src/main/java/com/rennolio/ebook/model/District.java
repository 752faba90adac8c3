/*
 * Holds one district record as parsed by Gson from the JSON keys ID, District, Description, State
 * and Active, all kept as strings. It can also be passed between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor carry the five fields in one fixed order,
 * and CREATOR relies on that order to rebuild the object on the receiving side.
 */
package com.rennolio.ebook.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class District implements Parcelable {

    @SerializedName("ID")
    @Expose
    private String iD;
    @SerializedName("District")
    @Expose
    private String district;
    @SerializedName("Description")
    @Expose
    private String description;
    @SerializedName("State")
    @Expose
    private String state;
    @SerializedName("Active")
    @Expose
    private String active;
    /**
     * Android finds this static field by name to rebuild District objects, and arrays of them,
     * from a Parcel.
     */
    public final static Parcelable.Creator<District> CREATOR = new Creator<District>() {


        @SuppressWarnings({
                "unchecked"
        })
        public District createFromParcel(Parcel in) {
            return new District(in);
        }

        public District[] newArray(int size) {
            return (new District[size]);
        }

    };

    /**
     * Reads must follow the write order in writeToParcel exactly. readValue reads a type tag
     * before each value, so a field that was null comes back as null.
     */
    protected District(Parcel in) {
        this.iD = ((String) in.readValue((String.class.getClassLoader())));
        this.district = ((String) in.readValue((String.class.getClassLoader())));
        this.description = ((String) in.readValue((String.class.getClassLoader())));
        this.state = ((String) in.readValue((String.class.getClassLoader())));
        this.active = ((String) in.readValue((String.class.getClassLoader())));
    }

    /**
     * No-argument constructor used by Gson and by callers that fill the fields through setters.
     */
    public District() {
    }

    public String getID() {
        return iD;
    }

    public void setID(String iD) {
        this.iD = iD;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getActive() {
        return active;
    }

    public void setActive(String active) {
        this.active = active;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(iD);
        dest.writeValue(district);
        dest.writeValue(description);
        dest.writeValue(state);
        dest.writeValue(active);
    }

    public int describeContents() {
        return 0;
    }

}
