/*
 * Holds a tutor's profile as Gson reads it from the reply's JSON keys. The class has getters only,
 * so no code here changes a value after parsing. Every field is a String, HomeTution included, so
 * the caller must parse any other meaning.
 */
package com.rennolio.ebook.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A tutor's profile. Subject, State and District hold ids.
 */
public class TutorProfile {

    @SerializedName("UserName")
    @Expose
    private String userName;
    @SerializedName("FirstName")
    @Expose
    private String firstName;
    @SerializedName("MiddleName")
    @Expose
    private String middleName;
    @SerializedName("LastName")
    @Expose
    private String lastName;
    @SerializedName("Email")
    @Expose
    private String email;
    @SerializedName("Mobile")
    @Expose
    private String mobile;
    @SerializedName("City")
    @Expose
    private String city;
    /**
     * These ids are strings, so compare them with equals, not ==.
     */
    @SerializedName("Subject")
    @Expose
    private String subject;
    @SerializedName("State")
    @Expose
    private String state;
    @SerializedName("District")
    @Expose
    private String district;
    @SerializedName("HomeTution")
    @Expose
    private String homeTution;
    @SerializedName("Profile")
    @Expose
    private String profile;
    @SerializedName("ProfilePath")
    @Expose
    private String profilePath;

    public String getUserName() {
        return userName;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getMiddleName() {
        return middleName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getEmail() {
        return email;
    }

    public String getMobile() {
        return mobile;
    }

    public String getCity() {
        return city;
    }

    public String getSubject() {
        return subject;
    }

    public String getState() {
        return state;
    }

    public String getDistrict() {
        return district;
    }

    public String getHomeTution() {
        return homeTution;
    }

    public String getProfile() {
        return profile;
    }

    public String getProfilePath() {
        return profilePath;
    }

}
