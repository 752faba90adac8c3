/*
 * Maps the payuResponse JSON of a finished PayUmoney flow. Gson fills the outer result object and
 * then the nested Result, in which all five values, including amount and the addedon time, are
 * kept as strings.
 */
package com.rennolio.ebook.payumoney.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The payuResponse JSON of a finished PayUmoney flow; PaymentDetails reads the "result" object
 * and reports it to transactionstatus.
 */
public class PaymentResponse {

    @SerializedName("result")
    @Expose
    private Result result;

    public Result getResult() {
        return result;
    }

    /**
     * Declared static, so Gson can create it without an enclosing PaymentResponse instance.
     */
    public static class Result {

        @SerializedName("status")
        @Expose
        private String status;
        @SerializedName("paymentId")
        @Expose
        private String paymentId;
        @SerializedName("addedon")
        @Expose
        private String addedon;
        @SerializedName("amount")
        @Expose
        private String amount;
        @SerializedName("cardType")
        @Expose
        private String cardType;

        public String getStatus() {
            return status;
        }

        public String getPaymentId() {
            return paymentId;
        }

        public String getAddedon() {
            return addedon;
        }

        public String getAmount() {
            return amount;
        }

        public String getCardType() {
            return cardType;
        }
    }
}
