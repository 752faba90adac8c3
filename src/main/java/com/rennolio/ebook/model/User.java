/*
 * Holds the user record of the login reply as Gson fills it from the JSON keys, and is Parcelable
 * so that a User can travel in an Intent or Bundle and be rebuilt on the other side. CREATOR hands
 * each Parcel to the protected constructor. Adding a field means adding it to writeToParcel and to
 * that constructor at the same position. Only getters are offered, so once Gson or the Parcel
 * constructor has set the fields, this class never changes them.
 */
package com.rennolio.ebook.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The user record of the login reply (LoginResponse "Data").
 */
public class User implements Parcelable {

    @SerializedName("Id")
    @Expose
    private String id;
    @SerializedName("FriendUID")
    @Expose
    private String friendUID;
    @SerializedName("UserName")
    @Expose
    private String userName;
    @SerializedName("FirstName")
    @Expose
    private String firstName;
    @SerializedName("LastName")
    @Expose
    private String lastName;
    @SerializedName("Email")
    @Expose
    private String email;
    @SerializedName("Mobile")
    @Expose
    private String mobile;
    @SerializedName("refer_code_self")
    @Expose
    private String refer_code_self;
    @SerializedName("refer_code_friend")
    @Expose
    private String refer_code_friend;
    @SerializedName("available_reward_points")
    @Expose
    private String available_reward_points;
    @SerializedName("PointsValue")
    @Expose
    private Integer pointsValue;
    @SerializedName("role_type")
    @Expose
    private String role_type;
    @SerializedName("Profile")
    @Expose
    private String profile;
    @SerializedName("ProfilePath")
    @Expose
    private String profilePath;
    /**
     * The JSON key is "Class", which cannot be a Java field name, so it maps to classId;
     * EditProfileActivity reads it to build its class spinner.
     */
    @SerializedName("Class")
    @Expose
    private String classId;
    /**
     * Android finds this static field by the name CREATOR when it rebuilds a User from a Parcel;
     * createFromParcel only delegates to the protected constructor.
     */
    public final static Parcelable.Creator<User> CREATOR = new Creator<User>() {

        public User createFromParcel(Parcel in) {
            return new User(in);
        }

        // Lets Parcel allocate a typed User array of the requested size, with every slot still
        // null.
        public User[] newArray(int size) {
            return (new User[size]);
        }

    };

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected User(Parcel in) {
        // Each readValue first reads the type tag that writeValue stored, so a field that was null
        // when written comes back as null.
        this.id = ((String) in.readValue((String.class.getClassLoader())));
        this.friendUID = ((String) in.readValue((String.class.getClassLoader())));
        this.userName = ((String) in.readValue((String.class.getClassLoader())));
        this.firstName = ((String) in.readValue((String.class.getClassLoader())));
        this.lastName = ((String) in.readValue((String.class.getClassLoader())));
        this.email = ((String) in.readValue((String.class.getClassLoader())));
        this.mobile = ((String) in.readValue((String.class.getClassLoader())));
        this.refer_code_self = ((String) in.readValue((String.class.getClassLoader())));
        this.refer_code_friend = ((String) in.readValue((String.class.getClassLoader())));
        this.available_reward_points = ((String) in.readValue((String.class.getClassLoader())));
        // pointsValue is the only Integer among the fifteen values, so moving it one slot in
        // either method would make one of these casts throw ClassCastException.
        this.pointsValue = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.role_type = ((String) in.readValue((String.class.getClassLoader())));
        this.profile = ((String) in.readValue((String.class.getClassLoader())));
        this.profilePath = ((String) in.readValue((String.class.getClassLoader())));
        this.classId = ((String) in.readValue((String.class.getClassLoader())));
    }

    /**
     * Gson uses this constructor and then sets the annotated fields from the JSON, leaving fields
     * with no key null.
     */
    public User() {
    }

    public String getId() {
        return id;
    }

    public String getFriendUID() {
        return friendUID;
    }

    public String getUserName() {
        return userName;
    }

    public String getFirstName() {
        return firstName;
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

    public String getRefer_code_self() {
        return refer_code_self;
    }

    public String getRefer_code_friend() {
        return refer_code_friend;
    }

    public String getAvailable_reward_points() {
        return available_reward_points;
    }

    public Integer getPointsValue() {
        return pointsValue;
    }

    public String getRole_type() {
        return role_type;
    }

    public String getProfile() {
        return profile;
    }

    public String getProfilePath() {
        return profilePath;
    }

    public String getClassId() {
        return classId;
    }

    /**
     * The fifteen values run from id first to classId last, and this order is the whole layout the
     * constructor depends on; flags is not used.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeValue(friendUID);
        dest.writeValue(userName);
        dest.writeValue(firstName);
        dest.writeValue(lastName);
        dest.writeValue(email);
        dest.writeValue(mobile);
        dest.writeValue(refer_code_self);
        dest.writeValue(refer_code_friend);
        dest.writeValue(available_reward_points);
        dest.writeValue(pointsValue);
        dest.writeValue(role_type);
        dest.writeValue(profile);
        dest.writeValue(profilePath);
        dest.writeValue(classId);
    }

    /**
     * 0 because none of the fields holds a file descriptor.
     */
    public int describeContents() {
        return 0;
    }

}
