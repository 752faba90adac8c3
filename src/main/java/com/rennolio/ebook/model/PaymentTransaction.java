package com.rennolio.ebook.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The transactionstatus reply. Status is a string: "success" for a paid order.
 */
public class PaymentTransaction {

    @SerializedName("Status")
    @Expose
    private String status;

    public String getStatus() {
        return status;
    }

}
