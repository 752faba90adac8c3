package com.rennolio.ebook.payment_utility;

/**
 * Small helpers for building the payment request.
 */
public class ServiceUtility {

    /**
     * Null becomes "", anything else is returned as it is.
     */
    public static Object chkNull(Object pData) {
        return (pData == null) ? "" : pData;
    }

    /**
     * "key=value&"; the caller drops the last "&" of the joined parameters.
     */
    public static String addToPostParams(String paramKey, String paramValue) {
        return paramKey + "=" + paramValue + "&";
    }
}
