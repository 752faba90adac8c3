/*
 * Holds one chapter entry that Gson fills from its JSON keys, and that Android can pass between
 * components as a Parcelable.
 */
package com.rennolio.ebook.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One chapter of a book: its name, page count and file name.
 */
public class BookDeatil implements Parcelable {

    @SerializedName("Chapter")
    @Expose
    private String chapter;
    @SerializedName("Pages")
    @Expose
    private Integer pages;
    @SerializedName("ChapterFileName")
    @Expose
    private String chapterFileName;
    /**
     * Android's Parcel code calls CREATOR to rebuild instances; newArray only allocates an empty
     * array of the given size.
     */
    public final static Parcelable.Creator<BookDeatil> CREATOR = new Creator<BookDeatil>() {

        public BookDeatil createFromParcel(Parcel in) {
            return new BookDeatil(in);
        }

        public BookDeatil[] newArray(int size) {
            return (new BookDeatil[size]);
        }

    };

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected BookDeatil(Parcel in) {
        this.chapter = ((String) in.readValue((String.class.getClassLoader())));
        this.pages = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.chapterFileName = ((String) in.readValue((String.class.getClassLoader())));
    }

    public BookDeatil() {
    }

    public String getChapter() {
        return chapter;
    }

    public Integer getPages() {
        return pages;
    }

    public String getChapterFileName() {
        return chapterFileName;
    }

    /**
     * writeValue tags each value with its type, so a null survives the round trip. The constructor
     * must read the values back in this same order: chapter, pages, chapterFileName.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(chapter);
        dest.writeValue(pages);
        dest.writeValue(chapterFileName);
    }

    public int describeContents() {
        return 0;
    }

}
