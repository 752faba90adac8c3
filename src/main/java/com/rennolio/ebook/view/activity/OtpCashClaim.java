/*
 * Confirms a convert-to-cash transaction with a one-time code. The launching intent supplies
 * CashTransactionId and Mobile, and the user id comes from the SHARE_USER_ID preference written at
 * login. Verify sends the user id, code, TId and transaction id. On a true status it shows the
 * message, resets SHARE_REFER_CODE to "0" and replaces itself with ClaimSuccessActivity. Resend
 * sends the user id, transaction id and mobile, and only shows the server's Message. Pressing Back
 * opens ConvertRewardsActivity instead of popping to the previous screen.
 */
package com.rennolio.ebook.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.rennolio.ebook.R;
import com.rennolio.ebook.databinding.ActivityOtpCashClaimBinding;
import com.rennolio.ebook.model.ConvertionOtpVerifyResponse;
import com.rennolio.ebook.repository.ApiClient;
import com.rennolio.ebook.repository.ApiInterface;
import com.rennolio.ebook.util.CommonUtil;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OtpCashClaim extends AppCompatActivity {

    private ActivityOtpCashClaimBinding binding;
    /**
     * Read once in initVar. The transaction id goes with both requests; Mobile goes only with
     * resend.
     */
    private String CashTransactionId, Mobile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_otp_cash_claim);
        initVar();
        binding.btnVerify.setOnClickListener(v -> {
            // Exactly six characters are required. A five-digit entry, for example, gets the
            // "Wrong Otp" toast and no request is made.
            if (binding.etOtp.getText().toString().length() == 6) {
                verifyOtp(binding.etOtp.getText().toString());
            } else {
                Toast.makeText(this, "Wrong Otp", Toast.LENGTH_SHORT).show();
            }
        });
        binding.tvResendOtp.setOnClickListener(v -> resebdOtp());
    }

    private void initVar() {
        // getExtras() must be non-null, so the starting intent has to carry both extras; a missing
        // key yields null.
        CashTransactionId = getIntent().getExtras().getString("CashTransactionId");
        Mobile = getIntent().getExtras().getString("Mobile");
    }

    public void resebdOtp() {
        CommonUtil.getInstance().hideSoftKeyboard(this);
        CommonUtil.getInstance().showProgressBar(this, false);
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Map<String, String> map = new HashMap<>();
        // Falls back to "0" when no user id has been stored, and that fallback is sent as is.
        map.put("UserId", CommonUtil.getInstance().getSharePreferenceString(this, "SHARE_USER_ID", "0"));
        map.put("CashTransactionId", "" + CashTransactionId);
        map.put("Mobile", "" + Mobile);
        apiInterface.resendOTP(map).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // The indicator is cleared first, so every reply, including an unparsable one,
                // removes it.
                CommonUtil.getInstance().hideProgressDialog();
                if (response != null) {
                    if (response.isSuccessful()) {
                        try {
                            String responseString = response.body().string();
                            JSONObject responseObject = new JSONObject(responseString);
                            if (responseObject.getBoolean("Status")) {
                                CommonUtil.getInstance().showToast(OtpCashClaim.this, responseObject.getString("Message"));
                            } else {
                                CommonUtil.getInstance().showToast(OtpCashClaim.this, responseObject.getString("Message"));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        try {
                            String errorString = response.errorBody().string();
                            JSONObject errorObject = new JSONObject(errorString);
                            CommonUtil.getInstance().showToast(OtpCashClaim.this, errorObject.getString("Message"));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                CommonUtil.getInstance().hideProgressDialog();
            }
        });
    }

    /**
     * Retrofit maps the reply to ConvertionOtpVerifyResponse, so there is no manual JSON parsing
     * here. A 2xx reply with a false status, or a non-2xx code, only clears the indicator and
     * shows no message.
     */
    public void verifyOtp(String otp) {
        CommonUtil.getInstance().hideSoftKeyboard(this);
        CommonUtil.getInstance().showProgressBar(this, false);
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Map<String, String> map = new HashMap<>();
        map.put("UserId", CommonUtil.getInstance().getSharePreferenceString(this, "SHARE_USER_ID", "0"));
        map.put("OTP", otp);
        // Sent as a fixed value with every verification request.
        map.put("TId", "MARVIN");
        map.put("CashTransactionId", "" + CashTransactionId);
        apiInterface.verifyCovertToCashOTP(map).enqueue(new Callback<ConvertionOtpVerifyResponse>() {
            @Override
            public void onResponse(Call<ConvertionOtpVerifyResponse> call, Response<ConvertionOtpVerifyResponse> response) {
                CommonUtil.getInstance().hideProgressDialog();
                if (response != null) {
                    if (response.isSuccessful()) {
                        if (response.body().getStatus()) {
                            CommonUtil.getInstance().showToast(OtpCashClaim.this, response.body().getMessage());
                            // After a successful claim this overwrites the SHARE_REFER_CODE key
                            // that LoginActivity fills with the user's own refer code.
                            CommonUtil.getInstance().setSharePreferenceString(OtpCashClaim.this, "SHARE_REFER_CODE", "0");
                            Intent intent = new Intent(OtpCashClaim.this, ClaimSuccessActivity.class);
                            startActivity(intent);
                            // Finishing removes the OTP screen, so Back from the success screen
                            // does not return here.
                            finish();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<ConvertionOtpVerifyResponse> call, Throwable t) {
                CommonUtil.getInstance().hideProgressDialog();
                // The failure's message is both logged through printMessage and shown to the user
                // as a toast.
                CommonUtil.getInstance().printMessage(t.getMessage());
                CommonUtil.getInstance().showToast(OtpCashClaim.this, t.getMessage());
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Instead of calling super.onBackPressed, this starts a fresh ConvertRewardsActivity and
        // finishes, so Back never returns to whichever screen opened this one.
        startActivity(new Intent(this, ConvertRewardsActivity.class));
        finish();
    }
}
