/*
 * Stand-in for com.payumoney.core.PayUmoneyConfig of the PayUmoney SDK, which no registry here
 * serves. Only the settings the app makes; the stand-in payment flow shows no screen, so they are
 * only kept.
 */
package com.payumoney.core;

public class PayUmoneyConfig {

    private static PayUmoneyConfig instance;

    private String doneButtonText;
    private String payUmoneyActivityTitle;
    private boolean exitConfirmationDisabled;

    private PayUmoneyConfig() {
    }

    public static synchronized PayUmoneyConfig getInstance() {
        if (instance == null) {
            instance = new PayUmoneyConfig();
        }
        return instance;
    }

    public void setDoneButtonText(String doneButtonText) {
        this.doneButtonText = doneButtonText;
    }

    public void setPayUmoneyActivityTitle(String payUmoneyActivityTitle) {
        this.payUmoneyActivityTitle = payUmoneyActivityTitle;
    }

    public void disableExitConfirmation(boolean disable) {
        this.exitConfirmationDisabled = disable;
    }
}
