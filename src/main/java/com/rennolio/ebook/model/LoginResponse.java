/*
 * Holds a reply with a Boolean Status and a nested User under Data, as mapped by Gson. It moves
 * through a Parcel by writing status, then data.
 */
package com.rennolio.ebook.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoginResponse implements Parcelable
{

    @SerializedName("Status")
    @Expose
    private Boolean status;
    @SerializedName("Data")
    @Expose
    private User data;
    public final static Parcelable.Creator<LoginResponse> CREATOR = new Creator<LoginResponse>() {


        @SuppressWarnings({
            "unchecked"
        })
        public LoginResponse createFromParcel(Parcel in) {
            return new LoginResponse(in);
        }

        public LoginResponse[] newArray(int size) {
            return (new LoginResponse[size]);
        }

    }
    ;

    /**
     * The User is read with User's class loader so the Parcel can resolve its class when
     * unpacking.
     */
    protected LoginResponse(Parcel in) {
        this.status = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
        this.data = ((User) in.readValue((User.class.getClassLoader())));
    }

    public LoginResponse() {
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
    public User getData() {
        return data;
    }

    /**
     * 
     * @param data
     *     The Data
     */
    public void setData(User data) {
        this.data = data;
    }

    /**
     * writeValue only accepts types that Parcel knows how to marshal, so User must stay one of
     * them or this call throws a RuntimeException.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(status);
        dest.writeValue(data);
    }

    public int describeContents() {
        return 0;
    }

}
