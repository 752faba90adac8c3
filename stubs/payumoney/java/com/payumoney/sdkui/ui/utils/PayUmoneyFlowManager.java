/*
 * Stand-in for com.payumoney.sdkui.ui.utils.PayUmoneyFlowManager of the PayUmoney SDK, which no
 * registry here serves. startPayUMoneyFlow opens the stand-in PayUmoneyActivity for a result with
 * REQUEST_CODE_PAYMENT; that activity always answers unpaid (see there).
 */
package com.payumoney.sdkui.ui.utils;

import android.app.Activity;
import android.content.Intent;

import com.payumoney.core.PayUmoneySdkInitializer.PaymentParam;
import com.payumoney.sdkui.ui.activities.PayUmoneyActivity;

public class PayUmoneyFlowManager {

    public static final int REQUEST_CODE_PAYMENT = 10000;
    public static final String INTENT_EXTRA_TRANSACTION_RESPONSE = "INTENT_EXTRA_TRANSACTION_RESPONSE";

    /**
     * Intent extras of PayUmoneyActivity.
     */
    public static final String KEY_PAYMENT_PARAMS = "PAYMENT_PARAMS";
    public static final String KEY_STYLE = "STYLE";
    public static final String KEY_OVERRIDE_RESULT_SCREEN = "OVERRIDE_RESULT_SCREEN";

    public static void startPayUMoneyFlow(PaymentParam paymentParam, Activity activity, int style, boolean overrideResultScreen) {
        Intent intent = new Intent(activity, PayUmoneyActivity.class);
        intent.putExtra(KEY_PAYMENT_PARAMS, paymentParam.getParams());
        intent.putExtra(KEY_STYLE, style);
        intent.putExtra(KEY_OVERRIDE_RESULT_SCREEN, overrideResultScreen);
        activity.startActivityForResult(intent, REQUEST_CODE_PAYMENT);
    }
}
