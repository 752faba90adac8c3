/*
 * Registers a tutor account in two stages: a validated sign-up form posted to the server, then an
 * OTP dialog that confirms the mobile number. onCreate starts loading the subject list into one
 * spinner and fills a second spinner with Home and Tuition. submit checks the fields in a fixed
 * order and posts them as a map. On a successful registration the server's UserName and Id go into
 * fields that callVerifyOTP and callResendOTP read, so the OTP calls depend on registration having
 * succeeded first. Each verify or resend response either finishes the activity or reopens the
 * dialog, with or without a fresh two-minute resend countdown.
 */
package com.rennolio.ebook.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.rennolio.ebook.R;
import com.rennolio.ebook.databinding.ActivityTutorSignUpBinding;
import com.rennolio.ebook.model.Subject;
import com.rennolio.ebook.model.SubjectResponse;
import com.rennolio.ebook.repository.ApiClient;
import com.rennolio.ebook.repository.ApiInterface;
import com.rennolio.ebook.util.AdapterInitializer;
import com.rennolio.ebook.util.CommonUtil;
import com.rennolio.ebook.util.Validator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TutorSignUpActivity extends AppCompatActivity {

    /**
     * Set once in onCreate; every view access in this class goes through it.
     */
    ActivityTutorSignUpBinding binding;
    Context context;
    /**
     * Rebuilt from scratch by getSubjectData each time a successful subject response arrives.
     */
    ArrayList<Subject> subjectList;
    /**
     * Filled from the registration response and sent back with every verify and resend request.
     */
    String username;
    /**
     * Server-assigned id from the registration response, sent with the OTP requests.
     */
    String id;
    /**
     * Copied from the validated mobile field once registration succeeds, then shown in every
     * reopened OTP dialog.
     */
    String mobileNo = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            // FLAG_SECURE keeps the window out of screenshots and shows it blank in the
            // recent-apps list, covering the password fields on this screen.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE);
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_tutor_sign_up);
        // Hands this activity to the layout as its signUp variable, which is how layout
        // expressions can reach public methods such as submit.
        binding.setSignUp(this);
        context = this;
        CommonUtil.getInstance().initToolBar(this, "Sign Up", true);
        // The request is asynchronous, so the subject spinner stays empty until the response
        // arrives.
        getSubjectData();
        ArrayList<String> listType = new ArrayList<>();
        listType.add("Home");
        listType.add("Tuition");
        AdapterInitializer.setType(context, binding.spType, "", true, listType);
    }

    private void getSubjectData() {
        CommonUtil.getInstance().showProgressBar(context, false);
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Call<SubjectResponse> call = apiInterface.getSubject();
        call.enqueue(new Callback<SubjectResponse>() {
            @Override
            public void onResponse(Call<SubjectResponse> call, Response<SubjectResponse> response) {
                CommonUtil.getInstance().hideProgressDialog();
                if (response != null) {
                    if (response.isSuccessful()) {
                        // A response whose status is false leaves the subject spinner untouched,
                        // with no message to the user.
                        if (response.body().getStatus()) {
                            List<Subject> data = response.body().getData();
                            subjectList = new ArrayList<>();
                            subjectList.addAll(data);
                            // An empty list skips adapter setup entirely.
                            if (subjectList.size() > 0)
                                AdapterInitializer.setSubject(context, binding.spSubject, "0", true, subjectList);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<SubjectResponse> call, Throwable t) {
                // A network failure only hides the progress indicator; the subject spinner stays
                // unfilled.
                CommonUtil.getInstance().hideProgressDialog();
            }
        });
    }

    /**
     * Validation stops at the first failing check, sets an error on that field and focuses it. For
     * example, with a blank username and a bad email, only the username error appears. The request
     * is sent only when every check passes.
     */
    public void submit() {
        CommonUtil.getInstance().hideSoftKeyboard(context);
        String userName = binding.etUserName.getText().toString().trim();
        String mobile = binding.etMobile.getText().toString().trim();
        String fName = binding.etFName.getText().toString().trim();
        String mName = binding.etMName.getText().toString().trim();
        String lName = binding.etLName.getText().toString().trim();
        String email = binding.etEmail.getText().toString().trim();
        String password = binding.etPassword.getText().toString().trim();
        String cPass = binding.etCPassword.getText().toString().trim();

        if (Validator.getInstance().checkForText(userName) != Validator.getInstance().SUCCESS) {
            binding.etUserName.setError("Please enter username");
            binding.etUserName.requestFocus();
        } else if (Validator.getInstance().checkForText(fName) != Validator.getInstance().SUCCESS) {
            binding.etFName.setError("Please enter first name");
            binding.etFName.requestFocus();
        } else if (Validator.getInstance().checkForText(mName) != Validator.getInstance().SUCCESS) {
            binding.etMName.setError("Please enter middle name");
            binding.etMName.requestFocus();
        } else if (Validator.getInstance().checkForText(lName) != Validator.getInstance().SUCCESS) {
            binding.etLName.setError("Please enter last name");
            binding.etLName.requestFocus();
        } else if (Validator.getInstance().validatePhoneNumber(mobile) == -1) {
            binding.etMobile.setError("Please enter mobile no.");
            binding.etMobile.requestFocus();
        } else if (Validator.getInstance().validatePhoneNumber(mobile) == -2) {
            binding.etMobile.setError("Please enter valid mobile no.");
            binding.etMobile.requestFocus();
        } else if (Validator.getInstance().validatePhoneNumber(mobile) == -3) {
            binding.etMobile.setError("Mobile No. should not start with zero.");
            binding.etMobile.requestFocus();
        }  else if (Validator.getInstance().checkForText(password) != Validator.getInstance().SUCCESS) {
            binding.etPassword.setError("Please enter password");
            binding.etPassword.requestFocus();
        } else if (Validator.getInstance().checkForText(cPass) != Validator.getInstance().SUCCESS) {
            binding.etCPassword.setError("Please enter confirm password");
            binding.etCPassword.requestFocus();
        } else if (Validator.getInstance().validatePassword(password, cPass) != Validator.getInstance().SUCCESS) {
            binding.etCPassword.setError("Password and Confirm password should be same");
            binding.etCPassword.requestFocus();
        } else if (Validator.getInstance().checkForText(email) != Validator.getInstance().SUCCESS) {
            binding.etEmail.setError("Please enter email id");
            binding.etEmail.requestFocus();
        } else if (Validator.getInstance().validateEmail(email) != Validator.getInstance().SUCCESS) {
            binding.etEmail.setError("Please enter valid email id");
            binding.etEmail.requestFocus();
        } else if (binding.spSubject.getSelectedItemPosition() == 0) {
            CommonUtil.getInstance().showToast(context, "Please select subject");
        } else if (binding.spType.getSelectedItemPosition() == 0) {
            CommonUtil.getInstance().showToast(context, "Please select Home/Tuition");
        } else {
            CommonUtil.getInstance().showProgressBar(context, false);
            ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
            Map<String, String> map = new HashMap<>();
            // The empty-string prefix turns each value into a String. For the spinner item below
            // it gives its toString text, or the text null if nothing is selected.
            map.put("UserName", "" + userName);
            map.put("Mobile", "" + mobile);
            map.put("Password", "" + password);
            map.put("CPassword", "" + cPass);
            map.put("Email", "" + email);
            map.put("FirstName", "" + fName);
            map.put("MiddleName", "" + mName);
            map.put("LastName", "" + lName);
            // Sends the displayed choice text, such as Home, rather than its position.
            map.put("HomeTution", "" + binding.spType.getSelectedItem());
            // Sends the adapter's item id for the chosen subject, not its list position.
            map.put("Subject", "" + binding.spSubject.getSelectedItemId());
            Call<ResponseBody> call = apiInterface.register_tutor(map);
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    CommonUtil.getInstance().hideProgressDialog();
                    if (response != null) {
                        if (response.isSuccessful()) {
                            try {
                                // The body is read as text and parsed by hand. A non-JSON body or
                                // a missing key throws, and that exception is only printed.
                                String line = response.body().string();
                                JSONObject jsonObject = new JSONObject(line);
                                if (jsonObject.getBoolean("Status")) {
                                    CommonUtil.getInstance().showToast(context, jsonObject.getString("Message"));
                                    CommonUtil.getInstance().showToast(context, jsonObject.getString("Message"));
                                    CommonUtil.getInstance().showToast(context, jsonObject.getString("Message"));
                                    // These two values must be stored before showOtpDialog,
                                    // because the verify and resend calls read them from the
                                    // fields.
                                    username = jsonObject.getString("UserName");
                                    id = jsonObject.getString("Id");
                                    mobileNo = mobile;
                                    // Passing false starts the two-minute countdown before Resend
                                    // becomes usable.
                                    showOtpDialog(TutorSignUpActivity.this,mobileNo,id,false);
                                } else {
                                    CommonUtil.getInstance().showToast(context, jsonObject.getString("Message"));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            try {
                                // For non-2xx replies the server's Message is read from the error
                                // body instead.
                                String line = response.errorBody().string();
                                JSONObject jsonObject = new JSONObject(line);
                                CommonUtil.getInstance().showToast(context, jsonObject.getString("Message"));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    CommonUtil.getInstance().hideProgressDialog();
                    CommonUtil.getInstance().showToast(context, t.getMessage());
                }
            });
        }
    }

    /**
     * Builds a non-cancelable full-size dialog showing the given number. isAfter2Min true enables
     * Resend at once; false makes it wait for a 120-second countdown. Confirm and Resend each
     * dismiss this dialog, and the network callbacks open a new one when another attempt is
     * needed.
     */
    public void showOtpDialog(final Activity activity, String mobileNo, String id, boolean isAfter2Min) {
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View alertLayout = inflater.inflate(R.layout.dialog_otp, null);
        final TextView tv_Number = alertLayout.findViewById(R.id.tv_number);
        final EditText edt_OTP = alertLayout.findViewById(R.id.edt_Otp);
        final Button btn_Confirm = alertLayout.findViewById(R.id.btn_Confirm);
        final Button btn_Resend = alertLayout.findViewById(R.id.btn_ReSend);

        // Confirm starts disabled and dimmed to 0.4 alpha; the text watcher below re-enables it.
        btn_Confirm.setFocusable(false);
        btn_Confirm.setClickable(false);
        btn_Confirm.setAlpha(0.4f);
        btn_Resend.setAlpha(0.4f);
        tv_Number.setText(mobileNo);
        AlertDialog.Builder alert = new AlertDialog.Builder(activity);
        alert.setView(alertLayout);
        final AlertDialog dialog = alert.create();
        // The title feature is requested before show, because window features cannot be changed
        // once the dialog's content has been set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        WindowManager.LayoutParams wmlp = dialog.getWindow().getAttributes();
        // Portrait centers the dialog; any other orientation uses FILL gravity.
        if (activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            wmlp.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL;
        } else {
            wmlp.gravity = Gravity.FILL;
        }

        dialog.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        dialog.show();
        // Back presses and outside taps do nothing, so Confirm and Resend are the only ways out of
        // the dialog.
        dialog.setCancelable(false);

        edt_OTP.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Confirm is only enabled once a full 6-digit OTP is entered
                if (edt_OTP.getText().toString().trim().length() == 6) {
                    btn_Confirm.setFocusable(true);
                    btn_Confirm.setClickable(true);
                    btn_Confirm.setAlpha(1);
                    // A fresh listener replaces the previous one each time the text reaches six
                    // characters. It reads the OTP at click time and dismisses the dialog before
                    // the verify result arrives.
                    btn_Confirm.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            callVerifyOTP(edt_OTP.getText().toString().trim());
                            dialog.dismiss();
                        }
                    });
                } else {
                    // The length is measured after trimming, so surrounding spaces do not count
                    // toward the six.
                    btn_Confirm.setFocusable(false);
                    btn_Confirm.setClickable(false);
                    btn_Confirm.setAlpha(0.4f);
                }
            }
        });

        if (!isAfter2Min) {
            // 120000 ms in 1000 ms steps. Integer division shows whole seconds left; for example,
            // 45500 ms remaining displays 45.
            final CountDownTimer timer = new CountDownTimer(120000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    btn_Resend.setText(millisUntilFinished / 1000 + "");
                }

                @Override
                public void onFinish() {
                    // Resend has no click listener until this point, so taps during the countdown
                    // do nothing.
                    btn_Resend.setAlpha(1);
                    btn_Resend.setText(R.string.resend);
                    btn_Resend.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            callResendOTP();
                            dialog.dismiss();
                        }
                    });
                }
            }.start();
            // Cancelling on dismiss stops the timer from ticking on a button that is no longer
            // visible, whichever button closed the dialog.
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface d) {
                    timer.cancel();
                }
            });
        } else {
            // A reopened dialog skips the countdown, so Resend works immediately.
            btn_Resend.setAlpha(1);
            btn_Resend.setText(R.string.resend);
            btn_Resend.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callResendOTP();
                    dialog.dismiss();
                }
            });
        }
    }

    /**
     * Sends the stored username and id with the entered code. If registration never set those
     * fields, the string concatenation sends the text null.
     */
    private void callVerifyOTP(String otp) {
        CommonUtil.getInstance().showProgressBar(context, false);
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Map<String, String> map = new HashMap<>();
        map.put("UserName", "" + username);
        map.put("Id", "" + id);
        map.put("OTP", "" + otp);
        Call<ResponseBody> call = apiInterface.verifyOTP(map);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response != null) {
                    if (response.isSuccessful()) {
                        try {
                            String line = response.body().string();
                            JSONObject jsonObject = new JSONObject(line);
                            if (jsonObject.getBoolean("Status")) {
                                CommonUtil.getInstance().showToast(context, jsonObject.getString("Message"));
                                // A verified OTP ends the sign-up flow by closing this activity.
                                finish();
                            } else {
                                CommonUtil.getInstance().showToast(context, jsonObject.getString("Message"));
                                // A rejected code reopens the dialog with Resend available at
                                // once.
                                showOtpDialog(TutorSignUpActivity.this,mobileNo,id,true);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        try {
                            String line = response.errorBody().string();
                            JSONObject jsonObject = new JSONObject(line);
                            CommonUtil.getInstance().showToast(context, jsonObject.getString("Message"));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // HTTP errors also reopen the dialog, after showing whatever Message the
                        // error body carries.
                        showOtpDialog(TutorSignUpActivity.this,mobileNo,id,true);
                    }
                }
                // The progress indicator is hidden here, after any reopened dialog has been shown.
                CommonUtil.getInstance().hideProgressDialog();
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                CommonUtil.getInstance().hideProgressDialog();
                // A network failure still gives the user a dialog with Resend enabled.
                showOtpDialog(TutorSignUpActivity.this,mobileNo,id,true);
            }
        });
    }

    /**
     * Asks the server to generate a new OTP for the stored username and id. Every outcome except a
     * parse exception on a successful reply opens a new dialog.
     */
    private void callResendOTP() {
        CommonUtil.getInstance().showProgressBar(context, false);
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Map<String, String> map = new HashMap<>();
        map.put("UserName", "" + username);
        map.put("Id", "" + id);

        Call<ResponseBody> call = apiInterface.GenerateOTP(map);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                CommonUtil.getInstance().hideProgressDialog();
                if (response != null) {
                    if (response.isSuccessful()) {
                        try {
                            String line = response.body().string();
                            JSONObject jsonObject = new JSONObject(line);
                            if (jsonObject.getBoolean("Status")) {
                                CommonUtil.getInstance().showToast(context, jsonObject.getString("Message"));
                                // A new code restarts the full two-minute countdown.
                                showOtpDialog(TutorSignUpActivity.this,mobileNo,id,false);
                            } else {
                                CommonUtil.getInstance().showToast(context, jsonObject.getString("Message"));
                                // A refused resend reopens the dialog with Resend enabled
                                // immediately, so the user can try again.
                                showOtpDialog(TutorSignUpActivity.this,mobileNo,id,true);}
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        try {
                            String line = response.errorBody().string();
                            JSONObject jsonObject = new JSONObject(line);
                            CommonUtil.getInstance().showToast(context, jsonObject.getString("Message"));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        showOtpDialog(TutorSignUpActivity.this,mobileNo,id,true);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                CommonUtil.getInstance().hideProgressDialog();
                showOtpDialog(TutorSignUpActivity.this,mobileNo,id,true);
            }
        });
    }
}
