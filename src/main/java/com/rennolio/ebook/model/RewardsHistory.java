/*
 * Holds one reward entry that Gson fills from its JSON keys; all four values stay strings.
 */
package com.rennolio.ebook.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One reward transaction. IsCredited is "Yes" or "No".
 */
public class RewardsHistory implements Serializable {

    /**
     * Implementing Serializable lets these entries go into an Intent or Bundle as a Serializable
     * extra; every field is a String, which is itself Serializable.
     */
    @SerializedName("Points")
    @Expose
    private String points;
    @SerializedName("TransactionDate")
    @Expose
    private String transactionDate;
    @SerializedName("Desc")
    @Expose
    private String desc;
    @SerializedName("IsCredited")
    @Expose
    private String isCredited;

    public String getPoints() {
        return points;
    }

    public String getTransactionDate() {
        return transactionDate;
    }

    public String getDesc() {
        return desc;
    }

    public String getIsCredited() {
        return isCredited;
    }

}
