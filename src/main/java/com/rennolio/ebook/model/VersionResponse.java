package com.rennolio.ebook.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The versionCheck reply: a Status flag, a Message, and the device id recorded for the user
 * under "mobile_serialNo".
 */
public class VersionResponse {

    @SerializedName("Status")
    @Expose
    private Boolean status;
    @SerializedName("Message")
    @Expose
    private String message;
    @SerializedName("mobile_serialNo")
    @Expose
    private String mobile_serialNo;

    public Boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getMobile_serialNo() {
        return mobile_serialNo;
    }

}
