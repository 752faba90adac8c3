/*
 * Stand-in for com.payumoney.core.PayUmoneySdkInitializer of the PayUmoney SDK, which no registry
 * here serves. Only PaymentParam and its Builder, with the members the app calls: the payment's
 * fields are kept in a map under the keys the app reads back (key, txnid, amount, productInfo,
 * firstName, email, udf1..udf10, ...), and the merchant hash under "hash".
 */
package com.payumoney.core;

import java.util.HashMap;

public class PayUmoneySdkInitializer {

    public static class PaymentParam {

        private final HashMap<String, String> params;
        private final boolean isDebug;

        private PaymentParam(HashMap<String, String> params, boolean isDebug) {
            this.params = params;
            this.isDebug = isDebug;
        }

        public HashMap<String, String> getParams() {
            return params;
        }

        public void setMerchantHash(String hash) {
            params.put("hash", hash);
        }

        public static class Builder {

            private final HashMap<String, String> params = new HashMap<>();
            private boolean isDebug;

            public Builder setAmount(String amount) {
                params.put("amount", amount);
                return this;
            }

            public Builder setTxnId(String txnId) {
                params.put("txnid", txnId);
                return this;
            }

            public Builder setPhone(String phone) {
                params.put("phone", phone);
                return this;
            }

            public Builder setProductName(String productName) {
                params.put("productInfo", productName);
                return this;
            }

            public Builder setFirstName(String firstName) {
                params.put("firstName", firstName);
                return this;
            }

            public Builder setEmail(String email) {
                params.put("email", email);
                return this;
            }

            public Builder setsUrl(String sUrl) {
                params.put("surl", sUrl);
                return this;
            }

            public Builder setfUrl(String fUrl) {
                params.put("furl", fUrl);
                return this;
            }

            public Builder setUdf1(String udf) {
                params.put("udf1", udf);
                return this;
            }

            public Builder setUdf2(String udf) {
                params.put("udf2", udf);
                return this;
            }

            public Builder setUdf3(String udf) {
                params.put("udf3", udf);
                return this;
            }

            public Builder setUdf4(String udf) {
                params.put("udf4", udf);
                return this;
            }

            public Builder setUdf5(String udf) {
                params.put("udf5", udf);
                return this;
            }

            public Builder setUdf6(String udf) {
                params.put("udf6", udf);
                return this;
            }

            public Builder setUdf7(String udf) {
                params.put("udf7", udf);
                return this;
            }

            public Builder setUdf8(String udf) {
                params.put("udf8", udf);
                return this;
            }

            public Builder setUdf9(String udf) {
                params.put("udf9", udf);
                return this;
            }

            public Builder setUdf10(String udf) {
                params.put("udf10", udf);
                return this;
            }

            /**
             * The debug flag is only stored here and nothing reads it, while in the PayUmoney SDK
             * it chooses between the test and the live payment environment.
             */
            public Builder setIsDebug(boolean isDebug) {
                this.isDebug = isDebug;
                return this;
            }

            public Builder setKey(String key) {
                params.put("key", key);
                return this;
            }

            public Builder setMerchantId(String merchantId) {
                params.put("merchantId", merchantId);
                return this;
            }

            public PaymentParam build() {
                return new PaymentParam(new HashMap<>(params), isDebug);
            }
        }
    }
}
