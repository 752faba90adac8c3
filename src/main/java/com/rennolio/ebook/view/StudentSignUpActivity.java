/*
 * Runs a student sign-up screen. It validates the name, mobile, password and confirmation fields
 * in a fixed order, posts them to a registration endpoint, and on success opens an OTP dialog. The
 * dialog either verifies the code or asks for a new one. The registration response fills the
 * username and id fields, which callVerifyOTP and callResendOTP later send, so those calls rely on
 * a successful submit first. A successful verify finishes the activity, while rejected or failed
 * verify and resend calls usually reopen the dialog. Each call shows a progress bar before it is
 * enqueued, and the callbacks hide it.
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
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.rennolio.ebook.R;
import com.rennolio.ebook.databinding.ActivityStudentSignUpBinding;
import com.rennolio.ebook.repository.ApiClient;
import com.rennolio.ebook.repository.ApiInterface;
import com.rennolio.ebook.util.CommonUtil;
import com.rennolio.ebook.util.Validator;
import com.rennolio.ebook.viewmodel.StudentSignUpViewModel;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Activity that owns the sign-up form binding, the OTP dialog, and the three network calls:
 * register, verify and resend.
 */
public class StudentSignUpActivity extends AppCompatActivity {

    private StudentSignUpViewModel mViewModel;
    /**
     * Set to this activity in onCreate and passed to the toast and progress helpers from inside
     * the Retrofit callbacks.
     */
    Context context;
    ActivityStudentSignUpBinding binding;
    /**
     * username and id stay null until a successful registration response fills them, and mobileno
     * starts empty. All three are read again whenever the OTP dialog is reopened or an OTP call is
     * built.
     */
    String username, id, mobileno = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps the window content out of screenshots and off non-secure displays, so
        // the password and OTP fields are not captured.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
        // Inflates the layout through data binding; the binding fields etName, etMobile,
        // etPassword and etCPassword are read later by submit.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_student_sign_up);
        // Hands this activity to the layout's binding variable, so layout expressions can reach
        // its public methods such as submit.
        binding.setStudent(this);
        context = this;
        CommonUtil.getInstance().initToolBar(this, "Sign Up", true);
    }

    // Validator results: 1 = ok, -1 = empty, -2 = invalid, -3 = starts with zero
    public void submit(){
        // Hides the keyboard first so any field error and the progress bar are not covered by it.
        CommonUtil.getInstance().hideSoftKeyboard(context);
        // All four inputs are trimmed, so leading or trailing spaces never reach the validator or
        // the server.
        final String string_username = binding.etName.getText().toString().trim();
        final String string_mobile = binding.etMobile.getText().toString().trim();
        final String string_password = binding.etPassword.getText().toString().trim();
        String string_cpassword = binding.etCPassword.getText().toString().trim();
        // Checks run in order: name, mobile, password, confirm, then the password match. The first
        // failure marks and focuses that field, and no request is sent. For example, an empty name
        // with a bad mobile reports only the name.
        final int isusernameValid = Validator.getInstance().checkForText(string_username);
        if (isusernameValid != 1){
            binding.etName.setError("Please enter username");
            binding.etName.requestFocus();
        }else {
            // validatePhoneNumber is called again for each of the three mobile checks with the
            // same input. Each branch tests one code, so any result other than -1, -2 or -3 (for
            // example 1) passes all three.
            final int isMobilenoValid = Validator.getInstance().validatePhoneNumber(string_mobile);
            if (isMobilenoValid == -1){
                binding.etMobile.setError("Please enter mobile no.");
                binding.etMobile.requestFocus();
            }else{
                final int isMobilenoisValid = Validator.getInstance().validatePhoneNumber(string_mobile);
                if (isMobilenoisValid == -2){
                    binding.etMobile.setError("Please enter valid mobile no.");
                    binding.etMobile.requestFocus();
                }else{
                    final int isMobileStartWithNull = Validator.getInstance().validatePhoneNumber(string_mobile);
                    if (isMobileStartWithNull == -3){
                        binding.etMobile.setError("Mobile No. should not start with zero.");
                        binding.etMobile.requestFocus();
                    }else {
                        final int isPasswordValid = Validator.getInstance().checkForText(string_password);
                        if (isPasswordValid != 1) {
                            binding.etPassword.setError("Please enter password");
                            binding.etPassword.requestFocus();
                        } else {
                            final int isConfirmPasswordValid = Validator.getInstance().checkForText(string_cpassword);
                            if (isConfirmPasswordValid != 1) {
                                binding.etCPassword.setError("Please enter confirm password");
                                binding.etCPassword.requestFocus();
                            }else{
                                // Compares the two passwords; a mismatch is shown on the confirm
                                // field rather than the password field.
                                final int isvalidPassword =Validator.getInstance().validatePassword(string_password,string_cpassword);
                                if(isvalidPassword != 1) {
                                    binding.etCPassword.setError("Password and Confirm password should be same");
                                    binding.etCPassword.requestFocus();
                                }else{
                                    // Shown with false as its second argument; both callbacks
                                    // below hide it again.
                                    CommonUtil.getInstance().showProgressBar(context, false);
                                    /* DEFINES A RETROFIT OBJECT */
                                    ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
                                    // Form fields for register_student; both passwords are sent,
                                    // and the "" prefix turns each value into a String.
                                    Map<String, String> postParam = new HashMap<>();
                                    postParam.put("UserName", ""+string_username);
                                    postParam.put("Mobile", ""+string_mobile);
                                    postParam.put("Password", ""+string_password);
                                    postParam.put("CPassword", ""+string_cpassword);
                                    Call<ResponseBody> call = apiInterface.register_student(postParam);
                                    // Runs asynchronously; on Android, Retrofit delivers these
                                    // callbacks on the main thread, so they can touch views and
                                    // show toasts directly.
                                    call.enqueue(new Callback<ResponseBody>() {
                                        @Override
                                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                                            // Hidden before the body is parsed, so a parse failure
                                            // cannot leave the progress bar showing.
                                            CommonUtil.getInstance().hideProgressDialog();
                                            if (response != null) {
                                                if(response.isSuccessful()){
                                                    try {
                                                        String body = null;
                                                        // The body stream can be read only once, so it is
                                                        // copied into a String before JSON parsing.
                                                        body = response.body().string();
                                                        JSONObject jsonObject  = new JSONObject(body);
                                                        // A missing Status, UserName or Id key throws a
                                                        // JSONException, which is caught below. In that case
                                                        // only the stack trace is printed and no OTP dialog
                                                        // opens.
                                                        if(jsonObject.getBoolean("Status")){
                                                            CommonUtil.getInstance().showToast(context, jsonObject.getString("Message"));
                                                            CommonUtil.getInstance().showToast(context, jsonObject.getString("Message"));
                                                            CommonUtil.getInstance().showToast(context, jsonObject.getString("Message"));
                                                            username  = jsonObject.getString("UserName");
                                                            id = jsonObject.getString("Id");
                                                            // Keeps the trimmed mobile number so later
                                                            // reopenings of the dialog can show it.
                                                            mobileno=string_mobile;
                                                            // The first dialog uses isResend false, which starts
                                                            // the two-minute countdown before resend is allowed.
                                                            showOtpDialog(StudentSignUpActivity.this,mobileno,id,false);
                                                        }else{
                                                            // A Status of false keeps the form as it is, with
                                                            // the server's Message as the only feedback.
                                                            CommonUtil.getInstance().showToast(context, jsonObject.getString("Message"));
                                                        }
                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                    }
                                                }else{
                                                    try{
                                                    String body = null;
                                                    // Non-2xx responses are expected to carry a JSON
                                                    // error body with a Message key; anything else is
                                                    // only logged.
                                                    body = response.errorBody().string();
                                                    JSONObject jsonObject  = new JSONObject(body);
                                                    CommonUtil.getInstance().showToast(context, jsonObject.getString("Message"));

                                                } catch (Exception e) {
                                            e.printStackTrace();
                                        }

                                    }
                                }
                            }

                        @Override
                        public void onFailure (Call<ResponseBody> call, Throwable t){
                            CommonUtil.getInstance().hideProgressDialog();
                            // Network-level failures (no connection, timeout) show the throwable's
                            // message as a toast.
                            CommonUtil.getInstance().showToast(context, t.getMessage());
                        }
                    });
                }
            }
        }
        }
        }
        }
    }
    }

    /**
     * Builds a new full-screen, non-cancelable OTP dialog on each call. Confirm is enabled only
     * for a six-character code. Resend is enabled after a 120-second countdown when isResend is
     * false, or at once when it is true. Both buttons dismiss the dialog before their network
     * result arrives, and the callbacks decide whether to open a new one.
     */
    public void showOtpDialog(Activity activity, String phone, final String id, boolean isResend) {
        final LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        final View dialogView = inflater.inflate(R.layout.dialog_otp, null);
        final TextView tv_number = dialogView.findViewById(R.id.tv_number);
        final EditText edt_Otp = dialogView.findViewById(R.id.edt_Otp);
        final Button btn_Confirm = dialogView.findViewById(R.id.btn_Confirm);
        final Button btn_ReSend = dialogView.findViewById(R.id.btn_ReSend);
        // Confirm starts disabled and dimmed to 0.4 alpha. Resend is dimmed and has no click
        // listener until it is enabled below, so tapping it early does nothing.
        btn_Confirm.setFocusable(false);
        btn_Confirm.setClickable(false);
        btn_Confirm.setAlpha(0.4f);
        btn_ReSend.setAlpha(0.4f);
        tv_number.setText(phone);
        final AlertDialog mDialog = new AlertDialog.Builder(activity).create();
        mDialog.setView(dialogView);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        WindowManager.LayoutParams layoutParams = mDialog.getWindow().getAttributes();
        // Gravity is centred in portrait and fills in landscape; the setLayout call below then
        // stretches the window to the full screen in both orientations.
        if(activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            layoutParams.gravity = Gravity.CENTER;
        }else{
            layoutParams.gravity = Gravity.FILL;
        }
        mDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        mDialog.show();
        // Not cancelable, so back presses and outside touches do not close it; only the two
        // buttons dismiss it.
        mDialog.setCancelable(false);
        edt_Otp.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The trimmed length must be exactly 6: "12345" or "1234567" keeps Confirm
                // disabled. The click listener is set again on each qualifying edit, replacing the
                // previous one.
                if(edt_Otp.getText().toString().trim().length() == 6) {
                    btn_Confirm.setFocusable(true);
                    btn_Confirm.setClickable(true);
                    btn_Confirm.setAlpha(1f);
                    btn_Confirm.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Sends the trimmed code and closes the dialog at once; callVerifyOTP
                            // reopens it if the code is rejected.
                            callVerifyOTP(edt_Otp.getText().toString().trim());
                            mDialog.dismiss();
                        }
                    });
                }else{
                    btn_Confirm.setFocusable(false);
                    btn_Confirm.setClickable(false);
                    btn_Confirm.setAlpha(0.4f);
                }
            }
        });
        if (!isResend) {
            // Counts down 120000 ms in 1000 ms ticks; the label shows whole seconds left, so
            // 119500 ms shows "119". When it finishes, Resend is enabled.
            final CountDownTimer timer = new CountDownTimer(120000, 1000) {
                public void onTick(long millisUntilFinished) {
                    btn_ReSend.setText(millisUntilFinished / 1000 + "");
                }
                public void onFinish() {
                    btn_ReSend.setAlpha(1f);
                    btn_ReSend.setText(R.string.resend);
                    btn_ReSend.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            callResendOTP();
                            mDialog.dismiss();
                        }
                    });
                }
            }.start();
            // Dismissing the dialog by either button cancels the timer, so onFinish never runs
            // against a closed dialog.
            mDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    timer.cancel();
                }
            });
        } else {
            // In resend mode Resend is enabled immediately, with no countdown.
            btn_ReSend.setAlpha(1f);
            btn_ReSend.setText(R.string.resend);
            btn_ReSend.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    callResendOTP();
                    mDialog.dismiss();
                }
            });
        }
    }

    /**
     * Posts username and id from the registration response together with the OTP. Status true
     * shows the message and finishes the activity. A Status of false, an error response or a
     * network failure reopens the dialog in resend mode.
     */
    private void callVerifyOTP(final String otp){
        CommonUtil.getInstance().showProgressBar(context, false);
        /* DEFINES A RETROFIT OBJECT */
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Map<String, String> postParam = new HashMap<>();
        postParam.put("UserName", ""+username);
        postParam.put("Id", ""+id);
        postParam.put("OTP", ""+otp);
        Call<ResponseBody> call = apiInterface.verifyOTP(postParam);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response != null) {
                    if(response.isSuccessful()){
                        try {
                            String body = null;
                            body = response.body().string();
                            JSONObject jsonObject  = new JSONObject(body);
                            // On success finish() closes the sign-up screen; the progress bar is
                            // still hidden below because that line runs after both branches.
                            if(jsonObject.getBoolean("Status")){
                                CommonUtil.getInstance().showToast(context, jsonObject.getString("Message"));
                                finish();
                            }else{
                                CommonUtil.getInstance().showToast(context, jsonObject.getString("Message"));
                                showOtpDialog(StudentSignUpActivity.this,mobileno,id,true);
                            }
                        } catch (Exception e) {
                            // A parse error here only prints the stack trace; no dialog is
                            // reopened on this path.
                            e.printStackTrace();
                        }
                    }else{
                        try{
                            String body = null;
                            body = response.errorBody().string();
                            JSONObject jsonObject  = new JSONObject(body);
                            CommonUtil.getInstance().showToast(context, jsonObject.getString("Message"));

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Reopened whether or not the error body could be parsed, so the user can
                        // retry or request a new code.
                        showOtpDialog(StudentSignUpActivity.this,mobileno,id,true);
                    }
                }
                // Placed after the branches so the progress bar is hidden for every response that
                // reaches onResponse.
                CommonUtil.getInstance().hideProgressDialog();
            }
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                CommonUtil.getInstance().hideProgressDialog();
                showOtpDialog(StudentSignUpActivity.this,mobileno,id,true);
            }
        });
    }

    /**
     * Asks GenerateOTP for a new code for the stored username and id. On Status true the dialog
     * reopens with a fresh two-minute countdown. A Status of false, an error response or a network
     * failure reopens it with Resend available at once.
     */
    private void callResendOTP(){
        CommonUtil.getInstance().showProgressBar(context, false);
        /* DEFINES A RETROFIT OBJECT */
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Map<String, String> postParam = new HashMap<>();
        postParam.put("UserName", ""+username);
        postParam.put("Id", ""+id);
        Call<ResponseBody> call = apiInterface.GenerateOTP(postParam);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Hidden first, since every path below may open a new dialog.
                CommonUtil.getInstance().hideProgressDialog();
                if (response != null) {
                    if(response.isSuccessful()){
                        try {
                            String body = null;
                            body = response.body().string();
                            JSONObject jsonObject  = new JSONObject(body);
                            if(jsonObject.getBoolean("Status")){
                                CommonUtil.getInstance().showToast(context, jsonObject.getString("Message"));
                                // isResend false restarts the 120-second wait before another
                                // resend is allowed.
                                showOtpDialog(StudentSignUpActivity.this,mobileno,id,false);
                            }else{
                                CommonUtil.getInstance().showToast(context, jsonObject.getString("Message"));
                                showOtpDialog(StudentSignUpActivity.this,mobileno,id,true);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }else{
                        try{
                            String body = null;
                            body = response.errorBody().string();
                            JSONObject jsonObject  = new JSONObject(body);
                            CommonUtil.getInstance().showToast(context, jsonObject.getString("Message"));

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Reopened in resend mode even when the error body cannot be parsed, so
                        // the user is not left without a dialog.
                        showOtpDialog(StudentSignUpActivity.this,mobileno,id,true);
                    }
                }
            }
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                CommonUtil.getInstance().hideProgressDialog();
                // Unlike submit, a network failure here shows no toast; it only reopens the dialog
                // with Resend enabled.
                showOtpDialog(StudentSignUpActivity.this,mobileno,id,true);
            }
        });
    }

}
