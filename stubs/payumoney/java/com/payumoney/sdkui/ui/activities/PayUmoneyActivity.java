/*
 * Stand-in for com.payumoney.sdkui.ui.activities.PayUmoneyActivity of the PayUmoney SDK, which no
 * registry here serves. PayUmoney is a billing service, so this flow takes no payment and always
 * answers unpaid: it finishes at once with RESULT_OK and a TransactionResponse whose status is
 * FAILED and whose payuResponse is
 * {"result":{"status":"failure","paymentId":<txnid>,"amount":<amount>,"addedon":<now>,
 * "cardType":"NA","card_type":"NA"}}.
 */
package com.payumoney.sdkui.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.payumoney.core.entity.TransactionResponse;
import com.payumoney.sdkui.ui.utils.PayUmoneyFlowManager;

import org.json.JSONException;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

public class PayUmoneyActivity extends Activity {

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(getIntent().getIntExtra(PayUmoneyFlowManager.KEY_STYLE, 0));
        super.onCreate(savedInstanceState);
        HashMap<String, String> params = (HashMap<String, String>) getIntent().getSerializableExtra(PayUmoneyFlowManager.KEY_PAYMENT_PARAMS);

        JSONObject payuResponse = new JSONObject();
        try {
            JSONObject result = new JSONObject();
            result.put("status", "failure");
            result.put("paymentId", params.get("txnid"));
            result.put("amount", params.get("amount"));
            result.put("addedon", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date()));
            result.put("cardType", "NA");
            result.put("card_type", "NA");
            payuResponse.put("result", result);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }

        // No surl/furl is called, so there are no transaction details.
        TransactionResponse response = new TransactionResponse(TransactionResponse.TransactionStatus.FAILED, payuResponse.toString(), null);
        setResult(RESULT_OK, new Intent().putExtra(PayUmoneyFlowManager.INTENT_EXTRA_TRANSACTION_RESPONSE, response));
        finish();
    }
}
