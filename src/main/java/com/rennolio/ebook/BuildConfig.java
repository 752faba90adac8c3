package com.rennolio.ebook;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.rennolio.ebook";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 8;
  public static final String VERSION_NAME = "1.7";
  public static final String CURRENCY = "INR";
  public static final String SERVER_URL = "https://ebookshop.example/";
  public static final String MERCHANT_ID = "YOUR_MERCHANT_ID";
  public static final String RSA_KEY_URL = "https://www.ebookshop.example/shop_pay/securepayment/GetRSA.php";
  public static final String REDIRECT_URL = "https://www.ebookshop.example/shop_pay/securepayment/ccavResponseHandler.php";
  public static final String CANCEL_URL = "https://www.ebookshop.example/shop_pay/securepayment/ccavResponseHandler.php";
  public static final String TRANS_URL = "https://secure.ccavenue.com/transaction/initTrans";
  public static final String ACCESS_CODE = "YOUR_ACCESS_CODE";
}
