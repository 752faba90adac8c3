/*
 * Wraps a Status flag and a list of States under Data, as mapped by Gson. Both pass through a
 * Parcel: the flag with writeValue and the list with writeList.
 */
package com.rennolio.ebook.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class StatesResponse implements Parcelable {

    @SerializedName("Status")
    @Expose
    private Boolean status;
    @SerializedName("Data")
    @Expose
    private List<States> data = null;
    public final static Parcelable.Creator<StatesResponse> CREATOR = new Creator<StatesResponse>() {


        @SuppressWarnings({
                "unchecked"
        })
        public StatesResponse createFromParcel(Parcel in) {
            return new StatesResponse(in);
        }

        public StatesResponse[] newArray(int size) {
            return (new StatesResponse[size]);
        }

    };

    /**
     * readList fills the list created just before it, using the States class loader to resolve
     * elements. A null list that was written comes back as an empty one.
     */
    protected StatesResponse(Parcel in) {
        this.status = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
        this.data = new ArrayList<>();
        in.readList(this.data, (com.rennolio.ebook.model.States.class.getClassLoader()));
    }

    public StatesResponse() {
    }

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public List<States> getData() {
        return data;
    }

    public void setData(List<States> data) {
        this.data = data;
    }

    /**
     * The write order must stay status, then list, to match the constructor.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(status);
        dest.writeList(data);
    }

    public int describeContents() {
        return 0;
    }

}
