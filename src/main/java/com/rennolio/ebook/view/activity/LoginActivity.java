/*
 * Signs a user in. The sign-in button checks the username and password with the text validator,
 * then posts them with the device's Android ID to the authenticate endpoint through Retrofit. When
 * the response status is true, the returned user is copied field by field into shared preferences
 * under SHARE_* keys, which later screens read back (the cash-claim OTP screen reads
 * SHARE_USER_ID). The user then goes either to the home screen or, for a role "1" account with no
 * email, to a dialog that leads to profile editing. The sign-up and forgot-password links just
 * open their own activities.
 */
package com.rennolio.ebook.view.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.rennolio.ebook.R;
import com.rennolio.ebook.databinding.ActivityLoginBinding;
import com.rennolio.ebook.model.LoginResponse;
import com.rennolio.ebook.model.User;
import com.rennolio.ebook.repository.ApiClient;
import com.rennolio.ebook.repository.ApiInterface;
import com.rennolio.ebook.util.CommonUtil;
import com.rennolio.ebook.util.Validator;
import com.rennolio.ebook.view.EditProfileActivity;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginActivity extends AppCompatActivity {
    /**
     * Generated binding for activity_login. It is assigned in onCreate, and signin uses it to read
     * the two text fields and to set errors on them.
     */
    private ActivityLoginBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // All views are reached through this binding, so the listeners below and signin act on the
        // views this call inflates.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        initVar();
        binding.tvSignUp.setOnClickListener(v -> startActivity(new Intent(LoginActivity.this, RegisterActivity.class)));
        binding.btnSignIn.setOnClickListener(v -> signin());
        binding.tvForgotPassword.setOnClickListener(v -> startActivity(new Intent(this, ForgotPasswordActivity.class)));
    }

    /**
     * Validation stops at the first failing field: an invalid username gets the error and focus,
     * and the password is not checked. The request is made only when both fields pass. The call is
     * asynchronous, so signin returns at once and the result arrives in the callback on the main
     * thread.
     */
    public void signin() {

         // Device identifier from system settings; it is sent to the server as mobile_serialNo in
         // the login request.
         String androidId = Settings.Secure.getString(this.getContentResolver(), Settings.Secure.ANDROID_ID);

        Log.d("androidId", androidId);



        CommonUtil.getInstance().hideSoftKeyboard(LoginActivity.this);
        String username = binding.etUsername.getText().toString();
        String password = binding.etPassword.getText().toString();
        // Anything other than the validator's SUCCESS code counts as invalid input.
        if (Validator.getInstance().checkForText(username) != Validator.getInstance().SUCCESS) {
            binding.etUsername.setError("Enter valid username");
            binding.etUsername.requestFocus();
        }  else if (Validator.getInstance().checkForText(password) != Validator.getInstance().SUCCESS) {
            binding.etPassword.setError("Enter valid password");
            binding.etPassword.requestFocus();
        }else {

            // Both onResponse and onFailure hide this progress indicator, so every outcome clears
            // it.
            CommonUtil.getInstance().showProgressBar(this, false);
            ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
            Map<String, String> map = new HashMap<>();
            map.put("UserName", "" + username);
            map.put("Password", "" + password);
            // If the Android ID is null, "" + androidId sends the four-letter text "null".
            map.put("mobile_serialNo", ""+ androidId);
            apiInterface.authenticateUser(map).enqueue(new Callback<LoginResponse>() {
                @Override
                public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                    // The indicator is cleared before any toast or screen change.
                    CommonUtil.getInstance().hideProgressDialog();
                    if (response != null) {
                        // A non-2xx HTTP code leads to the "Unable to login" toast. A 2xx reply
                        // whose status is false leaves the screen as it is, with no message.
                        if (response.isSuccessful()) {
                            if (response.body().getStatus()) {
                                User user = response.body().getData();
                                // Each field goes through checkNull before it is stored under its
                                // SHARE_* key, and later screens look up these same keys.
                                CommonUtil.getInstance().setSharePreferenceString(LoginActivity.this, "SHARE_USER_ID", CommonUtil.getInstance().checkNull(user.getId()));
                                CommonUtil.getInstance().setSharePreferenceString(LoginActivity.this, "SHARE_USER_ID", CommonUtil.getInstance().checkNull(user.getId()));
                                CommonUtil.getInstance().setSharePreferenceString(LoginActivity.this, "SHARE_FriendUID", CommonUtil.getInstance().checkNull(user.getFriendUID()));
                                CommonUtil.getInstance().setSharePreferenceString(LoginActivity.this, "SHARE_USER_NAME", CommonUtil.getInstance().checkNull(user.getUserName()));
                                CommonUtil.getInstance().setSharePreferenceString(LoginActivity.this, "SHARE_FIRST_NAME", CommonUtil.getInstance().checkNull(user.getFirstName()));
                                CommonUtil.getInstance().setSharePreferenceString(LoginActivity.this, "SHARE_LAST_NAME", CommonUtil.getInstance().checkNull(user.getLastName()));
                                CommonUtil.getInstance().setSharePreferenceString(LoginActivity.this, "SHARE_EMAIL", CommonUtil.getInstance().checkNull(user.getEmail()));
                                CommonUtil.getInstance().setSharePreferenceString(LoginActivity.this, "SHARE_USER_MOBILE", CommonUtil.getInstance().checkNull(user.getMobile()));
                                CommonUtil.getInstance().setSharePreferenceString(LoginActivity.this, "SHARE_REFER_CODE", CommonUtil.getInstance().checkNull(user.getRefer_code_self()));
                                CommonUtil.getInstance().setSharePreferenceString(LoginActivity.this, "SHARE_REFER_CODE_FRIEND", CommonUtil.getInstance().checkNull(user.getRefer_code_friend()));
                                CommonUtil.getInstance().setSharePreferenceString(LoginActivity.this, "SHARE_REWARDS_AVAILALBE", CommonUtil.getInstance().checkNull(user.getAvailable_reward_points()));

                                CommonUtil.getInstance().setSharePreferenceString(LoginActivity.this, "PONT_VALUE", CommonUtil.getInstance().checkNull(user.getPointsValue()).toString());

                                CommonUtil.getInstance().setSharePreferenceString(LoginActivity.this, "SHARE_USER_ROLE", CommonUtil.getInstance().checkNull(user.getRole_type()));

                                // Level and type are set to "1" on every successful login,
                                // whatever the response holds.
                                CommonUtil.getInstance().setSharePreferenceString(LoginActivity.this, "SHARE_LEVEL", "1");
                                CommonUtil.getInstance().setSharePreferenceString(LoginActivity.this, "SHARE_TYPE", "1");


                                // The image key is written only when the profile file name is
                                // non-empty. Its value is the path joined with the name, so
                                // "images/" plus "a.jpg" gives "images/a.jpg". Otherwise any value
                                // stored earlier under SHARE_IMAGE stays.
                                if (!CommonUtil.getInstance().checkNull(user.getProfile()).equals(""))
                                    CommonUtil.getInstance().setSharePreferenceString(LoginActivity.this, "SHARE_IMAGE", user.getProfilePath() + user.getProfile());


                                // Both conditions must hold: a role "1" account with an empty
                                // email goes to the dialog. Any other role, or a role "1" user
                                // with an email, goes home, and this activity finishes so Back
                                // does not return to login.
                                if (CommonUtil.getInstance().checkNull(user.getEmail()).equalsIgnoreCase("") && CommonUtil.getInstance().checkNull(user.getRole_type()).equalsIgnoreCase("1")) {
                                    showEmailAlertDialog();
                                } else {
                                    startActivity(new Intent(LoginActivity.this, HomeActivity.class));
                                    finish();
                                }
                            }
                        } else {
                            CommonUtil.getInstance().showToast(LoginActivity.this, "Unable to login");
                        }
                    } else {
                        CommonUtil.getInstance().showToast(LoginActivity.this, "Unable to login");
                    }
                }

                @Override
                public void onFailure(Call<LoginResponse> call, Throwable t) {
                    CommonUtil.getInstance().hideProgressDialog();
                    CommonUtil.getInstance().printMessage(t.getMessage());
                    CommonUtil.getInstance().showToast(LoginActivity.this, t.getMessage());
                }
            });
        }
    }


    /**
     * Shows the layout_expire_popup view with its text replaced by a profile-update prompt.
     * Tapping tvSubscribe dismisses the dialog, opens EditProfileActivity with extra via=login and
     * finishes this activity.
     */
    private void showEmailAlertDialog() {

        ViewGroup viewGroup = findViewById(android.R.id.content);
        // The content view is passed only for layout params. attachToRoot is false, so the view
        // belongs to the dialog set on it below.
        View dialogView = LayoutInflater.from(this).inflate(R.layout.layout_expire_popup, viewGroup, false);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(dialogView);
        TextView tvText = dialogView.findViewById(R.id.tvText);
        tvText.setText("You need to update your profile");
        TextView tvYes = dialogView.findViewById(R.id.tvSubscribe);
        final AlertDialog alertDialog = builder.create();
        alertDialog.show();
        // This runs after show(). By then the view is attached to the dialog window, so
        // getRootView reaches the window's top view and clears its background. Before show it
        // would return the view itself.
        dialogView.getRootView().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogView.findViewById(R.id.tvSubscribe).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                Intent mIntent = new Intent(LoginActivity.this,
                        EditProfileActivity.class);
                mIntent.putExtra("via", "login");
                // CLEAR_TOP removes any activities above an existing EditProfileActivity in the
                // task. With finish() below, login leaves the back stack.
                mIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(mIntent);
                finish();
            }
        });


    }

    private void initVar() {
    }
}
