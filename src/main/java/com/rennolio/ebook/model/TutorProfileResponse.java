package com.rennolio.ebook.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The tutorprofileInfo and updateTutorProfile reply: a Status flag and the TutorProfile under
 * "Data".
 */
public class TutorProfileResponse {

    @SerializedName("Status")
    @Expose
    private Boolean status;
    @SerializedName("Data")
    @Expose
    private TutorProfile data;

    public Boolean getStatus() {
        return status;
    }

    public TutorProfile getData() {
        return data;
    }

}
