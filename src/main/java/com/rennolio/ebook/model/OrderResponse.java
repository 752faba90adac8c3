/*
 * Models a reply carrying a Status flag, three strings from the FullVersion, CoverPhoto and
 * DemoVersion keys, and a list of BookOrder entries under Data, all filled by Gson. As a
 * Parcelable it writes the four scalar fields with writeValue and the list with writeList. The
 * Parcel constructor reads them back in that same order.
 */
package com.rennolio.ebook.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class OrderResponse implements Parcelable
{

    @SerializedName("Status")
    @Expose
    private Boolean status;
    @SerializedName("FullVersion")
    @Expose
    private String fullVersion;
    @SerializedName("CoverPhoto")
    @Expose
    private String coverPhoto;
    @SerializedName("DemoVersion")
    @Expose
    private String demoVersion;
    /**
     * Stays null until Gson or setData fills it; getData returns this same list, not a copy.
     */
    @SerializedName("Data")
    @Expose
    private List<BookOrder> data = null;
    public final static Parcelable.Creator<OrderResponse> CREATOR = new Creator<OrderResponse>() {


        @SuppressWarnings({
            "unchecked"
        })
        public OrderResponse createFromParcel(Parcel in) {
            return new OrderResponse(in);
        }

        public OrderResponse[] newArray(int size) {
            return (new OrderResponse[size]);
        }

    }
    ;

    /**
     * The four readValue calls must match the first four writes in writeToParcel, and the list is
     * read last.
     */
    protected OrderResponse(Parcel in) {
        this.status = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
        this.fullVersion = ((String) in.readValue((String.class.getClassLoader())));
        this.coverPhoto = ((String) in.readValue((String.class.getClassLoader())));
        this.demoVersion = ((String) in.readValue((String.class.getClassLoader())));
        // readList appends into an existing list, so one is created first. A null list written by
        // writeList is stored as length -1 and reads back here as an empty list.
        this.data = new ArrayList<>();
        // The BookOrder class loader lets Parcel resolve each element's class during
        // unmarshalling.
        in.readList(this.data, (com.rennolio.ebook.model.BookOrder.class.getClassLoader()));
    }

    public OrderResponse() {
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
     *     The fullVersion
     */
    public String getFullVersion() {
        return fullVersion;
    }

    /**
     * 
     * @param fullVersion
     *     The FullVersion
     */
    public void setFullVersion(String fullVersion) {
        this.fullVersion = fullVersion;
    }

    /**
     * 
     * @return
     *     The coverPhoto
     */
    public String getCoverPhoto() {
        return coverPhoto;
    }

    /**
     * 
     * @param coverPhoto
     *     The CoverPhoto
     */
    public void setCoverPhoto(String coverPhoto) {
        this.coverPhoto = coverPhoto;
    }

    /**
     * 
     * @return
     *     The demoVersion
     */
    public String getDemoVersion() {
        return demoVersion;
    }

    /**
     * 
     * @param demoVersion
     *     The DemoVersion
     */
    public void setDemoVersion(String demoVersion) {
        this.demoVersion = demoVersion;
    }

    /**
     * 
     * @return
     *     The data
     */
    public List<BookOrder> getData() {
        return data;
    }

    /**
     * 
     * @param data
     *     The Data
     */
    public void setData(List<BookOrder> data) {
        this.data = data;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(status);
        dest.writeValue(fullVersion);
        dest.writeValue(coverPhoto);
        dest.writeValue(demoVersion);
        // Each element must be a type that Parcel.writeValue can marshal, because writeList writes
        // the elements one at a time that way.
        dest.writeList(data);
    }

    public int describeContents() {
        return 0;
    }

}
