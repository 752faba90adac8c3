/*
 * Verifies a one-time code for the account named by the id and username intent extras, and can ask
 * the server for a new code. Both requests send Retrofit form maps and get back raw bodies that
 * are parsed into JSONObject. The server's Message field is shown as a toast whether Status is
 * true or false; for non-2xx replies it is read from the error body. A successful verification
 * finishes the activity, which returns control to the screen that started it. initVar runs in
 * onCreate before the listeners are set, because both requests read the fields it fills.
 */
package com.rennolio.ebook.view.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.rennolio.ebook.R;
import com.rennolio.ebook.databinding.ActivityOtpBinding;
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

public class OtpActivity extends AppCompatActivity {
    private ActivityOtpBinding binding;
    /**
     * id and username come from the intent and are sent with both requests.
     */
    private String id, username, otp, mobileno;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_otp);
        initVar();
        binding.btnVerify.setOnClickListener(v -> {
            // Only the length is checked, and it must be exactly six. "12345" does nothing and
            // shows no message, while "abcdef" is sent.
            if (binding.etOtp.getText().toString().length() == 6) {
                callVerifyOTP(binding.etOtp.getText().toString());
            }
        });
        binding.tvResendOtp.setOnClickListener(v -> callResendOTP());
    }

    private void initVar() {
        // getExtras() must be non-null, so this activity has to be started with extras. A missing
        // key gives null, which the request then sends as the text "null".
        id = getIntent().getExtras().getString("id");
        username = getIntent().getExtras().getString("username");
        mobileno = getIntent().getExtras().getString("mobileno");
    }

    /**
     * call verify OTP API
     *
     * @param otp
     */
    private void callVerifyOTP(String otp) {
        // The indicator is hidden at the end of onResponse, after the outcome is handled, and in
        // onFailure.
        CommonUtil.getInstance().showProgressBar(this, false);
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Map<String, String> params = new HashMap<>();
        params.put("UserName", "" + username);
        params.put("Id", "" + id);
        params.put("OTP", "" + otp);
        // Status decides whether the screen finishes or stays. Message is shown either way.
        apiInterface.verifyOTP(params).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response != null) {
                    if (response.isSuccessful()) {
                        try {
                            // string() consumes the body, so it can be read only once.
                            String responseString = response.body().string();
                            JSONObject responseObject = new JSONObject(responseString);
                            if (responseObject.getBoolean("Status")) {
                                CommonUtil.getInstance().showToast(OtpActivity.this, responseObject.getString("Message"));
                                // Finishing returns to the previous screen; no result is passed
                                // back.
                                finish();
                            } else {
                                CommonUtil.getInstance().showToast(OtpActivity.this, responseObject.getString("Message"));
                            }
                        } catch (Exception e) {
                            // Parse errors, such as a non-JSON body or a missing Status or
                            // Message, are only logged, and the user sees no toast.
                            e.printStackTrace();
                        }
                    } else {
                        try {
                            // For non-2xx codes the text comes from the error body, parsed as JSON
                            // with a Message field.
                            String errorString = response.errorBody().string();
                            JSONObject errorObject = new JSONObject(errorString);
                            CommonUtil.getInstance().showToast(OtpActivity.this, errorObject.getString("Message"));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                // This sits outside the null check, so the indicator also clears when response is
                // null.
                CommonUtil.getInstance().hideProgressDialog();
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // A network failure only hides the indicator and shows no message.
                CommonUtil.getInstance().hideProgressDialog();
            }
        });
    }

    /**
     * call resend OTP API
     */
    private void callResendOTP() {
        // Same parameters as verification minus the OTP, sent to GenerateOTP. Both outcomes only
        // show the server's Message, and the screen stays open for the new code.
        CommonUtil.getInstance().showProgressBar(this, false);
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Map<String, String> params = new HashMap<>();
        params.put("UserName", "" + username);
        params.put("Id", "" + id);
        apiInterface.GenerateOTP(params).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Unlike verification, the indicator is hidden before the response is examined.
                CommonUtil.getInstance().hideProgressDialog();
                if (response != null) {
                    if (response.isSuccessful()) {
                        try {
                            String responseString = response.body().string();
                            JSONObject responseObject = new JSONObject(responseString);
                            if (responseObject.getBoolean("Status")) {
                                CommonUtil.getInstance().showToast(OtpActivity.this, responseObject.getString("Message"));
                            } else {
                                CommonUtil.getInstance().showToast(OtpActivity.this, responseObject.getString("Message"));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        try {
                            String errorString = response.errorBody().string();
                            JSONObject errorObject = new JSONObject(errorString);
                            CommonUtil.getInstance().showToast(OtpActivity.this, errorObject.getString("Message"));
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
}
