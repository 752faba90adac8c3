package com.rennolio.ebook.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The getClasses reply: a Status flag and the list of Classes under "Data".
 */
public class ClassesResponse {

    @SerializedName("Status")
    @Expose
    private Boolean status;
    @SerializedName("Data")
    @Expose
    private List<Classes> data;

    public Boolean getStatus() {
        return status;
    }

    public List<Classes> getData() {
        return data;
    }

}
