/*
 * Carries a catalogue book parsed by Gson, can be built field by field through its setters, and
 * moves between Android components as a Parcelable. Gson fills the twelve annotated fields by
 * their JSON keys, while imagePath and flag have no key and travel only through setters and the
 * parcel. writeToParcel and the Parcel constructor must agree field for field; otherwise every
 * value after the first mismatch lands in the wrong field.
 */
package com.rennolio.ebook.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A book of the catalogue, and a row of the local cart table (TableBook).
 * imagePath and flag are local only: the cover base URL stored with a cart row, and whether
 * the book was just added to the cart.
 */
public class Books implements Parcelable {

    @SerializedName("Id")
    @Expose
    private String id;
    @SerializedName("Title")
    @Expose
    private String title;
    @SerializedName("Author")
    @Expose
    private String author;
    @SerializedName("Description")
    @Expose
    private String description;
    @SerializedName("MRP")
    @Expose
    private String mrp;
    /**
     * MRP, Price and Discount stay strings as the JSON gives them. A caller doing arithmetic must
     * parse them first and handle a null or non-numeric value.
     */
    @SerializedName("Price")
    @Expose
    private String price;
    @SerializedName("Discount")
    @Expose
    private String discount;
    @SerializedName("Subject")
    @Expose
    private String subject;
    /**
     * The JSON key "Class" is kept in class_. Its accessors are getClass_ and setClass_ because
     * Object.getClass is final and cannot be overridden.
     */
    @SerializedName("Class")
    @Expose
    private String class_;
    @SerializedName("CoverPhoto")
    @Expose
    private String coverPhoto;
    @SerializedName("DemoVersion")
    @Expose
    private String demoVersion;
    @SerializedName("OfferId")
    @Expose
    private String offerId;
    private String imagePath;
    private boolean flag;
    /**
     * CREATOR is the factory Android's Parcel code uses to rebuild a Books; newArray only
     * allocates.
     */
    public final static Parcelable.Creator<Books> CREATOR = new Creator<Books>() {

        public Books createFromParcel(Parcel in) {
            return new Books(in);
        }

        public Books[] newArray(int size) {
            return (new Books[size]);
        }

    };

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected Books(Parcel in) {
        this.id = ((String) in.readValue((String.class.getClassLoader())));
        this.title = ((String) in.readValue((String.class.getClassLoader())));
        this.author = ((String) in.readValue((String.class.getClassLoader())));
        this.description = ((String) in.readValue((String.class.getClassLoader())));
        this.mrp = ((String) in.readValue((String.class.getClassLoader())));
        this.price = ((String) in.readValue((String.class.getClassLoader())));
        this.discount = ((String) in.readValue((String.class.getClassLoader())));
        this.subject = ((String) in.readValue((String.class.getClassLoader())));
        this.class_ = ((String) in.readValue((String.class.getClassLoader())));
        this.coverPhoto = ((String) in.readValue((String.class.getClassLoader())));
        this.demoVersion = ((String) in.readValue((String.class.getClassLoader())));
        this.offerId = ((String) in.readValue((String.class.getClassLoader())));
        this.imagePath = ((String) in.readValue((String.class.getClassLoader())));
        // Any nonzero byte reads as true; writeToParcel only ever writes 1 or 0.
        this.flag = in.readByte() != 0;
    }

    public Books() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getMRP() {
        return mrp;
    }

    public void setMRP(String mrp) {
        this.mrp = mrp;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getClass_() {
        return class_;
    }

    public void setClass_(String class_) {
        this.class_ = class_;
    }

    public String getCoverPhoto() {
        return coverPhoto;
    }

    public void setCoverPhoto(String coverPhoto) {
        this.coverPhoto = coverPhoto;
    }

    /**
     * demoVersion has a getter but no setter, so only Gson or the Parcel constructor gives it a
     * value.
     */
    public String getDemoVersion() {
        return demoVersion;
    }

    public String getOfferId() {
        return offerId;
    }

    public void setOfferId(String offerId) {
        this.offerId = offerId;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    /**
     * Thirteen values go through writeValue, which records each value's type so nulls round-trip.
     * flag goes last as a single byte, since a primitive boolean cannot be null. A new field needs
     * the same position here and in the constructor.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeValue(title);
        dest.writeValue(author);
        dest.writeValue(description);
        dest.writeValue(mrp);
        dest.writeValue(price);
        dest.writeValue(discount);
        dest.writeValue(subject);
        dest.writeValue(class_);
        dest.writeValue(coverPhoto);
        dest.writeValue(demoVersion);
        dest.writeValue(offerId);
        dest.writeValue(imagePath);
        dest.writeByte((byte) (flag ? 1 : 0));
    }

    /**
     * 0: the parcel holds no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

}
