package com.rennolio.ebook.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The getBookDetails reply: a Status flag, the chapters under "BookDeatils", the book under
 * "Books", and the base URLs keyed CoverPhoto, DemoVersion and Chapters.
 */
public class BookDetailResponse {

    @SerializedName("Status")
    @Expose
    private Boolean status;
    @SerializedName("BookDeatils")
    @Expose
    private List<BookDeatil> bookDeatils;
    @SerializedName("Books")
    @Expose
    private List<Books> books;
    @SerializedName("CoverPhoto")
    @Expose
    private String coverPhoto;
    @SerializedName("DemoVersion")
    @Expose
    private String demoVersion;
    @SerializedName("Chapters")
    @Expose
    private String chapters;

    public Boolean getStatus() {
        return status;
    }

    public List<BookDeatil> getBookDeatils() {
        return bookDeatils;
    }

    public List<Books> getBooks() {
        return books;
    }

    public String getCoverPhoto() {
        return coverPhoto;
    }

    public String getDemoVersion() {
        return demoVersion;
    }

    public String getChapters() {
        return chapters;
    }

}
