/*
 * A Parcelable with no fields: writeToParcel writes nothing and the Parcel constructor reads
 * nothing, so a round trip yields an empty BookOrder.
 */
package com.rennolio.ebook.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An element of OrderResponse "Data". No caller reads any of its members.
 */
public class BookOrder implements Parcelable {

    public final static Parcelable.Creator<BookOrder> CREATOR = new Creator<BookOrder>() {

        public BookOrder createFromParcel(Parcel in) {
            return new BookOrder(in);
        }

        public BookOrder[] newArray(int size) {
            return (new BookOrder[size]);
        }

    };

    protected BookOrder(Parcel in) {
    }

    public BookOrder() {
    }

    public void writeToParcel(Parcel dest, int flags) {
    }

    /**
     * 0: the parcel holds no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

}
