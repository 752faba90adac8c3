package com.rennolio.ebook.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The getDistrict reply: a Status flag and the list of District under "Data".
 */
public class DistrictResponse {

    @SerializedName("Status")
    @Expose
    private Boolean status;
    @SerializedName("Data")
    @Expose
    private List<District> data;

    public Boolean getStatus() {
        return status;
    }

    public List<District> getData() {
        return data;
    }

}
