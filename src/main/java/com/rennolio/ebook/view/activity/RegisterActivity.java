/*
 * A sign-up screen that checks the entered fields and then sends a registration request. The
 * checks run in a fixed order and stop at the first field that fails. When all pass, a progress
 * dialog is shown and the fields are posted as a map of strings. A reply whose Status is true
 * sends the returned username and id, together with the typed mobile number, to OtpActivity and
 * closes this screen. Any other reply shows the server's Message as a toast.
 */
package com.rennolio.ebook.view.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.rennolio.ebook.R;
import com.rennolio.ebook.databinding.ActivityRegisterBinding;
import com.rennolio.ebook.repository.ApiClient;
import com.rennolio.ebook.repository.ApiInterface;
import com.rennolio.ebook.util.CommonUtil;
import com.rennolio.ebook.util.Validator;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RegisterActivity extends AppCompatActivity {
    /**
     * Assigned in onCreate; every other method reads the views through it, so none may run before
     * setContentView.
     */
    private ActivityRegisterBinding binding;
    private String mobileno = "";
    /**
     * These fields are written only in the success callback. The local username inside submit
     * hides the field of the same name.
     */
    private String username, id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(RegisterActivity.this, R.layout.activity_register);
        initVar();
        binding.ivBack.setOnClickListener(view -> finish());
        binding.btnSignUp.setOnClickListener(view -> submit());
    }

    public void submit() {
        CommonUtil.getInstance().hideSoftKeyboard(this);
        // Every value is trimmed, so input made only of spaces counts as empty in the checks
        // below.
        String username = binding.etUsername.getText().toString().trim();
        String mobile = binding.etMobile.getText().toString().trim();
        String pass = binding.etPassword.getText().toString().trim();
        String cpass = binding.etConfPassword.getText().toString().trim();
        String refer_code = binding.etReferCode.getText().toString().trim();

        // Only the first failing check marks its field with an error, moves focus there and
        // returns before any request. For example, a blank username with a bad mobile number flags
        // only the username.
        if (Validator.getInstance().checkForText(username) != Validator.getInstance().SUCCESS) {
            binding.etUsername.setError("Please enter username");
            binding.etUsername.requestFocus();
            return;
        }
        // validatePhoneNumber: -1 empty, -2 invalid, -3 starts with zero
        if (Validator.getInstance().validatePhoneNumber(mobile) == -1) {
            binding.etMobile.setError("Please enter mobile no.");
            binding.etMobile.requestFocus();
            return;
        }
        // validatePhoneNumber is called again for each code rather than once; each call compares
        // its result against one of the codes -1, -2 or -3.
        if (Validator.getInstance().validatePhoneNumber(mobile) == -2) {
            binding.etMobile.setError("Please enter valid mobile no.");
            binding.etMobile.requestFocus();
            return;
        }
        if (Validator.getInstance().validatePhoneNumber(mobile) == -3) {
            binding.etMobile.setError("Mobile No. should not start with zero.");
            binding.etMobile.requestFocus();
            return;
        }
        if (Validator.getInstance().checkForText(pass) != Validator.getInstance().SUCCESS) {
            binding.etPassword.setError("Please enter password");
            binding.etPassword.requestFocus();
            return;
        }
        if (Validator.getInstance().checkForText(cpass) != Validator.getInstance().SUCCESS) {
            binding.etConfPassword.setError("Please enter confirm password");
            binding.etConfPassword.requestFocus();
            return;
        }

        // The mismatch error is placed on the confirm field, not on the password field.
        if (Validator.getInstance().validatePassword(pass, cpass) != Validator.getInstance().SUCCESS) {
            binding.etConfPassword.setError("Password and Confirm password should be same");
            binding.etConfPassword.requestFocus();
            return;
        }
        // Both callbacks hide this dialog, so it never stays on screen after the call ends.
        CommonUtil.getInstance().showProgressBar(RegisterActivity.this, false);
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Map<String, String> param = new HashMap<>();
        // The keys are the field names the request sends. The referral code is not validated, so
        // an empty string may be sent. role_type is always "2".
        param.put("UserName", "" + username);
        param.put("Mobile", "" + mobile);
        param.put("Password", "" + pass);
        param.put("CPassword", "" + cpass);
        param.put("refer_code", "" + refer_code);
        param.put("role_type", "2");

        // enqueue runs the request in the background, so submit returns at once and the result is
        // handled in the callback.
        Call<ResponseBody> call = apiService.register_student(param);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                CommonUtil.getInstance().hideProgressDialog();
                if (response != null) {
                    if (response.isSuccessful()) {
                        try {
                            // The body is read once as text and parsed as JSON. The boolean Status
                            // field decides between moving on and showing the server's message.
                            String str = response.body().string();
                            JSONObject jsonObject = new JSONObject(str);
                            if (jsonObject.getBoolean("Status")) {
                                // Qualified with RegisterActivity.this so that the value is
                                // written to the field and not to the local username from submit.
                                RegisterActivity.this.username = jsonObject.getString("UserName");
                                id = jsonObject.getString("Id");
                                // The mobile number sent on is the one typed here, not a value
                                // from the reply.
                                mobileno = mobile;
                                Bundle bundle = new Bundle();
                                bundle.putString("username", RegisterActivity.this.username);
                                bundle.putString("mobileno", mobileno);
                                bundle.putString("id", id);
                                Intent verifyotpIntent = new Intent(RegisterActivity.this, OtpActivity.class);
                                verifyotpIntent.putExtras(bundle);
                                startActivity(verifyotpIntent);
                                // finish removes the form from the back stack, so going back from
                                // the OTP screen does not return here.
                                finish();

                            } else {
                                CommonUtil.getInstance().showToast(RegisterActivity.this, jsonObject.getString("Message"));
                            }

                        } catch (Exception e) {
                            // A body that is not JSON, or lacks one of the expected keys, is only
                            // printed; the user sees nothing beyond the dialog closing.
                            e.printStackTrace();
                        }

                    } else {
                        try {
                            // A reply that is not successful is expected to carry a JSON error
                            // body with a Message to show.
                            String str = response.errorBody().string();
                            JSONObject jsonObject = new JSONObject(str);
                            CommonUtil.getInstance().showToast(RegisterActivity.this, jsonObject.getString("Message"));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

                // On a network failure the dialog is hidden and no message is shown.
                CommonUtil.getInstance().hideProgressDialog();

            }
        });
    }

    private void initVar() {

    }
}
