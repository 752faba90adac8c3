/*
 * Carries a reply made of a Boolean Status and a Message string, as mapped by Gson. It round-trips
 * both through a Parcel in the order status, then message.
 */
package com.rennolio.ebook.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ForgotPasswordResponse implements Parcelable
{

    @SerializedName("Status")
    @Expose
    private Boolean status;
    public final static Parcelable.Creator<ForgotPasswordResponse> CREATOR = new Creator<ForgotPasswordResponse>() {


        @SuppressWarnings({
            "unchecked"
        })
        public ForgotPasswordResponse createFromParcel(Parcel in) {
            return new ForgotPasswordResponse(in);
        }

        public ForgotPasswordResponse[] newArray(int size) {
            return (new ForgotPasswordResponse[size]);
        }

    }
    ;
    /**
     * Declared after CREATOR but still serialized by Gson under the key Message; the capitalized
     * field name does not affect the JSON key.
     */
    @SerializedName("Message")
    @Expose
    private String Message;


    /**
     * Reads status, then Message, mirroring writeToParcel. A null Boolean survives because
     * readValue restores the null tag.
     */
    protected ForgotPasswordResponse(Parcel in) {
        this.status = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
        this.Message = ((String) in.readValue((String.class.getClassLoader())));
    }

    public ForgotPasswordResponse() {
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

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(status);
        dest.writeValue(Message);
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public int describeContents() {
        return 0;
    }

}
