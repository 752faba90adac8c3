/*
 * Holds one subscribed book that Gson fills from the reply's JSON keys and that Android passes
 * between components as a Parcelable. Its ten fields have getters only, so values come from Gson
 * or the Parcel constructor. The write and read orders form a contract between writeToParcel and
 * that constructor, and they differ from Books: here subject comes before description.
 */
package com.rennolio.ebook.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A subscribed book, as the subscription reply lists it. ExpiredDate reads
 * "yyyy-MM-dd hh:mm:ss".
 */
public class SubBook implements Parcelable {

    @SerializedName("BookId")
    @Expose
    private String bookId;
    @SerializedName("Title")
    @Expose
    private String title;
    @SerializedName("Author")
    @Expose
    private String author;
    @SerializedName("Subject")
    @Expose
    private String subject;
    @SerializedName("Description")
    @Expose
    private String description;
    /**
     * MRP and Price stay strings as sent; parse them before any arithmetic.
     */
    @SerializedName("MRP")
    @Expose
    private String mrp;
    @SerializedName("Price")
    @Expose
    private String price;
    @SerializedName("CoverPhoto")
    @Expose
    private String coverPhoto;
    @SerializedName("ExpiredDate")
    @Expose
    private String expiredDate;
    /**
     * This is a boxed Boolean. A reply without "Expired" leaves it null, and code that unboxes it,
     * as in if (getExpired()), then throws NullPointerException.
     */
    @SerializedName("Expired")
    @Expose
    private Boolean expired;
    /**
     * CREATOR is what Android's Parcel code calls to rebuild a SubBook; newArray only allocates.
     */
    public final static Parcelable.Creator<SubBook> CREATOR = new Creator<SubBook>() {

        public SubBook createFromParcel(Parcel in) {
            return new SubBook(in);
        }

        public SubBook[] newArray(int size) {
            return (new SubBook[size]);
        }

    };

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected SubBook(Parcel in) {
        this.bookId = ((String) in.readValue((String.class.getClassLoader())));
        this.title = ((String) in.readValue((String.class.getClassLoader())));
        this.author = ((String) in.readValue((String.class.getClassLoader())));
        this.subject = ((String) in.readValue((String.class.getClassLoader())));
        this.description = ((String) in.readValue((String.class.getClassLoader())));
        this.mrp = ((String) in.readValue((String.class.getClassLoader())));
        this.price = ((String) in.readValue((String.class.getClassLoader())));
        this.coverPhoto = ((String) in.readValue((String.class.getClassLoader())));
        this.expiredDate = ((String) in.readValue((String.class.getClassLoader())));
        // readValue returns the boxed Boolean, or null if null was written, so a null from the
        // JSON survives a parcel round trip.
        this.expired = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
    }

    public SubBook() {
    }

    public String getBookId() {
        return bookId;
    }

    public String getTitle() {
        return title;
    }

    public String getAuthor() {
        return author;
    }

    public String getSubject() {
        return subject;
    }

    public String getDescription() {
        return description;
    }

    public String getMRP() {
        return mrp;
    }

    public String getPrice() {
        return price;
    }

    public String getCoverPhoto() {
        return coverPhoto;
    }

    public String getExpiredDate() {
        return expiredDate;
    }

    public Boolean getExpired() {
        return expired;
    }

    /**
     * Ten values are written in the order the constructor reads them: bookId, title, author,
     * subject, description, mrp, price, coverPhoto, expiredDate, expired. A new field must go in
     * at the same place in both.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(bookId);
        dest.writeValue(title);
        dest.writeValue(author);
        dest.writeValue(subject);
        dest.writeValue(description);
        dest.writeValue(mrp);
        dest.writeValue(price);
        dest.writeValue(coverPhoto);
        dest.writeValue(expiredDate);
        dest.writeValue(expired);
    }

    public int describeContents() {
        return 0;
    }

}
