package com.rennolio.ebook.payumoney.working;

/**
 * Settings of the PayUmoney flow: the theme it uses (-1 means the app's default) and whether the
 * app shows the result itself instead of the SDK's result screen.
 */
public class AppPreference {

    public static int selectedTheme = -1;

    private boolean isOverrideResultScreen = true;

    public boolean isOverrideResultScreen() {
        return isOverrideResultScreen;
    }
}
