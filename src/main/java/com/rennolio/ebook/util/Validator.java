package com.rennolio.ebook.util;

import android.util.Patterns;

/**
 * Singleton with the form checks. Every check returns SUCCESS (1) when the value passes.
 */
public class Validator {

    private static Validator _instance = null;

    public final int SUCCESS = 1;

    private Validator() {
    }

    public static Validator getInstance() {
        if (_instance == null) {
            _instance = new Validator();
        }
        return _instance;
    }

    /**
     * -1 for null or empty text.
     */
    public int checkForText(String text) {
        if (text == null || text.isEmpty()) {
            return -1;
        }
        return SUCCESS;
    }

    /**
     * -1 empty, -3 starts with zero, -2 not ten digits. The zero test comes first, so a number
     * such as "0123456789" gets -3.
     */
    public int validatePhoneNumber(String mobile) {
        if (mobile == null || mobile.isEmpty()) {
            return -1;
        }
        if (mobile.startsWith("0")) {
            return -3;
        }
        if (!mobile.matches("[0-9]{10}")) {
            return -2;
        }
        return SUCCESS;
    }

    /**
     * SUCCESS when the two are equal, -1 otherwise.
     */
    public int validatePassword(String password, String confirmPassword) {
        if (password.equals(confirmPassword)) {
            return SUCCESS;
        }
        return -1;
    }

    /**
     * SUCCESS for a well-formed address, -1 otherwise.
     */
    public int validateEmail(String email) {
        if (email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            return SUCCESS;
        }
        return -1;
    }
}
