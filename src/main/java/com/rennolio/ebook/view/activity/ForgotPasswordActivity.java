/*
 * Requests a password reset for a mobile number. The send button accepts a value of exactly 10
 * characters and calls forgotPass, which hides the keyboard, shows progress and posts the number
 * under the key "mobile". The callback clears progress, then shows the server message on a true
 * status, or a fixed error toast when the response is null or not successful. On a transport
 * failure it shows the throwable's message. The back icon finishes the activity.
 */
package com.rennolio.ebook.view.activity;

import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.rennolio.ebook.R;
import com.rennolio.ebook.databinding.ActivityForgotPasswordBinding;
import com.rennolio.ebook.model.ForgotPasswordResponse;
import com.rennolio.ebook.repository.ApiClient;
import com.rennolio.ebook.repository.ApiInterface;
import com.rennolio.ebook.util.CommonUtil;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ForgotPasswordActivity extends AppCompatActivity {

    private ActivityForgotPasswordBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_password);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_forgot_password);

        binding.btnSend.setOnClickListener(view -> {

            // Only a value of exactly 10 characters passes; e.g. a 5-character entry shows the
            // toast and sends nothing.
            if (!binding.etMobile.getText().toString().equalsIgnoreCase("")
                    && binding.etMobile.getText().toString().length() == 10
            ) {
                forgotPass(binding.etMobile.getText().toString());
            } else {
                Toast.makeText(this, "Enter valid mobile number", Toast.LENGTH_SHORT).show();
            }


        });

        binding.ivBack.setOnClickListener(view -> {
            finish();
        });


    }

    private void initVar() {
    }

    public void forgotPass(String mobile) {
        CommonUtil.getInstance().hideSoftKeyboard(this);

        CommonUtil.getInstance().showProgressBar(this, false);

        ApiInterface apiservice = ApiClient.getClient().create(ApiInterface.class);

        Map<String, String> map = new HashMap<>();

        map.put("mobile", "" + mobile);


        Call<ForgotPasswordResponse> mobileCall = apiservice.forgotPassword(map);

        mobileCall.enqueue(new Callback<ForgotPasswordResponse>() {
            @Override
            public void onResponse(Call<ForgotPasswordResponse> call, Response<ForgotPasswordResponse> response) {

                // Progress is dismissed before any branch, so no outcome of the reply leaves it
                // showing.
                CommonUtil.getInstance().hideProgressDialog();

                if (response != null) {


                    if (response.isSuccessful()) {
                        // A successful response with a false status shows nothing, unlike the two
                        // error branches below, which show a fixed toast.
                        if (response.body().getStatus()) {
                            CommonUtil.getInstance().showToast(ForgotPasswordActivity.this, response.body().getMessage());

                        }
                    } else {
                        CommonUtil.getInstance().showToast(ForgotPasswordActivity.this, "Unable to forgot password");

                    }
                } else {

                    CommonUtil.getInstance().showToast(ForgotPasswordActivity.this, "Unable to forgot password");

                }
            }

            @Override
            public void onFailure(Call<ForgotPasswordResponse> call, Throwable t) {
                // Transport failures follow the same order as the other paths: clear progress, log
                // the message, then toast it.
                CommonUtil.getInstance().hideProgressDialog();
                CommonUtil.getInstance().printMessage(t.getMessage());
                CommonUtil.getInstance().showToast(ForgotPasswordActivity.this, t.getMessage());
            }
        });

    }

}
