package com.rennolio.ebook.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The books reply: a Status flag, the list of Books under "Data", and the base URLs
 * keyed CoverPhoto and DemoVersion.
 */
public class BookResponse {

    @SerializedName("Status")
    @Expose
    private Boolean status;
    @SerializedName("Data")
    @Expose
    private List<Books> data;
    @SerializedName("CoverPhoto")
    @Expose
    private String coverPhoto;
    @SerializedName("DemoVersion")
    @Expose
    private String demoVersion;

    public Boolean getStatus() {
        return status;
    }

    public List<Books> getData() {
        return data;
    }

    public String getCoverPhoto() {
        return coverPhoto;
    }

    public String getDemoVersion() {
        return demoVersion;
    }

}
