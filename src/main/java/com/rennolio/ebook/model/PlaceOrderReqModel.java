/*
 * Builds a request object of seven fields, set together by the constructor and serialized by Gson
 * under the keys Discount, InvoiceAmount, username, id, TotalAmount, PromoId and BooksArray. The
 * fields are public, so the getters and setters are one way of reaching them but not the only one.
 */
package com.rennolio.ebook.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.json.JSONArray;

public class PlaceOrderReqModel
{

    /**
     * Amounts are kept as strings, and no arithmetic or format check is done on them in this
     * class.
     */
    @SerializedName("Discount")
    @Expose
    public String Discount;

    public String getDiscount() {
        return Discount;
    }

    public void setDiscount(String discount) {
        Discount = discount;
    }

    public String getInvoiceAmount() {
        return InvoiceAmount;
    }

    public void setInvoiceAmount(String invoiceAmount) {
        InvoiceAmount = invoiceAmount;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTotalAmount() {
        return TotalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        TotalAmount = totalAmount;
    }

    public String getPromoId() {
        return PromoId;
    }

    public void setPromoId(String promoId) {
        PromoId = promoId;
    }

    public JSONArray getBooksArray()
    {
        return BooksArray;
    }

    public void setBooksArray(JSONArray booksArray) {
        BooksArray = booksArray;
    }

    @SerializedName("InvoiceAmount")
    @Expose
    public String InvoiceAmount;
    @SerializedName("username")
    @Expose
    public String username;
    @SerializedName("id")
    @Expose
    public String id;
    @SerializedName("TotalAmount")
    @Expose
    public String TotalAmount;

    @SerializedName("PromoId")
    @Expose
    public String PromoId;
    @SerializedName("BooksArray")
    @Expose
    public JSONArray BooksArray;

    /**
     * Arguments must come in this order: discount, invoice amount, username, id, total amount,
     * promo id, then the books array. All but the last are Strings, so swapping two of them still
     * compiles and silently fills the wrong keys.
     */
    public PlaceOrderReqModel(String Discount,String InvoiceAmount,String username,String id,String TotalAmount,String PromoId,JSONArray jArray) {
        this.Discount = Discount;
        this.InvoiceAmount = InvoiceAmount;
        this.username = username;
        this.id = id;
        this.TotalAmount = TotalAmount;
        this.PromoId = PromoId;
        this.BooksArray = jArray;
    }
}
