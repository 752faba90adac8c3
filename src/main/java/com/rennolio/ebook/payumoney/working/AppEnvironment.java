package com.rennolio.ebook.payumoney.working;

/**
 * PayUmoney merchant settings: the success/failure URLs handed to the flow, the merchant key and
 * id, and the salt of the locally computed hash. The merchant values are placeholders.
 */
public enum AppEnvironment {

    PRODUCTION("YOUR_MERCHANT_KEY", "YOUR_MERCHANT_ID", "YOUR_MERCHANT_SALT",
            "https://www.payumoney.com/mobileapp/payumoney/success.php",
            "https://www.payumoney.com/mobileapp/payumoney/failure.php");

    private final String merchantKey, merchantId, salt, surl, furl;

    AppEnvironment(String merchantKey, String merchantId, String salt, String surl, String furl) {
        this.merchantKey = merchantKey;
        this.merchantId = merchantId;
        this.salt = salt;
        this.surl = surl;
        this.furl = furl;
    }

    public String merchant_Key() {
        return merchantKey;
    }

    public String merchant_ID() {
        return merchantId;
    }

    public String salt() {
        return salt;
    }

    public String surl() {
        return surl;
    }

    public String furl() {
        return furl;
    }
}
