/*
 * Holds a reply of a Status flag, an optional Message, a list of RewardsHistory entries and three
 * point totals kept as strings, all mapped by Gson. The object can be passed as a Serializable.
 */
package com.rennolio.ebook.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RewardsHistoryResponse implements Serializable {
    @SerializedName("Status")
    @Expose
    private Boolean status;

    /**
     * Starts as null, so getData returns null when neither Gson nor setData has set it.
     */
    @SerializedName("Data")
    @Expose
    private List<RewardsHistory> data = null;
    /**
     * The three point strings start empty. When Gson builds the object with the no-argument
     * constructor, a key missing from the JSON keeps this empty string, while an explicit JSON
     * null overwrites it with null.
     */
    @SerializedName("available_reward_points")
    @Expose
    private String available_reward_points = "";

    @SerializedName("Message")
    @Expose
    private String message;

    @SerializedName("TotalRewardPoints")
    @Expose
    private String TotalRewardPoints = "";

    @SerializedName("SpentRewardPoints")
    @Expose
    private String SpentRewardPoints = "";

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<RewardsHistory> getData() {
        return data;
    }

    public void setData(List<RewardsHistory> data) {
        this.data = data;
    }

    public String getAvailable_reward_points() {
        return available_reward_points;
    }

    public void setAvailable_reward_points(String available_reward_points) {
        this.available_reward_points = available_reward_points;
    }

    public String getTotalRewardPoints() {
        return TotalRewardPoints;
    }

    public void setTotalRewardPoints(String totalRewardPoints) {
        TotalRewardPoints = totalRewardPoints;
    }

    public String getSpentRewardPoints() {
        return SpentRewardPoints;
    }

    public void setSpentRewardPoints(String spentRewardPoints) {
        SpentRewardPoints = spentRewardPoints;
    }
}
