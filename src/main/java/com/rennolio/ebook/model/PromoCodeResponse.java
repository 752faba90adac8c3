package com.rennolio.ebook.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The VerifyPromoCoupons reply: a Status flag, a Message and the list of PromoCodeData
 * under "Data".
 */
public class PromoCodeResponse {

    @SerializedName("Status")
    @Expose
    private Boolean status;
    @SerializedName("Message")
    @Expose
    private String message;
    @SerializedName("Data")
    @Expose
    private List<PromoCodeData> data;

    public Boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<PromoCodeData> getData() {
        return data;
    }

}
