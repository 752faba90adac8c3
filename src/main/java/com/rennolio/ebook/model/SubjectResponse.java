/*
 * Wraps a Status flag and a list of Subject entries under Data, filled by Gson. Both move through
 * a Parcel in the order flag, then list.
 */
package com.rennolio.ebook.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class SubjectResponse implements Parcelable
{

    @SerializedName("Status")
    @Expose
    private Boolean status;
    /**
     * Null until Gson or setData sets it; getData hands back this same list object.
     */
    @SerializedName("Data")
    @Expose
    private List<Subject> data = null;
    public final static Parcelable.Creator<SubjectResponse> CREATOR = new Creator<SubjectResponse>() {


        @SuppressWarnings({
            "unchecked"
        })
        public SubjectResponse createFromParcel(Parcel in) {
            return new SubjectResponse(in);
        }

        public SubjectResponse[] newArray(int size) {
            return (new SubjectResponse[size]);
        }

    }
    ;

    /**
     * Reads the flag, then fills a new list with readList, which appends rather than replaces. The
     * Subject class loader resolves the element class.
     */
    protected SubjectResponse(Parcel in) {
        this.status = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
        this.data = new ArrayList<>();
        in.readList(this.data, (com.rennolio.ebook.model.Subject.class.getClassLoader()));
    }

    public SubjectResponse() {
    }

    /**
     * 
     * @return
     *     The status
     */
    public Boolean getStatus() {
        return status;
    }

    /**
     * 
     * @param status
     *     The Status
     */
    public void setStatus(Boolean status) {
        this.status = status;
    }

    /**
     * 
     * @return
     *     The data
     */
    public List<Subject> getData() {
        return data;
    }

    /**
     * 
     * @param data
     *     The Data
     */
    public void setData(List<Subject> data) {
        this.data = data;
    }

    /**
     * Each Subject must be marshallable by Parcel.writeValue, which writeList applies to every
     * element. A null list is written as length -1 and reads back as empty.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(status);
        dest.writeList(data);
    }

    public int describeContents() {
        return 0;
    }

}
