/*
 * Holds fixed strings on a lazily created single instance: key names, two user type codes, a
 * currency sign prefix and a no-connection message.
 */
package com.rennolio.ebook.util;

public class Constant {
    private static Constant _instance = null;
    /**
     * Static, unlike the other fields, so it can be read without getInstance; the text ends with a
     * space.
     */
    public final static String rs = "\u20B9 ";
    public final String SHARE_USER_ID = "SHARE_USER_ID";
    public final String SHARE_PHOTO_PATH = "SHARE_PHOTO_PATH";
    public final String SHARE_BOOK_PATH = "SHARE_BOOK_PATH";
    public final String SHARE_USER_NAME = "SHARE_USER_NAME";
    public final String SHARE_FIRST_NAME = "SHARE_FIRST_NAME";
    public final String SHARE_LAST_NAME = "SHARE_LAST_NAME";
    public final String SHARE_USER_MOBILE = "SHARE_USER_MOBILE";
    public final String SHARE_REFER_CODE = "SHARE_REFER_CODE";
    public final String SHARE_REFER_CODE_FRIEND = "SHARE_REFER_CODE_FRIEND";
    /**
     * The string differs from the field name. Whatever matches by value needs this exact spelling,
     * and changing it would stop matching text stored under the old one.
     */
    public final String SHARE_REWARDS_AVAILABLE = "SHARE_REWARDS_AVAILALBE";
    public final String SHARE_PONT_VALUE = "PONT_VALUE";

    public final String SHARE_FriendUID = "SHARE_FriendUID";


    public final String SHARE_LEVEL = "SHARE_LEVEL";
    public final String SHARE_EMAIL = "SHARE_EMAIL";
    public final String SHARE_IMAGE = "SHARE_IMAGE";
    public final String SHARE_TYPE = "SHARE_TYPE";
    public final String SHARE_VIA = "SHARE_VIA";

    public final String SHARE_PATH = "SHARE_BASE_PATH";
    public final String SHARE_USER_ROLE = "SHARE_USER_ROLE";



    /**
     * Type codes are strings, so they must be compared with equals, not as numbers.
     */
    public final String TYPE_TEACHER = "1";
    public final String TYPE_STUDENT = "2";



    /**
     * Not final, so a change made through the shared instance is seen by every caller.
     */
    public String ERR_NETWORK_NO_CONNECTION = "Can't connect to the Internet. Please check your mobile data or WiFi connection";

    private Constant() {
    }

    public static Constant getInstance() {
        if (Constant._instance == null) {
            Constant._instance = new Constant();
        }
        return Constant._instance;
    }
}
