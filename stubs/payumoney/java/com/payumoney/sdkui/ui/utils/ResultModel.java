/*
 * Stand-in for com.payumoney.sdkui.ui.utils.ResultModel of the PayUmoney SDK, which no registry
 * here serves. The SDK's error result; the stand-in flow never sends one, the app only reads
 * getError().getTransactionResponse() from it.
 */
package com.payumoney.sdkui.ui.utils;

import android.os.Parcel;
import android.os.Parcelable;

import com.payumoney.core.entity.TransactionResponse;

public class ResultModel implements Parcelable {

    private final PayumoneyError error;

    public ResultModel(PayumoneyError error) {
        this.error = error;
    }

    protected ResultModel(Parcel in) {
        TransactionResponse response = in.readParcelable(TransactionResponse.class.getClassLoader());
        error = response != null ? new PayumoneyError(response) : null;
    }

    public PayumoneyError getError() {
        return error;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(error != null ? error.getTransactionResponse() : null, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ResultModel> CREATOR = new Creator<ResultModel>() {
        @Override
        public ResultModel createFromParcel(Parcel in) {
            return new ResultModel(in);
        }

        @Override
        public ResultModel[] newArray(int size) {
            return new ResultModel[size];
        }
    };

    /**
     * A failed flow's error, with the transaction it concerns.
     */
    public static class PayumoneyError {
        private final TransactionResponse transactionResponse;

        public PayumoneyError(TransactionResponse transactionResponse) {
            this.transactionResponse = transactionResponse;
        }

        public TransactionResponse getTransactionResponse() {
            return transactionResponse;
        }
    }
}
