/*
 * Holds the reply that Gson fills from the Status, Message and CashTransactionId keys; there are
 * no setters.
 */
package com.rennolio.ebook.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The ConvertToCash reply: a Status flag, a Message and the CashTransactionId.
 */
public class RedeemResponse {

    /**
     * This is a Boolean, so a reply without Status leaves null, and unboxing it in a condition
     * throws NullPointerException.
     */
    @SerializedName("Status")
    @Expose
    private Boolean status;
    @SerializedName("Message")
    @Expose
    private String message;
    @SerializedName("CashTransactionId")
    @Expose
    private String cashTransactionId;

    public Boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getCashTransactionId() {
        return cashTransactionId;
    }

}
