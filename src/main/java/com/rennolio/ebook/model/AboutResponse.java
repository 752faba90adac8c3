package com.rennolio.ebook.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The aboutus reply: a Status flag and the About text.
 */
public class AboutResponse {

    @SerializedName("Status")
    @Expose
    private Boolean status;
    @SerializedName("About")
    @Expose
    private String about;

    public Boolean getStatus() {
        return status;
    }

    public String getAbout() {
        return about;
    }

}
