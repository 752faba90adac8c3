/*
 * Holds one promo code that Gson fills from its JSON keys; there are no setters.
 */
package com.rennolio.ebook.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A promo code: its PromoId, DiscountType ("Percentage" or "Flat") and Discount.
 */
public class PromoCodeData {

    @SerializedName("PromoId")
    @Expose
    private String promoId;
    @SerializedName("DiscountType")
    @Expose
    private String discountType;
    /**
     * Discount is a string whose meaning depends on discountType, so a caller reads the type and
     * parses this value before applying it.
     */
    @SerializedName("Discount")
    @Expose
    private String discount;

    public String getPromoId() {
        return promoId;
    }

    public String getDiscountType() {
        return discountType;
    }

    public String getDiscount() {
        return discount;
    }

}
