/*
 * Holds one class entry that Gson fills from the "Id" and "Class" keys; with no setters, nothing
 * else writes it.
 */
package com.rennolio.ebook.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A class record of the getClasses reply.
 */
public class Classes {

    @SerializedName("Id")
    @Expose
    private String id;
    @SerializedName("Class")
    @Expose
    private String class_;

    public String getId() {
        return id;
    }

    public String getClass_() {
        return class_;
    }

}
